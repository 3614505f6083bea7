package com.norvetec.baodian.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时工具
 * One shared countdown on the main looper. Starting it again replaces the running one. The first
 * tick is posted, not run at once, so a listener set right after start still gets every call.
 */
public class CountDownHelper {
    private static final long TICK_INTERVAL = 1000L;

    private static CountDownHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownListener listener;
    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remainTime = endTime - SystemClock.elapsedRealtime();
            if (remainTime <= 0) {
                listener.onFinish();
                return;
            }
            listener.onTick(remainTime);
            handler.postDelayed(this, Math.min(remainTime, TICK_INTERVAL));
        }
    };

    private CountDownHelper() {
    }

    public static CountDownHelper getInstance() {
        if (instance == null) {
            instance = new CountDownHelper();
        }
        return instance;
    }

    public void start(long millis) {
        handler.removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millis;
        handler.post(tick);
    }

    /**
     * Stops the countdown; onFinish is not called.
     */
    public void cancel() {
        handler.removeCallbacks(tick);
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }
}
