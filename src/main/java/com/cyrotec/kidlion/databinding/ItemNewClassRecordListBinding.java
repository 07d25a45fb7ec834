/*
 * Holds direct, final references to the eighteen views of the item_new_class_record_list layout,
 * so a class-record row can be filled without repeated lookups. The inflate methods create the
 * tree and hand it to bind. A caller may instead bind a root that is already inflated. bind
 * resolves each id in declaration order and builds the binding only when all of them resolve.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ItemNewClassRecordListBinding implements ViewBinding {
  /**
   * getRoot returns this same view; bind casts its argument to LinearLayout, so a root of another
   * class fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ShapeableImageView ivCover;

  public final ImageView ivIcon;

  public final ImageView ivPlayback;

  public final TextView ivState;

  public final ImageView ivTeaGender;

  public final RelativeLayout layoutCover;

  public final RelativeLayout rlContent;

  public final ShapeableImageView teaUserAvatar;

  public final TextView tvConsumeClass;

  public final TextView tvCoursewareDes;

  public final TextView tvCoursewareName;

  public final TextView tvGive;

  public final RoundTextView tvLevelName;

  public final ImageView tvNationality;

  public final TextView tvNoPlayback;

  public final TextView tvPlayback;

  public final TextView tvTeaName;

  public final TextView tvTime;

  /**
   * Private, so construction goes through bind, which has already rejected any null view.
   */
  private ItemNewClassRecordListBinding(LinearLayout rootView, ShapeableImageView ivCover,
      ImageView ivIcon, ImageView ivPlayback, TextView ivState, ImageView ivTeaGender,
      RelativeLayout layoutCover, RelativeLayout rlContent, ShapeableImageView teaUserAvatar,
      TextView tvConsumeClass, TextView tvCoursewareDes, TextView tvCoursewareName, TextView tvGive,
      RoundTextView tvLevelName, ImageView tvNationality, TextView tvNoPlayback,
      TextView tvPlayback, TextView tvTeaName, TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivPlayback = ivPlayback;
    this.ivState = ivState;
    this.ivTeaGender = ivTeaGender;
    this.layoutCover = layoutCover;
    this.rlContent = rlContent;
    this.teaUserAvatar = teaUserAvatar;
    this.tvConsumeClass = tvConsumeClass;
    this.tvCoursewareDes = tvCoursewareDes;
    this.tvCoursewareName = tvCoursewareName;
    this.tvGive = tvGive;
    this.tvLevelName = tvLevelName;
    this.tvNationality = tvNationality;
    this.tvNoPlayback = tvNoPlayback;
    this.tvPlayback = tvPlayback;
    this.tvTeaName = tvTeaName;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root-level layout attributes have no container to apply to and the root
   * is left detached.
   */
  public static ItemNewClassRecordListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewClassRecordListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for its own type, while false keeps the inflater from
    // attaching; the addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_new_class_record_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so only the ids' presence somewhere in
   * the subtree matters, not their nesting.
   */
  public static ItemNewClassRecordListBinding bind(View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Example: if iv_cover, iv_icon and iv_playback resolve but iv_state does not, the break
    // leaves id at R.id.iv_state, and the message names that id while later ids go unchecked.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_playback;
      ImageView ivPlayback = rootView.findViewById(id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.iv_state;
      // findViewById's generic result is cast to TextView here, so a view with this id of an
      // unrelated class throws ClassCastException rather than reaching the null check.
      TextView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_tea_gender;
      ImageView ivTeaGender = rootView.findViewById(id);
      if (ivTeaGender == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      RelativeLayout layoutCover = rootView.findViewById(id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tea_user_avatar;
      ShapeableImageView teaUserAvatar = rootView.findViewById(id);
      if (teaUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_consume_class;
      TextView tvConsumeClass = rootView.findViewById(id);
      if (tvConsumeClass == null) {
        break missingId;
      }

      id = R.id.tv_courseware_des;
      TextView tvCoursewareDes = rootView.findViewById(id);
      if (tvCoursewareDes == null) {
        break missingId;
      }

      id = R.id.tv_courseware_name;
      TextView tvCoursewareName = rootView.findViewById(id);
      if (tvCoursewareName == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      RoundTextView tvLevelName = rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      // The declared type here is ImageView, so a view under this id must be an ImageView or a
      // subclass of it.
      ImageView tvNationality = rootView.findViewById(id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_no_playback;
      TextView tvNoPlayback = rootView.findViewById(id);
      if (tvNoPlayback == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = rootView.findViewById(id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tv_tea_name;
      TextView tvTeaName = rootView.findViewById(id);
      if (tvTeaName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups have returned non-null views.
      return new ItemNewClassRecordListBinding((LinearLayout) rootView, ivCover, ivIcon,
          ivPlayback, ivState, ivTeaGender, layoutCover, rlContent, teaUserAvatar, tvConsumeClass,
          tvCoursewareDes, tvCoursewareName, tvGive, tvLevelName, tvNationality, tvNoPlayback,
          tvPlayback, tvTeaName, tvTime);
    }
    // getResourceName converts the failing id into its package-qualified name, and throws
    // Resources.NotFoundException if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with some views
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
