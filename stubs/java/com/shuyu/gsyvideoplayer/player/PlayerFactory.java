// Stand-in for GSYVideoPlayer's engine choice (com.shuyu.gsyvideoplayer.player.PlayerFactory):
// makes engines of the class the app sets (SystemPlayerManager by default).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        Class<? extends IPlayerManager> type = playManager != null ? playManager : SystemPlayerManager.class;
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make player manager " + type, e);
        }
    }
}
