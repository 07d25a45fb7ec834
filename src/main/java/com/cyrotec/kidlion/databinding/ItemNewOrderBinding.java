/*
 * Holds typed references to the fourteen child views of the item_new_order layout, whose root is a
 * RoundRelativeLayout. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and then call bind. bind looks up each child by ID and builds the binding only
 * when all of them are present; otherwise it throws with the name of the first absent one. The
 * order of lookups in bind fixes which view is reported when several are missing.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;
import com.cyrotec.kidlion.view.RoundRelativeLayout;
import com.cyrotec.kidlion.view.RoundTextView;

/**
 * 新订单
 */
public final class ItemNewOrderBinding implements ViewBinding {
   /**
    * Typed as RoundRelativeLayout rather than a plain layout, so getRoot gives callers the custom
    * root type without a cast.
    */
   private final RoundRelativeLayout rootView;

   public final ShapeableImageView ivCover;

   public final ImageView ivObligationProgress;

   public final RoundLinearLayout layoutCourseware;

   public final RelativeLayout layoutCover;

   public final TextView tvDes;

   public final RoundTextView tvExpire;

   public final RoundTextView tvImmediatePayment;

   public final TextView tvName;

   public final TextView tvRealPayPrice;

   public final RoundTextView tvRefund;

   public final TextView tvReservation;

   public final TextView tvSchoolbagNum;

   public final TextView tvScript;

   public final TextView tvTime;

   /**
    * Private; bind is the only caller and passes views it has already null-checked, so every
    * public field is non-null.
    */
   private ItemNewOrderBinding(RoundRelativeLayout rootView,
       ShapeableImageView ivCover, ImageView ivObligationProgress,
       RoundLinearLayout layoutCourseware, RelativeLayout layoutCover,
       TextView tvDes, RoundTextView tvExpire,
       RoundTextView tvImmediatePayment, TextView tvName,
       TextView tvRealPayPrice, RoundTextView tvRefund,
       TextView tvReservation, TextView tvSchoolbagNum, TextView tvScript,
       TextView tvTime) {
     this.rootView = rootView;
     this.ivCover = ivCover;
     this.ivObligationProgress = ivObligationProgress;
     this.layoutCourseware = layoutCourseware;
     this.layoutCover = layoutCover;
     this.tvDes = tvDes;
     this.tvExpire = tvExpire;
     this.tvImmediatePayment = tvImmediatePayment;
     this.tvName = tvName;
     this.tvRealPayPrice = tvRealPayPrice;
     this.tvRefund = tvRefund;
     this.tvReservation = tvReservation;
     this.tvSchoolbagNum = tvSchoolbagNum;
     this.tvScript = tvScript;
     this.tvTime = tvTime;
   }

   @Override
   public RoundRelativeLayout getRoot() {
     return rootView;
   }

   /**
    * Delegates with no parent and no attach, so the caller must place the returned root into a
    * container itself.
    */
   public static ItemNewOrderBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemNewOrderBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // The third argument is always false, so inflate returns the item root; the parent only
     // supplies LayoutParams.
     View root = inflater.inflate(R.layout.item_new_order, parent, false);
     // Attaching after inflation keeps the return value the item rather than the parent; a null
     // parent with attachToParent true fails at addView.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemNewOrderBinding bind(View rootView) {
     // Looks up every required child view; the first missing one is reported by its ID.
     int id;
     missingId: {
       // Each step sets id before the lookup so that, after a break, id names the failing view; if
       // iv_cover and iv_obligation_progress exist but layout_courseware does not, the exception
       // reports layout_courseware.
       id = R.id.iv_cover;
       ShapeableImageView ivCover = rootView.findViewById(id);
       if (ivCover == null) {
         break missingId;
       }

       id = R.id.iv_obligation_progress;
       ImageView ivObligationProgress = rootView.findViewById(id);
       if (ivObligationProgress == null) {
         break missingId;
       }

       id = R.id.layout_courseware;
       RoundLinearLayout layoutCourseware = rootView.findViewById(id);
       if (layoutCourseware == null) {
         break missingId;
       }

       id = R.id.layout_cover;
       RelativeLayout layoutCover = rootView.findViewById(id);
       if (layoutCover == null) {
         break missingId;
       }

       id = R.id.tv_des;
       TextView tvDes = rootView.findViewById(id);
       if (tvDes == null) {
         break missingId;
       }

       id = R.id.tv_expire;
       RoundTextView tvExpire = rootView.findViewById(id);
       if (tvExpire == null) {
         break missingId;
       }

       id = R.id.tv_immediate_payment;
       RoundTextView tvImmediatePayment = rootView.findViewById(id);
       if (tvImmediatePayment == null) {
         break missingId;
       }

       id = R.id.tv_name;
       TextView tvName = rootView.findViewById(id);
       if (tvName == null) {
         break missingId;
       }

       // The ID keeps its mixed-case name tv_realPayPrice, so renaming it in the layout means
       // changing this lookup too.
       id = R.id.tv_realPayPrice;
       TextView tvRealPayPrice = rootView.findViewById(id);
       if (tvRealPayPrice == null) {
         break missingId;
       }

       id = R.id.tv_refund;
       RoundTextView tvRefund = rootView.findViewById(id);
       if (tvRefund == null) {
         break missingId;
       }

       id = R.id.tv_reservation;
       TextView tvReservation = rootView.findViewById(id);
       if (tvReservation == null) {
         break missingId;
       }

       id = R.id.tv_schoolbag_num;
       TextView tvSchoolbagNum = rootView.findViewById(id);
       if (tvSchoolbagNum == null) {
         break missingId;
       }

       id = R.id.tv_script;
       TextView tvScript = rootView.findViewById(id);
       if (tvScript == null) {
         break missingId;
       }

       id = R.id.tv_time;
       TextView tvTime = rootView.findViewById(id);
       if (tvTime == null) {
         break missingId;
       }

       // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
       // the root is not a RoundRelativeLayout.
       return new ItemNewOrderBinding((RoundRelativeLayout) rootView, ivCover, ivObligationProgress,
           layoutCourseware, layoutCover, tvDes, tvExpire, tvImmediatePayment, tvName, tvRealPayPrice,
           tvRefund, tvReservation, tvSchoolbagNum, tvScript, tvTime);
     }
     // Runs only after a break, turning the recorded numeric ID into a readable resource name for
     // the exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
