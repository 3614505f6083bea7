/*
 * Holds a response whose data is an AliVideoBean. That bean carries a PlayAuth string, a RequestId
 * and a VideoMeta object with cover URL, duration, status, title and video id. AliVideoBean and
 * VideoMetaBean are nested non-static inner classes, so a VideoMetaBean built by hand needs an
 * AliVideoBean, which in turn needs a VideoPlayerBean. None of the three declares toString, so
 * printing any of them shows only a class name and hash.
 */
package com.norvetec.baodian.entity;

public class VideoPlayerBean {
    private String msg;
    private int status;
    private AliVideoBean data;

    public AliVideoBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(AliVideoBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public class AliVideoBean {
        /**
         * Kept as an opaque string and returned unchanged by its getter. Nothing here parses or
         * checks it.
         */
        private String PlayAuth;
        private String RequestId;
        private VideoMetaBean VideoMeta;

        public String getPlayAuth() {
            return PlayAuth;
        }

        public String getRequestId() {
            return RequestId;
        }

        public VideoMetaBean getVideoMeta() {
            return VideoMeta;
        }

        public void setPlayAuth(String PlayAuth) {
            this.PlayAuth = PlayAuth;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public void setVideoMeta(VideoMetaBean VideoMeta) {
            this.VideoMeta = VideoMeta;
        }

        /**
         * Construction by hand chains through both outer levels, for example p.new AliVideoBean()
         * and then a.new VideoMetaBean().
         */
        public class VideoMetaBean {
            private String CoverURL;
            /**
             * Stored as a double, with no unit fixed anywhere in this code.
             */
            private double Duration;
            /**
             * This Status is a String and is separate from the int status of the outer response.
             */
            private String Status;
            private String Title;
            private String VideoId;

            public String getCoverURL() {
                return CoverURL;
            }

            public double getDuration() {
                return Duration;
            }

            public String getStatus() {
                return Status;
            }

            public String getTitle() {
                return Title;
            }

            public String getVideoId() {
                return VideoId;
            }

            public void setCoverURL(String CoverURL) {
                this.CoverURL = CoverURL;
            }

            public void setDuration(double Duration) {
                this.Duration = Duration;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setVideoId(String VideoId) {
                this.VideoId = VideoId;
            }
        }
    }
}
