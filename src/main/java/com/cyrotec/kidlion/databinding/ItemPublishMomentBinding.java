/*
 * Declares the data-bound holder for the publish-moment item: two view fields, a bindable image
 * URL, and static factories that inflate item_publish_moment or bind an existing view. A concrete
 * subclass implements setImageUrl and applies the URL. The factories reach that subclass through
 * ViewDataBinding, using DataBindingUtil's default component unless a deprecated overload is given
 * one.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;

public abstract class ItemPublishMomentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ShapeableImageView sivPublishMoment;

  @Bindable
  protected String mImageUrl;

  protected ItemPublishMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, ShapeableImageView sivPublishMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.sivPublishMoment = sivPublishMoment;
  }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so the layout is attached to root here when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPublishMomentBinding>inflateInternal(inflater, R.layout.item_publish_moment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is never attached.
    return ViewDataBinding.<ItemPublishMomentBinding>inflateInternal(inflater, R.layout.item_publish_moment, null, false, component);
  }

  @NonNull
  public static ItemPublishMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_publish_moment, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemPublishMomentBinding)bind(component, view, R.layout.item_publish_moment);
  }
}
