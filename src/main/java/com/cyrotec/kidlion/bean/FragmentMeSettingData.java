/*
 * Describes one row of a settings list: an int icon, a display name and a type code whose values
 * are the constants below. The fields are public and mutable.
 */
package com.cyrotec.kidlion.bean;

/**
 * 我的fragment列表设置数据bean
 */

public class FragmentMeSettingData {

    /**
     * type keeps its default of 0, the same value as SETTING_COURS, so a row built this way counts
     * as that type unless type is set later.
     */
    public FragmentMeSettingData(int settingIcon, String settingName) {
        this.settingIcon = settingIcon;
        this.settingName = settingName;
    }
    public FragmentMeSettingData(int type,int settingIcon, String settingName) {
        this.type = type;
        this.settingIcon = settingIcon;
        this.settingName = settingName;
    }

    public int settingIcon;
    public String settingName;
    //0 是预约课程,1 是购买订单 ,2 是优惠券, 3 是联系客服 4 我的消息  5 系统设置
    public static final int SETTING_COURS=0;
    public static final int SETTING_ORDER=1;
    public static final int SETTING_COUPON=2;
    public static final int SETTING_CONTACT=3;
    public static final int SETTING_MESSAGE=4;
    public static final int SETTING_SETTING=5;
    public int type;
}
