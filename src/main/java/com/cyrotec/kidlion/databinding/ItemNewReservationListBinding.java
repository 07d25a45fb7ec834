/*
 * Holds typed references to the nine child views of the item_new_reservation_list layout, whose
 * root is a RelativeLayout. Inflation goes through inflate, which never lets the inflater attach,
 * adds the root to the parent when asked, and then hands it to bind. bind walks the required IDs
 * in a fixed order, stops at the first one not found and throws with its resource name; otherwise
 * it builds the binding through the private constructor.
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
import com.cyrotec.kidlion.view.RoundRelativeLayout;

/**
 * Implements ViewBinding, so getRoot is the single entry point to the inflated tree and the public
 * final fields are the only other handles.
 */
public final class ItemNewReservationListBinding implements ViewBinding {
   /**
    * Private; getRoot exposes it with the RelativeLayout type, so callers need no cast.
    */
   private final RelativeLayout rootView;

   public final RoundRelativeLayout details;

   public final ImageView ivNationalFlag;

   public final LinearLayout layoutNationality;

   public final ShapeableImageView sivUserAvatar;

   public final TextView tvName;

   public final TextView tvNationality;

   public final TextView tvReseration;

   public final TextView tvTeachAge;

   public final TextView tvTeachHour;

   /**
    * Private; bind is the only caller and passes already checked, non-null views.
    */
   private ItemNewReservationListBinding(RelativeLayout rootView,
       RoundRelativeLayout details, ImageView ivNationalFlag,
       LinearLayout layoutNationality, ShapeableImageView sivUserAvatar,
       TextView tvName, TextView tvNationality, TextView tvReseration,
       TextView tvTeachAge, TextView tvTeachHour) {
     this.rootView = rootView;
     this.details = details;
     this.ivNationalFlag = ivNationalFlag;
     this.layoutNationality = layoutNationality;
     this.sivUserAvatar = sivUserAvatar;
     this.tvName = tvName;
     this.tvNationality = tvNationality;
     this.tvReseration = tvReseration;
     this.tvTeachAge = tvTeachAge;
     this.tvTeachHour = tvTeachHour;
   }

   @Override
   public RelativeLayout getRoot() {
     return rootView;
   }

   /**
    * Inflates with no parent, so nothing is attached and the root gets no parent LayoutParams.
    */
   public static ItemNewReservationListBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemNewReservationListBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // false is always passed so the returned view is the item root, whatever attachToParent says.
     View root = inflater.inflate(R.layout.item_new_reservation_list, parent, false);
     // When true, the parent must be non-null or addView fails; the binding is still built from
     // the item root.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemNewReservationListBinding bind(View rootView) {
     // Looks up every required child view; the first missing one is reported by its ID.
     int id;
     missingId: {
       // id is updated before every lookup so that a break leaves it on the missing view; with
       // details absent, the very first check breaks and details is reported.
       id = R.id.details;
       RoundRelativeLayout details = rootView.findViewById(id);
       if (details == null) {
         break missingId;
       }

       id = R.id.iv_national_flag;
       ImageView ivNationalFlag = rootView.findViewById(id);
       if (ivNationalFlag == null) {
         break missingId;
       }

       id = R.id.layout_nationality;
       LinearLayout layoutNationality = rootView.findViewById(id);
       if (layoutNationality == null) {
         break missingId;
       }

       id = R.id.siv_user_avatar;
       ShapeableImageView sivUserAvatar = rootView.findViewById(id);
       if (sivUserAvatar == null) {
         break missingId;
       }

       id = R.id.tv_name;
       TextView tvName = rootView.findViewById(id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tv_nationality;
       TextView tvNationality = rootView.findViewById(id);
       if (tvNationality == null) {
         break missingId;
       }

       // The ID is spelled tv_reseration, and the field tvReseration follows it; both must stay in
       // step with the layout.
       id = R.id.tv_reseration;
       TextView tvReseration = rootView.findViewById(id);
       if (tvReseration == null) {
         break missingId;
       }

       id = R.id.tv_teach_age;
       TextView tvTeachAge = rootView.findViewById(id);
       if (tvTeachAge == null) {
         break missingId;
       }

       id = R.id.tv_teach_hour;
       TextView tvTeachHour = rootView.findViewById(id);
       if (tvTeachHour == null) {
         break missingId;
       }

       // Runs only when all nine lookups found a view; a root that is not a RelativeLayout throws
       // ClassCastException here.
       return new ItemNewReservationListBinding((RelativeLayout) rootView, details, ivNationalFlag,
           layoutNationality, sivUserAvatar, tvName, tvNationality, tvReseration, tvTeachAge,
           tvTeachHour);
     }
     // Converts the recorded numeric ID into its resource name so the NullPointerException message
     // identifies the view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
