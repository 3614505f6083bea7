/*
 * Shows the list of books for the SpeakPoint video menu and opens a book's chapter menu when an
 * item is tapped. The constructor shows a loading dialog and takes the list view from the
 * activity, and setupAdapter binds an adapter over bookList. loadMenu then fires two requests: the
 * book menu (type 1) and the user's recent videos (type 2). Only the book menu response changes
 * the screen, by refilling bookList and closing the dialog.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvetec.baodian.entity.VideoSpeekKnowledgeBean;
import com.norvetec.baodian.mvp.model.VideoBookModel;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointChapterMenuActivity;
import com.norvetec.baodian.mvp.ui.adapter.video.VideoBookAdapter;
import com.norvetec.baodian.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 说点
 */

public class SpeakPointBookMenuPresenter extends BasePresenter implements AdapterView.OnItemClickListener {
    private SpeakPointBookMenuActivity activity;
    private ListView listView;
    private VideoBookModel model;
    private VideoBookAdapter adapter;
    private PreferenceHelper preferences;

    /**
     * Passed to the adapter in setupAdapter; showBooks changes this list in place and then
     * notifies the adapter.
     */
    private List<VideoSpeekKnowledgeBean.VideoBookBeanData> bookList;


    public SpeakPointBookMenuPresenter(SpeakPointBookMenuActivity activity) {
        super(activity);
        this.activity = activity;
        activity.showLoadingDialog();

        model = new VideoBookModel(activity);
        // The activity returns the ListView that this presenter fills and listens to for taps.
        listView = activity.showNetworkTipIfOffline();
        listView.setOnItemClickListener(this);

        preferences = PreferenceHelper.getInstance(activity);

        bookList = new ArrayList<>();

    }


    public void loadMenu() {
        // Type 1 loads the book list and type 2 the user's recent videos.
        requestData(1);
        requestData(2);
    }

    public void setupAdapter(Context context, int itemViewType) {
        adapter = new VideoBookAdapter(bookList, context, itemViewType);
        listView.setAdapter(adapter);
    }

    public void showBooks(List<VideoSpeekKnowledgeBean.VideoBookBeanData> bookBeen) {
        bookList.clear();
        bookList.addAll(bookBeen);
        // setupAdapter must have run before the first book response arrives, because adapter is
        // only assigned there.
        adapter.notifyDataSetChanged();
        activity.dismissLoadingDialog();
    }


    @Override
    public Object doInBackground(int requestType) throws Exception {
        switch (requestType) {
            case 1:
                return httpUtils.getSpeakPointVideoMenuOne(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID());
            case 2:
                return httpUtils.getUserRecentVideo(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), 4);
            default:
                return super.doInBackground(requestType);
        }
    }

    @Override
    public void onFailure(int requestType, int errCode, Object error) {
        // Only a failed book request closes the loading dialog; a failed recent-video request
        // leaves the screen unchanged.
        if (requestType == 1) {
            activity.dismissLoadingDialog();
        }
    }

    @Override
    public void onSuccess(int requestType, Object data) {
        if (data == null) {
            return;
        }
        switch (requestType) {
            case 1:
                String json = (String) data;
                model.parseSpeakKnowledge(json);
                List<VideoSpeekKnowledgeBean.VideoBookBeanData> books = model.getBooks();
                showBooks(books);
                break;

            case 2:
                json = (String) data;
                model.parseRecentVideo(json);
                model.getRecentVideo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes bookList directly, the same list the adapter was built over, and the
        // chapter screen receives bookID and bookName as extras.
        int bookId = bookList.get(position).getBookID();
        String bookName = bookList.get(position).getBookName();
        Intent intent = new Intent();
        intent.putExtra("bookID",bookId);
        intent.putExtra("bookName",bookName);
        intent.setClass(activity,SpeakPointChapterMenuActivity.class);
        activity.startActivity(intent);
    }
}
