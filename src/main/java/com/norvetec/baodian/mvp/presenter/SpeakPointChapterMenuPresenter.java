/*
 * Loads the chapter tree of one SpeakPoint book and shows it in an expandable list. The
 * constructor reads bookName from the launching intent and the book id from the activity.
 * loadChapters sends request type 1 with that id, and onSuccess parses the reply into child items
 * plus a VIP flag that showChapters hands to a new adapter. The presenter passes itself to the
 * adapter as its action callback, and onAction shows a dialog built from two config values.
 */
package com.norvetec.baodian.mvp.presenter;

import android.widget.ExpandableListView;

import com.norvetec.baodian.callback.ActionCallbacks.ActionCallback;
import com.norvetec.baodian.entity.VideoSpeekCMenuBean;
import com.norvetec.baodian.mvp.model.VideoChapterMenuModel;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointChapterMenuActivity;
import com.norvetec.baodian.mvp.ui.adapter.video.ChapterExpandableAdapter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.ConfigHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 说点目录
 */

public class SpeakPointChapterMenuPresenter extends HttpPresenter implements ActionCallback {
    private SpeakPointChapterMenuActivity activity;
    private VideoChapterMenuModel model;
    private ExpandableListView chapterList;
    private List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> chapterItems;
    /**
     * Holds the book id taken from the activity and is sent as the menu id in request type 1.
     */
    private int chapterId;
    private ChapterExpandableAdapter chapterAdapter;
    private String bookName;

    public SpeakPointChapterMenuPresenter(SpeakPointChapterMenuActivity activity) {
        super(activity);
        this.activity = activity;
        bookName = activity.getIntent().getStringExtra("bookName");
        chapterList = activity.showNetworkTipIfOffline();
        // Hides the default group indicator of the expandable list.
        chapterList.setGroupIndicator(null);
        chapterItems = new ArrayList<>();
        model = new VideoChapterMenuModel(activity);
        chapterId = activity.getBookId();
    }




    @Override
    public void onAction() {
        // speakPoint has toString called on it, so the SpeakPoint config entry must be present for
        // the dialog to open.
        String speakPoint = ConfigHelper.getInstance(activity).getValue("SpeakPoint");
        String bcDty = ConfigHelper.getInstance(activity).getValue();
        DialogManager.getInstance().showBcDtyDialog(activity,bcDty,speakPoint.toString());
    }

    public void showChapters(List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> chapters,int isVip) {
        chapterItems.clear();
        chapterItems.addAll(chapters);
        // A new adapter is built on each call, after chapterItems is refilled, and it receives the
        // isVip flag, this callback and bookName.
        chapterAdapter = new ChapterExpandableAdapter(activity, chapterItems, isVip, this,bookName);
        chapterList.setAdapter(chapterAdapter);
        activity.dismissLoadingDialog();
    }

    public void loadChapters() {
        requestData(1);
    }

    @Override
    public Object doInBackground(int requestType) throws Exception {

        switch (requestType) {
            case 1:
                return httpUtils.getSpeakPointVideoNextMenu(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), chapterId);
        }
        return super.doInBackground(requestType);
    }

    @Override
    public void onFailure(int requestType, int errCode, Object error) {
        super.onFailure(requestType,errCode,error);
    }

    @Override
    public void onSuccess(int requestType, Object data) throws IllegalAccessException, InstantiationException {
        if (requestType == 1) {
            // The model keeps the parsed menu, which is read back through getChapterMenu2; its
            // children and isVip flag feed showChapters, which also closes the loading dialog.
            model.parseChapterMenu((String) data);
            VideoSpeekCMenuBean.ChapterMenuBeanData chapterMenu2 = model.getChapterMenu2();
            List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> childrens = chapterMenu2.getChilds();
            int isVip = chapterMenu2.getIsVip();
            showChapters(childrens,isVip);
        }
    }


}
