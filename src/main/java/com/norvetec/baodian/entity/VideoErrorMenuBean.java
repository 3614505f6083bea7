package com.norvetec.baodian.entity;

import java.util.List;

/**
 * 易错题视频目录。The chapters sit two data levels deep: getData().getData() is the Datas list,
 * each holding the chapter name sent back as the ChapterMenu of the list request.
 */
public class VideoErrorMenuBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public class DataBean {

        private List<Datas> data;

        public List<Datas> getData() {
            return data;
        }

        public class Datas {

            private String ChapterMenu;

            public String getChapterMenu() {
                return ChapterMenu;
            }
        }
    }
}
