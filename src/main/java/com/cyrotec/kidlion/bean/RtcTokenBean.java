/*
 * Bundles what a live session needs to connect: a provider type string, an RTC token, a whiteboard
 * room token and a whiteboard id, plus the course info bean for that session. It extends
 * BaseResponse, and each string is stored and returned as given.
 */
package com.cyrotec.kidlion.bean;

import com.obvarel.commonlib.b.BaseResponse;

public class RtcTokenBean extends BaseResponse {



    /**
     * Free text with no allowed values defined here, so code that picks a provider from it must
     * match the string exactly as received.
     */
    private String rtcType; //RTC提供商类型
    private String rtcToken; //RTC token值
    private String whiteboardRoomToken; //白板房间 token值
    private String whiteboardId; //白板id
    /**
     * A SecInfoBean describing the course; null until set.
     */
    private SecInfoBean secInfo; //课程信息

    public String getRtcType() {
        return rtcType;
    }

    public void setRtcType(String rtcType) {
        this.rtcType = rtcType;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public String getWhiteboardRoomToken() {
        return whiteboardRoomToken;
    }

    public void setWhiteboardRoomToken(String whiteboardRoomToken) {
        this.whiteboardRoomToken = whiteboardRoomToken;
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    public void setWhiteboardId(String whiteboardId) {
        this.whiteboardId = whiteboardId;
    }

    public SecInfoBean getSecInfo() {
        return secInfo;
    }

    public void setSecInfo(SecInfoBean secInfo) {
        this.secInfo = secInfo;
    }


}
