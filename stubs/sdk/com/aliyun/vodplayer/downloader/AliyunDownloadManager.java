// Stand-in for the Aliyun video player SDK's download manager (com.aliyun.vodplayer.downloader), which no
// registry serves. Plain stand-in: it fetches no media. A download started with a play auth waits until
// fewer than the configured maximum are running, then reports its progress in steps of ten per cent as
// time passes and finally its end, to every listener, through a Handler on the main looper.
package com.aliyun.vodplayer.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayer.media.AliyunPlayAuth;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class AliyunDownloadManager {

    private static final long STEP_MS = 500L;
    private static final int STEP_PERCENT = 10;

    private static AliyunDownloadManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadInfoListener> listeners = new ArrayList<>();
    private final ArrayDeque<AliyunPlayAuth> waiting = new ArrayDeque<>();
    private AliyunDownloadConfig config = new AliyunDownloadConfig();
    private int running;

    private AliyunDownloadManager() {
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager();
        }
        return instance;
    }

    public void setDownloadConfig(AliyunDownloadConfig config) {
        this.config = config;
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.add(listener);
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.remove(listener);
    }

    public void startDownload(AliyunPlayAuth playAuth) {
        waiting.add(playAuth);
        next();
    }

    private void next() {
        while (running < Math.max(1, config.getMaxNums()) && !waiting.isEmpty()) {
            running++;
            step(waiting.poll(), 0);
        }
    }

    private void step(AliyunPlayAuth playAuth, int percent) {
        handler.postDelayed(() -> {
            int now = Math.min(100, percent + STEP_PERCENT);
            for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                listener.onProgress(playAuth.getVid(), playAuth.getQuality(), now);
            }
            if (now < 100) {
                step(playAuth, now);
                return;
            }
            running--;
            for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                listener.onCompletion(playAuth.getVid(), playAuth.getQuality());
            }
            next();
        }, STEP_MS);
    }
}
