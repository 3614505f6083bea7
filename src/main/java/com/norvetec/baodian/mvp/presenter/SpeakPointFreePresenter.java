/*
 * Runs the free trial video screen: it loads a grouped list of free knowledge points, plays one
 * and shows the teachers. initPlaylist binds speakAdapter to playList and sends the free-list
 * request. Its response refills playList, selects the first item and asks for that item's play
 * info, which onSuccess passes to the activity's player. Selecting an item, through
 * onKnowledgeSelected or playNextKnowledge, updates the details text, requests play info and moves
 * the state-1 mark tracked by selectedGroup and selectedChild. The three request codes tie each
 * request in doInBackground to its handler in onSuccess.
 */
package com.norvetec.baodian.mvp.presenter;

import android.text.Html;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.interfaces.VideoItemCallbacks;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoSpeekDetailsInfo;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.mvp.model.VideoPlayerModel;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.video.TeacherAdapter;
import com.norvetec.baodian.mvp.ui.adapter.video.VideoSpeakAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakPointFreePresenter extends HttpPresenter implements VideoItemCallbacks.VideoPlayerListener {

    /**
     * Request codes shared by doInBackground and onSuccess; the values only need to differ from
     * each other.
     */
    private final int freeRequestCode = 1;
    private final int playRequestCode = 10;
    private final int teacherRequestCode = 11;

    private VideoPlayerActivity activity;
    private VideoPlayerModel model;
    private ExpandableListView expandableList;
    private VideoSpeakAdapter speakAdapter;
    private int pageIndex = 0;
    /**
     * Group and child index of the item whose state is 1. onKnowledgeSelected clears that item
     * before marking a new one.
     */
    private int selectedGroup;
    private int selectedChild;
    private TeacherAdapter teacherAdapter;
    private ListView teacherList;
    private RelativeLayout teacherEmptyLayout;
    /**
     * The same list object is handed to speakAdapter, so it is refilled in place rather than
     * replaced.
     */
    private List<VideoPlayListBean> playList;
    private TextView detailsText;

    public SpeakPointFreePresenter(VideoPlayerActivity activity){
        super(activity);
        this.activity =  activity;
        expandableList = activity.getVideoLists();
        detailsText = activity.getDetailsTxt();
        teacherList = activity.getTeacherList();
        // A zero divider height and a null group indicator remove the default list divider and the
        // expand arrow.
        teacherList.setDividerHeight(0);
        teacherEmptyLayout = activity.getTeacherEmptyLayout();
        expandableList.setGroupIndicator(null);
        model = new VideoPlayerModel(activity);
        playList = new ArrayList<>();
        this.activity.setTitle("试听");
    }

    private void setDetailsText(String text){
        // The text is wrapped in a pre element and parsed as HTML, so tags inside the knowledge
        // text render as markup rather than as plain characters.
        String content = "<pre>"+text+"</pre>";
        detailsText.setText(Html.fromHtml(content));
    }

    /**
     * Null or empty data hides the list and shows the empty layout; otherwise a new adapter is
     * built on each call.
     */
    private void showTeachers(List<VideoTeacherBean.DataBean.TeacherItem> data){
        if(data != null && data.size() > 0){
            teacherList.setVisibility(View.VISIBLE);
            teacherEmptyLayout.setVisibility(View.GONE);
            teacherAdapter = new TeacherAdapter(data,activity,R.layout.list_item_teacher_layout);
            teacherList.setAdapter(teacherAdapter);
        }else {
            teacherList.setVisibility(View.GONE);
            teacherEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void loadTeachers(){
        Map<String, Object> parma = new HashMap<>();
        // The empty map is still passed, though the teacher request reads no parameters;
        // doInBackground takes the Guid and AppID from the model.
        requestDataWithParams(teacherRequestCode,parma);
    }

    @Override
    public void onKnowledgeSelected(int groupPositon, int knowledgeID,int childPosition) {
        // The positions index playList directly and the child is cast to KnowledgeBeanData, so
        // they must come from the list the adapter shows.
        String knowledgeText = ((VideoSpeekDetailsInfo.KnowledgeBeanData) playList.get(groupPositon).getChildFreeItems().get(childPosition)).getKnowledgeText();
        setDetailsText(knowledgeText);

        Map<String, Object> playerParma = new HashMap<>();
        // The id travels as a string and is parsed back to an int in doInBackground.
        playerParma.put("knowledgeID",knowledgeID+"");
        requestDataWithParams(playRequestCode,playerParma);

        // 先取消旧的选中项，再选中新的，点击当前项时仍保持选中
        ((VideoSpeekDetailsInfo.KnowledgeBeanData) playList.get(selectedGroup).getChildFreeItems().get(selectedChild)).setState(0);
        ((VideoSpeekDetailsInfo.KnowledgeBeanData) playList.get(groupPositon).getChildFreeItems().get(childPosition)).setState(1);
        selectedChild = childPosition;
        selectedGroup = groupPositon;

        // Redraws the list so the moved state-1 mark shows.
        speakAdapter.notifyDataSetChanged();

    }

    /**
     * 播放下一个试听知识点：同组的下一个，组内已是最后一个时为下一组的第一个
     */
    public void playNextKnowledge() {
        // Example: selectedGroup 0 and selectedChild 2, with three children in group 0, give child
        // 3. That rolls over to group 1, child 0. Past the last group nothing is selected and
        // playback does not advance.
        int group = selectedGroup;
        int child = selectedChild + 1;
        if (child >= playList.get(group).getChildFreeItems().size()) {
            group++;
            child = 0;
        }
        if (group < playList.size()) {
            VideoSpeekDetailsInfo.KnowledgeBeanData next = playList.get(group).getChildFreeItems().get(child);
            onKnowledgeSelected(group, next.getKnowledgeID(), child);
        }
    }

    public void setPlayType(String groupPositon, String type) {
    }

    public void initPlaylist(String appName,String appVersion,String appSign){
        Map<String, Object> parma = new HashMap<>();
        requestDataWithParams(freeRequestCode,parma);

        // The adapter starts over the still empty playList; the free-list response fills it and
        // calls notifyDataSetChanged.
        speakAdapter = new VideoSpeakAdapter(this,activity,playList, pageIndex,0, 0);
        expandableList.setAdapter(speakAdapter);
    }

    public void release() {

    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws Exception {

        switch (requestCode){
            case freeRequestCode:
                return httpUtils.getFreeVideoInfo(model.getUserLoginInfo().getGuid(),model.getUserLoginInfo().getAppID());
            case playRequestCode:
                // Reverses the string conversion done when the request was queued; for example,
                // "42" becomes 42.
                int knowledgeId = Integer.parseInt((String) params.get("knowledgeID"));
                return httpUtils.getVideoPlayInfo(model.getUserLoginInfo().getGuid(), knowledgeId, model.getUserLoginInfo().getAppID());
            case teacherRequestCode:
                return httpUtils.getSpeakTeacherInfo(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID());
            default:
                return super.doInBackground(requestCode,params);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object data, Map<String, Object> params) throws Exception {

        switch (requestCode){
            case freeRequestCode:
                model.parseFreeJson((String) data);
                List<VideoPlayListBean> list = model.buildFreeList();
                // A null or empty list leaves the previous playList and selection as they were.
                if(list != null && list.size() > 0){
                    selectedGroup = 0;
                    selectedChild = 0;
                    playList.clear();
                    playList.addAll(list);
                    // The first group is expanded, and its first child is played, marked and
                    // described, matching the 0,0 selection set above.
                    expandableList.expandGroup(0);

                    Map<String, Object> playerParma = new HashMap<>();
                    playerParma.put("knowledgeID",((VideoSpeekDetailsInfo.KnowledgeBeanData) list.get(0).getChildFreeItems().get(0)).getKnowledgeID()+"");
                    requestDataWithParams(playRequestCode,playerParma);

                    ((VideoSpeekDetailsInfo.KnowledgeBeanData) playList.get(selectedGroup).getChildFreeItems().get(selectedChild)).setState(1);
                    speakAdapter.notifyDataSetChanged();

                    setDetailsText(((VideoSpeekDetailsInfo.KnowledgeBeanData) playList.get(selectedGroup).getChildFreeItems().get(selectedChild)).getKnowledgeText());
                }
                break;
            case playRequestCode:
                model.parsePlayerInfo((String) data);
                VideoPlayerBean playerBean = model.getPlayerInfo();
                // A null player bean is ignored; otherwise the video id and play auth go to the
                // activity's player.
                if(playerBean != null){
                    activity.loadVideoInfo(playerBean.getData().getVideoMeta().getVideoId(),playerBean.getData().getPlayAuth());
                }
                break;
            case teacherRequestCode:
                model.parseTeacherJson((String) data);
                showTeachers(model.getTeacherList());
                break;
            default:
                break;
        }
    }
}
