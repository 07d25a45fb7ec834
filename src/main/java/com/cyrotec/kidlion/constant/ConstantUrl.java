package com.cyrotec.kidlion.constant;

import com.cyrotec.kidlion.MainApplication;

/**
 * The pages the app opens in its web view.
 */
public class ConstantUrl {

    public static String getAccountAgreement() {
        return "file:///android_asset/useragreement.html";
    }

    public static String getPrivacyAgreement() {
        return "file:///android_asset/privacypolicy.html";
    }

    /**
     * The level test, whose address comes with the user's centre info.
     */
    public static String getScoreStu() {
        return MainApplication.getLevelUrl();
    }
}
