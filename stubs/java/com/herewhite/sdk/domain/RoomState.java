// Stand-in for the Netless whiteboard SDK's room state change (com.herewhite.sdk.domain.RoomState):
// the parts that changed, the others null.
package com.herewhite.sdk.domain;

public class RoomState {
    private final MemberState memberState;
    private final SceneState sceneState;

    public RoomState(MemberState memberState, SceneState sceneState) {
        this.memberState = memberState;
        this.sceneState = sceneState;
    }

    public MemberState getMemberState() {
        return memberState;
    }

    public SceneState getSceneState() {
        return sceneState;
    }
}
