/*
 * Holds typed references to the ten child views of the item_new_course_list layout, so callers
 * reach them without repeated lookups. Both inflate overloads create the layout and pass the root
 * to bind; bind finds each child by ID, casts the root to RelativeLayout and calls the private
 * constructor. Callers that already hold an inflated view can call bind directly. Every field is
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.NumberTextView;
import com.cyrotec.kidlion.view.RoundTextView;

public final class ItemNewCourseListBinding implements ViewBinding {
   /**
    * Private and reached only through getRoot, which narrows the ViewBinding return type to
    * RelativeLayout.
    */
   private final RelativeLayout rootView;

   public final ShapeableImageView ivBg;

   public final TextView tvDes;

   public final RoundTextView tvLabel;

   public final RoundTextView tvLabel1;

   public final RoundTextView tvLabel2;

   public final RoundTextView tvLabel3;

   public final TextView tvName;

   public final RoundTextView tvPanicBuying;

   public final NumberTextView tvPrice;

   public final TextView tvScript;

   /**
    * Private, so instances come only from bind, which has already checked that every argument is
    * non-null.
    */
   private ItemNewCourseListBinding(RelativeLayout rootView, ShapeableImageView ivBg,
       TextView tvDes, RoundTextView tvLabel, RoundTextView tvLabel1,
       RoundTextView tvLabel2, RoundTextView tvLabel3, TextView tvName,
       RoundTextView tvPanicBuying, NumberTextView tvPrice,
       TextView tvScript) {
     this.rootView = rootView;
     this.ivBg = ivBg;
     this.tvDes = tvDes;
     this.tvLabel = tvLabel;
     this.tvLabel1 = tvLabel1;
     this.tvLabel2 = tvLabel2;
     this.tvLabel3 = tvLabel3;
     this.tvName = tvName;
     this.tvPanicBuying = tvPanicBuying;
     this.tvPrice = tvPrice;
     this.tvScript = tvScript;
   }

   @Override
   public RelativeLayout getRoot() {
     return rootView;
   }

   public static ItemNewCourseListBinding inflate(LayoutInflater inflater) {
     // With a null parent the inflater gives the root no LayoutParams from a parent and attaches
     // it nowhere.
     return inflate(inflater, null, false);
   }

   public static ItemNewCourseListBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
     // Passing false here and attaching by hand afterwards means the inflater returns the item's
     // own root rather than the parent, while a non-null parent still supplies LayoutParams.
     View root = inflater.inflate(R.layout.item_new_course_list, parent, false);
     // attachToParent set to true with a null parent fails at addView, so that combination needs a
     // real parent.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemNewCourseListBinding bind(View rootView) {
     // Looks up every required child view; the first missing one is reported by its ID.
     int id;
     missingId: {
       // id is reassigned before each lookup, so a break leaves it holding the ID that was just
       // found missing; for example, if iv_bg exists but tv_des does not, id equals R.id.tv_des
       // when the message is built.
       id = R.id.iv_bg;
       ShapeableImageView ivBg = rootView.findViewById(id);
       if (ivBg == null) {
         break missingId;
       }

       id = R.id.tv_des;
       TextView tvDes = rootView.findViewById(id);
       if (tvDes == null) {
         break missingId;
       }

       id = R.id.tv_label;
       RoundTextView tvLabel = rootView.findViewById(id);
       if (tvLabel == null) {
         break missingId;
       }

       id = R.id.tv_label1;
       RoundTextView tvLabel1 = rootView.findViewById(id);
       if (tvLabel1 == null) {
         break missingId;
       }

       id = R.id.tv_label2;
       RoundTextView tvLabel2 = rootView.findViewById(id);
       if (tvLabel2 == null) {
         break missingId;
       }

       id = R.id.tv_label3;
       RoundTextView tvLabel3 = rootView.findViewById(id);
       if (tvLabel3 == null) {
         break missingId;
       }

       id = R.id.tv_name;
       TextView tvName = rootView.findViewById(id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.tv_panic_buying;
       RoundTextView tvPanicBuying = rootView.findViewById(id);
       if (tvPanicBuying == null) {
         break missingId;
       }

       id = R.id.tv_price;
       NumberTextView tvPrice = rootView.findViewById(id);
       if (tvPrice == null) {
         break missingId;
       }

       id = R.id.tv_script;
       TextView tvScript = rootView.findViewById(id);
       if (tvScript == null) {
         break missingId;
       }

       // The cast assumes the layout's root is a RelativeLayout; any other root type throws
       // ClassCastException here, after all children were found.
       return new ItemNewCourseListBinding((RelativeLayout) rootView, ivBg, tvDes, tvLabel,
           tvLabel1, tvLabel2, tvLabel3, tvName, tvPanicBuying, tvPrice, tvScript);
     }
     // getResourceName turns the numeric ID into its package:type/name form so the exception names
     // the missing view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
