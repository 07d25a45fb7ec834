/*
 * Maps Android layout resource ids to binding classes for the layouts of this package, so that a
 * view inflated from one of them can be wrapped in its matching binding object. Each layout has a
 * small local id from 1 to 28. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into that local id,
 * and getDataBinder switches on it, checks the root view's tag string and constructs the binding.
 * getLayoutId works the other way, from tag string to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString turns a bindable-property id into its name through InnerBrLookup. The
 * constants, both tables, the switch cases and the tag strings must all agree for a layout to
 * bind.
 */
package com.cyrotec.kidlion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrotec.kidlion.databinding.ActivityCancelCurriculumBindingImpl;
import com.cyrotec.kidlion.databinding.ActivityCancelDetailsBindingImpl;
import com.cyrotec.kidlion.databinding.ActivityMyCurriculumBindingImpl;
import com.cyrotec.kidlion.databinding.ActivityNewSelectTimeBindingImpl;
import com.cyrotec.kidlion.databinding.ActivityPermissionsDialogBindingImpl;
import com.cyrotec.kidlion.databinding.ActivityProductDetailsWebBindingImpl;
import com.cyrotec.kidlion.databinding.ActivityReservationBindingImpl;
import com.cyrotec.kidlion.databinding.ActivitySelectTimeBindingImpl;
import com.cyrotec.kidlion.databinding.ActivityTeacherFeedbackBindingImpl;
import com.cyrotec.kidlion.databinding.ActivityUpdateDialogBindingImpl;
import com.cyrotec.kidlion.databinding.ActivityWebviewBindingImpl;
import com.cyrotec.kidlion.databinding.FragmentAllCouponBindingImpl;
import com.cyrotec.kidlion.databinding.FragmentClassRecordBindingImpl;
import com.cyrotec.kidlion.databinding.FragmentEliminationDetailsBindingImpl;
import com.cyrotec.kidlion.databinding.FragmentMyScheduleBindingImpl;
import com.cyrotec.kidlion.databinding.FragmentOrderBindingImpl;
import com.cyrotec.kidlion.databinding.ItemAreaListBindingImpl;
import com.cyrotec.kidlion.databinding.ItemCouponListBindingImpl;
import com.cyrotec.kidlion.databinding.ItemMyScheduleListBindingImpl;
import com.cyrotec.kidlion.databinding.ItemNameListBindingImpl;
import com.cyrotec.kidlion.databinding.ItemOrderBindingImpl;
import com.cyrotec.kidlion.databinding.ItemPublishMomentBindingImpl;
import com.cyrotec.kidlion.databinding.ItemReservationListBindingImpl;
import com.cyrotec.kidlion.databinding.ItemTeaQualifiesListBindingImpl;
import com.cyrotec.kidlion.databinding.LayoutClassRecordNoDataBindingImpl;
import com.cyrotec.kidlion.databinding.LayoutCouponNoDataBindingImpl;
import com.cyrotec.kidlion.databinding.LayoutNoDataBindingImpl;
import com.cyrotec.kidlion.databinding.LayoutNoDataorderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder treats 0 as "not one of these layouts". A layout given id 0 would
     * never bind. Each constant must equal the literal stored for its layout in the static block
     * below, since the switch cases compare against the constants.
     */
    private static final int LAYOUT_ACTIVITYCANCELCURRICULUM = 1;
    private static final int LAYOUT_ACTIVITYCANCELDETAILS = 2;
    private static final int LAYOUT_ACTIVITYMYCURRICULUM = 3;
    private static final int LAYOUT_ACTIVITYNEWSELECTTIME = 4;
    private static final int LAYOUT_ACTIVITYPERMISSIONSDIALOG = 5;
    private static final int LAYOUT_ACTIVITYPRODUCTDETAILSWEB = 6;
    private static final int LAYOUT_ACTIVITYRESERVATION = 7;
    private static final int LAYOUT_ACTIVITYSELECTTIME = 8;
    private static final int LAYOUT_ACTIVITYTEACHERFEEDBACK = 9;
    private static final int LAYOUT_ACTIVITYUPDATEDIALOG = 10;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 11;
    private static final int LAYOUT_FRAGMENTALLCOUPON = 12;
    private static final int LAYOUT_FRAGMENTCLASSRECORD = 13;
    private static final int LAYOUT_FRAGMENTELIMINATIONDETAILS = 14;
    private static final int LAYOUT_FRAGMENTMYSCHEDULE = 15;
    private static final int LAYOUT_FRAGMENTORDER = 16;
    private static final int LAYOUT_ITEMAREALIST = 17;
    private static final int LAYOUT_ITEMCOUPONLIST = 18;
    private static final int LAYOUT_ITEMMYSCHEDULELIST = 19;
    private static final int LAYOUT_ITEMNAMELIST = 20;
    private static final int LAYOUT_ITEMORDER = 21;
    private static final int LAYOUT_ITEMPUBLISHMOMENT = 22;
    private static final int LAYOUT_ITEMRESERVATIONLIST = 23;
    private static final int LAYOUT_ITEMTEAQUALIFIESLIST = 24;
    private static final int LAYOUT_LAYOUTCLASSRECORDNODATA = 25;
    private static final int LAYOUT_LAYOUTCOUPONNODATA = 26;
    private static final int LAYOUT_LAYOUTNODATA = 27;
    /**
     * The highest local id, 28, equals the number of layouts and the initial capacity of both
     * lookup tables. Adding a layout means a new constant, a put in each table and a new switch
     * case.
     */
    private static final int LAYOUT_LAYOUTNODATAORDER = 28;
    /**
     * Keyed by R.layout resource id and valued by local id, sized for the 28 entries the static
     * block adds.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

    static {
        // The literals here repeat the LAYOUT_ constants above one for one: 1 is
        // activity_cancel_curriculum and 28 is layout_no_dataorder. The table is filled once when
        // the class is loaded, before any getDataBinder call can read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_curriculum, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_details, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_curriculum, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_select_time, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions_dialog, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details_web, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_time, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_feedback, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_dialog, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_coupon, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_record, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elimination_details, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_list, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_list, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_name_list, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_moment, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_list, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tea_qualifies_list, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_class_record_no_data, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_no_data, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_dataorder, 28);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // A resource id that is not in the table, such as a layout from another library, yields 0,
        // and the method falls through to return null without looking at the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts. For those a tag is required, and a missing
            // one throws instead of giving null, because each case below decides by comparing this
            // tag with one expected string.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, "layout/" plus the layout name plus "_0".
            // Any other tag for a known layout throws IllegalArgumentException naming the layout
            // and echoing the received tag. Example: layoutId R.layout.item_order maps to 21, so
            // LAYOUT_ITEMORDER is chosen, and a view tagged "layout/item_order_0" yields a new
            // ItemOrderBindingImpl.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCANCELCURRICULUM: {
                    if ("layout/activity_cancel_curriculum_0".equals(tag)) {
                        // The binding is built from the given component and the root view. Each
                        // call makes a new object, and nothing is cached here.
                        return new ActivityCancelCurriculumBindingImpl(mapper, view);
                    }
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match and ends here instead of throwing a ClassCastException.
                    throw new IllegalArgumentException("The tag for activity_cancel_curriculum is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCANCELDETAILS: {
                    if ("layout/activity_cancel_details_0".equals(tag)) {
                        return new ActivityCancelDetailsBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cancel_details is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMYCURRICULUM: {
                    if ("layout/activity_my_curriculum_0".equals(tag)) {
                        return new ActivityMyCurriculumBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_curriculum is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNEWSELECTTIME: {
                    if ("layout/activity_new_select_time_0".equals(tag)) {
                        return new ActivityNewSelectTimeBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_select_time is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPERMISSIONSDIALOG: {
                    if ("layout/activity_permissions_dialog_0".equals(tag)) {
                        return new ActivityPermissionsDialogBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permissions_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRODUCTDETAILSWEB: {
                    if ("layout/activity_product_details_web_0".equals(tag)) {
                        return new ActivityProductDetailsWebBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_details_web is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRESERVATION: {
                    if ("layout/activity_reservation_0".equals(tag)) {
                        return new ActivityReservationBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reservation is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSELECTTIME: {
                    if ("layout/activity_select_time_0".equals(tag)) {
                        return new ActivitySelectTimeBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_time is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTEACHERFEEDBACK: {
                    if ("layout/activity_teacher_feedback_0".equals(tag)) {
                        return new ActivityTeacherFeedbackBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_teacher_feedback is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUPDATEDIALOG: {
                    if ("layout/activity_update_dialog_0".equals(tag)) {
                        return new ActivityUpdateDialogBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                // Local ids 12 to 16 cover the fragment_ layouts and follow the same pattern: one
                // accepted tag, one binding class, otherwise an exception.
                case LAYOUT_FRAGMENTALLCOUPON: {
                    if ("layout/fragment_all_coupon_0".equals(tag)) {
                        return new FragmentAllCouponBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_coupon is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCLASSRECORD: {
                    if ("layout/fragment_class_record_0".equals(tag)) {
                        return new FragmentClassRecordBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_class_record is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTELIMINATIONDETAILS: {
                    if ("layout/fragment_elimination_details_0".equals(tag)) {
                        return new FragmentEliminationDetailsBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_elimination_details is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMYSCHEDULE: {
                    if ("layout/fragment_my_schedule_0".equals(tag)) {
                        return new FragmentMyScheduleBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_schedule is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTORDER: {
                    if ("layout/fragment_order_0".equals(tag)) {
                        return new FragmentOrderBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
                }
                // Local ids 17 to 24 cover the item_ layouts. As in every case, only the tag
                // string and the constructed class differ.
                case LAYOUT_ITEMAREALIST: {
                    if ("layout/item_area_list_0".equals(tag)) {
                        return new ItemAreaListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_area_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOUPONLIST: {
                    if ("layout/item_coupon_list_0".equals(tag)) {
                        return new ItemCouponListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMYSCHEDULELIST: {
                    if ("layout/item_my_schedule_list_0".equals(tag)) {
                        return new ItemMyScheduleListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_schedule_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNAMELIST: {
                    if ("layout/item_name_list_0".equals(tag)) {
                        return new ItemNameListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_name_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMORDER: {
                    if ("layout/item_order_0".equals(tag)) {
                        return new ItemOrderBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPUBLISHMOMENT: {
                    if ("layout/item_publish_moment_0".equals(tag)) {
                        return new ItemPublishMomentBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_publish_moment is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRESERVATIONLIST: {
                    if ("layout/item_reservation_list_0".equals(tag)) {
                        return new ItemReservationListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_reservation_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTEAQUALIFIESLIST: {
                    if ("layout/item_tea_qualifies_list_0".equals(tag)) {
                        return new ItemTeaQualifiesListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tea_qualifies_list is invalid. Received: " + tag);
                }
                // Local ids 25 to 28 cover the layout_ layouts. Two of them, layout_no_data and
                // layout_no_dataorder, differ only by the "order" suffix, so their tags must be
                // matched exactly.
                case LAYOUT_LAYOUTCLASSRECORDNODATA: {
                    if ("layout/layout_class_record_no_data_0".equals(tag)) {
                        return new LayoutClassRecordNoDataBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_class_record_no_data is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTCOUPONNODATA: {
                    if ("layout/layout_coupon_no_data_0".equals(tag)) {
                        return new LayoutCouponNoDataBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_coupon_no_data is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTNODATA: {
                    if ("layout/layout_no_data_0".equals(tag)) {
                        return new LayoutNoDataBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
                }
                // This is the last case, local id 28. A layout added to the lookup table without a
                // matching case here would pass the lookup, match no case and fall through to
                // return null.
                case LAYOUT_LAYOUTNODATAORDER: {
                    if ("layout/layout_no_dataorder_0".equals(tag)) {
                        return new LayoutNoDataorderBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_dataorder is invalid. Received: " + tag);
                }
            }
        }
        // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a local id has no
        // case. null tells the caller this mapper does not bind that layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload. An unknown layout skips the tag check and
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. A known layout with an untagged first view
            // throws, while a tagged one still returns null because no switch follows here, so
            // none of these 28 layouts is bound from a view array.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0 instead of an exception, the same "unknown" value returned for tags
        // that are not in the table.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/fragment_order_0" gives R.layout.fragment_order. Any tag not listed,
        // including one with a different suffix such as "_1", gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing. Returning tmpVal directly would throw
        // NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 through 9 give a property name, with 0 giving "_all". Any other id gives null,
        // because SparseArray.get returns null for a missing key.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // A new instance of each dependency mapper is created on every call, and nothing is kept
        // between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose table is built the first time sKeys is touched, which is the first
     * convertBrIdToString call, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Keyed by bindable-property id and valued by property name: ten entries with dense ids
         * from 0 to 9.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "country");
            sKeys.put(2, "couponData");
            sKeys.put(3, "data");
            sKeys.put(4, "dataSize");
            sKeys.put(5, "imageUrl");
            sKeys.put(6, "noDataText");
            sKeys.put(7, "orderData");
            sKeys.put(8, "qualifiesUrl");
            sKeys.put(9, "teacherData");
        }
    }

    /**
     * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is built
     * lazily on first use.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keyed by the same tag strings the switch in getDataBinder expects and valued by R.layout
         * ids. For each layout, getLayoutId(tag) returns the id that INTERNAL_LAYOUT_ID_LOOKUP
         * maps back to that layout's local id, so the two tables must be edited together.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

        static {
            // Round-trip example: this entry gives R.layout.activity_cancel_curriculum, which the
            // outer table maps to 1, the case that checks for this same tag.
            sKeys.put("layout/activity_cancel_curriculum_0", R.layout.activity_cancel_curriculum);
            sKeys.put("layout/activity_cancel_details_0", R.layout.activity_cancel_details);
            sKeys.put("layout/activity_my_curriculum_0", R.layout.activity_my_curriculum);
            sKeys.put("layout/activity_new_select_time_0", R.layout.activity_new_select_time);
            sKeys.put("layout/activity_permissions_dialog_0", R.layout.activity_permissions_dialog);
            sKeys.put("layout/activity_product_details_web_0", R.layout.activity_product_details_web);
            sKeys.put("layout/activity_reservation_0", R.layout.activity_reservation);
            sKeys.put("layout/activity_select_time_0", R.layout.activity_select_time);
            sKeys.put("layout/activity_teacher_feedback_0", R.layout.activity_teacher_feedback);
            sKeys.put("layout/activity_update_dialog_0", R.layout.activity_update_dialog);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/fragment_all_coupon_0", R.layout.fragment_all_coupon);
            sKeys.put("layout/fragment_class_record_0", R.layout.fragment_class_record);
            sKeys.put("layout/fragment_elimination_details_0", R.layout.fragment_elimination_details);
            sKeys.put("layout/fragment_my_schedule_0", R.layout.fragment_my_schedule);
            sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
            sKeys.put("layout/item_area_list_0", R.layout.item_area_list);
            sKeys.put("layout/item_coupon_list_0", R.layout.item_coupon_list);
            sKeys.put("layout/item_my_schedule_list_0", R.layout.item_my_schedule_list);
            sKeys.put("layout/item_name_list_0", R.layout.item_name_list);
            sKeys.put("layout/item_order_0", R.layout.item_order);
            sKeys.put("layout/item_publish_moment_0", R.layout.item_publish_moment);
            sKeys.put("layout/item_reservation_list_0", R.layout.item_reservation_list);
            sKeys.put("layout/item_tea_qualifies_list_0", R.layout.item_tea_qualifies_list);
            sKeys.put("layout/layout_class_record_no_data_0", R.layout.layout_class_record_no_data);
            sKeys.put("layout/layout_coupon_no_data_0", R.layout.layout_coupon_no_data);
            sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
            // The map has twenty-eight entries, one per LAYOUT_ constant. The initial capacity of
            // 28 passed above is only a sizing hint and does not limit the map.
            sKeys.put("layout/layout_no_dataorder_0", R.layout.layout_no_dataorder);
        }
    }
}
