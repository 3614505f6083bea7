package com.norvetec.baodian.entity;

/**
 * Answer of getExamGuideChildInfo: the guide page of one exam-guide entry, whose data is the HTML
 * shown in the web view.
 */
public class ExamGuideThreeBean {

    private String data;

    public String getData() {
        return data;
    }
}
