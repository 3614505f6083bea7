package com.norvetec.baodian.entity;

/**
 * The answer of getExamGuideChildInfo: data holds the HTML of one exam-guide page.
 */
public class ExamGuideThreeBean {
    private String data;

    public String getData() {
        return data;
    }
}
