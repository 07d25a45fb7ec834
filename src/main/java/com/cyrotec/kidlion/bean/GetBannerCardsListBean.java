/*
 * Holds two lists of BannerCardsListBean, features and reasons, each null until it is set.
 */
package com.cyrotec.kidlion.bean;

import java.util.List;

public class GetBannerCardsListBean {
    private List<BannerCardsListBean> features;
    private List<BannerCardsListBean> reasons;

    public List<BannerCardsListBean> getReasons() {
        return reasons;
    }

    public void setReasons(List<BannerCardsListBean> reasons) {
        this.reasons = reasons;
    }

    public List<BannerCardsListBean> getFeatures() {
        return features;
    }

    public void setFeatures(List<BannerCardsListBean> features) {
        this.features = features;
    }
}
