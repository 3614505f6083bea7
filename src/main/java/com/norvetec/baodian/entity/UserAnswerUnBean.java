/*
 * Wraps one text field whose sample value is a bracketed list of numbers; it is stored unparsed,
 * so callers must decode it, and toString prints it between single quotes.
 */
package com.norvetec.baodian.entity;

public class UserAnswerUnBean {

    /**
     * {"replsysJson":"{[0,2,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]}"}
     */
    private String replsysJson;

    public String getReplsysJson() {
        return replsysJson;
    }

    public void setReplsysJson(String replsysJson) {
        this.replsysJson = replsysJson;
    }

    @Override
    public String toString() {
        return "UserAnswerUnBean{" +
                "replsysJson='" + replsysJson + '\'' +
                '}';
    }


}
