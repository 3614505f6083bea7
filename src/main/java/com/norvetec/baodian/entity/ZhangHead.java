/*
 * Maps a reply of data, msg and status, where data nests an analysisResult holding a Result list
 * of counters. Reaching any counter takes four hops: getData, getAnalysisResult, getResult, then
 * an element of the list. None of these types implements Serializable, so they cannot be used
 * where that interface is required.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class ZhangHead {

    private DataBean data;
    private String msg;
    private int status;

    /**
     * DataBean has no toString, so data prints in Object's default class-and-hash form and does
     * not show its analysis result.
     */
    @Override
    public String toString() {
        return "ZhangHead{" +
                "data=" + data +
                ", msg='" + msg + '\'' +
                ", status=" + status +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Gson maps by field name, so the reply must use the lowercase key analysisResult here and the
     * capitalised key Result one level down.
     */
    public static class DataBean {

        private AnalysisResultBean analysisResult;

        public AnalysisResultBean getAnalysisResult() {
            return analysisResult;
        }

        public void setAnalysisResult(AnalysisResultBean analysisResult) {
            this.analysisResult = analysisResult;
        }

        public static class AnalysisResultBean {

            private List<ResultBean> Result;

            public List<ResultBean> getResult() {
                return Result;
            }

            public void setResult(List<ResultBean> Result) {
                this.Result = Result;
            }

            /**
             * Prints Result through the list's toString. ResultBean has no override, so each
             * element shows as class-and-hash text.
             */
            @Override
            public String toString() {
                return "AnalysisResultBean{" +
                        "Result=" + Result +
                        '}';
            }

            /**
             * Every counter is a plain int. A key missing from the reply leaves its field at 0,
             * and that 0 cannot be told apart from a real zero.
             */
            public static class ResultBean {

                /**
                 * These are kept as independent totals, and nothing here ties testRightNum plus
                 * testErrorNum to testNum. A ratio such as 8 right of 10 must be computed by the
                 * caller, with a testNum of 0 handled separately.
                 */
                private int testNum;
                private int testRightNum;
                private int testErrorNum;
                private int forecastScore;
                /**
                 * The exam counters mirror the test counters above, with the same independence
                 * between total, right and wrong.
                 */
                private int examTestNum;
                private int examRightTestNum;
                private int examWrongTestNum;
                private int totalTestNum;
                private int noteNum;
                private int favNum;
                /**
                 * The getter and setter keep the same capitalised spelling, and Gson matches the
                 * YTMJTestCount key exactly.
                 */
                private int YTMJTestCount;

                public int getTestNum() {
                    return testNum;
                }

                public void setTestNum(int testNum) {
                    this.testNum = testNum;
                }

                public int getTestRightNum() {
                    return testRightNum;
                }

                public void setTestRightNum(int testRightNum) {
                    this.testRightNum = testRightNum;
                }

                public int getTestErrorNum() {
                    return testErrorNum;
                }

                public void setTestErrorNum(int testErrorNum) {
                    this.testErrorNum = testErrorNum;
                }

                public int getForecastScore() {
                    return forecastScore;
                }

                public void setForecastScore(int forecastScore) {
                    this.forecastScore = forecastScore;
                }

                public int getExamTestNum() {
                    return examTestNum;
                }

                public void setExamTestNum(int examTestNum) {
                    this.examTestNum = examTestNum;
                }

                public int getExamRightTestNum() {
                    return examRightTestNum;
                }

                public void setExamRightTestNum(int examRightTestNum) {
                    this.examRightTestNum = examRightTestNum;
                }

                public int getExamWrongTestNum() {
                    return examWrongTestNum;
                }

                public void setExamWrongTestNum(int examWrongTestNum) {
                    this.examWrongTestNum = examWrongTestNum;
                }

                public int getTotalTestNum() {
                    return totalTestNum;
                }

                public void setTotalTestNum(int totalTestNum) {
                    this.totalTestNum = totalTestNum;
                }

                public int getNoteNum() {
                    return noteNum;
                }

                public void setNoteNum(int noteNum) {
                    this.noteNum = noteNum;
                }

                public int getFavNum() {
                    return favNum;
                }

                public void setFavNum(int favNum) {
                    this.favNum = favNum;
                }

                public int getYTMJTestCount() {
                    return YTMJTestCount;
                }

                public void setYTMJTestCount(int YTMJTestCount) {
                    this.YTMJTestCount = YTMJTestCount;
                }
            }
        }
    }
}
