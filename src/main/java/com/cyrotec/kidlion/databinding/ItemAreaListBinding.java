/*
 * Declares the data-binding contract for the item_area_list layout: two TextViews, tvArea and
 * tvAreaName, plus a country variable of type AreasData.CountryModel. Inflation and binding
 * delegate to ViewDataBinding with the layout id, which yields the concrete subclass that
 * implements setCountry; the variable is kept in mCountry so getCountry can return it.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.AreasData;

public abstract class ItemAreaListBinding extends ViewDataBinding {
  public final TextView tvArea;

  public final TextView tvAreaName;

  /**
   * Written by the subclass's setCountry and read both by getCountry and when bindings execute; it
   * stays null until a country is set.
   */
  protected AreasData.CountryModel mCountry;

  protected ItemAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArea, TextView tvAreaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvAreaName = tvAreaName;
  }

  public abstract void setCountry(AreasData.CountryModel country);

  public AreasData.CountryModel getCountry() {
    return mCountry;
  }

  public static ItemAreaListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the layout id so the framework inflates item_area_list and returns its binding, which
    // is cast here to this abstract type.
    return (ItemAreaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_area_list, root, attachToRoot, component);
  }

  public static ItemAreaListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemAreaListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_area_list, null, false, component);
  }

  public static ItemAreaListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaListBinding bind(View view, Object component) {
    return (ItemAreaListBinding)bind(component, view, R.layout.item_area_list);
  }
}
