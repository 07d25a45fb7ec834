/*
 * Describes one purchase order as a Serializable bean. It holds ids for the order, product, child
 * and student; price fields; payment type, channel and status codes; four timestamps; a nested
 * payment record; and seller and agreement text. Every value is stored exactly as given, and
 * nothing here computes a price after a coupon or compares a status against the clock. It is
 * nested in OrderListBean, so serializing an order also needs ThirdPayInfo to be serializable
 * whenever it is set.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

public class OrderInfoData implements Serializable {



    /**
     * Ids are primitive longs, so an id that was never set reads 0 and cannot be told apart from a
     * real id of 0.
     */
    private long orderId;           //订单编号
    private long productId;         //产品编号
    private long kid;               //孩子编号
    private long stuId;             //学生id
    /**
     * payType, source and status are numeric codes whose meanings are not defined in this class,
     * so compare them only against values agreed with whoever fills the bean.
     */
    private long payType;           //用户支付方式
    /**
     * originPrice, sellPrice, realPayPrice and couponCost are separate longs with no unit fixed
     * here. The bean does not enforce that realPayPrice equals sellPrice minus couponCost, so read
     * each amount from its own field instead of deriving it.
     */
    private long originPrice;       //商品原价
    private long sellPrice;         //销售价格
    /**
     * seller is a String while every other id is a long, so treat it as text when comparing or
     * storing it.
     */
    private String seller;          //销售员id
    private long source;            //渠道
    private long status;            //状态
    private long realPayPrice;      //最终支付价格
    private long discountId;        //优惠券id
    private long lessonNum;         //课时数
    private String thirdPayId;      //三方支付id
    /**
     * payTime, createTime, updateTime and expireTime are raw longs with no unit fixed here; an
     * unset time reads 0.
     */
    private long payTime;           //支付时间
    private long createTime;        //创建时间
    private long updateTime;        //更新时间
    private long expireTime;        //过期时间
    /**
     * Null unless set, so check it before reading payment details from it.
     */
    private ThirdPayInfo thirdPayInfo; //支付信息
    private long couponCost ; //优惠券金额
    private String sellerName; //销售员姓名
    private String sellerPhone; //销售员电话
    /**
     * agreementURL, sellerName and sellerPhone are free text returned unchanged and read null
     * until set.
     */
    private String agreementURL; //协议链接

    public long getStuId() {
        return stuId;
    }

    public void setStuId(long stuId) {
        this.stuId = stuId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getKid() {
        return kid;
    }

    public void setKid(long kid) {
        this.kid = kid;
    }

    public long getPayType() {
        return payType;
    }

    public void setPayType(long payType) {
        this.payType = payType;
    }

    public long getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(long originPrice) {
        this.originPrice = originPrice;
    }

    public long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public long getSource() {
        return source;
    }

    public void setSource(long source) {
        this.source = source;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getRealPayPrice() {
        return realPayPrice;
    }

    public void setRealPayPrice(long realPayPrice) {
        this.realPayPrice = realPayPrice;
    }

    public long getDiscountId() {
        return discountId;
    }

    public void setDiscountId(long discountId) {
        this.discountId = discountId;
    }

    public long getLessonNum() {
        return lessonNum;
    }

    public void setLessonNum(long lessonNum) {
        this.lessonNum = lessonNum;
    }

    public String getThirdPayId() {
        return thirdPayId;
    }

    public void setThirdPayId(String thirdPayId) {
        this.thirdPayId = thirdPayId;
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

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public ThirdPayInfo getThirdPayInfo() {
        return thirdPayInfo;
    }

    public void setThirdPayInfo(ThirdPayInfo thirdPayInfo) {
        this.thirdPayInfo = thirdPayInfo;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getCouponCost() {
        return couponCost;
    }

    public void setCouponCost(long couponCost) {
        this.couponCost = couponCost;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public String getAgreementURL() {
        return agreementURL;
    }

    public void setAgreementURL(String agreementURL) {
        this.agreementURL = agreementURL;
    }
}
