/*
 * Describes one coupon with its ids, display text, a discount amount, a status code and an expiry,
 * all as plain getters and setters.
 */
package com.cyrotec.kidlion.bean;

/**
 * One coupon. expireTime is in seconds; couponCost is a price in the backend's money unit.
 */
public class CouponListData {

    private long couponId; //优惠券id
    private long productId; //可用产品id
    private String title; //标题
    private String description; //描述
    private long couponCost; //优惠金额
    /**
     * Only code 100 has a meaning here; any other code is stored unchecked, and an unset status
     * reads 0.
     */
    private long status; //状态, 100 可用
    /**
     * Seconds, not milliseconds: multiply by 1000 before comparing with
     * System.currentTimeMillis(), so 90 becomes 90000; a value never set reads 0.
     */
    private long expireTime; //过期时间(秒)

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCouponCost() {
        return couponCost;
    }

    public void setCouponCost(long couponCost) {
        this.couponCost = couponCost;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
