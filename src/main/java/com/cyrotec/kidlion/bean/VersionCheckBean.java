/*
 * Holds a version check result: the update type code, the latest version name, its notes and
 * download address; Serializable, so it fits into an Intent extra.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;

/**
 * Version check result. Serializable: passed to UpdateDialogActivity in an Intent.
 */
public class VersionCheckBean implements Serializable {

    /**
     * Only 100 and 400 have meanings here; other codes are kept unchanged, and an unset value
     * reads 0, which matches neither.
     */
    private long updateType; //100 不更新, 400 强制更新
    /**
     * A String, so versions compare as text unless parsed, e.g. "1.10" sorts before "1.9".
     */
    private String latestVersion; //最新版本
    private String latestVersionDetail; //更新说明
    private String latestVersionDownUrl; //下载地址

    public long getUpdateType() {
        return updateType;
    }

    public void setUpdateType(long updateType) {
        this.updateType = updateType;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getLatestVersionDetail() {
        return latestVersionDetail;
    }

    public void setLatestVersionDetail(String latestVersionDetail) {
        this.latestVersionDetail = latestVersionDetail;
    }

    public String getLatestVersionDownUrl() {
        return latestVersionDownUrl;
    }

    public void setLatestVersionDownUrl(String latestVersionDownUrl) {
        this.latestVersionDownUrl = latestVersionDownUrl;
    }
}
