/*
 * Holds typed references to the views of the activity_class_room_1v1 layout that are listed here,
 * so callers look each one up only once. inflate builds the layout, optionally adds it to a parent
 * and hands the new root to bind. bind finds each view by id inside a labeled block; the first
 * lookup that returns null breaks out of the block and throws an exception naming that id. Only
 * when every lookup succeeds does bind call the private constructor, which stores each reference
 * in a final field. The root must be a RelativeLayout, and it is exposed both through getRoot and
 * as layoutRoot.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;

/**
 * 对应布局为[activity_class_room_1v1]
 */
public final class ActivityClassRoom1v1Binding implements ViewBinding {
    /**
     * Every field below is assigned once in the constructor and is non-null whenever a binding
     * exists, because bind throws instead of constructing if any lookup fails.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView fcrVideoPlaceholder;
    @NonNull
    public final com.cyrotec.kidlion.view.RoundRelativeLayout firstVideo;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBrush;
    @NonNull
    public final android.widget.ImageView ivDefaultBg;
    @NonNull
    public final android.widget.ImageView ivEraser;
    @NonNull
    public final android.widget.ImageView ivLastPage;
    @NonNull
    public final android.widget.ImageView ivNextPage;
    /**
     * The five star views are typed CheckBox, so each one carries a checked state that callers can
     * read or set.
     */
    @NonNull
    public final android.widget.CheckBox ivStar1;
    @NonNull
    public final android.widget.CheckBox ivStar2;
    @NonNull
    public final android.widget.CheckBox ivStar3;
    @NonNull
    public final android.widget.CheckBox ivStar4;
    @NonNull
    public final android.widget.CheckBox ivStar5;
    @NonNull
    public final android.widget.ImageView ivStuArrow;
    @NonNull
    public final android.widget.ImageView ivStuNetwork;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStudentDefault;
    @NonNull
    public final android.widget.ImageView ivTeaNetwork;
    @NonNull
    public final android.widget.ImageView ivUndoRedo;
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.RelativeLayout layoutBottom;
    @NonNull
    public final android.widget.RelativeLayout layoutBrushTool;
    /**
     * layoutRoot holds the same object as rootView, because bind takes it from the root itself
     * instead of searching for it.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.LinearLayout layoutStar;
    @NonNull
    public final com.lihang.ShadowLayout layoutStuWhiteboardVideo;
    @NonNull
    public final com.lihang.ShadowLayout layoutTeaWhiteboardVideo;
    @NonNull
    public final android.widget.LinearLayout layoutVideo;
    @NonNull
    public final com.cyrotec.kidlion.view.LoweRelativeLayout layoutWhiteboard;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottie;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieGreat;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieNiu;
    @NonNull
    public final com.cyrotec.kidlion.view.RoundRelativeLayout secondVideo;
    @NonNull
    public final android.widget.FrameLayout studentVideoViewContainer;
    @NonNull
    public final android.widget.FrameLayout studentWhiteboardVideo;
    @NonNull
    public final android.widget.FrameLayout teacherVideoViewContainer;
    @NonNull
    public final android.widget.FrameLayout teacherWhiteboardVideo;
    @NonNull
    public final com.cyrotec.kidlion.view.RoundTextView tvDuration;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTeacherName;
    @NonNull
    public final android.widget.FrameLayout videoViewContainer;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View view;
    @NonNull
    public final com.herewhite.sdk.WhiteboardView whiteboardView;
    /**
     * Kept private and returned by getRoot typed as RelativeLayout, a narrower return type than
     * the ViewBinding interface declares, which Java allows for an override.
     */
    private final android.widget.RelativeLayout rootView;

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        // Returns the view given to bind, which is either the view inflate produced or a view the
        // caller built elsewhere.
        return rootView;
    }

    /**
     * Private so that instances come only from bind, which has already checked every argument; the
     * parameter order must stay in step with the argument list of the call at the end of bind.
     */
    private ActivityClassRoom1v1Binding(@NonNull final android.widget.RelativeLayout rootView,
            @NonNull final com.google.android.material.imageview.ShapeableImageView fcrVideoPlaceholder,
            @NonNull final com.cyrotec.kidlion.view.RoundRelativeLayout firstVideo,
            @NonNull final android.widget.ImageView ivBack, @NonNull final android.widget.ImageView ivBrush,
            @NonNull final android.widget.ImageView ivDefaultBg, @NonNull final android.widget.ImageView ivEraser,
            @NonNull final android.widget.ImageView ivLastPage,
            @NonNull final android.widget.ImageView ivNextPage,
            @NonNull final android.widget.CheckBox ivStar1,
            @NonNull final android.widget.CheckBox ivStar2,
            @NonNull final android.widget.CheckBox ivStar3,
            @NonNull final android.widget.CheckBox ivStar4,
            @NonNull final android.widget.CheckBox ivStar5,
            @NonNull final android.widget.ImageView ivStuArrow,
            @NonNull final android.widget.ImageView ivStuNetwork,
            @NonNull final androidx.appcompat.widget.AppCompatImageView ivStudentDefault,
            @NonNull final android.widget.ImageView ivTeaNetwork, @NonNull final android.widget.ImageView ivUndoRedo,
            @NonNull final android.widget.RelativeLayout layout,
            @NonNull final android.widget.RelativeLayout layoutBottom,
            @NonNull final android.widget.RelativeLayout layoutBrushTool,
            @NonNull final android.widget.RelativeLayout layoutRoot,
            @NonNull final android.widget.LinearLayout layoutStar,
            @NonNull final com.lihang.ShadowLayout layoutStuWhiteboardVideo,
            @NonNull final com.lihang.ShadowLayout layoutTeaWhiteboardVideo,
            @NonNull final android.widget.LinearLayout layoutVideo,
            @NonNull final com.cyrotec.kidlion.view.LoweRelativeLayout layoutWhiteboard,
            @NonNull final com.airbnb.lottie.LottieAnimationView lottie,
            @NonNull final com.airbnb.lottie.LottieAnimationView lottieGreat,
            @NonNull final com.airbnb.lottie.LottieAnimationView lottieNiu,
            @NonNull final com.cyrotec.kidlion.view.RoundRelativeLayout secondVideo,
            @NonNull final android.widget.FrameLayout studentVideoViewContainer,
            @NonNull final android.widget.FrameLayout studentWhiteboardVideo,
            @NonNull final android.widget.FrameLayout teacherVideoViewContainer,
            @NonNull final android.widget.FrameLayout teacherWhiteboardVideo,
            @NonNull final com.cyrotec.kidlion.view.RoundTextView tvDuration,
            @NonNull final android.widget.TextView tvName,
            @NonNull final android.widget.TextView tvTeacherName,
            @NonNull final android.widget.FrameLayout videoViewContainer, @NonNull final android.view.View view,
            @NonNull final com.herewhite.sdk.WhiteboardView whiteboardView) {
        this.rootView = rootView;
        this.fcrVideoPlaceholder = fcrVideoPlaceholder;
        this.firstVideo = firstVideo;
        this.ivBack = ivBack;
        this.ivBrush = ivBrush;
        this.ivDefaultBg = ivDefaultBg;
        this.ivEraser = ivEraser;
        this.ivLastPage = ivLastPage;
        this.ivNextPage = ivNextPage;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.ivStuArrow = ivStuArrow;
        this.ivStuNetwork = ivStuNetwork;
        this.ivStudentDefault = ivStudentDefault;
        this.ivTeaNetwork = ivTeaNetwork;
        this.ivUndoRedo = ivUndoRedo;
        this.layout = layout;
        this.layoutBottom = layoutBottom;
        this.layoutBrushTool = layoutBrushTool;
        this.layoutRoot = layoutRoot;
        this.layoutStar = layoutStar;
        this.layoutStuWhiteboardVideo = layoutStuWhiteboardVideo;
        this.layoutTeaWhiteboardVideo = layoutTeaWhiteboardVideo;
        this.layoutVideo = layoutVideo;
        this.layoutWhiteboard = layoutWhiteboard;
        this.lottie = lottie;
        this.lottieGreat = lottieGreat;
        this.lottieNiu = lottieNiu;
        this.secondVideo = secondVideo;
        this.studentVideoViewContainer = studentVideoViewContainer;
        this.studentWhiteboardVideo = studentWhiteboardVideo;
        this.teacherVideoViewContainer = teacherVideoViewContainer;
        this.teacherWhiteboardVideo = teacherWhiteboardVideo;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvTeacherName = tvTeacherName;
        this.videoViewContainer = videoViewContainer;
        this.view = view;
        this.whiteboardView = whiteboardView;
    }

    /**
     * Inflates with no parent and attaches nothing, so LayoutInflater has no parent from which to
     * build layout params for the root.
     */
    @NonNull
    public static ActivityClassRoom1v1Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClassRoom1v1Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the new layout root rather
        // than the parent, which is what bind must receive; the parent, if given, is still used to
        // build the root's layout params.
        final View root = inflater.inflate(R.layout.activity_class_room_1v1, parent, false);
        // attachToParent true requires a non-null parent; with a null parent this addView call
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works the same way on a view built elsewhere, so inflate adds only the inflation
        // and the optional attach.
        return bind(root);
    }

    @NonNull
    public static ActivityClassRoom1v1Binding bind(@NonNull final View rootView) {
        // id is updated before each lookup, so when a lookup fails and the block is left, id names
        // exactly the view that was missing.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below;
        // the block never ends normally because its last statement returns.
        missingId: {
            // findViewById searches the root and its descendants; assigning the result to a typed
            // local inserts a cast, so a view of the wrong type throws ClassCastException instead
            // of taking the missing-id path.
            id = R.id.fcr_video_placeholder;
            com.google.android.material.imageview.ShapeableImageView fcrVideoPlaceholder = rootView.findViewById(id);
            if (fcrVideoPlaceholder == null) {
                break missingId;
            }
            id = R.id.firstVideo;
            com.cyrotec.kidlion.view.RoundRelativeLayout firstVideo = rootView.findViewById(id);
            if (firstVideo == null) {
                break missingId;
            }
            // Lookups run in the order of the field names, so if both iv_back and iv_brush were
            // absent, only iv_back would be reported.
            id = R.id.iv_back;
            android.widget.ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_brush;
            android.widget.ImageView ivBrush = rootView.findViewById(id);
            if (ivBrush == null) {
                break missingId;
            }
            id = R.id.iv_default_bg;
            android.widget.ImageView ivDefaultBg = rootView.findViewById(id);
            if (ivDefaultBg == null) {
                break missingId;
            }
            id = R.id.iv_eraser;
            android.widget.ImageView ivEraser = rootView.findViewById(id);
            if (ivEraser == null) {
                break missingId;
            }
            id = R.id.iv_last_page;
            android.widget.ImageView ivLastPage = rootView.findViewById(id);
            if (ivLastPage == null) {
                break missingId;
            }
            id = R.id.iv_next_page;
            android.widget.ImageView ivNextPage = rootView.findViewById(id);
            if (ivNextPage == null) {
                break missingId;
            }
            // Each star must be declared in the layout as a CheckBox or a subclass of it, or the
            // cast on assignment fails.
            id = R.id.iv_star1;
            android.widget.CheckBox ivStar1 = rootView.findViewById(id);
            if (ivStar1 == null) {
                break missingId;
            }
            id = R.id.iv_star2;
            android.widget.CheckBox ivStar2 = rootView.findViewById(id);
            if (ivStar2 == null) {
                break missingId;
            }
            id = R.id.iv_star3;
            android.widget.CheckBox ivStar3 = rootView.findViewById(id);
            if (ivStar3 == null) {
                break missingId;
            }
            id = R.id.iv_star4;
            android.widget.CheckBox ivStar4 = rootView.findViewById(id);
            if (ivStar4 == null) {
                break missingId;
            }
            id = R.id.iv_star5;
            android.widget.CheckBox ivStar5 = rootView.findViewById(id);
            if (ivStar5 == null) {
                break missingId;
            }
            id = R.id.iv_stu_arrow;
            android.widget.ImageView ivStuArrow = rootView.findViewById(id);
            if (ivStuArrow == null) {
                break missingId;
            }
            id = R.id.iv_stu_network;
            android.widget.ImageView ivStuNetwork = rootView.findViewById(id);
            if (ivStuNetwork == null) {
                break missingId;
            }
            id = R.id.iv_student_default;
            androidx.appcompat.widget.AppCompatImageView ivStudentDefault = rootView.findViewById(id);
            if (ivStudentDefault == null) {
                break missingId;
            }
            id = R.id.iv_tea_network;
            android.widget.ImageView ivTeaNetwork = rootView.findViewById(id);
            if (ivTeaNetwork == null) {
                break missingId;
            }
            id = R.id.iv_undo_redo;
            android.widget.ImageView ivUndoRedo = rootView.findViewById(id);
            if (ivUndoRedo == null) {
                break missingId;
            }
            // The view with id layout is searched for like any other, unlike layoutRoot, which is
            // not looked up at all.
            id = R.id.layout;
            android.widget.RelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.layout_bottom;
            android.widget.RelativeLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }
            id = R.id.layout_brush_tool;
            android.widget.RelativeLayout layoutBrushTool = rootView.findViewById(id);
            if (layoutBrushTool == null) {
                break missingId;
            }
            // There is no lookup or null check here because the root itself is used; a root that
            // is not a RelativeLayout fails with ClassCastException at this cast.
            android.widget.RelativeLayout layoutRoot = (android.widget.RelativeLayout) rootView;
            id = R.id.layout_star;
            android.widget.LinearLayout layoutStar = rootView.findViewById(id);
            if (layoutStar == null) {
                break missingId;
            }
            id = R.id.layout_stu_whiteboard_video;
            com.lihang.ShadowLayout layoutStuWhiteboardVideo = rootView.findViewById(id);
            if (layoutStuWhiteboardVideo == null) {
                break missingId;
            }
            id = R.id.layout_tea_whiteboard_video;
            com.lihang.ShadowLayout layoutTeaWhiteboardVideo = rootView.findViewById(id);
            if (layoutTeaWhiteboardVideo == null) {
                break missingId;
            }
            id = R.id.layout_video;
            android.widget.LinearLayout layoutVideo = rootView.findViewById(id);
            if (layoutVideo == null) {
                break missingId;
            }
            id = R.id.layout_whiteboard;
            com.cyrotec.kidlion.view.LoweRelativeLayout layoutWhiteboard = rootView.findViewById(id);
            if (layoutWhiteboard == null) {
                break missingId;
            }
            // The three animation views are looked up separately, and a layout missing any one of
            // them makes bind throw.
            id = R.id.lottie;
            com.airbnb.lottie.LottieAnimationView lottie = rootView.findViewById(id);
            if (lottie == null) {
                break missingId;
            }
            id = R.id.lottie_great;
            com.airbnb.lottie.LottieAnimationView lottieGreat = rootView.findViewById(id);
            if (lottieGreat == null) {
                break missingId;
            }
            id = R.id.lottie_niu;
            com.airbnb.lottie.LottieAnimationView lottieNiu = rootView.findViewById(id);
            if (lottieNiu == null) {
                break missingId;
            }
            // firstVideo and secondVideo share the RoundRelativeLayout type, so the type check
            // cannot tell them apart if their ids were swapped in the layout.
            id = R.id.secondVideo;
            com.cyrotec.kidlion.view.RoundRelativeLayout secondVideo = rootView.findViewById(id);
            if (secondVideo == null) {
                break missingId;
            }
            // bind only stores these FrameLayouts, like videoViewContainer later; nothing here
            // adds children to them.
            id = R.id.student_video_view_container;
            android.widget.FrameLayout studentVideoViewContainer = rootView.findViewById(id);
            if (studentVideoViewContainer == null) {
                break missingId;
            }
            id = R.id.student_whiteboard_video;
            android.widget.FrameLayout studentWhiteboardVideo = rootView.findViewById(id);
            if (studentWhiteboardVideo == null) {
                break missingId;
            }
            id = R.id.teacher_video_view_container;
            android.widget.FrameLayout teacherVideoViewContainer = rootView.findViewById(id);
            if (teacherVideoViewContainer == null) {
                break missingId;
            }
            id = R.id.teacher_whiteboard_video;
            android.widget.FrameLayout teacherWhiteboardVideo = rootView.findViewById(id);
            if (teacherWhiteboardVideo == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            com.cyrotec.kidlion.view.RoundTextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_name;
            android.widget.TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_teacher_name;
            android.widget.TextView tvTeacherName = rootView.findViewById(id);
            if (tvTeacherName == null) {
                break missingId;
            }
            id = R.id.video_view_container;
            android.widget.FrameLayout videoViewContainer = rootView.findViewById(id);
            if (videoViewContainer == null) {
                break missingId;
            }
            // For this id only the view's presence is checked, since any View subclass passes the
            // assignment.
            id = R.id.view;
            android.view.View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            // whiteboardView is the last lookup, so reaching the return below means that every id
            // bind checks was found.
            id = R.id.whiteboardView;
            com.herewhite.sdk.WhiteboardView whiteboardView = rootView.findViewById(id);
            if (whiteboardView == null) {
                break missingId;
            }

            // The root is cast again for the rootView field, and the same object is passed once
            // more as layoutRoot.
            return new ActivityClassRoom1v1Binding((android.widget.RelativeLayout) rootView, fcrVideoPlaceholder,
                    firstVideo, ivBack, ivBrush, ivDefaultBg, ivEraser, ivLastPage, ivNextPage, ivStar1, ivStar2,
                    ivStar3, ivStar4, ivStar5, ivStuArrow, ivStuNetwork, ivStudentDefault, ivTeaNetwork, ivUndoRedo,
                    layout, layoutBottom, layoutBrushTool, layoutRoot, layoutStar, layoutStuWhiteboardVideo,
                    layoutTeaWhiteboardVideo, layoutVideo, layoutWhiteboard, lottie, lottieGreat, lottieNiu,
                    secondVideo, studentVideoViewContainer, studentWhiteboardVideo, teacherVideoViewContainer,
                    teacherWhiteboardVideo, tvDuration, tvName, tvTeacherName, videoViewContainer, view,
                    whiteboardView);
        }
        // Turns the numeric id into its full resource name for the message, for example
        // com.cyrotec.kidlion:id/iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only after a break from the block above; getResourceName itself throws
        // Resources.NotFoundException if the id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
