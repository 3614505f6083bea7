// Stand-in for the Aliyun video player SDK's download settings (com.aliyun.vodplayer.downloader), which
// no registry serves: the key file path, the folder downloads go to and how many run at once.
package com.aliyun.vodplayer.downloader;

public class AliyunDownloadConfig {
    private String secretImagePath;
    private String downloadDir;
    private int maxNums = 1;

    public void setSecretImagePath(String secretImagePath) {
        this.secretImagePath = secretImagePath;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public void setMaxNums(int maxNums) {
        this.maxNums = maxNums;
    }

    public String getSecretImagePath() {
        return secretImagePath;
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    public int getMaxNums() {
        return maxNums;
    }
}
