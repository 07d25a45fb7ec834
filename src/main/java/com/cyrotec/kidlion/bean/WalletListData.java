/*
 * Describes one wallet entry in seventeen private fields, on top of whatever BaseResponse
 * declares. Each field has a getter and setter that copy the value in or out unchanged. No setter
 * checks its input, so negative counts or times are stored as given. The two String fields stay
 * null until set.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

public class WalletListData extends BaseResponse {

    private long walletId;
    private long stuId;
    private long kid;
    /**
     * leftLessonNum, freezeLessonNum, sourceLessonNum, giveLessonNum and totalLessonNum are stored
     * independently, and nothing here keeps any sum or ordering between them, so a caller that
     * needs them consistent must check this itself.
     */
    private long leftLessonNum;
    private long freezeLessonNum;
    private long sourceId;
    /**
     * sourceType is a long like the ids, not an int as type is in WalletHistoryData, so code
     * comparing the two must widen or cast.
     */
    private long sourceType;
    private long sourceLessonNum;
    private long giveLessonNum;
    private long sourcePerPrice;
    /**
     * createTime, updateTime and expireTime are raw long values with no unit conversion here; each
     * defaults to zero when never set.
     */
    private long createTime;
    private long updateTime;
    /**
     * Because the field is named isShow, its getter is isShow() and its setter is
     * setShow(boolean); the setter's parameter is named show, so the assignment needs no this
     * qualifier.
     */
    private boolean isShow;
    private long totalLessonNum;
    private long expireTime;
    private String productUrl;
    private String productName;

    public long getWalletId() {
        return walletId;
    }

    public void setWalletId(long walletId) {
        this.walletId = walletId;
    }

    public long getStuId() {
        return stuId;
    }

    public void setStuId(long stuId) {
        this.stuId = stuId;
    }

    public long getKid() {
        return kid;
    }

    public void setKid(long kid) {
        this.kid = kid;
    }

    public long getLeftLessonNum() {
        return leftLessonNum;
    }

    public void setLeftLessonNum(long leftLessonNum) {
        this.leftLessonNum = leftLessonNum;
    }

    public long getFreezeLessonNum() {
        return freezeLessonNum;
    }

    public void setFreezeLessonNum(long freezeLessonNum) {
        this.freezeLessonNum = freezeLessonNum;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public long getSourceType() {
        return sourceType;
    }

    public void setSourceType(long sourceType) {
        this.sourceType = sourceType;
    }

    public long getSourceLessonNum() {
        return sourceLessonNum;
    }

    public void setSourceLessonNum(long sourceLessonNum) {
        this.sourceLessonNum = sourceLessonNum;
    }

    public long getGiveLessonNum() {
        return giveLessonNum;
    }

    public void setGiveLessonNum(long giveLessonNum) {
        this.giveLessonNum = giveLessonNum;
    }

    public long getSourcePerPrice() {
        return sourcePerPrice;
    }

    public void setSourcePerPrice(long sourcePerPrice) {
        this.sourcePerPrice = sourcePerPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public long getTotalLessonNum() {
        return totalLessonNum;
    }

    public void setTotalLessonNum(long totalLessonNum) {
        this.totalLessonNum = totalLessonNum;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
