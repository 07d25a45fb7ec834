package com.cyrotec.kidlion.core.info.body;

/**
 * The uploaded avatar file, as part of UpdateInfoBody: bucket type and name from the upload
 * token reply, and the key the file was stored under.
 */
public class UserPhotoFileBody {
    private long bucketType;
    private String bucketName;
    private String fileName;

    public UserPhotoFileBody(long bucketType, String bucketName, String fileName) {
        this.bucketType = bucketType;
        this.bucketName = bucketName;
        this.fileName = fileName;
    }

    public long getBucketType() {
        return bucketType;
    }

    public void setBucketType(long bucketType) {
        this.bucketType = bucketType;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
