/*
 * Static helpers that put images into an ImageView from layout attributes or code. Three of them
 * load a URL through Glide with the application context, so a request is not tied to the lifecycle
 * of the hosting screen, and each asks for a thumbnail at 10% of the target size to show until the
 * full image arrives. Only the annotated methods can be reached from layout attributes.
 */
package com.cyrotec.kidlion.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;

public class BindingAdapter
{
    /**
     * This overload is not annotated, so it can only be called from code, and it sets no
     * placeholder or error image.
     */
    public static void loadImage(final ImageView imageView, final String url)
    {
        // Glide loads only when Util.isOnMainThread() returns true. Otherwise the view keeps whatever it already
        // shows.
        if (Util.isOnMainThread())
        {
            Glide.with(imageView.getContext().getApplicationContext())
                    .load(url)
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }

    /**
     * With requireAll = false, a layout may set only imageUrl or only error, and the attribute it
     * leaves out arrives here as null.
     */
    @androidx.databinding.BindingAdapter(value = {"imageUrl", "error"}, requireAll = false)
    public static void loadImage(final ImageView imageView, final String url, final Drawable error)
    {
        if (Util.isOnMainThread())
        {
            Glide.with(imageView.getContext().getApplicationContext())
                    .load(url)
                    .error(error)
                    .placeholder(error)
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }

    /**
     * res must be a drawable resource id; it is applied directly on the view, with no Glide
     * request.
     */
    @androidx.databinding.BindingAdapter("resImg")
    public static void loadResImage(final ImageView imageView, @DrawableRes int res)
    {
        imageView.setImageResource(res);
    }

    /**
     * Not annotated; it forwards with a null placeholder and border set to false.
     */
    public static void loadRoundImage(ImageView v, String imgUrl, boolean isCircle)
    {
        loadRoundImage(v, imgUrl, null, isCircle, false);
    }

    @androidx.databinding.BindingAdapter(value = {"imgUrl", "placeHolder", "isCircle"}, requireAll = false)
    public static void loadRoundImage(ImageView v, String imgUrl, Drawable placeHolder, boolean isCircle)
    {
        // Forwards to the five-argument overload with border fixed to false.
        loadRoundImage(v, imgUrl, placeHolder, isCircle, false);
    }
    /**
     * @param circle 是否圆图
     */
    @androidx.databinding.BindingAdapter(value = {"imgUrl", "placeHolder", "isCircle", "border"}, requireAll = false)
    public static void loadRoundImage(ImageView view, String imgUrl, Drawable placeHolder, boolean circle, boolean border)
    {

    }

    /**
     * requireAll keeps its default of true here, so a layout reaches this adapter only by setting
     * both imgUrl and placeHolder. The placeHolder drawable is shown while loading and again on
     * error.
     */
    @androidx.databinding.BindingAdapter(value = {"imgUrl", "placeHolder"})
    public static void loadImageWithDefault(ImageView v, String path, Drawable placeHolder)
    {
        if (Util.isOnMainThread())
        {
            Glide.with(v.getContext().getApplicationContext())
                    .load(path)
                    .placeholder(placeHolder)
                    .thumbnail(0.1f)
                    .error(placeHolder)
                    .into(v);
        }

    }


}
