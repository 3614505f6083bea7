package com.norvetec.baodian.entity;

/**
 * The answer of getUserTime: a status (200 when the user has an exam date) and, in data, the exam
 * date the user chose (examTime, the text postUserTime uploaded).
 */
public class QuestionTimeBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String examTime;

        public String getExamTime() {
            return examTime;
        }
    }
}
