/*
 * Keeps the ViewDataBinding that inflated a row, so the adapter can set variables on it; the row's
 * view is that binding's root.
 */
package com.cyrotec.kidlion.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBindingViewHolder extends RecyclerView.ViewHolder
{
    public ViewDataBinding getDataBinding()
    {
        return mDataBinding;
    }

    private final ViewDataBinding mDataBinding;

    public DataBindingViewHolder(ViewDataBinding binding)
    {
        super(binding.getRoot());

        mDataBinding = binding;
    }
}
