/*
 * Declares the data-binding base type for the update dialog layout, holding eight final references
 * to its progress container, progress bar and text views. It declares no bindable variables, so it
 * serves only as a typed view holder. The static inflate and bind overloads pass the layout ID to
 * ViewDataBinding, which builds the generated subclass and returns it for casting.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundCornerProgressBar;

public abstract class ActivityUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  protected ActivityUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutProgress, RoundCornerProgressBar progressBar, TextView tvCancel,
      TextView tvDetail, TextView tvInstall, TextView tvTitle, TextView tvUpdate,
      TextView tvVersion) {
    // The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvInstall = tvInstall;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points delegate to the overloads that take a component, passing the
    // value from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether or not attachToRoot adds the layout to root, the returned binding covers the
    // inflated layout itself.
    return (ActivityUpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, the same value that the three-argument inflate passes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and without layout
    // parameters from a container.
    return (ActivityUpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_dialog, null, false, component);
  }

  @NonNull
  public static ActivityUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout ID chooses which binding class the
    // framework creates, and the result is cast from ViewDataBinding.
    return (ActivityUpdateDialogBinding)bind(component, view, R.layout.activity_update_dialog);
  }
}
