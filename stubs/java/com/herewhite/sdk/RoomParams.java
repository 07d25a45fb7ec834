// Stand-in for the Netless whiteboard SDK's join parameters (com.herewhite.sdk.RoomParams): room
// uuid, room token and the member's uid, plus the switches the classroom sets.
package com.herewhite.sdk;

/**
 * Holds the room uuid, token and uid given at construction, plus three switches whose setters just
 * store the value given.
 */
public class RoomParams {
    private final String uuid;
    private final String roomToken;
    private final String uid;
    private boolean disableNewPencil;
    private boolean disableCameraTransform;
    private boolean disableDeviceInputs;

    public RoomParams(String uuid, String roomToken, String uid) {
        this.uuid = uuid;
        this.roomToken = roomToken;
        this.uid = uid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public String getUid() {
        return uid;
    }

    public void setDisableNewPencil(boolean disableNewPencil) {
        this.disableNewPencil = disableNewPencil;
    }

    public boolean isDisableNewPencil() {
        return disableNewPencil;
    }

    public void setDisableCameraTransform(boolean disableCameraTransform) {
        this.disableCameraTransform = disableCameraTransform;
    }

    public boolean isDisableCameraTransform() {
        return disableCameraTransform;
    }

    public void setDisableDeviceInputs(boolean disableDeviceInputs) {
        this.disableDeviceInputs = disableDeviceInputs;
    }

    public boolean isDisableDeviceInputs() {
        return disableDeviceInputs;
    }
}
