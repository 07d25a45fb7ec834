// Stand-in for the permission requester's callback (com.permissions.request.PermissionCallback; the
// app's obfuscated com.a.a.c is this interface). onGranted gets the permissions held (all: every one
// asked for); onDenied gets those refused (never: refused for good, so only the settings screen can
// grant them).
package com.permissions.request;

import java.util.List;

public interface PermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
