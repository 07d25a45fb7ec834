/*
 * Wraps the refresh view layout, whose FrameLayout root holds a go-home block, a no-data block and
 * a no-network view along with their texts. bind walks eight required children in a fixed order,
 * looking each one up only after the one before it was found, and builds the wrapper only if all
 * are present. The root is stored twice, as rootView and as flRefresh. Both inflate overloads load
 * the layout and finish in bind.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * A view Binding object that can be used to access the children of refresh_view.xml.
*/
public final class RefreshViewBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final FrameLayout flRefresh;

  public final RelativeLayout layoutGoHome;

  public final RelativeLayout layoutNodata;

  /**
   * A separate TextView from tvNoData; each is found under its own id.
   */
  public final TextView noDataText;

  public final LinearLayout noNetView;

  public final RoundTextView tvGoHome;

  public final TextView tvNoData;

  public final TextView tvNoNetView;

  public final TextView tvTips;


  private RefreshViewBinding(FrameLayout rootView, FrameLayout flRefresh
      , RelativeLayout layoutGoHome, RelativeLayout layoutNodata
      , TextView noDataText, LinearLayout noNetView
      , RoundTextView tvGoHome, TextView tvNoData, TextView tvNoNetView
      , TextView tvTips) {
    this.rootView = rootView;
    this.flRefresh = flRefresh;
    this.layoutGoHome = layoutGoHome;
    this.layoutNodata = layoutNodata;
    this.noDataText = noDataText;
    this.noNetView = noNetView;
    this.tvGoHome = tvGoHome;
    this.tvNoData = tvNoData;
    this.tvNoNetView = tvNoNetView;
    this.tvTips = tvTips;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RefreshViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view; addView below does so only when the flag is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshViewBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view error.
    FrameLayout flRefresh = (FrameLayout) rootView;
    // id is set before each lookup. For example, if noDataText is present but no_net_view is not,
    // id stands at no_net_view when the nested checks fall through, and that name is reported.
    int id = R.id.layout_go_home;
    RelativeLayout layoutGoHome = rootView.findViewById(R.id.layout_go_home);
    if (layoutGoHome != null) {
      id = R.id.layout_nodata;
      RelativeLayout layoutNodata = rootView.findViewById(R.id.layout_nodata);
      if (layoutNodata != null) {
        id = R.id.noDataText;
        TextView noDataText = rootView.findViewById(R.id.noDataText);
        if (noDataText != null) {
          id = R.id.no_net_view;
          LinearLayout noNetView = rootView.findViewById(R.id.no_net_view);
          if (noNetView != null) {
            id = R.id.tv_go_home;
            RoundTextView tvGoHome = rootView.findViewById(R.id.tv_go_home);
            if (tvGoHome != null) {
              id = R.id.tv_no_data;
              TextView tvNoData = rootView.findViewById(R.id.tv_no_data);
              if (tvNoData != null) {
                id = R.id.tv_no_net_view;
                TextView tvNoNetView = rootView.findViewById(R.id.tv_no_net_view);
                if (tvNoNetView != null) {
                  id = R.id.tv_tips;
                  TextView tvTips = rootView.findViewById(R.id.tv_tips);
                  if (tvTips != null) {
                    // Reached only when all eight lookups found a view.
                    return new RefreshViewBinding((FrameLayout) rootView
                                  , flRefresh, layoutGoHome, layoutNodata, noDataText
                                  , noNetView, tvGoHome, tvNoData, tvNoNetView
                                  , tvTips);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only the first missing view is reported; the ones after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
