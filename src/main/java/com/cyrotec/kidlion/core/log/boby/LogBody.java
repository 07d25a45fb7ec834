/*
 * Request body for LogRepository.userLogReport, describing one log entry together with the user,
 * device, app and timezone it came from.
 */
package com.cyrotec.kidlion.core.log.boby;

public class LogBody {

    private long userId;

    private long timestamp; // 上传日志的时间

    private String deviceId;    // 客户端设备ID
    private String deviceType;  // 设备型号
    private String appType;     // 应用类型

    private String appOs;   // 系统版本
    private String appVersion;  // 应用版本

    private String logType;     // 日志类型
    private String logContent;  // 日志内容

    private String timezone;    // 用户当前时区

    /**
     * Stores the ten values in declaration order without checks, so null strings are kept.
     * Argument order matters because most parameters share the String type, and a swap would still
     * compile.
     */
    public LogBody(long userId, long timestamp, String deviceId, String deviceType, String appType, String appOs, String appVersion, String logType, String logContent, String timezone) {
        this.userId = userId;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.appType = appType;
        this.appOs = appOs;
        this.appVersion = appVersion;
        this.logType = logType;
        this.logContent = logContent;
        this.timezone = timezone;
    }
}
