/*
 * Binds FragmentMeSettingData entries to item_mine_function rows, each showing the entry's icon
 * resource and name.
 */
package com.cyrotec.kidlion.ui.activity.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.FragmentMeSettingData;

import java.util.List;

public class MineFunctionAdapter extends BaseQuickAdapter<FragmentMeSettingData, BaseViewHolder> {
    public MineFunctionAdapter(@Nullable List<FragmentMeSettingData> data) {
        super(R.layout.item_mine_function, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FragmentMeSettingData item) {
        // A null item is skipped, so a recycled row keeps whatever it showed before.
        if (item != null) {
            helper.setImageResource(R.id.iv_function, item.settingIcon);
            helper.setText(R.id.tv_function_name, item.settingName);
        }
    }
}
