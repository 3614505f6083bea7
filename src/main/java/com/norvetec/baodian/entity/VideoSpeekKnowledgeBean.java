/*
 * Holds a response whose data carries a list of books, each with an id, a name, an order id and a
 * sort id. The books are reached as getData().getBooks(), and either level may be null until it is
 * set.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoSpeekKnowledgeBean {

    private String msg;
    private int status;
    private VideoBookData data;

    public VideoBookData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(VideoBookData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoSpeekKnowledgeBean{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", data=" + data +
                '}';
    }

    public class VideoBookData {
        /**
         * Package-private, so code in the same package can reach it directly. It is null until
         * setBooks runs, and the list is stored without copying.
         */
        List<VideoBookBeanData> books;

        public List<VideoBookBeanData> getBooks() {
            return books;
        }

        public void setBooks(List<VideoBookBeanData> books) {
            this.books = books;
        }

        @Override
        public String toString() {
            return "VideoBookData{" +
                    "books=" + books +
                    '}';
        }
    }
    /**
     * Declared beside VideoBookData rather than inside it, but still an inner class of
     * VideoSpeekKnowledgeBean, so each instance needs an outer bean.
     */
    public class VideoBookBeanData {

        /**
         * OrderID and SortID are stored as given, and nothing here sorts the list by either of
         * them.
         */
        private int BookID;
        private String BookName;
        private int OrderID;
        private int SortID;

        public int getBookID() {
            return BookID;
        }

        public String getBookName() {
            return BookName;
        }

        public int getOrderID() {
            return OrderID;
        }

        public int getSortID() {
            return SortID;
        }

        public void setBookID(int bookID) {
            BookID = bookID;
        }

        public void setBookName(String bookName) {
            BookName = bookName;
        }

        public void setOrderID(int orderID) {
            OrderID = orderID;
        }

        public void setSortID(int sortID) {
            SortID = sortID;
        }

        @Override
        public String toString() {
            return "VideoBookBeanData{" +
                    "BookID=" + BookID +
                    ", BookName='" + BookName + '\'' +
                    ", OrderID=" + OrderID +
                    ", SortID=" + SortID +
                    '}';
        }
    }

}
