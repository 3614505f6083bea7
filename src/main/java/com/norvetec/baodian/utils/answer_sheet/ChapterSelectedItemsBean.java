package com.norvetec.baodian.utils.answer_sheet;

/**
 * One option of a choice question: its letter (ItemName), its text and whether it is the right one.
 */
public class ChapterSelectedItemsBean {
    private String itemName;
    private String content;
    private boolean right;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
