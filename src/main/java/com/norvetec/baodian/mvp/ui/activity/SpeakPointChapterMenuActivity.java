/*
 * Shows the chapters of one speak-point book in an ExpandableListView. onCreate reads the book id
 * from the intent, binds the list and sets a fixed title. It then creates the presenter and asks
 * it to load the chapters. The book id is stored before loadChapters is called, and getBookId
 * returns it.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SpeakPointChapterMenuPresenter;
import com.norvetec.baodian.network.async.InitView;

public class SpeakPointChapterMenuActivity extends DbaseActivity implements InitView {


    @BindView(R.id.show_lists)
    ExpandableListView showLists;
    private int bookId;
    private SpeakPointChapterMenuPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak_point_chapter_menu);
        // The key is matched exactly as "bookID". A missing extra yields 0.
        bookId = getIntent().getIntExtra("bookID", 0);
        ButterKnife.bind(this);
        setTitle(getString(R.string.title_speak));
        // initUtil must come before netForView, because loadChapters is called on the presenter it
        // creates.
        initUtil();
        setViews();
        netForView();
    }


    @Override
    public void setViews() {


    }

    @Override
    public void initUtil() {
        presenter = new SpeakPointChapterMenuPresenter(this);
    }

    @Override
    public void findViews() {


    }

    @Override
    public void setListener() {

    }

    @Override
    public void netForView() {
        presenter.loadChapters();

    }

    public ExpandableListView showNetworkTipIfOffline() {
        return showLists;
    }

    /**
     * Returns 0 when the launching intent carried no "bookID" extra.
     */
    public int getBookId() {
        return bookId;
    }
}
