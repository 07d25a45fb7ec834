/*
 * Supplies a fragment pager with fragments and titles; the page count comes from the title list,
 * and getItem falls back to a blank Fragment when no fragments are held. recreateItems swaps the
 * lists only when both are non-null and equal in size, then notifies the pager. isBackground
 * records whether the last constructor or recreateItems call used the form with icons, whose
 * strings getIcons returns. Because getItemPosition returns POSITION_NONE and saveState returns
 * null, every data change rebuilds the pages and no fragment state is saved.
 */
package com.cyrotec.kidlion.view;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BasePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private List<String> titleList;
    private List<String> icons;
    private boolean isBackground = false;

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        // Copies the array into an ArrayList, giving a resizable list that does not depend on the
        // caller's array.
        this.titleList = new ArrayList<>(Arrays.asList(titleList));
    }


    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
        isBackground = false;
    }

    public BasePagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragmentList, List<String> titleList, List<String> images) {
        super(supportFragmentManager);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
        this.icons = images;
        isBackground = true;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page rather than keep existing
        // fragments in place.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Because the count comes from the titles, three titles with an empty fragment list give
        // three fresh blank Fragments; a non-empty fragment list shorter than the titles makes get
        // throw past its end.
        if (fragmentList == null  || fragmentList.isEmpty()) {
            return new Fragment();
        } else {
            return fragmentList.get(position);
        }
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    public void recreateItems(List<Fragment> newFragmentList, List<String> newTitleList) {
        // If either list is null or their sizes differ, the old lists stay and nothing is
        // notified, but isBackground is still reset below.
        if (newFragmentList != null && newTitleList != null
                && newFragmentList.size() == newTitleList.size()) {
            fragmentList = newFragmentList;
            titleList = newTitleList;
            notifyDataSetChanged();
        }
        isBackground = false;

    }

    public void recreateItems(List<Fragment> newFragmentList, String[] newTitleList) {
        if (newFragmentList != null && newTitleList != null
                && newFragmentList.size() == newTitleList.length) {
            fragmentList = newFragmentList;
            // Arrays.asList gives a fixed-size view over the array, unlike the copy made in the
            // array constructor.
            titleList = Arrays.asList(newTitleList);
            notifyDataSetChanged();
        }
        isBackground = false;
    }

    public void recreateItems(List<Fragment> newFragmentList, List<String> newTitleList, List<String> images) {
        if (newFragmentList != null && newTitleList != null
                && newFragmentList.size() == newTitleList.size()) {
            fragmentList = newFragmentList;
            titleList = newTitleList;
            icons = images;
            notifyDataSetChanged();
        }
        // Set to true even when the new lists were rejected, so the flag can disagree with the
        // lists still held.
        isBackground = true;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no fragment states, so after a restore the pages
        // are built again through getItem.
        return null;
    }

    public List<String> getIcons() {
        return icons;
    }

    public boolean isBackground() {
        return isBackground;
    }
}
