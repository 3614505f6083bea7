// Stand-in for the Aliyun video player SDK (com.aliyun.vodplayer.media), which no registry serves.
// What a video is played by: its id (vid), the play authorisation and the wanted quality, made with the
// nested builder. The stand-in player and downloader fetch nothing, so the play authorisation is taken
// and not kept.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    private final String vid;
    private final String quality;

    private AliyunPlayAuth(String vid, String quality) {
        this.vid = vid;
        this.quality = quality;
    }

    public String getVid() {
        return vid;
    }

    public String getQuality() {
        return quality;
    }

    public static class AliyunPlayAuthBuilder {
        private String vid;
        private String quality;

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setPlayAuth(String playAuth) {
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public AliyunPlayAuth build() {
            return new AliyunPlayAuth(vid, quality);
        }
    }
}
