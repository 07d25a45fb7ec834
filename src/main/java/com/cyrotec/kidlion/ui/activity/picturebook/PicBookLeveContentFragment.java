/*
 * Shows one level of picture books in a category as a two-column grid and opens the details screen
 * when a book is tapped. initView reads the category and level ids, asks the view model for the
 * list and fills the adapter from its LiveData, and a tap records which item was opened. onEvent
 * then either adds one read to that item when a read is reported, or reloads the list when a
 * refresh for this category arrives.
 */
package com.cyrotec.kidlion.ui.activity.picturebook;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obvarel.commonlib.a.BaseBindingFragment;
import com.cyrotec.kidlion.bean.PictureBookData;
import com.cyrotec.kidlion.core.picturebook.PictureBookListViewModule;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookBody;
import com.cyrotec.kidlion.databinding.FragmentPicBookLeveContentBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;
import com.cyrotec.kidlion.ui.activity.picturebook.adapter.PicBookLeveContentAdapter;
import com.cyrotec.kidlion.view.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PicBookLeveContentFragment extends BaseBindingFragment<FragmentPicBookLeveContentBinding> implements IEventBus {

    private PicBookLeveContentAdapter mAdapter;
    private static String KEY_CATEGORYID = "categoryId";
    private static String KEY_LEVEID = "levelId";
    private long categoryId;
    private long levelId;
    private PictureBookListViewModule viewModule;
    private int mPosition;
    private int mLevelId;
    /**
     * Shared by every instance: each tap in any of these fragments increments it, so only the
     * fragment holding the latest tap sees its own mClickSeq equal to it.
     */
    private static int sClickSeq;
    private int mClickSeq;
    private boolean isVisible;

    public static PicBookLeveContentFragment getInstance(long categoryId, long levelId) {
        PicBookLeveContentFragment sf = new PicBookLeveContentFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_CATEGORYID, categoryId);
        // The level id is stored boxed as a Serializable Long; getLong in initView still reads it
        // back as a long.
        bundle.putSerializable(KEY_LEVEID, levelId);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Registration happens only after the arguments are found, so a fragment without them
        // never receives events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        categoryId = bundle.getLong(KEY_CATEGORYID);
        levelId = bundle.getLong(KEY_LEVEID);
        mAdapter = new PicBookLeveContentAdapter(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        viewBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewModule = new ViewModelProvider(this).get(PictureBookListViewModule.class);
        viewModule.getCategoryList(new PictureBookBody(categoryId, levelId));
        viewModule.getData().observe(this, pictureBookListRespBean -> {
            if (pictureBookListRespBean.isOk()) {
                mAdapter.setList(pictureBookListRespBean.getData().getItems());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // These three values remember the tapped item for the later PIC_READ_COUNT event; for
            // example, tapping item 3 here and then item 0 in another level's fragment leaves only
            // the other fragment with a matching sequence, so only its item 0 gains the read.
            mPosition = position;
            mLevelId = (int) levelId;
            mClickSeq = ++sClickSeq;
            PictureBookData data = mAdapter.getData().get(position);
            PicBookDetailsActivity.launcher(getContext(), data);
        });
    }

    @Override
    protected FragmentPicBookLeveContentBinding initViewBinding(LayoutInflater inflater) {
        return FragmentPicBookLeveContentBinding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    @Subscribe
    public void onEvent(AnyEvent event) {
        switch (event.getEvent()) {
            case AnyEventType.PIC_READ_COUNT:
                // The int copy of the level id is compared with the long field, and the sequence
                // check rules out every fragment whose tap was not the latest one.
                if (mLevelId == levelId && mClickSeq == sClickSeq) {
                    new Handler().post(() -> {
                        // The item is changed in place in the adapter's list and the whole grid is
                        // redrawn, so the new count shows without a reload.
                        PictureBookData data = mAdapter.getData().get(mPosition);
                        data.setReadCount(data.getReadCount() + 1);
                        mAdapter.notifyDataSetChanged();
                    });
                }
                break;
            case AnyEventType.PIC_READ_REFRESH:
                // The event data must be a Long, since it is unboxed here. Only the fragment for
                // that category reloads, and only while isVisible() is true.
                if ((long) event.getData() == categoryId && isVisible()) {
                    viewModule.getCategoryList(new PictureBookBody(categoryId, levelId));
                }
                break;
        }
    }

    @Override
    protected void loadData() {
    }
}
