/*
 * Holds a response whose data is a list of Menus. Each Menus holds two separate chapter lists of
 * VideoInfo, and each VideoInfo holds its own ChapterMenu list of further VideoInfo, so the data
 * forms a tree of any depth. Values only pass through getters and setters, and no code here walks
 * or checks the tree. Menus and VideoInfo are non-static inner classes, so creating either by hand
 * needs an outer VideoMissProblemMenuBean instance.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoMissProblemMenuBean {
    private String msg;
    private int status;
    private List<Menus> data;

    public List<Menus> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<Menus> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoMissProblemMenuBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }


    /**
     * Its two fields differ only in the case of their first letter and hold independent lists.
     * getChapterMenu and setChapterMenu use ChapterMenu, while getCchapterMenu and setCchapterMenu
     * use chapterMenu.
     */
    public class Menus {
        private List<VideoInfo> ChapterMenu;
        private List<VideoInfo> chapterMenu;

        /**
         * Returns the lowercase chapterMenu field. A list stored through setChapterMenu is not
         * visible here, and the reverse also holds.
         */
        public List<VideoInfo> getCchapterMenu() {
            return chapterMenu;
        }

        public List<VideoInfo> getChapterMenu() {
            return ChapterMenu;
        }

        public void setCchapterMenu(List<VideoInfo> chapterMenu) {
            this.chapterMenu = chapterMenu;
        }

        /**
         * Writes the capitalized ChapterMenu field only, leaving chapterMenu as it was.
         */
        public void setChapterMenu(List<VideoInfo> ChapterMenuList) {
            this.ChapterMenu = ChapterMenuList;
        }

        @Override
        public String toString() {
            // Prints both lists side by side, each as null when unset, so a reader can see which
            // of the two was filled.
            return "Menus{" +
                    "ChapterMenu=" + ChapterMenu +
                    ", chapterMenu=" + chapterMenu +
                    '}';
        }
    }

    public class VideoInfo {
        private int state;
        private int id;
        private String videoCode;
        /**
         * Lets a VideoInfo hold child VideoInfo entries, which may hold their own children. A null
         * or empty list leaves the node with no children.
         */
        private List<VideoInfo> ChapterMenu;
        private int percent;
        private int progress;
        /**
         * percent, progress and totalProgress are independent ints. Nothing here keeps them
         * consistent with one another.
         */
        private int totalProgress;
        private int type;
        private String name;

        public List<VideoInfo> getChapterMenu() {
            return ChapterMenu;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPercent() {
            return percent;
        }

        public int getProgress() {
            return progress;
        }

        public int getState() {
            return state;
        }

        public int getTotalProgress() {
            return totalProgress;
        }

        public int getType() {
            return type;
        }

        public String getVideoCode() {
            return videoCode;
        }

        public void setChapterMenu(List<VideoInfo> ChapterMenuList) {
            this.ChapterMenu = ChapterMenuList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTotalProgress(int totalProgress) {
            this.totalProgress = totalProgress;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideoCode(String videoCode) {
            this.videoCode = videoCode;
        }

        @Override
        public String toString() {
            // Recurses through ChapterMenu, printing every nested level, so the output grows with
            // the size of the tree. If a VideoInfo appeared inside its own subtree, the recursion
            // would not end and would throw StackOverflowError.
            return "VideoInfo{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", percent=" + percent +
                    ", progress=" + progress +
                    ", totalProgress=" + totalProgress +
                    ", type=" + type +
                    ", videoCode='" + videoCode + '\'' +
                    ", ChapterMenu=" + ChapterMenu +
                    '}';
        }
    }
}
