/*
 * Holds a user's vipStatus code and two booleans, isSetLevel and isvip. vipStatus and isvip are
 * separate fields, and nothing here keeps them consistent with each other.
 */
package com.cyrotec.kidlion.bean;

public class GetPersonInfoData {

    /**
     * vipStatus : 0是无,1是有效,2过期
     * isSetLevel : 是否已完成游奇测试
     * isvip : 是否购买课程
     */

    private int vipStatus;
    private boolean isSetLevel;
    private boolean isvip;

    public boolean isvip() {
        return isvip;
    }

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
    }

    public boolean isSetLevel() {
        return isSetLevel;
    }

    /**
     * Writes the isSetLevel field; the boolean accessor pair is named isSetLevel and setSetLevel.
     */
    public void setSetLevel(boolean setLevel) {
        isSetLevel = setLevel;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
