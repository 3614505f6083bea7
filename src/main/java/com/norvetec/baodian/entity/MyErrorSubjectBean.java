package com.norvetec.baodian.entity;

/**
 * One page of the user's mistakes, favourites or notes (getMyMisTakeData, getMyCollection,
 * getMynote). Only the total count in data is read here: ErrorSubjectModel and ErrorPageModel
 * split it into pages of 50. The questions of the page are read from the same answer as a Map.
 */
public class MyErrorSubjectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** the total number of entries of the list, over all pages */
        private int count;

        public int getCount() {
            return count;
        }
    }
}
