/*
 * Holds a user id and an upload file type, both set only through the constructor.
 */
package com.cyrotec.kidlion.core.upload.boby;

public class UploadTokenBody {
    private long userId;
    private long uploadFileType;

    public UploadTokenBody(long userId, long uploadFileType) {
        this.userId = userId;
        this.uploadFileType = uploadFileType;
    }
}
