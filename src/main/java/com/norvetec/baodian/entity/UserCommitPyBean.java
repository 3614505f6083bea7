package com.norvetec.baodian.entity;

/**
 * The server's answer to CommitUserPy (the answers of a session handed in as pyData): a status
 * and its message. AnswerModel keeps it; nothing reads it further.
 */
public class UserCommitPyBean {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
