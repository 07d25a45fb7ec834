/*
 * One tab page of the lesson history screen: a vertical RecyclerView whose
 * WalletHistoryListAdapter starts empty and is filled by the hosting activity through setDataList.
 * getInstance stores the tab index and an optional list in the arguments, and initView reads them
 * back before it builds the list.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.cyrotec.kidlion.bean.WalletHistoryData;
import com.cyrotec.kidlion.databinding.FragmentEliminationDetailsBinding;
import com.cyrotec.kidlion.ui.activity.mine.adapter.WalletHistoryListAdapter;
import com.cyrotec.kidlion.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @name: 消耗明细 各自tab页内容
 */
public class EliminationDetailsFragment extends BaseBindingFragment<FragmentEliminationDetailsBinding> {

    /**
     * These are argument keys; getInstance writes them and initView reads them, so both must use
     * the same names.
     */
    private static String KEY_TYPE = "type";
    private static String LIST = "dataList";
    private int mType;
    private ArrayList<WalletHistoryData> dataList;
    private WalletHistoryListAdapter mAdapter;

    /**
     * 创建实例
     *
     * @param type  tab 序号
     * @param mData 列表数据
     */
    public static EliminationDetailsFragment getInstance(int type, ArrayList<WalletHistoryData> mData) {
        EliminationDetailsFragment fragment = new EliminationDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        // A null list is stored as is, which is how the activity creates each tab.
        bundle.putSerializable(LIST, mData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // Without arguments, initView returns before the adapter is created.
        if (bundle == null) {
            return;
        }
        mType = bundle.getInt(KEY_TYPE);
        dataList = (ArrayList<WalletHistoryData>) bundle.getSerializable(LIST);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new WalletHistoryListAdapter(null);
        viewBinding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void loadData() {

    }

    /**
     * The layout binding gets 1 for a non-empty list and 0 for a null or empty one. On the empty
     * path the adapter keeps whatever rows it already had, and only dataSize changes. initView
     * must have run first, since mAdapter is created there.
     */
    public void setDataList(List<WalletHistoryData> data) {
        if (!ListUtils.isEmpty(data)) {
            mAdapter.setList(data);
            viewBinding.setDataSize(1);
        } else {
            viewBinding.setDataSize(0);
        }
    }


    @Override
    protected FragmentEliminationDetailsBinding initViewBinding(LayoutInflater layoutInflater) {
        return FragmentEliminationDetailsBinding.inflate(layoutInflater);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
