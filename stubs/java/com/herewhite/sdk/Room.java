// Stand-in for the Netless whiteboard SDK's room (com.herewhite.sdk.Room; no registry here serves
// the SDK). The whiteboard service is replaced by rooms kept in this process, by room uuid, for as
// long as the process lives: each keeps its scene directories, the current scene path and index,
// and every member that joined it. A new room holds one scene, "/init". Scene changes reach every
// member's listener (onRoomStateChanged); the member state given is merged into this member's state
// and reported too. The current scene's slide is shown in the WhiteboardView.
package com.herewhite.sdk;

import android.os.Handler;
import android.text.TextUtils;

import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Room {

    /** The rooms of this process, by uuid: the stand-in for the whiteboard service. */
    private static final Map<String, Shared> ROOMS = new HashMap<>();

    /** The state all members of one room share. */
    private static final class Shared {
        final Map<String, List<Scene>> dirs = new LinkedHashMap<>();
        String currentDir = "/";
        String currentName = "init";
        final List<Room> members = new ArrayList<>();

        Shared() {
            List<Scene> root = new ArrayList<>();
            root.add(new Scene("init"));
            dirs.put("/", root);
        }
    }

    private final WhiteSdk sdk;
    private final WhiteboardView view;
    private final RoomParams params;
    private final RoomListener listener;
    private final Handler mainHandler;
    private final MemberState memberState = new MemberState();
    private Shared shared;
    private boolean disableOperations;
    private boolean disableCameraTransform;
    private boolean disableSerialization = true;
    private String shownSrc;

    Room(WhiteSdk sdk, WhiteboardView view, RoomParams params, RoomListener listener, Handler mainHandler) {
        this.sdk = sdk;
        this.view = view;
        this.params = params;
        this.listener = listener;
        this.mainHandler = mainHandler;
        memberState.setCurrentApplianceName("pencil");
    }

    void connect() {
        synchronized (ROOMS) {
            shared = ROOMS.get(params.getUuid());
            if (shared == null) {
                shared = new Shared();
                ROOMS.put(params.getUuid(), shared);
            }
            shared.members.add(this);
        }
        render();
    }

    void release() {
        synchronized (ROOMS) {
            if (shared == null) {
                return;
            }
            shared.members.remove(this);
            shared = null;
        }
        mainHandler.post(() -> {
            listener.onPhaseChanged(RoomPhase.disconnecting);
            listener.onPhaseChanged(RoomPhase.disconnected);
        });
    }

    public String getUuid() {
        return params.getUuid();
    }

    // ---- scenes ----

    public SceneState getSceneState() {
        synchronized (ROOMS) {
            return sceneState(shared);
        }
    }

    public void getSceneState(Promise<SceneState> promise) {
        mainHandler.post(() -> {
            SceneState state = getSceneState();
            if (state == null) {
                promise.catchEx(new SDKError("room is disconnected"));
            } else {
                promise.then(state);
            }
        });
    }

    /** The scenes of the current scene directory. */
    public Scene[] getScenes() {
        SceneState state = getSceneState();
        return state == null ? null : state.getScenes();
    }

    /** Inserts the scenes into dir at index (a scene of the same name there is replaced). */
    public void putScenes(String dir, Scene[] scenes, int index) {
        String d = normalizeDir(dir);
        boolean current;
        synchronized (ROOMS) {
            if (shared == null || scenes == null) {
                return;
            }
            List<Scene> list = shared.dirs.get(d);
            if (list == null) {
                list = new ArrayList<>();
                shared.dirs.put(d, list);
            }
            int at = Math.max(0, Math.min(index, list.size()));
            for (Scene scene : scenes) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().equals(scene.getName())) {
                        list.remove(i);
                        if (i < at) {
                            at--;
                        }
                        break;
                    }
                }
                list.add(Math.min(at, list.size()), scene);
                at++;
            }
            current = d.equals(shared.currentDir);
        }
        if (current) {
            sceneChanged();
        }
    }

    /**
     * Goes to the scene at path ("/dir/name"); a path naming a scene directory goes to its first
     * scene. An unknown path changes nothing.
     */
    public void setScenePath(String path) {
        setScenePath(path, null);
    }

    public void setScenePath(String path, Promise<Boolean> promise) {
        boolean found = false;
        synchronized (ROOMS) {
            if (shared != null && path != null) {
                List<Scene> asDir = shared.dirs.get(normalizeDir(path));
                if (asDir != null && !asDir.isEmpty()) {
                    shared.currentDir = normalizeDir(path);
                    shared.currentName = asDir.get(0).getName();
                    found = true;
                } else {
                    int slash = path.lastIndexOf('/');
                    String dir = normalizeDir(slash <= 0 ? "/" : path.substring(0, slash));
                    String name = path.substring(slash + 1);
                    List<Scene> list = shared.dirs.get(dir);
                    if (list != null && indexOf(list, name) >= 0) {
                        shared.currentDir = dir;
                        shared.currentName = name;
                        found = true;
                    }
                }
            }
        }
        if (found) {
            sceneChanged();
        }
        if (promise != null) {
            final boolean ok = found;
            mainHandler.post(() -> {
                if (ok) {
                    promise.then(true);
                } else {
                    promise.catchEx(new SDKError("no scene at " + path));
                }
            });
        }
    }

    /** Goes to the scene at index in the current scene directory. */
    public void setSceneIndex(int index, Promise<Boolean> promise) {
        boolean ok = false;
        synchronized (ROOMS) {
            if (shared != null) {
                List<Scene> list = shared.dirs.get(shared.currentDir);
                if (list != null && index >= 0 && index < list.size()) {
                    shared.currentName = list.get(index).getName();
                    ok = true;
                }
            }
        }
        if (ok) {
            sceneChanged();
        }
        if (promise != null) {
            final boolean done = ok;
            mainHandler.post(() -> {
                if (done) {
                    promise.then(true);
                } else {
                    promise.catchEx(new SDKError("scene index " + index + " out of range"));
                }
            });
        }
    }

    // ---- member state and switches ----

    /** Merges the fields set in state into this member's state. */
    public void setMemberState(MemberState state) {
        if (state == null) {
            return;
        }
        final MemberState copy;
        synchronized (memberState) {
            if (state.getCurrentApplianceName() != null) {
                memberState.setCurrentApplianceName(state.getCurrentApplianceName());
            }
            if (state.getStrokeColor() != null) {
                memberState.setStrokeColor(state.getStrokeColor().clone());
            }
            if (state.getStrokeWidth() != null) {
                memberState.setStrokeWidth(state.getStrokeWidth());
            }
            copy = copyOf(memberState);
        }
        mainHandler.post(() -> listener.onRoomStateChanged(new RoomState(copy, null)));
    }

    public MemberState getMemberState() {
        synchronized (memberState) {
            return copyOf(memberState);
        }
    }

    public void disableOperations(boolean disable) {
        disableOperations = disable;
        view.setEnabled(!disable);
    }

    public boolean isDisableOperations() {
        return disableOperations;
    }

    public void disableCameraTransform(boolean disable) {
        disableCameraTransform = disable;
    }

    public void disableSerialization(boolean disable) {
        disableSerialization = disable;
    }

    /** Nothing is drawn here, so there is no step to undo. */
    public void undo() {
        mainHandler.post(() -> listener.onCanUndoStepsUpdate(0));
    }

    /** Shows the current slide fitted to the view (it always is). */
    public void scalePptToFit() {
        shownSrc = null;
        render();
    }

    /** There are no iframes here; the view is already fitted. */
    public void scaleIframeToFit() {
    }

    // ---- internals ----

    private void sceneChanged() {
        final List<Room> members;
        synchronized (ROOMS) {
            if (shared == null) {
                return;
            }
            members = new ArrayList<>(shared.members);
        }
        for (Room member : members) {
            member.mainHandler.post(() -> {
                SceneState state = member.getSceneState();
                if (state != null) {
                    member.render();
                    member.listener.onRoomStateChanged(new RoomState(null, state));
                }
            });
        }
    }

    /** Shows the current scene's slide in the WhiteboardView, or a blank page. */
    private void render() {
        SceneState state = getSceneState();
        if (state == null || view == null) {
            return;
        }
        Scene scene = state.getScenes()[state.getIndex()];
        String src = scene.getPpt() == null ? null : scene.getPpt().getSrc();
        if (src != null) {
            src = sdk.getCommonCallback().urlInterrupter(src);
        }
        String key = src == null ? "" : src;
        if (key.equals(shownSrc)) {
            return;
        }
        shownSrc = key;
        String body = src == null ? "" : "<img src=\"" + TextUtils.htmlEncode(src)
                + "\" style=\"max-width:100%;max-height:100%;display:block;margin:auto\"/>";
        view.loadDataWithBaseURL(null, "<html><body style=\"margin:0;background:#fff\">" + body
                + "</body></html>", "text/html", "utf-8", null);
    }

    private static SceneState sceneState(Shared shared) {
        if (shared == null) {
            return null;
        }
        List<Scene> list = shared.dirs.get(shared.currentDir);
        int index = Math.max(0, indexOf(list, shared.currentName));
        String path = ("/".equals(shared.currentDir) ? "" : shared.currentDir) + "/" + shared.currentName;
        return new SceneState(list.toArray(new Scene[0]), path, index, shared.currentDir);
    }

    private static int indexOf(List<Scene> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static String normalizeDir(String dir) {
        if (dir == null || dir.isEmpty()) {
            return "/";
        }
        String d = dir.startsWith("/") ? dir : "/" + dir;
        while (d.length() > 1 && d.endsWith("/")) {
            d = d.substring(0, d.length() - 1);
        }
        return d;
    }

    private static MemberState copyOf(MemberState s) {
        MemberState c = new MemberState();
        c.setCurrentApplianceName(s.getCurrentApplianceName());
        c.setStrokeColor(s.getStrokeColor() == null ? null : s.getStrokeColor().clone());
        if (s.getStrokeWidth() != null) {
            c.setStrokeWidth(s.getStrokeWidth());
        }
        return c;
    }
}
