/*
 * The version check request fields: app type, version name and version code. All are set once in
 * the constructor.
 */
package com.cyrotec.kidlion.core.update.boby;

public class VersionCheckBody {

    /** 应用类型 */
    private long appType;
    /** 应用版本号 */
    private String appVersion;
    /** 应用versionCode */
    private long appVersionCode;

    public VersionCheckBody(long appType, String appVersion, long appVersionCode) {
        this.appType = appType;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
    }
}
