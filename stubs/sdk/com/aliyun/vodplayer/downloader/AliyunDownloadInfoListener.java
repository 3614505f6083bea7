// Stand-in for the Aliyun video player SDK's download listener (com.aliyun.vodplayer.downloader), which
// no registry serves: told how far a download of a video (by vid and quality) has got, and when it ends.
package com.aliyun.vodplayer.downloader;

public interface AliyunDownloadInfoListener {
    void onProgress(String vid, String quality, int percent);

    void onCompletion(String vid, String quality);
}
