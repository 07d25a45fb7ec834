/*
 * Callback that reports a progress bar's current progress along with its maximum.
 */
package com.cyrotec.kidlion.utils;

public interface OnProgressBarListener {

    /**
     * 进度条状态发生改变
     */
    void onProgressChange(int progress, int max);

}
