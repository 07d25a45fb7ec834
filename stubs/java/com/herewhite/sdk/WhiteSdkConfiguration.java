// Stand-in for the Netless whiteboard SDK's configuration (com.herewhite.sdk.WhiteSdkConfiguration).
package com.herewhite.sdk;

public class WhiteSdkConfiguration {
    private final String appIdentifier;
    private final boolean log;
    private boolean userCursor;
    private boolean disableNewPencilStroke;

    public WhiteSdkConfiguration(String appIdentifier, boolean log) {
        this.appIdentifier = appIdentifier;
        this.log = log;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public boolean isLog() {
        return log;
    }

    public void setUserCursor(boolean userCursor) {
        this.userCursor = userCursor;
    }

    public boolean isUserCursor() {
        return userCursor;
    }

    public void setDisableNewPencilStroke(boolean disableNewPencilStroke) {
        this.disableNewPencilStroke = disableNewPencilStroke;
    }

    public boolean isDisableNewPencilStroke() {
        return disableNewPencilStroke;
    }
}
