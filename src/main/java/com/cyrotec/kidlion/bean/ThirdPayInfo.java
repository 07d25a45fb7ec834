/*
 * Holds the WeChat pay parameters of one order as six strings; PrePayData extends it with no extra
 * fields, so both types carry the same set. Serializable, with only String fields.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * WeChat pay parameters of an order.
 */
public class ThirdPayInfo implements Serializable {

    private String wechatPrePayId; //微信预支付id
    private String nonceStr; //随机串
    /**
     * A String rather than a number; it is kept exactly as set, and nothing here parses it.
     */
    private String timeStamp; //时间戳
    private String signStr; //签名
    /**
     * Named packageValue because package is a Java keyword and can't be a field name.
     */
    private String packageValue; //package
    private String partnerId; //商户号

    public String getWechatPrePayId() {
        return wechatPrePayId;
    }

    public void setWechatPrePayId(String wechatPrePayId) {
        this.wechatPrePayId = wechatPrePayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
}
