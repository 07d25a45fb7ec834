/*
 * Bottom sheet that lists the country entries passed to the constructor and reports the tel value
 * of the one tapped. onCreate builds a vertical list, fills the adapter from areaList, and wires
 * an item listener that closes the sheet before calling onArea. The back icon closes the sheet
 * without any callback. areaList is only read in onCreate, so it must be set before the popup is
 * shown.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.base.DataBindingRecyclerAdapter;
import com.cyrotec.kidlion.bean.AreasData;

import java.util.List;

public class AreaPopup extends BottomPopupView implements View.OnClickListener {

    private List<AreasData.CountryModel> areaList;
    private ImageView ivBack;
    private DataBindingRecyclerAdapter<AreasData.CountryModel> mAdapter;
    private RecyclerView recyclerView;
    private AreaListener actionListener;

    public AreaPopup(Context context, List<AreasData.CountryModel> areaList, AreaListener actionListener) {
        super(context);
        this.areaList = areaList;
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with no data and is filled by refresh right after being attached, so
        // the rows shown are exactly the entries of areaList.
        mAdapter = new DataBindingRecyclerAdapter<>(null, R.layout.item_area_list, 1);
        recyclerView.setAdapter(mAdapter);
        mAdapter.refresh(areaList);
        mAdapter.setOnItemClickListener((DataBindingRecyclerAdapter.OnItemClickListener<AreasData.CountryModel>) (position, countryModel) -> {

            // The tel field of the tapped entry is delivered only after dismissal finishes. The
            // item's position is never reported to the listener.
            dismissWith(()->actionListener.onArea(countryModel.tel));
        });

        initClick();
    }

    private void initClick() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == ivBack) {

            dismissWith(() -> {
            });
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.area_popup;
    }

    public interface AreaListener {
        void onArea(String tel);
    }

}
