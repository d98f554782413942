/*
 * An immutable pair of a problem type id and its label, both fixed by the constructor, with
 * getters only.
 */
package com.evrefen.android.Beans;

/**
 * 意见反馈的问题类型
 */
public class HelpAndReportProblemBean {
    private int problemId;
    private String problem;

    public HelpAndReportProblemBean(int problemId, String problem) {
        this.problemId = problemId;
        this.problem = problem;
    }

    public int getProblemId() {
        return problemId;
    }

    public String getProblem() {
        return problem;
    }
}
