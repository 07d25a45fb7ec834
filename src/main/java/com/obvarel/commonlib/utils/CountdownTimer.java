/*
 * Repeatedly calls a ChangeListener on the thread that called start. A java.util.Timer thread
 * posts a fixed message code to a Handler, and that Handler invokes doChange. start always calls
 * stop first, so an instance holds at most one Timer, task and Handler at a time. The Handler
 * field also marks which queued messages are still live. Two helpers turn second counts into
 * padded clock strings.
 */
package com.obvarel.commonlib.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {

    /**
     * Milliseconds before the first tick and between later ticks, passed unchanged to
     * Timer.schedule.
     */
    private int delay;
    private int period;
    private Timer timer;
    private TimerTask timerTask;
    private Handler handler;

    private ChangeListener listener;


    public CountdownTimer(int delay,int period,ChangeListener listener) {
        this.delay = delay;
        this.period = period;
        this.listener = listener;
    }


    public void start() {
        stop();
        // The no-argument Handler binds to the calling thread's Looper, so start must run on a
        // thread that has one, and doChange runs there.
        handler = new TimerHandler(this);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Read into a local once, so a stop on another thread between the null check and
                // the send cannot null it mid-use.
                Handler current = handler;
                if(current != null) {
                    current.obtainMessage(23566124).sendToTarget();
                }
            }
        };
        timer = new Timer();
        timer.schedule(timerTask  , delay , period);
    }



    public void stop() {
        if(timer != null) {
            timer.cancel();
        }
        if(timerTask != null){
            timerTask.cancel();
        }
        timerTask = null;
        if(handler != null) {
            handler.removeMessages(23566124);
        }
        handler = null;
        timer = null;
    }


    private void notifyChange() {
        if (listener != null) {
            listener.doChange();
        }
    }

    private static class TimerHandler extends Handler {
        WeakReference<CountdownTimer> owner;

        public TimerHandler(CountdownTimer ownerClass) {
            owner = new WeakReference<>(ownerClass);
        }

        @Override
        public void handleMessage(Message msg) {
            CountdownTimer ownerClass = owner.get();
            // The identity check drops messages still queued from a Handler that a later stop or
            // start replaced.
            if(ownerClass != null && ownerClass.handler == this && msg.what == 23566124) {
                ownerClass.notifyChange();
            }
            super.handleMessage(msg);
        }
    }


    public interface ChangeListener {
        void doChange();
    }

    /**
     * 秒数格式化为 HH:mm:ss
     * @param sec
     * @return
     */
    public  String formatHms(Long sec) {
        if (sec == null || sec < 0){
            return "00:00:00";
        }
        // 3725 seconds gives 01:02:05; from 100 hours up the hour field prints every digit, so
        // 360000 gives 100:00:00.
        String hStr = sec / 3600 > 0 ? sec / 3600 < 10 ? "0"+sec / 3600+":":sec / 3600+":" : "00:";
        String mStr = hStr + (sec % 3600 / 60 < 10 ? "0"+(sec % 3600 / 60) : (sec % 3600 / 60)) + ":";
        String sStr=mStr+(sec % 60 < 10 ? "0"+(sec % 60) : (sec % 60));
        return  sStr;
    }

    public  String formatMs(Long sec) {
        if (sec == null || sec < 0){
            return "00:00";
        }
        String mStr = "";
        long m = sec % 3600 / 60;
        mStr += m < 10 ? "0"+m : m;
        mStr += ":";
        long s = sec % 60;
        mStr += s < 10 ? "0"+s : s;

        return mStr;
    }
}
