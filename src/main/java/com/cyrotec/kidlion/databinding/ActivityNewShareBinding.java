/*
 * Wraps the share-screen layout, whose root is a RoundRelativeLayout, in a holder with one typed
 * field for each of ten child views. inflate always inflates without attaching and then adds the
 * view to the parent by hand when asked, so bind works on the layout's own root. bind checks each
 * required id in a fixed order, stops at the first one absent and throws NullPointerException
 * naming that id. Only a view tree where every id is found reaches the private constructor.
 */
package com.cyrotec.kidlion.databinding;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

public final class ActivityNewShareBinding implements ViewBinding {

    /**
     * Kept private and handed out through getRoot, typed as the root class rather than a plain
     * View.
     */
    @androidx.annotation.NonNull
    private final com.cyrotec.kidlion.view.RoundRelativeLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBg;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivQrCode;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivSecPic;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutShare;
    @androidx.annotation.NonNull
    public final com.cyrotec.kidlion.view.RoundRelativeLayout relativeShareImg;
    @androidx.annotation.NonNull
    public final com.cyrotec.kidlion.view.UpRollView rollview;
    @androidx.annotation.NonNull
    public final android.widget.TextView shareFriends;
    @androidx.annotation.NonNull
    public final android.widget.TextView shareZone;
    @androidx.annotation.NonNull
    public final com.cyrotec.kidlion.view.TopTitleNewBar titleBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRule;

    private ActivityNewShareBinding(@androidx.annotation.NonNull
            com.cyrotec.kidlion.view.RoundRelativeLayout rootView, @androidx.annotation.NonNull
            android.widget.ImageView ivBg, @androidx.annotation.NonNull
            com.google.android.material.imageview.ShapeableImageView ivQrCode, @androidx.annotation.NonNull
            com.google.android.material.imageview.ShapeableImageView ivSecPic,
            @androidx.annotation.NonNull android.widget.RelativeLayout layoutShare,
            @androidx.annotation.NonNull com.cyrotec.kidlion.view.RoundRelativeLayout relativeShareImg,
            @androidx.annotation.NonNull com.cyrotec.kidlion.view.UpRollView rollview,
            @androidx.annotation.NonNull android.widget.TextView shareFriends,
            @androidx.annotation.NonNull android.widget.TextView shareZone, @androidx.annotation.NonNull
            com.cyrotec.kidlion.view.TopTitleNewBar titleBar, @androidx.annotation.NonNull
            android.widget.TextView tvRule) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivQrCode = ivQrCode;
        this.ivSecPic = ivSecPic;
        this.layoutShare = layoutShare;
        this.relativeShareImg = relativeShareImg;
        this.rollview = rollview;
        this.shareFriends = shareFriends;
        this.shareZone = shareZone;
        this.titleBar = titleBar;
        this.tvRule = tvRule;
    }

    @Override
    @androidx.annotation.NonNull
    public com.cyrotec.kidlion.view.RoundRelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityNewShareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityNewShareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater from attaching; with true it would return the parent, and
        // bind would then search the parent and cast it to the root type.
        android.view.View root = inflater.inflate(R.layout.activity_new_share, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityNewShareBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Tracks the id under test; after a break it still holds the id that was not found, which
        // the message below uses.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are absent only the first in
            // this order, starting with iv_bg, is reported.
            id = R.id.iv_bg;
            android.widget.ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.iv_qr_code;
            com.google.android.material.imageview.ShapeableImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }
            id = R.id.iv_sec_pic;
            com.google.android.material.imageview.ShapeableImageView ivSecPic = rootView.findViewById(id);
            if (ivSecPic == null) {
                break missingId;
            }
            id = R.id.layout_share;
            android.widget.RelativeLayout layoutShare = rootView.findViewById(id);
            if (layoutShare == null) {
                break missingId;
            }
            id = R.id.relative_share_img;
            com.cyrotec.kidlion.view.RoundRelativeLayout relativeShareImg = rootView.findViewById(id);
            if (relativeShareImg == null) {
                break missingId;
            }
            id = R.id.rollview;
            com.cyrotec.kidlion.view.UpRollView rollview = rootView.findViewById(id);
            if (rollview == null) {
                break missingId;
            }
            id = R.id.share_friends;
            android.widget.TextView shareFriends = rootView.findViewById(id);
            if (shareFriends == null) {
                break missingId;
            }
            id = R.id.share_zone;
            android.widget.TextView shareZone = rootView.findViewById(id);
            if (shareZone == null) {
                break missingId;
            }
            id = R.id.title_bar;
            com.cyrotec.kidlion.view.TopTitleNewBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_rule;
            android.widget.TextView tvRule = rootView.findViewById(id);
            if (tvRule == null) {
                break missingId;
            }

            // The cast requires the passed view to be a RoundRelativeLayout; any other root fails
            // with ClassCastException before construction.
            return new ActivityNewShareBinding((com.cyrotec.kidlion.view.RoundRelativeLayout) rootView, ivBg,
                    ivQrCode, ivSecPic, layoutShare, relativeShareImg, rollview, shareFriends,
                    shareZone, titleBar, tvRule);
        }
        // Reached only by a break; getResourceName converts the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
