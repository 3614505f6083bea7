package com.norvetec.baodian.entity;

/**
 * An agreement's text as the server gives it: data.html (the agreement page).
 */
public class AgreementInfoBean {
    private DataBean data;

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
