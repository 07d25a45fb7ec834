/*
 * Shows the details of one picture book passed in the launching intent, lets the user open the
 * reader for it, and keeps the shown read count current while the screen is open. launcher packs
 * the book into the intent. init registers the screen on the default EventBus and fills the views
 * from that extra. onEvent then raises the count for each PIC_READ_COUNT event, until onDestroy
 * unregisters the screen.
 */
package com.cyrotec.kidlion.ui.activity.picturebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ImageLoader;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.PictureBookData;
import com.cyrotec.kidlion.databinding.ActivityPicBookDetailsBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.eventbus.IEventBus;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PicBookDetailsActivity extends BaseBindingActivity<ActivityPicBookDetailsBinding> implements IEventBus, CustomAdapt {

    private final static String PICTURE_BOOK_DATA = "PicBookBean";
    private PictureBookData mData;
    /**
     * Number of PIC_READ_COUNT events this instance has received; it starts at zero, and the count
     * taken from the intent is never changed here.
     */
    private int mReadsSinceOpen;

    public static void launcher(Context context, PictureBookData data) {
        if (context == null)
            return;
        Intent intent = new Intent(context, PicBookDetailsActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(PICTURE_BOOK_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        // EventBus throws if the same subscriber is registered twice, so registration is guarded;
        // it must happen before any PIC_READ_COUNT event can reach onEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    private void initView() {
        mData = (PictureBookData) getIntent().getSerializableExtra(PICTURE_BOOK_DATA);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_new_back, v -> onBackPressed());
        viewBinding.titleBar.setTitleTextViewGone();

        if (mData != null) {
            viewBinding.tvTitle.setText(mData.getTitle());
            ImageLoader.loadImageWithPlaceholder(viewBinding.ivCover, mData.getCover(), R.drawable.ic_picture_default);
            viewBinding.tvTotalPages.setText("共" + mData.getTotalPages() + "页");
            viewBinding.tvReadCount.setText(mData.getReadCount() + "次");
        }
        viewBinding.tvReadPicBook.setOnClickListener(v -> {
            ReadPictureBookActivity.launcher(PicBookDetailsActivity.this, mData.getBookId());
        });

        if (mData.isVip()) {
            viewBinding.ivVip.setImageResource(R.mipmap.ic_pic_book_vip_big);
        } else {
            viewBinding.ivVip.setImageResource(R.mipmap.ic_pic_book_free_big);
        }
    }

    @Override
    protected ActivityPicBookDetailsBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPicBookDetailsBinding.inflate(inflater);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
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
                // This shows the stored count plus the reads counted since the screen opened. The
                // post defers the text change to the looper of the thread that delivers the event.
                mReadsSinceOpen++;
                // The count is copied into a final local so each posted update shows the total as
                // of its own event; for example a stored count of 5 and two events give 6次 and
                // then 7次.
                final int reads = mReadsSinceOpen;
                new Handler().post(() -> viewBinding.tvReadCount.setText(mData.getReadCount() + reads + "次"));
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        return 780;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
