// Stand-in for the Netless whiteboard SDK's scene state (com.herewhite.sdk.domain.SceneState): the
// scenes of the current directory, the current scene's path, its index in that directory, and the
// directory itself (contextPath).
package com.herewhite.sdk.domain;

public class SceneState {
    private final Scene[] scenes;
    private final String scenePath;
    private final int index;
    private final String contextPath;

    public SceneState(Scene[] scenes, String scenePath, int index, String contextPath) {
        this.scenes = scenes;
        this.scenePath = scenePath;
        this.index = index;
        this.contextPath = contextPath;
    }

    public Scene[] getScenes() {
        return scenes;
    }

    public String getScenePath() {
        return scenePath;
    }

    public int getIndex() {
        return index;
    }

    public String getContextPath() {
        return contextPath;
    }
}
