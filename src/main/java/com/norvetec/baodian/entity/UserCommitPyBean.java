package com.norvetec.baodian.entity;

/**
 * The server's answer to CommitUserPy (the answers of a session handed in as pyData). AnswerModel
 * keeps it; nothing reads a field of it.
 */
public class UserCommitPyBean {
}
