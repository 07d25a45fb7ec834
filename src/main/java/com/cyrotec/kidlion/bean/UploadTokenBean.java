/*
 * Holds what an upload needs: an upload token, the bucket name and type, and a file name.
 */
package com.cyrotec.kidlion.bean;

public class UploadTokenBean {

    private String uploadToken; //上传token
    private String bucketName; //bucket名
    /**
     * A long code; no values of it are given a meaning here, and an unset type reads 0.
     */
    private long bucketType; //bucket类型
    private String fileName; //文件名

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public long getBucketType() {
        return bucketType;
    }

    public void setBucketType(long bucketType) {
        this.bucketType = bucketType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
