// Stand-in for GSYVideoPlayer's cache choice (com.shuyu.gsyvideoplayer.cache.CacheFactory): keeps
// the cache manager class the app sets.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<? extends ICacheManager> cacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }

    public static Class<? extends ICacheManager> getCacheManager() {
        return cacheManager;
    }
}
