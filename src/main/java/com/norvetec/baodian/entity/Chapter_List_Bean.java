package com.norvetec.baodian.entity;

/**
 * A class's chapter menu: data.chapterMenuJson is the menu tree as JSON text, parsed by the
 * callers.
 */
public class Chapter_List_Bean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String chapterMenuJson;

        public String getChapterMenuJson() {
            return chapterMenuJson;
        }
    }
}
