/*
 * Page animation screen: tapping backPage runs a MyAnimation built from that view's current width
 * and height with 6000 as its third argument. The class also has helpers for a 3D rotation about
 * the center of the layout and for drawing named drawables through PagerFactory and Pager.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.cyrotec.kidlion.databinding.ActivitySetting1Binding;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.view.MyAnimation;
import com.cyrotec.kidlion.view.Pager;
import com.cyrotec.kidlion.view.PagerFactory;
import com.cyrotec.kidlion.view.Rotate3dAnimation;

import java.io.InputStream;

public class Setting1Activity extends BaseBindingActivity<ActivitySetting1Binding> {


    private Bitmap mCurPageBitmap, mNextPageBitmap, currentBitmap;
    private Canvas mCurPageCanvas, mNextPageCanvas;
    private PagerFactory pagerFactory;
    private Pager pager;
    private int screenWidth;
    private int screenHeight;
    /**
     * Drawable names resolved by getBitmap; loadImage indexes this array, so its index must be 0
     * to 2.
     */
    private static final String[] pages = new String[]{"one", "two", "three"};
    private Rotate3dAnimation rotation;

    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, Setting1Activity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {


        viewBinding.backPage.setOnClickListener(v -> {
            // Width and height are read at click time, after layout, so they match the view's
            // drawn size.
            viewBinding.backPage.startAnimation(new MyAnimation(viewBinding.backPage.getWidth(), viewBinding.backPage.getHeight(), 6000));
        });
    }

    /**
     * The pivot is the center of the layout. Fill-after keeps the view at toDegrees once the 5000
     * ms linear turn ends.
     */
    private void startRotation(float fromDegrees, float toDegrees) {
        float centerX = viewBinding.layout.getWidth() / 2.0f;
        float centerY = viewBinding.layout.getHeight() / 2.0f;

        rotation = new Rotate3dAnimation(fromDegrees, toDegrees, centerX, centerY, 0, true);
        rotation.setDuration(5000);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new LinearInterpolator());
        StartNextRotate startNextRotate = new StartNextRotate();
        rotation.setAnimationListener(startNextRotate);
        viewBinding.backPage.startAnimation(rotation);
    }

    /**
     * Draws pages[i] onto the given canvas, then hands both page bitmaps to pager and asks it to
     * redraw; postInvalidate can be called off the UI thread.
     */
    private void loadImage(Canvas canvas, int i) {
        currentBitmap = getBitmap(pages[i]);
        pagerFactory.onDraw(canvas, currentBitmap);
        pager.setBitmaps(mCurPageBitmap, mNextPageBitmap);
        pager.postInvalidate();
    }

    /**
     * Listener whose callbacks all do nothing.
     */
    private class StartNextRotate implements Animation.AnimationListener {

        public void onAnimationEnd(Animation animation) {
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    }

    private Bitmap getBitmap(String content) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        ApplicationInfo appInfo = getApplicationInfo();
        // The name is resolved to a drawable id at run time; getIdentifier returns 0 for an
        // unknown name, and openRawResource then throws.
        int resID = getResources().getIdentifier(content, "drawable",
                appInfo.packageName);
        InputStream is = getResources().openRawResource(resID);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Each axis is scaled on its own to the screen size, so the aspect ratio is not kept: a
        // 1000 by 500 bitmap on a 500 by 1000 screen gets scales 0.5 and 2.
        float scaleWidth = screenWidth * 1.0f / bitmapWidth;
        float scaleHeight = screenHeight * 1.0f / bitmapHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight,
                matrix, true);
        return bitmap;
    }

    @Override
    protected ActivitySetting1Binding initViewBinding(LayoutInflater inflater) {
        return ActivitySetting1Binding.inflate(inflater);
    }
}
