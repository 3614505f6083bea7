/*
 * Runs the video player screen: a one-group expandable list of knowledge points, the text summary
 * of the selected point and a teacher list. initPlayer reads the material id, start position and
 * free flag from a JSON string, builds the adapter over the still-empty playLists and requests the
 * material; on success the list is built, the current point is marked and its title and summary
 * are shown. Choosing a point, through the listener callback or playNextKnowledge, requests video
 * info whose success hands the video id and play auth to the activity. Only group 0 of playLists
 * is read, and currentIndex is the highlighted point's position inside it.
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
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.mvp.model.VideoPlayerModel;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.video.TeacherAdapter;
import com.norvetec.baodian.mvp.ui.adapter.video.VideoSpeakAdapter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.ConfigHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPlayerPresenter extends HttpPresenter implements VideoItemCallbacks.VideoPlayerListener {
    private VideoPlayerActivity activity;
    private ExpandableListView expandableList;
    private TextView summaryText;
    private ListView teacherListView;
    private RelativeLayout emptyView;
    private VideoPlayerModel videoModel;
    private String parentId, parentName;
    private List<VideoPlayListBean> playLists;

    private TeacherAdapter teacherAdapter;
    private VideoSpeakAdapter playListAdapter;

    /**
     * materialId is set in doInBackground when the material request runs and read by onSuccess for
     * that request to build the play list.
     */
    private int materialId;
    private final int REQUEST_MATERIAL_INFO = 1;
    private final int REQUEST_VIDEO_INFO = 10;
    private final int REQUEST_TEACHER_INFO = 11;
    private final int REQUEST_FEEDBACK = 12;
    /**
     * isFree 0 lets only the first point play; any other value lets every point play. It comes
     * from the JSON read in initPlayer.
     */
    private int isFree = 0;
    /**
     * currentIndex starts as position_video from initPlayer and is remapped by the model once the
     * play list arrives; the state swap in onKnowledgeSelected relies on it still naming the
     * previous point.
     */
    private int currentIndex;


    public VideoPlayerPresenter(VideoPlayerActivity activity) {
        super(activity);
        this.activity = activity;
        parentName = activity.getIntent().getStringExtra("parentName");
        expandableList = activity.getVideoLists();
        summaryText = activity.getDetailsTxt();

        teacherListView = activity.getTeacherList();
        teacherListView.setDividerHeight(0);
        emptyView = activity.getTeacherEmptyLayout();

        expandableList.setGroupIndicator(null);

        videoModel = new VideoPlayerModel(activity);
        playLists = new ArrayList<>();

    }

    private void showKnowledgeSummary(VideoPlayListKaoDian.KnowledgeItem item) {

        String s = "<pre>" + item.getKnowledgeText() + "</pre>";
        summaryText.setText(Html.fromHtml(s));
    }

    private void showTeacherList(List<VideoTeacherBean.DataBean.TeacherItem> list) {
        // A null or empty list hides the list view and shows the empty layout; otherwise a new
        // adapter is built for each response.
        if (list != null && list.size() > 0) {
            teacherListView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            teacherAdapter = new TeacherAdapter(list, activity, R.layout.list_item_teacher_layout);

            teacherListView.setAdapter(teacherAdapter);

        } else {
            teacherListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void requestTeachers() {
        requestDataWithParams(REQUEST_TEACHER_INFO, new HashMap<>());
    }

    /**
     * 选中不同知识点
     */
    @Override
    public void onKnowledgeSelected(int groupPosition, int ID, int childPosition) {

        // Without access only child 0 plays and any other child shows the SpeakPoint dialog; with
        // access any child plays. Lookups use group 0 whatever groupPosition is.
        if (isFree == 0) {
            //无权限，只能播放第一个知识点
            if (childPosition == 0) {
                //是试听视频知识点
                showKnowledgeSummary((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(childPosition));
                Map<String, Object> params = new HashMap<>();
                params.put("knowledgeID", ID + "");
                // After the request, the old point's state is cleared before the new one is set,
                // and only then does currentIndex move; going from 2 to 5 sets item 2 to 0, item 5
                // to 1 and currentIndex to 5. Moving currentIndex first would leave the old point
                // marked.
                requestDataWithParams(REQUEST_VIDEO_INFO, params);
                ((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(currentIndex)).setState(0);
                ((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(childPosition)).setState(1);
                String title = ((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(childPosition)).getSummary();
                activity.setTitle(title);
                currentIndex = childPosition;
                playListAdapter.notifyDataSetChanged();
                activity.resetFeedbackTags();
            } else {
                //不能点击的，需要购买考点视频
                showSpeakPointDialog();
            }
        } else {
            //有权限
            activity.resetFeedbackTags();
            showKnowledgeSummary((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(childPosition));
            Map<String, Object> params = new HashMap<>();
            params.put("knowledgeID", ID + "");
            requestDataWithParams(REQUEST_VIDEO_INFO, params);
            ((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(currentIndex)).setState(0);
            ((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(childPosition)).setState(1);
            String title = ((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(childPosition)).getSummary();
            activity.setTitle(title);
            currentIndex = childPosition;
            playListAdapter.notifyDataSetChanged();
        }


    }


    /**
     * Only ID is sent, as knowledgeID, which doInBackground parses with Integer.parseInt, so it
     * must be a decimal integer string.
     */
    public void requestKnowledgeVideo(String knowledgeText, String ID) {

        Map<String, Object> params = new HashMap<>();
        params.put("knowledgeID", ID);
        requestDataWithParams(REQUEST_VIDEO_INFO, params);
    }

    /**
     * knowledgeId carries a JSON object: MaterialCptID, position_video and isFree are read from
     * it, e.g. {"MaterialCptID":7,"position_video":3,"isFree":"1"} gives material 7, currentIndex
     * 3 and isFree 1.
     */
    public void initPlayer(String parentId, String knowledgeId, String currentIndex) {

        Map<String, Object> params = new HashMap<>();
        this.parentId = parentId;
        Map<String, Object> videoInfo = videoModel.gson.fromJson(knowledgeId,Map.class);
        params.put("MaterialCptID",videoInfo.get("MaterialCptID"));
        // Gson parses JSON numbers in a raw Map as Double, hence the cast to double and intValue;
        // a missing key or a non-number there throws, and isFree must be a string holding an
        // integer.
        int materialCptID = Double.valueOf((double) videoInfo.get("MaterialCptID")).intValue();
        this.currentIndex = Double.valueOf((double)videoInfo.get("position_video")).intValue();
        isFree = Integer.valueOf((String) videoInfo.get("isFree"));
        requestDataWithParams(REQUEST_MATERIAL_INFO,params);


        // The adapter is built over the empty playLists before the material response arrives;
        // onSuccess later fills that same list in place and notifies the adapter.
        playListAdapter = new VideoSpeakAdapter(this, activity, playLists, isFree, 1, materialCptID);
        expandableList.setAdapter(playListAdapter);

    }


    /**
     * 播放下一个知识点
     */
    public void playNextKnowledge() {

        //第几集视频
        if (playLists != null && playLists.get(0).getChildKaoDianItems() != null
                && currentIndex < (playLists.get(0).getChildKaoDianItems().size() - 1)) {
            // Advances only while currentIndex is below the last index: with five points and
            // currentIndex 3 it selects 4, and at 4 nothing happens. Without access the next point
            // is never child 0, so the SpeakPoint dialog shows instead.
            onKnowledgeSelected(playLists.get(0).getParentID(),
                    ((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(currentIndex + 1)).getKnowledgeID(),
                    currentIndex + 1);
        }


    }

    /**
     * 添加反馈信息
     */
    public void submitFeedback(String errorType, String fbContent, String knowledgeText) {
        Map<String, Object> params = new HashMap<>();
        params.put("errortype", errorType);
        params.put("fbcontent", fbContent);
        // group and item are added only when the play list has loaded.
        if (!playLists.isEmpty()) {
            params.put("group", playLists.get(0));
            params.put("item", playLists.get(0).getChildKaoDianItems().get(currentIndex));
        }

        requestDataWithParams(REQUEST_FEEDBACK, params);
    }

    /**
     * 试听弹框
     */
    public void showSpeakPointDialog() {
        String serPhone = videoModel.getAppVnName2();

        String vs_msg_video_faq = ConfigHelper.getInstance(activity).getValue("SpeakPoint");

        DialogManager.getInstance().showBcDtyDialog(activity, serPhone, vs_msg_video_faq);
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws Exception {

        // Each request code picks one CommonHttpUtils call using the user's login info; any other
        // code falls to the base, which returns null.
        switch (requestCode) {

            case REQUEST_TEACHER_INFO:
                return httpUtils.getSpeakTeacherInfo(videoModel.getUserLoginInfo().getGuid(), videoModel.getUserLoginInfo().getAppID());
            case REQUEST_VIDEO_INFO:  // 获取视频信息
                // knowledgeID travels as a string and is parsed here, e.g. "42" becomes 42; a
                // non-numeric value throws NumberFormatException.
                int knowledgeID = Integer.parseInt((String) params.get("knowledgeID"));
                return httpUtils.getVideoPlayInfo(videoModel.getUserLoginInfo().getGuid(), knowledgeID, videoModel.getUserLoginInfo().getAppID());

            case REQUEST_FEEDBACK:
                // The feedback is filed against the item selected when the feedback was submitted.
                VideoPlayListBean group = (VideoPlayListBean) params.get("group");
                VideoPlayListKaoDian.KnowledgeItem item = (VideoPlayListKaoDian.KnowledgeItem) params.get("item");
                String errType = (String) params.get("errortype");
                String fbContent = (String) params.get("fbcontent");

                return httpUtils.setUseranKuiKao(videoModel.getGuid2(), videoModel.getAppId() + "", item.getBookID(), 1, item.getMaterialCptID(),
                        item.getKnowledgeID() + "", errType, fbContent, 1, item.getSummary(), group.getName(), group.getParentName(), "");

            case REQUEST_MATERIAL_INFO:
                // Storing materialId here is what lets onSuccess pass it to buildPlayList later.
                materialId = Double.valueOf((double) params.get("MaterialCptID")).intValue();
                return httpUtils.getSpeakPointVideoInfo(videoModel.getUserLoginInfo().getGuid(), materialId, videoModel.getUserLoginInfo().getAppEName());
        }

        return super.doInBackground(requestCode, params);
    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        super.onFailure(requestCode, state, result);
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        // A null result ends handling for every request code.
        if (result == null)
            return;
        switch (requestCode) {
            case REQUEST_TEACHER_INFO: //处理老师信息列表
                videoModel.parseTeacherJson((String) result);
                showTeacherList(videoModel.getTeacherList());
                break;
            case REQUEST_VIDEO_INFO: // 视频播放数据解析处理
                videoModel.parsePlayerInfo((String) result);
                VideoPlayerBean playerBean = videoModel.getPlayerInfo();
                if (playerBean != null)
                    activity.loadVideoInfo(playerBean.getData().getVideoMeta().getVideoId(), playerBean.getData().getPlayAuth());
                break;
            case REQUEST_FEEDBACK:
                boolean isSuccess = videoModel.isAddSuccess((String) result);
                if (isSuccess) {
                    activity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
                }
                break;
            case REQUEST_MATERIAL_INFO:
                videoModel.parsePlayList((String) result);

                // buildPlayList uses parentId and parentName from setup and materialId from the
                // request; a null or empty list leaves the current list, highlight and title
                // unchanged.
                List<VideoPlayListBean> list = videoModel.buildPlayList(parentId, parentName, materialId);
                if (list != null && list.size() > 0) {

                    // The stored start position is remapped by the model before use; then the list
                    // is refilled in place, group 0 expanded, the point marked, and title, adapter
                    // and summary updated.
                    currentIndex = videoModel.indexOfKnowledge(list.get(0).getChildKaoDianItems(), currentIndex);
                    playLists.clear();
                    playLists.addAll(list);
                    expandableList.expandGroup(0);
                    ((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(currentIndex)).setState(1);
                    String title = ((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(currentIndex)).getSummary();
                    activity.setTitle(title);
                    playListAdapter.notifyDataSetChanged();
                    showKnowledgeSummary((VideoPlayListKaoDian.KnowledgeItem) playLists.get(0).getChildKaoDianItems().get(currentIndex));
                }
                break;

        }

    }
}
