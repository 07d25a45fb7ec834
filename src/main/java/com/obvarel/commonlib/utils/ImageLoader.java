/*
 * Loads a URL into an ImageView through Glide, in three variants that share one pipeline. Each
 * first shows a thumbnail request at a tenth of full size and caches the decoded resource on disk.
 * Any exception thrown while starting the load is printed and dropped rather than propagated.
 */
package com.obvarel.commonlib.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(ImageView imageView, String imageUrl) {
        try {
            Glide.with(imageView)
                    .load(imageUrl)
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithPlaceholder(ImageView imageView, String imageUrl, int placeholderResId) {
        try {
            // One resource id serves both as the placeholder while loading and as the error image
            // on failure.
            Glide.with(imageView)
                    .load(imageUrl)
                    .thumbnail(0.1f)
                    .error(placeholderResId)
                    .placeholder(placeholderResId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithOptions(ImageView imageView, String imageUrl, int defaultResId) {
        try {
            RequestOptions placeholderOptions = new RequestOptions()
                    .placeholder(defaultResId);
            // noTransformation turns off the transformation Glide would otherwise choose from the
            // ImageView's scale type, so Glide does not crop or fit the bitmap before the view
            // draws it.
            RequestOptions requestOptions = RequestOptions.noTransformation();

            Glide.with(imageView)
                    .load(imageUrl)
                    .thumbnail(0.1f)
                    .apply(requestOptions)
                    .error(defaultResId)
                    .placeholder(defaultResId)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
