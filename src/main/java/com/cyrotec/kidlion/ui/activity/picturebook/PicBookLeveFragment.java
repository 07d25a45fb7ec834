/*
 * Builds a tabbed pager of picture book levels for one category, with one
 * PicBookLeveContentFragment per level in the list passed to getInstance. initView turns each
 * level into a tab title and a content fragment in the same order, then hands both lists to the
 * pager adapter. It binds the tab strip to the pager and finally selects the requested default
 * level if one is given.
 */
package com.cyrotec.kidlion.ui.activity.picturebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.cyrotec.kidlion.bean.LevelListData;
import com.cyrotec.kidlion.databinding.FragmentPicBookLeveBinding;
import com.cyrotec.kidlion.view.BasePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PicBookLeveFragment extends BaseBindingFragment<FragmentPicBookLeveBinding> {

    private static String KEY_CATEGORYID = "categoryId";
    private static String KEY_DEFAULT_LEVEL_ID = "defaultLevelId";
    private static String KEY_LIST = "dataList";
    private long categoryId;
    /**
     * Filled in initView; titles and fragments share indices, so index i of each belongs to the
     * same level.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private BasePagerAdapter basePagerAdapter;
    private long defaultLevelId;
    private ArrayList<LevelListData> dataList;

    public static PicBookLeveFragment getInstance(long categoryId, long defaultLevelId, ArrayList<LevelListData> dataList) {
        PicBookLeveFragment sf = new PicBookLeveFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_CATEGORYID, categoryId);
        bundle.putLong(KEY_DEFAULT_LEVEL_ID, defaultLevelId);
        bundle.putSerializable(KEY_LIST, dataList);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        categoryId = bundle.getLong(KEY_CATEGORYID);
        defaultLevelId = bundle.getLong(KEY_DEFAULT_LEVEL_ID);
        dataList = (ArrayList<LevelListData>) bundle.getSerializable(KEY_LIST);

        for (int i = 0; i < dataList.size(); i++) {
            titles.add(dataList.get(i).getLevelName());
            fragments.add(PicBookLeveContentFragment.getInstance(categoryId, dataList.get(i).getLevelId()));
        }
        basePagerAdapter = new BasePagerAdapter(getChildFragmentManager(), fragments, titles);
        // The page limit equals the page count, so every level's fragment is kept alive at once
        // instead of being torn down when scrolled away.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.setAdapter(basePagerAdapter);
        viewBinding.layoutTab.setViewPager(viewBinding.viewPager);
        // Zero or less means no default, leaving the first tab selected; when the id matches no
        // level the first tab also stays, and if several levels share the id the last match wins.
        if (defaultLevelId > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (defaultLevelId == dataList.get(i).getLevelId()) {
                    viewBinding.layoutTab.setCurrentTab(i);
                    viewBinding.viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    protected FragmentPicBookLeveBinding initViewBinding(LayoutInflater inflater) {
        return FragmentPicBookLeveBinding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void loadData() {
    }
}
