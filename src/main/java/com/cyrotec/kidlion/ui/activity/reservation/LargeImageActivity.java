/*
 * Shows a list of image URLs full screen as swipeable ViewPager pages, starting at a chosen page,
 * with a "current/total" counter. Callers start it through launcher, which puts the list and the
 * start index into the intent that init reads back. Tapping an image or pressing back closes it
 * with the image_out animation, which pairs with the image_in animation played on open.
 */
package com.cyrotec.kidlion.ui.activity.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.databinding.ActivityLargeImageBinding;
import com.cyrotec.kidlion.ui.activity.mine.adapter.LargelImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class LargeImageActivity extends BaseBindingActivity<ActivityLargeImageBinding> {

    private static final String IMAGE_LIST = "imageUrlList";
    private static final String POSITION = "position";

    /**
     * Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK for startActivity to work; only an
     * Activity caller gets the image_in enter transition, where 0 means no exit animation for the
     * caller.
     */
    public static void launcher(Context context, int position, ArrayList<String> list) {
        if (context == null) return;
        Intent intent = new Intent(context, LargeImageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(POSITION, position);
        intent.putStringArrayListExtra(IMAGE_LIST, list);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.image_in, 0);
        }
    }


    @Override
    protected void init() {
        super.init();
        List<String> data = getIntent().getStringArrayListExtra(IMAGE_LIST);
        int position = getIntent().getIntExtra(POSITION, 0);

        viewBinding.viewpageBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the shown number within 1..size even if the page index runs
                // past the list, and the int sum is done before the strings join, so index 4 with
                // 3 images gives 4 % 3 + 1 = 2, shown as "2/3".
                viewBinding.tvCount.setText(position % data.size() + 1 + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.tvCount.setText(position % data.size() + 1 + "/" + data.size());
        LargelImageAdapter adapter = new LargelImageAdapter(this, data);
        viewBinding.viewpageBanner.setAdapter(adapter);
        viewBinding.viewpageBanner.setCurrentItem(position);

        // Tapping any image closes the viewer the same way as back, so the same exit animation
        // plays.
        adapter.setOnItemClickListener(position1 -> onBackPressed());
    }

    @Override
    protected ActivityLargeImageBinding initViewBinding(LayoutInflater inflater) {
        return ActivityLargeImageBinding.inflate(inflater);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super has finished the activity so the exit animation applies to this close.
        overridePendingTransition(0, R.anim.image_out);
    }

}
