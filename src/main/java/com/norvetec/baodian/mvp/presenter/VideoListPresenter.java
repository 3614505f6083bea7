/*
 * Drives the playlist shown next to the video player and turns list choices into play requests.
 * restorePlayList must run first: it decodes a saved JSON list into one group at playList index 0,
 * marks the current item and attaches the adapter. Choosing an item, through the ItemClickListener
 * methods or playNextVideo, marks the new item, sets the title and sends a request tagged with a
 * numeric code. doInBackground uses that code to call the matching httpUtils method, and onSuccess
 * parses the reply in dataModel and passes the video id and play auth to the activity.
 * currentIndex, videoType and vipLevel are shared across these steps.
 */
package com.norvetec.baodian.mvp.presenter;

import android.widget.ExpandableListView;

import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.alivideo.interfaces.VideoItemCallbacks;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.mvp.model.VideoPlayerModel;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.video.VideoPlayListAdapter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.ConfigHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListPresenter extends HttpPresenter implements VideoItemCallbacks.ItemClickListener {
    private VideoPlayerActivity playerActivity;
    private VideoPlayerModel dataModel;
    private ExpandableListView listView;
    private VideoPlayListAdapter adapter;
    private List<VideoPlayListBean> playList;
    /**
     * requestDataWithParams receives one of these codes, and doInBackground and onSuccess switch
     * on it. doInBackground hands any code it does not handle to the superclass.
     */
    private final int lunWenCode=5,gaoPinCode=6,mingShiCode=7,feedbackCode=52,pageCode=62,detailCode=72;
    /**
     * vipLevel is set only by restorePlayList for PaperVideo and otherwise stays 0, which
     * playLunWenVideo treats as non-VIP. currentIndex is the position of the playing item within
     * the group's child list.
     */
    private int vipLevel,currentIndex;
    /**
     * The value set by initPlayList or restorePlayList chooses which child list playNextVideo
     * walks. Values other than the three literals make playNextVideo do nothing.
     */
    private String videoType;

    public VideoListPresenter(VideoPlayerActivity activity){
        super(activity);
        this.playerActivity=activity;
        listView =activity.getVideoLists();
        // Passing null removes ExpandableListView's default group expand indicator.
        listView.setGroupIndicator(null);
        dataModel=new VideoPlayerModel(playerActivity);
        // The list starts empty, so every playList.get(0) below needs restorePlayList to have
        // added the group.
        playList=new ArrayList<>();

    }
    /**
     * Advances only when an item exists after currentIndex. For example, with 5 items and
     * currentIndex 3 it plays index 4, and at index 4 it does nothing. videoType must be set,
     * because switching on a null String throws.
     */
    public void playNextVideo(){
        if(playList!=null){
            VideoPlayListBean item=playList.get(0);
            switch (videoType){
                case "msqtfdk":
                    if(playList.get(0).getChildMSItems()!=null&&currentIndex<playList.get(0).getChildMSItems().size()-1){
                        VideoMingShiListBean.MingShiDataBean msInfo=item.getChildMSItems().get(currentIndex+1);
                        playMingShiVideo(msInfo.getVideoName(),msInfo.getId(),currentIndex+1);
                    }break;
                case "gpkdcck":
                    if(playList.get(0).getChildGPItems()!=null&& currentIndex<playList.get(0).getChildGPItems().size()-1){
                        VideoGaoPinMenus.Menus gpInfo=item.getChildGPItems().get(currentIndex+1);
                        playGaoPinVideo(gpInfo.getVideoName(),gpInfo.getId(),currentIndex+1);
                    }break;
                // A paper item still goes through playLunWenVideo's VIP check, so a non-VIP user
                // at index 0 gets the dialog instead of index 1.
                case "PaperVideo":
                    if(playList.get(0).getChildLWItems()!=null&& currentIndex<playList.get(0).getChildLWItems().size()-1){
                        VideoMissProblemMenuBean.VideoInfo lwInfo=item.getChildLWItems().get(currentIndex+1);
                        playLunWenVideo(lwInfo.getId(),currentIndex+1);
                    }
                    break;
                default:break;
            }
        }
    }
    @Override
    public void playLunWenVideo(int id, int position) {
        // non-VIP users may only play the first paper video
        if(vipLevel==0&&position!=0){
            showPaperDialog();
        }else {
            playerActivity.resetFeedbackTags();
            Map<String, Object> param = new HashMap<>();
            // Ids are stored as strings because doInBackground reads them back with a String cast
            // and Integer.valueOf.
            param.put("id", id+"");
            // The request goes out before the list is updated. Playback itself starts only after
            // onSuccess hands the reply to the activity.
            requestDataWithParams(lunWenCode, param);

            // The old item is cleared before currentIndex changes; doing these steps the other way
            // round would clear the new item instead. When position equals currentIndex, the item
            // ends with state 1.
            playList.get(0).getChildLWItems().get(currentIndex).setState(0);
            playList.get(0).getChildLWItems().get(position).setState(1);
            String videoName=playList.get(0).getChildLWItems().get(position).getName();
            playerActivity.setTitle(videoName);
            currentIndex =position;
            // This redraws the list so the moved state shows. It needs the adapter that only
            // restorePlayList creates.
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void playMingShiVideo(String videoName, int id, int position) {
        playerActivity.resetFeedbackTags();
        Map<String, Object> param = new HashMap<>();
        param.put("id", id+"");
        param.put("videoName",videoName);
        requestDataWithParams(mingShiCode, param);

        playList.get(0).getChildMSItems().get(currentIndex).setState(0);
        playList.get(0).getChildMSItems().get(position).setState(1);
        String name=playList.get(0).getChildMSItems().get(position).getVideoName();
        playerActivity.setTitle(name);
        currentIndex =position;
        adapter.notifyDataSetChanged();
    }
    @Override
    public void playGaoPinVideo(String videoName, int id, int position) {
        playerActivity.resetFeedbackTags();
        Map<String, Object> param = new HashMap<>();
        param.put("id",id+"");
        param.put("videoName",videoName);
        requestDataWithParams(gaoPinCode,param);

        playList.get(0).getChildGPItems().get(currentIndex).setState(0);
        playList.get(0).getChildGPItems().get(position).setState(1);
        String name=playList.get(0).getChildGPItems().get(position).getVideoName();
        playerActivity.setTitle(name);
        currentIndex =position;
        adapter.notifyDataSetChanged();
    }
    /**
     * Requests play info for a single item decoded from json without building the list, so
     * playList, currentIndex and the adapter stay as they were. An unknown type returns before any
     * request, but only after videoType has already been overwritten.
     */
    public void initPlayList(String type, String json) {
        videoType=type;
        Map<String,Object> param=new HashMap<>();
        int code=0;
        switch (type){
            case "PaperVideo":
                VideoMissProblemMenuBean.VideoInfo lwInfo=dataModel.gson.fromJson(json,VideoMissProblemMenuBean.VideoInfo.class);
                param.put("id",lwInfo.getId()+"");code=lunWenCode;
                break;
            case "gpkdcck":
                VideoGaoPinMenus.Menus gpInfo=dataModel.gson.fromJson(json,VideoGaoPinMenus.Menus.class);
                param.put("id",gpInfo.getId()+"");param.put("videoName",gpInfo.getVideoName());
                code=gaoPinCode;
                break;
            case "msqtfdk":
                VideoMingShiListBean.MingShiDataBean msInfo=dataModel.gson.fromJson(json,VideoMingShiListBean.MingShiDataBean.class);
                param.put("id",msInfo.getId()+"");param.put("videoName",msInfo.getVideoName());
                code=mingShiCode;
                break;
            default:return;
        }
        requestDataWithParams(code,param);
    }
    /**
     * Rebuilds the one-group playlist from a saved JSON object. The object holds position_video,
     * item (the child list as a JSON string) and, for paper videos, vip as a string.
     */
    public void restorePlayList(String title, String response, String type){
        videoType=type;
        Map<String,Object> videoInfo=dataModel.gson.fromJson(response,Map.class);
        // Gson decodes numbers in an untyped Map as Double, so the value is cast to Double and
        // then truncated; for example, 2.0 becomes index 2.
        currentIndex = new Double((Double) videoInfo.get("position_video")).intValue();
        String info=(String) videoInfo.get("item");
        // childType tells the adapter which item list to show: 1 paper, 2 gaopin, 3 mingshi
        int parentID=1,childType=0;
        VideoPlayListBean videoist=new VideoPlayListBean(title);
        videoist.setParentID(parentID);videoist.setName(title);
        switch (type){
            case "PaperVideo":
                vipLevel=Integer.valueOf((String) videoInfo.get("vip"));childType=1;
                // The anonymous TypeToken keeps the generic element type, so Gson builds a list of
                // the bean class rather than a list of maps.
                videoist.setChildLWItems(dataModel.gson.fromJson(info,new TypeToken<ArrayList<VideoMissProblemMenuBean.VideoInfo>>() {}.getType()));
                playList.add(videoist);
                // Marks the restored item as playing and shows its name as the title. currentIndex
                // must fall inside the decoded list, or get throws.
                playList.get(0).getChildLWItems().get(currentIndex).setState(1);
                String videoName=playList.get(0).getChildLWItems().get(currentIndex).getName();
                playerActivity.setTitle(videoName);
                break;
            case "gpkdcck":
                videoist.setChildGPItems(dataModel.gson.fromJson(info,new TypeToken<ArrayList<VideoGaoPinMenus.Menus>>() {}.getType()));
                playList.add(videoist); childType =2;
                playList.get(0).getChildGPItems().get(currentIndex).setState(1);
                String videoName2=playList.get(0).getChildGPItems().get(currentIndex).getVideoName();
                playerActivity.setTitle(videoName2);
                break;
            case "msqtfdk":
                videoist.setChildMSItems(dataModel.gson.fromJson(info,new TypeToken<ArrayList<VideoMingShiListBean.MingShiDataBean>>() {}.getType()));
                playList.add(videoist); childType =3;
                playList.get(0).getChildMSItems().get(currentIndex).setState(1);
                String name=playList.get(0).getChildMSItems().get(currentIndex).getVideoName();
                playerActivity.setTitle(name);
                break;
            // An unknown type adds no group and leaves childType at 0, but the adapter is still
            // created over the empty list.
            default:break;
        }
        // The adapter is created only here, which is why the play methods and playNextVideo need a
        // prior restore.
        adapter=new VideoPlayListAdapter(this,playerActivity,playList, 0, childType,0);
        listView.setAdapter(adapter);
        // Opening group 0 makes its child items visible without a tap.
        listView.expandGroup(0);
    }
    @Override
    public Object doInBackground(int code, Map<String, Object> params) throws Exception {
            switch (code){
                case lunWenCode:
                    int lwId=Integer.valueOf((String)params.get("id"));
                    return httpUtils.getLunWenPlayVideoInfo(dataModel.getUserLoginInfo().getGuid(),dataModel.getUserLoginInfo().getAppID(),lwId);
                case gaoPinCode:String gpVideoName=(String)params.get("videoName");
                    int gpId=Integer.valueOf((String)params.get("id"));
                    return httpUtils.getGaoPinPlayVideoInfo(dataModel.getUserLoginInfo().getGuid(),dataModel.getUserLoginInfo().getAppID(),gpId,1,dataModel.getUserLoginInfo().getUserID(),gpVideoName);
                case mingShiCode:
                    String msVideoName=(String)params.get("videoName");
                    int msId=Integer.valueOf((String)params.get("id"));
                    return httpUtils.getMingShiPlayVideoInfo(dataModel.getUserLoginInfo().getGuid(),dataModel.getUserLoginInfo().getAppID(),msId,1,dataModel.getUserLoginInfo().getUserID(),msVideoName);
                // Feedback is always about the paper item selected when it was submitted, together
                // with the group name. Only submitFeedback sends this code, and it does so only for
                // PaperVideo.
                case feedbackCode:
                    // Unlike the play cases, credentials here come from dataModel's getGuid2 and
                    // getAppId, not from getUserLoginInfo.
                    VideoPlayListBean palyInfo=playList.get(0);
                    VideoMissProblemMenuBean.VideoInfo videoInfo=(VideoMissProblemMenuBean.VideoInfo) params.get("item");
                    String errortype=(String) params.get("errortype");
                    String fbcontent=(String) params.get("fbcontent");
                    return httpUtils.setUseranKuiLW(dataModel.getGuid2(), dataModel.getAppId()+"",1,errortype,fbcontent,5,videoInfo.getName(),palyInfo.getName(),"");
                default:
                    return super.doInBackground(code,params);
            }
    }

    @Override
    public void onSuccess(int code, Object result, Map<String, Object> params) throws Exception {
        // A null result is dropped for every code, including feedback.
        if(result==null)return;
        switch (code){
            // Each play code parses the reply into dataModel and reads it back with getPlayerInfo.
            // If the bean is null, nothing is loaded; otherwise its video id and play auth go to
            // loadVideoInfo.
            case lunWenCode:dataModel.parsePlayerInfo((String)result);
                VideoPlayerBean lunWenBean=dataModel.getPlayerInfo();
                if(lunWenBean==null)return;
                playerActivity.loadVideoInfo(lunWenBean.getData().getVideoMeta().getVideoId(),lunWenBean.getData().getPlayAuth());
                break;
            case gaoPinCode:dataModel.parsePlayerInfo((String)result);
                VideoPlayerBean gaoPinBean=dataModel.getPlayerInfo();
                if(gaoPinBean==null)return;
                playerActivity.loadVideoInfo(gaoPinBean.getData().getVideoMeta().getVideoId(),gaoPinBean.getData().getPlayAuth());
                break;
            case mingShiCode:dataModel.parsePlayerInfo((String)result);
                VideoPlayerBean mingShiBean=dataModel.getPlayerInfo();
                if(mingShiBean==null)return;
                playerActivity.loadVideoInfo(mingShiBean.getData().getVideoMeta().getVideoId(),mingShiBean.getData().getPlayAuth());
                break;
            case feedbackCode:
                // The toast appears only when isAddSuccess accepts the reply; a rejected
                // submission shows nothing.
                if(dataModel.isAddSuccess((String)result)){
                    playerActivity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
                }
                break;
            default:break;
        }
    }
    /**
     * Reads two values from ConfigHelper, one under the "PaperVideo" key and one from the
     * no-argument getValue, and passes both to the dialog manager.
     */
    public void showPaperDialog(){
        String url=ConfigHelper.getInstance(playerActivity).getValue("PaperVideo");
        String dangQianRenZhengGuZhangLianJie= ConfigHelper.getInstance(playerActivity).getValue();
        DialogManager.getInstance().showBcDtyDialog(playerActivity,dangQianRenZhengGuZhangLianJie,url);
    }
    /**
     * Any playType other than "PaperVideo" returns without sending a request. The map carries the
     * paper item object at currentIndex at call time, so a restored paper list is required.
     */
    public void submitFeedback(String errorType, String reportContent, String playType) {
        Map<String,Object> title=new HashMap<>();
        title.put("errortype",errorType);
        title.put("fbcontent",reportContent);
        switch (playType){
            case "PaperVideo":
                title.put("fbtype",5);
                title.put("item",playList.get(0).getChildLWItems().get(currentIndex));
                requestDataWithParams(feedbackCode,title);
                break;
            default:break;
        }

    }

}
