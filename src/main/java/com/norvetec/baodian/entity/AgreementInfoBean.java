package com.norvetec.baodian.entity;

/**
 * An agreement's text as the server gives it: status, msg and data.html (the agreement page).
 */
public class AgreementInfoBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String html;

        public String getHtml() {
            return html;
        }
    }
}
