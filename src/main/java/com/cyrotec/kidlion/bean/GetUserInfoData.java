/*
 * Holds one user's profile summary as a getter/setter bean that extends BaseResponse. It carries a
 * nested account record, a level number with its display name, learning totals, wallet data, VIP
 * fields, and several links and flags. No method computes anything. Each getter returns its field
 * as stored and each setter overwrites it, so unset numbers read 0, unset flags read false and
 * unset references read null.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

public class GetUserInfoData extends BaseResponse {

    /**
     * Null until setAccountInfo is called, so code that reads nested account details has to handle
     * null first.
     */
    private GetUserInfo accountInfo; //用户基础信息
    /**
     * userLevel and userLevelName are separate fields with separate setters, and nothing here
     * keeps them matching.
     */
    private int userLevel;//星级
    private String userLevelName;//星级名
    private long learnTimeMin;//学习总时长
    private long learnLessonNum;//学习总节数
    private WalletListData walletInfo;//钱包信息

    private long monthLessonNum;//本月已学
    private String acitivityCardUrl;//启课有礼活动身份卡
    private int cardJumpCode;//身份卡跳转参数
    /**
     * isVip and vipStatus are set independently, and neither is derived from the other in this
     * class.
     */
    private boolean isVip;//是否是VIP
    private long vipStatus;//VIP是否到期
    private String testLevelUrl;
    /**
     * showPicBook has no comment of its own; it is a plain flag that reads false until set.
     */
    private boolean showPicBook;

    public GetUserInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(GetUserInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    public long getLearnTimeMin() {
        return learnTimeMin;
    }

    public void setLearnTimeMin(long learnTimeMin) {
        this.learnTimeMin = learnTimeMin;
    }

    public long getLearnLessonNum() {
        return learnLessonNum;
    }

    public void setLearnLessonNum(long learnLessonNum) {
        this.learnLessonNum = learnLessonNum;
    }

    public WalletListData getWalletInfo() {
        return walletInfo;
    }

    public void setWalletInfo(WalletListData walletInfo) {
        this.walletInfo = walletInfo;
    }

    public long getMonthLessonNum() {
        return monthLessonNum;
    }

    public void setMonthLessonNum(long monthLessonNum) {
        this.monthLessonNum = monthLessonNum;
    }

    public String getAcitivityCardUrl() {
        return acitivityCardUrl;
    }

    public void setAcitivityCardUrl(String acitivityCardUrl) {
        this.acitivityCardUrl = acitivityCardUrl;
    }

    public int getCardJumpCode() {
        return cardJumpCode;
    }

    public void setCardJumpCode(int cardJumpCode) {
        this.cardJumpCode = cardJumpCode;
    }

    /**
     * The boolean field isVip is exposed as isVip() and setVip(), so JavaBeans introspection
     * reports a property named vip, while anything reading fields directly sees isVip.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public long getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(long vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getTestLevelUrl() {
        return testLevelUrl;
    }

    public void setTestLevelUrl(String testLevelUrl) {
        this.testLevelUrl = testLevelUrl;
    }

    public boolean isShowPicBook() {
        return showPicBook;
    }

    public void setShowPicBook(boolean showPicBook) {
        this.showPicBook = showPicBook;
    }
}
