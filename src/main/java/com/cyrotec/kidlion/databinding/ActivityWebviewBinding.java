/*
 * Declares the abstract data-binding class for the activity_webview layout, holding its progress
 * bar, title bar and web view as public fields. Each static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_webview and casts
 * the result to this type. The concrete class actually returned is chosen by the data-binding
 * runtime for that layout id.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.TopTitleNewBar;
import com.cyrotec.kidlion.view.YouerWebview;

/**
 * Subclasses receive the three views through the protected constructor; the fields are final and
 * set once there.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TopTitleNewBar titleBar;

  @NonNull
  public final YouerWebview webview;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; it is
   * forwarded unchanged to the superclass.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb, TopTitleNewBar titleBar, YouerWebview webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component. The deprecated overload below lets a caller supply its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the runtime returning a binding of this layout's class. Passing
    // attachToRoot as true attaches the new tree to root.
    return (ActivityWebviewBinding)inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, so the result
    // has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With root passed as null and attachToRoot as false, the new tree is returned detached.
    return (ActivityWebviewBinding)inflateInternal(inflater, R.layout.activity_webview, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must have been inflated from activity_webview for the runtime to produce a binding that
    // this cast accepts.
    return (ActivityWebviewBinding)bind(bindingComponent, view, R.layout.activity_webview);
  }
}
