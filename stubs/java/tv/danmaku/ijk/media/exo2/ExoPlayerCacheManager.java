// Stand-in for GSYVideoPlayer's ExoPlayer cache (tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
// no registry here serves it): the cache the app names; the player stand-in fetches no media, so
// it holds nothing.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

public class ExoPlayerCacheManager implements ICacheManager {
}
