package com.norvetec.baodian.mvp.ui.views;

import android.view.View;

/**
 * One page of a mistake / favourite / note pager. PagerViewAdapter adds contentView to the pager
 * and calls loadData each time the page is instantiated.
 */
public abstract class MistakeQuestionView {
    public View contentView;

    /** Requests this page's questions and fills contentView with them. */
    public abstract void loadData();
}
