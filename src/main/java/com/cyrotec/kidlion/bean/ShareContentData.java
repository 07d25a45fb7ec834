/*
 * Holds what a share screen uses: an introduction picture link with a numeric type code, a QR code
 * link and reward-rule text.
 */
package com.cyrotec.kidlion.bean;

public class ShareContentData {

    private String introductionPicUrl;
    /**
     * A numeric code stored next to the picture link. Its values are not defined in this class,
     * and it reads 0 until set.
     */
    private long introductionPicUrlType;
    private String qrCodeUrl;
    /**
     * Plain text returned unchanged; null until set.
     */
    private String awardRule;

    public long getIntroductionPicUrlType() {
        return introductionPicUrlType;
    }

    public void setIntroductionPicUrlType(long introductionPicUrlType) {
        this.introductionPicUrlType = introductionPicUrlType;
    }

    public String getIntroductionPicUrl() {
        return introductionPicUrl;
    }

    public void setIntroductionPicUrl(String introductionPicUrl) {
        this.introductionPicUrl = introductionPicUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getAwardRule() {
        return awardRule;
    }

    public void setAwardRule(String awardRule) {
        this.awardRule = awardRule;
    }
}
