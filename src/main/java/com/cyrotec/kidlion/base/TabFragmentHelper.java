package com.cyrotec.kidlion.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bottom-tab switching: each tab view owns one fragment in the container. Switching shows the
 * chosen tab's fragment (adding it on its first show) and hides the others.
 */
public class TabFragmentHelper {

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final TabListener tabListener;
    /**
     * Tabs in the order they were put.
     */
    private final Map<View, Fragment> tabs = new LinkedHashMap<>();

    public TabFragmentHelper(FragmentManager fragmentManager, int containerId, TabListener tabListener) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.tabListener = tabListener;
    }

    /**
     * Registers a tab view and its fragment. Nothing is added to the container until the tab is
     * first shown.
     */
    public void putTab(View tabView, Fragment fragment) {
        tabs.put(tabView, fragment);
    }

    /**
     * Shows the fragment of tabView and hides every other tab's fragment. Views that were never
     * put are ignored. The other tabs are told they are unselected before this one is told it is
     * selected.
     */
    public void switchFragment(View tabView) {
        Fragment target = tabs.get(tabView);
        if (target == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Map.Entry<View, Fragment> tab : tabs.entrySet()) {
            Fragment fragment = tab.getValue();
            if (fragment != target && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(containerId, target);
        }
        // Switches come from data callbacks as well as clicks, so they may arrive after the
        // activity has saved its state. The switch runs at once, so a second switch that follows
        // straight after sees which fragments are added.
        transaction.commitNowAllowingStateLoss();

        if (tabListener != null) {
            for (View view : tabs.keySet()) {
                if (view != tabView) {
                    tabListener.onTabUnselected(view);
                }
            }
            tabListener.onTabSelected(tabView);
        }
    }

    public interface TabListener {
        void onTabSelected(View tabView);

        void onTabUnselected(View tabView);
    }
}
