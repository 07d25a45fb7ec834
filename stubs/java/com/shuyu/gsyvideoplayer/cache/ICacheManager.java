// Stand-in for GSYVideoPlayer's media cache interface (com.shuyu.gsyvideoplayer.cache.ICacheManager;
// no registry here serves GSYVideoPlayer). The player stand-in fetches no media, so there is
// nothing to cache: an implementation only names the cache the app chose.
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
}
