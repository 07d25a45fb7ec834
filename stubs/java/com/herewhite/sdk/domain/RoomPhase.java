// Stand-in for the Netless whiteboard SDK's connection phase (com.herewhite.sdk.domain.RoomPhase);
// the constant names are lower case, as the classroom compares phase.name() with "connected".
package com.herewhite.sdk.domain;

public enum RoomPhase {
    connecting,
    connected,
    reconnecting,
    disconnecting,
    disconnected
}
