// Stand-in for GSYVideoPlayer's global display settings (com.shuyu.gsyvideoplayer.utils.
// GSYVideoType): the render type and the screen scale ratio, kept for all players.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;
    public static final int GLSURFACE = 2;

    private static int renderType = TEXTURE;
    private static float screenScaleRatio;

    public static int getRenderType() {
        return renderType;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static float getScreenScaleRatio() {
        return screenScaleRatio;
    }

    public static void setScreenScaleRatio(float ratio) {
        screenScaleRatio = ratio;
    }
}
