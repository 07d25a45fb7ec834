/*
 * Declares the data-binding contract for the item_name_list layout: a LoginSelectionBean variable
 * kept in mData, and the avatar view exposed as a field. Every static inflate and bind method ends
 * in ViewDataBinding, either inflateInternal or bind, with item_name_list as the layout. They use
 * either a supplied component or the one from DataBindingUtil.getDefaultComponent(). Subclasses
 * supply setData, which decides how the bean reaches the views.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.LoginSelectionBean;

public abstract class ItemNameListBinding extends ViewDataBinding {
  /**
   * getData returns this field, and it stays null until a bean has been stored in it.
   */
  protected LoginSelectionBean mData;

  public final ShapeableImageView sivUserAvatar;

  protected ItemNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView sivUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivUserAvatar = sivUserAvatar;
  }

  public abstract void setData(LoginSelectionBean data);

  public LoginSelectionBean getData() {
    return mData;
  }

  public static ItemNameListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNameListBinding>inflateInternal(inflater, R.layout.item_name_list, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument form, so the root has no parent and is not attached.
   */
  public static ItemNameListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemNameListBinding>inflateInternal(inflater, R.layout.item_name_list, null, false, component);
  }

  public static ItemNameListBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameListBinding bind(View view, Object component) {
    // The cast assumes the binding created for view belongs to item_name_list; a binding of any
    // other class throws ClassCastException here.
    return (ItemNameListBinding)bind(component, view, R.layout.item_name_list);
  }
}
