// Stand-in for the Aliyun video player SDK's download settings (com.aliyun.vodplayer.downloader), which
// no registry serves: the key file path, the folder downloads go to and how many run at once. The
// stand-in downloader writes no files, so only the number of downloads at once is used.
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadConfig {
    private int maxNums = 1;

    public void setSecretImagePath(String secretImagePath) {
    }

    public void setDownloadDir(String downloadDir) {
    }

    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }

    public int getMaxNums() {
        return maxNums;
    }
}
