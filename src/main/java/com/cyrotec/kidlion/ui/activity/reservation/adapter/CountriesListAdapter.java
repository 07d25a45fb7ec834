/*
 * Draws each country code string as one text row, showing "全部" for the empty string and the name
 * from AppUtil.getFullNameChinese for any other code.
 */
package com.cyrotec.kidlion.ui.activity.reservation.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.utils.AppUtil;

import java.util.List;

public class CountriesListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CountriesListAdapter(List<String> data) {
        super(R.layout.item_countries_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null item returns before binding, so the row keeps whatever text its view already had.
        if (item == null) return;
        try {
            TextView content = helper.getView(R.id.tv_countries);
            if (item.equals("")) {
                content.setText("全部");
            } else {
                content.setText(AppUtil.getFullNameChinese(item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
