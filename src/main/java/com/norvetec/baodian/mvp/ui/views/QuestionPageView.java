package com.norvetec.baodian.mvp.ui.views;

import android.view.View;
import android.widget.ExpandableListView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.MyMistakePresenter2;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;

/**
 * A page of MyMistakeTwoActivity: an expandable list of up to 50 questions of the list named by
 * the tag (我的错题 / 我的收藏 / 我的笔记). The page index is the page asked from the server.
 */
public class QuestionPageView extends MistakeQuestionView {
    public ExpandableListView expandableListView;
    private MyMistakeTwoActivity activity;
    private int page;
    private String tag;

    public QuestionPageView(MyMistakeTwoActivity activity, int page, String tag) {
        this.activity = activity;
        this.page = page;
        this.tag = tag;
        contentView = View.inflate(activity, R.layout.my_mistake_iteam, null);
        expandableListView = contentView.findViewById(R.id.mistakeList);
    }

    @Override
    public void loadData() {
        new MyMistakePresenter2(activity, this).loadTab(page, tag);
    }
}
