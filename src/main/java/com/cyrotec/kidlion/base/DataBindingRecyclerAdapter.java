/*
 * RecyclerView adapter that inflates one data-binding layout for every row and binds each item of
 * a Collection to one layout variable. The collection is kept by reference and changed in place by
 * addAll, delete and clear. getItem reads an item by position and copies a Set into a list on each
 * call. Binding sets the variable, attaches click, long-click and child-view click listeners that
 * report the bound position and item, and then runs the optional convert hook.
 */
package com.cyrotec.kidlion.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class DataBindingRecyclerAdapter<T> extends RecyclerView.Adapter<DataBindingViewHolder>
{
    /**
     * Optional hook called for each row after the default binding; while it is null that step is
     * skipped.
     */
    MyConvertHolderListener convertHolderListener;
    private OnLongClickListener mOnLongClickListener;

    /**
     * Returns the live collection, not a copy, so changes made through it show only after a notify
     * call.
     */
    public Collection<T> getmData()
    {
        return mData;
    }

    /**
     * Replaces the backing collection with no notify call and without the null fallback that the
     * constructor and refresh apply.
     */
    public void setmData(Collection<T> mData)
    {
        this.mData = mData;
    }

    public interface MyConvertHolderListener<T>
    {
        void convert(DataBindingViewHolder holder, T parent, int position);
    }

    /**
     * Returns null for a position at or past the end, and also for a collection that is neither a
     * List nor a Set. A Set is copied into a new ArrayList on every call, so the index follows the
     * set's iteration order.
     */
    public T getItem(int position)
    {
        if (mData.size() > 0 && position < mData.size())
        {
            if (mData instanceof List)
            {
                return ((List<T>) mData).get(position);
            } else if (mData instanceof Set)
            {
                List<T> list = new ArrayList<>(mData);
                return list.get(position);
            }
        }
        return null;
    }
    private int baoxiang_pro_maxwith = 0;
    /**
     * The constructor and refresh never leave this null. It is the caller's own instance, so the
     * mutators here change that instance too.
     */
    private Collection<T> mData; // 数据集合
    private final int mLayoutId; // 布局文件id
    private final int mVariableId; // 布局model的id

    /**
     * data goes only as a payload and mData is left unchanged. The payload overload of
     * onBindViewHolder is not overridden, so by default it falls through to the two-argument one
     * and the row is bound again from mData.
     */
    public void refreshItem(int index, T data)
    {
        notifyItemChanged(index, data);
    }

    /**
     * Constructor
     *
     * @param data       数据集
     * @param layoutId   单个条目的布局文件
     * @param variableId 在布局文件中的model
     */
    public DataBindingRecyclerAdapter(Collection<T> data, @LayoutRes int layoutId, int variableId)
    {
        mData = data;
        // A null collection becomes an empty ArrayList, so getItemCount and the mutators need no
        // null checks.
        if (mData == null)
        {
            mData = new ArrayList<>(0);
        }
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    /**
     * 刷新数据
     *
     * @param data Collection
     */
    public void refresh(Collection<T> data)
    {
        mData = data;
        if (mData == null)
        {
            mData = new ArrayList<>(0);
        }
        // A full refresh, because the whole collection may have been swapped.
        notifyDataSetChanged();
    }

    public void addAll(Collection<T> data)
    {
        // A null or empty argument skips the append but still reaches notifyDataSetChanged below.
        if (data != null && data.size() > 0)
        {

            // The insert starts at the old size; with 3 items and 2 added, lastindex is 3.
            int lastindex = mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(lastindex, mData.size());
        }
        notifyDataSetChanged();
    }

    public void delete(int index)
    {
        // Removes by value: getItem finds the element at index, then Collection.remove drops an
        // element equal to it.
        mData.remove(getItem(index));
        notifyItemRemoved(index);
        // The rows below move up, so they are bound again with their new positions.
        notifyItemRangeChanged(index, mData.size() - index);
    }

    public void clear()
    {
        // This also empties the caller's collection, since mData is that same instance.
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public DataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is ignored, so every row uses mLayoutId. attachToParent is false because
        // RecyclerView adds the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new DataBindingViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final DataBindingViewHolder holder, final int position)
    {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding != null)
        {
            // getItem can return null, so the layout variable may be bound to null.
            binding.setVariable(mVariableId, getItem(position)); // 为xml中的数据model赋值
            // Applies the binding now instead of on the next frame, so the row is measured with
            // its new data.
            binding.executePendingBindings(); // 刷新数据

            binding.getRoot().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The listener field is read when the click happens, so setOnItemClickListener
                    // also affects rows that were bound earlier; position is the value captured at
                    // bind time.
                    if (mOnItemClickListener != null)
                    {
                        mOnItemClickListener.onItemClick(position, getItem(position));
                    }
                }
            });
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    if (mOnLongClickListener != null)
                    {
                        return mOnLongClickListener.onLongClick(position, getItem(position));
                    }
                    // A long press the listener does not consume lets the normal click fire on release.
                    return false;
                }
            });
            // Child callbacks are wired only during binding, so a view id registered later reaches
            // a row only after that row is bound again. The handler looks up its callback by the
            // clicked view's id at click time.
            for (int i = 0; i < callbacks.size(); i++)
            {
                binding.getRoot().findViewById(callbacks.keyAt(i)).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        OnItemChildViewClickListener onItemChildViewClickListener = callbacks.get(v.getId());
                        if (onItemChildViewClickListener != null)
                        {
                            onItemChildViewClickListener.onItemViewClick(position, getItem(position));
                        }

                    }
                });
            }
        }
        // Runs last, after the variable and listeners are set, so the hook can override what they
        // put on the row.
        if (getConvertHolderListener() != null)
        {
            getConvertHolderListener().convert(holder, getItem(position), position);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every position is its own view type, so a holder recycled from one position is never
        // rebound to a different one.
        return position;
    }

    @Override
    public int getItemCount()
    {
        return mData.size();
    }


    public interface OnItemChildViewClickListener<T>
    {
        void onItemViewClick(int position, T data);
    }

    public interface OnItemClickListener<T>
    {
        void onItemClick(int position, T data);
    }

    private OnItemClickListener mOnItemClickListener;
    /**
     * Child-view click callbacks keyed by view id; put replaces any earlier callback for the same
     * id.
     */
    private SparseArray<OnItemChildViewClickListener<T>> callbacks = new SparseArray<>();

    public MyConvertHolderListener getConvertHolderListener()
    {
        return convertHolderListener;
    }

    public void setConvertHolderListener(MyConvertHolderListener convertHolderListener)
    {
        this.convertHolderListener = convertHolderListener;
    }

    public interface OnLongClickListener<T>
    {
        /**
         * Returning true consumes the long press.
         */
        boolean onLongClick(int position, T data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener)
    {
        mOnLongClickListener = onLongClickListener;
    }


    public void addOnItemChildViewClickListener(int viewId, OnItemChildViewClickListener listener)
    {
        callbacks.put(viewId, listener);
    }
}
