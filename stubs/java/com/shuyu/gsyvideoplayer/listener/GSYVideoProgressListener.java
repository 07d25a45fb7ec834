// Stand-in for GSYVideoPlayer's progress listener (com.shuyu.gsyvideoplayer.listener.
// GSYVideoProgressListener): progress and secProgress in percent, times in ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
