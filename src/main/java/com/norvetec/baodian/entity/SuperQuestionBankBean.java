package com.norvetec.baodian.entity;

import java.util.List;

/**
 * The chapter menu of a question bank, parsed from Chapter_List_Bean's chapterMenuJson: a root
 * whose Childs are the chapters, each chapter holding its own Childs down to the leaves. Field
 * names follow the JSON keys.
 */
public class SuperQuestionBankBean {

    public List<QuestionBankBean> Childs;

    /**
     * One chapter: its ID and Name, the number of questions (TestNum), how many the user has done
     * (DoneNum) and got right (RightNum), and its sub-chapters (null or empty at a leaf).
     */
    public static class QuestionBankBean {
        public int ID;
        public String Name;
        public int TestNum;
        public int DoneNum;
        public int RightNum;
        public List<QuestionBankBean> Childs;
    }
}
