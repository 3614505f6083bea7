/*
 * Plays the videos of a one-group playlist for one of four play types: "SprintOldExam",
 * "SpeakError", "zdaljjk" and "jmdc". initPlaylist builds the group from JSON, marks the starting
 * item, sets the title and binds the expandable list adapter. After that, item clicks from the
 * adapter and playNext go through the play*Item methods, and setPlayType sends a request for a
 * single item. Each of these puts string parameters into a request whose action code is dispatched
 * in doInBackground to an httpUtils call. onSuccess turns the reply into a video id and play auth
 * for the activity. playList.get(0), currentIndex, playType and adapter are shared by all of these
 * methods, so initPlaylist must run before any item is played or feedback is sent.
 */
package com.norvetec.baodian.mvp.presenter;

import android.widget.ExpandableListView;

import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.alivideo.interfaces.VideoItemCallbacks;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.mvp.model.VideoPlayerModel;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.video.VideoExpandableAdapter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.ConfigHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPlayerPresenter2 extends HttpPresenter implements VideoItemCallbacks.VideoItemClickListener {

    private final int realExamRequestCode = 0x02;
    /**
     * Action code for real-exam video requests. setPlayType and playRealExamItem send it, and
     * doInBackground and onSuccess dispatch on it.
     */
    private final int realExamRequestCodeAlt = 0x14;
    private final int realExamRequestCodeSecond = 0x16;

    private final int errorRequestCode = 0x03;
    /**
     * Action code for "SpeakError" video requests, used the same way as the real-exam code.
     */
    private final int errorRequestCodeAlt = 0x1E;
    private final int errorRequestCodeSecond = 0x20;

    private final int zdalRequestCode = 0x04;
    /**
     * Action code for "zdaljjk" video requests. Its parameters carry an "id" instead of AllTestID
     * and ChildTableID.
     */
    private final int zdalRequestCodeAlt = 0x28;
    private final int zdalRequestCodeSecond = 0x2A;

    private final int ccbRequestCode = 0x05;
    private final int ccbRequestCodeAlt = 0x06;
    private final int ccbRequestCodeSecond = 0x07;

    private final int feedbackRequestCode = 0x08;
    private final int feedbackRequestCodeAlt = 0x09;


    /**
     * Action code for "jmdc" video requests. Its reply is parsed by parseOtherPlayerJson rather
     * than parsePlayerInfo.
     */
    private final int ccbPlayCode = 0x5A;
    /**
     * Action code for feedback on the current "jmdc" item, sent only by submitFeedback.
     */
    private final int feedbackPlayCode=0x5C;


    /**
     * One of the four type strings. It selects the child list in playNext and is set by
     * initPlaylist and setPlayType.
     */
    private String playType;
    private VideoExpandableAdapter adapter;
    /**
     * Created empty in the constructor. The rest of the class reads only element 0, the group
     * built by initPlaylist.
     */
    private List<VideoPlayListBean> playList;
    private VideoPlayerModel dataManager;
    private VideoPlayerActivity activity;
    private ExpandableListView expandableList;

    /**
     * Set from the "vip" value in initPlaylist. While a count is 0, items with isFree, canTry or
     * videoType equal to 0 open a dialog instead of playing; any other count plays every item.
     */
    private int realExamCount=0;
    private int errorItemCount=0;
    private int zdalItemCount=0;
    /**
     * Index of the item marked with state 1 in the active child list. The play methods clear that
     * mark before moving it.
     */
    private int currentIndex;

    /**
     * Removing the group indicator and creating the model happen here, but the adapter is created
     * later by initPlaylist.
     */
    public VideoPlayerPresenter2(VideoPlayerActivity activity) {
        super(activity);
        this.activity=activity;
        expandableList=activity.getVideoLists();
        expandableList.setGroupIndicator(null);
        dataManager=new VideoPlayerModel(activity);
        playList=new ArrayList<>();


    }



    /**
     * Plays the item after currentIndex in the list for playType. At the last item it does
     * nothing. For example, with 5 items, currentIndex 3 plays index 4, and currentIndex 4 stops.
     */
    public void playNext() {
        // playList is never null after the constructor. get(0) still needs initPlaylist to have
        // added the group, and the switch needs playType to be set.
        if (playList != null) {
            VideoPlayListBean videoPlayListBean = playList.get(0);
            switch (playType) {
                case "SprintOldExam":
                    // A null child list or a last-item position skips the case, so the index + 1
                    // below is always in range.
                    if(playList.get(0).getChildRealItems()!=null&&currentIndex<playList.get(0).getChildRealItems().size()-1){
                        VideoRealexamListBean.Dataean.StyleItemsBean childRealItem = videoPlayListBean.getChildRealItems()
                                .get(currentIndex + 1);
                        playRealExamItem(childRealItem.getAllTestID(), childRealItem.getChildTableID(),
                                childRealItem.getVideoName(),currentIndex+1,childRealItem.getIsFree());
                    }
                break;
                case "SpeakError":
                    if(playList.get(0).getChildErrorItems()!=null&&currentIndex<playList.get(0).getChildErrorItems().size()-1){
                        VideoErrorListBean.Dataean.TestBean.StyleItemsBean childErrorItem = videoPlayListBean.getChildErrorItems()
                                .get(currentIndex + 1);
                        playErrorItem(childErrorItem.getAllTestID(),childErrorItem.getChildTableID(),childErrorItem.getVideoName(),currentIndex+1,childErrorItem.getCanYouTry());
                    }
                    break;
                case "zdaljjk":
                if(playList.get(0).getChildZDALItems()!=null&&currentIndex<playList.get(0).getChildZDALItems().size()-1){
                    VideoZDALListBean.DataItem childZDALItem = videoPlayListBean.getChildZDALItems().get(currentIndex + 1);
                    // The item id is read as a long and narrowed to int to match playZdalItem.
                    playZdalItem(childZDALItem.getVideoName(),(int)childZDALItem.getId(),currentIndex+1,childZDALItem.getVideoType());
                }
                break;
                case "jmdc":
                    if(playList.get(0).getChildCCBItems()!=null&&currentIndex<playList.get(0).getChildCCBItems().size()-1) {

                        VideoSprintListBean.DataBean.ResultItemBean childCCBItem = videoPlayListBean.getChildCCBItems().get(currentIndex + 1);
                        // "jmdc" items carry no free flag, so only the name and position are
                        // passed on.
                        playCcbItem(childCCBItem.getVideoName(), currentIndex + 1);


                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Called by the adapter on a click and by playNext. It either opens the dialog through
     * playByType or requests the video and moves the selection.
     */
    @Override
    public void playRealExamItem(int allTestID, int childTableID, String videoName, int position, int isFree) {
        Map<String, Object> params = new HashMap<>();
        // The free check applies only while realExamCount is 0. When the item is not free, the
        // method returns before the request, so currentIndex and the state marks stay unchanged.
        if(realExamCount==0){
            if(isFree==0){
                playByType("SprintOldExam");
                return;
            }else{
                params.put("AllTestID", ""+allTestID);
            }
        }else{
            params.put("AllTestID", ""+allTestID);
        }
        // Numbers go in as strings because doInBackground reads them back with Integer.valueOf.
        params.put("ChildTableID", childTableID+"");
        params.put("videoName", videoName);

        requestDataWithParams(realExamRequestCodeAlt, params);

        // The old item's mark is cleared before currentIndex moves. If the order were reversed,
        // the new item would be cleared and the old mark would stay.
        playList.get(0).getChildRealItems().get(currentIndex).setState(0);
        playList.get(0).getChildRealItems().get(position).setState(1);
        String videoNam = playList.get(0).getChildRealItems().get(position).getVideoName();
        activity.setTitle(videoNam);
        currentIndex=position;
        // Redraws the list so that the moved state mark shows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void playErrorItem(int allTestID, int childTableID, String videoName, int position, int canTry) {
        Map<String, Object> params = new HashMap<>();
        // Same rule as in playRealExamItem, but gated by errorItemCount and canTry.
        if(errorItemCount==0){
            if(canTry==0){
                playByType("SpeakError");
                return;
            }else{
                params.put("AllTestID", ""+allTestID);
            }
        }else{
            params.put("AllTestID", ""+allTestID);
        }
        params.put("ChildTableID", childTableID+"");
        params.put("videoName", videoName);
        requestDataWithParams(errorRequestCodeAlt, params);
        playList.get(0).getChildErrorItems().get(currentIndex).setState(0);
        playList.get(0).getChildErrorItems().get(position).setState(1);
        String videoNam = playList.get(0).getChildErrorItems().get(position).getVideoName();
        activity.setTitle(videoNam);
        currentIndex=position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void playZdalItem(String videoName, int id, int position, int videoType) {
        Map<String, Object> params = new HashMap<>();
        // Same rule, gated by zdalItemCount and videoType, and the request is keyed by id.
        if(zdalItemCount==0){
            if(videoType==0){
                playByType("zdaljjk");
                return;
            }else{
                params.put("id", id+"");
            }
        }else{
            params.put("id", id+"");
        }
        params.put("videoName", videoName);
        requestDataWithParams(zdalRequestCodeAlt, params);
        playList.get(0).getChildZDALItems().get(currentIndex).setState(0);
        playList.get(0).getChildZDALItems().get(position).setState(1);
        String videoNam = playList.get(0).getChildZDALItems().get(position).getVideoName();
        activity.setTitle(videoNam);
        currentIndex=position;
        adapter.notifyDataSetChanged();
    }


    /**
     * Reads two config values, one keyed by the play type and one without a key, and shows them in
     * a dialog instead of playing.
     */
    public void playByType(String type) {
        String str=ConfigHelper.getInstance(activity).getValue(type);
        String str2=ConfigHelper.getInstance(activity).getValue();
        DialogManager.getInstance().showBcDtyDialog(activity,str2,str);
    }

    @Override
    public void playCcbItem(String videoName, int position) {
        // Feedback tags are reset before a new "jmdc" item plays. This type has no free check, so
        // every click sends a request.
        activity.resetFeedbackTags();
        Map<String, Object> params = new HashMap<>();
        params.put("videoName", videoName);
        requestDataWithParams(ccbPlayCode,params);
        playList.get(0).getChildCCBItems().get(currentIndex).setState(0);
        playList.get(0).getChildCCBItems().get(position).setState(1);
        String videoNam = playList.get(0).getChildCCBItems().get(position).getVideoName();
        activity.setTitle(videoNam);
        currentIndex=position;
        adapter.notifyDataSetChanged();
    }


    /**
     * 提交课程反馈
     */
    public void submitFeedback(String errortype,String fbcontent,String playType){
        Map<String, Object> params = new HashMap<>();
          params.put("errortype",errortype);
          params.put("fbcontent",fbcontent);
        switch (playType){
            case "jmdc":
                // The item object itself is stored, not a string, and doInBackground casts it back
                // to ResultItemBean.
                params.put("item",playList.get(0).getChildCCBItems().get(currentIndex));
                requestDataWithParams(feedbackPlayCode,params);
                break;
        }
    }

    /**
     * Sends the first video request for a single item given as JSON. It sets playType but leaves
     * playList, currentIndex and the state marks unchanged.
     */
    public void setPlayType(String type, String json) {
        playType=type;
        Map<String, Object> params = new HashMap<>();
        switch (type) {
            // Each case parses the JSON into that type's item bean and copies only the fields its
            // request needs.
            case "SprintOldExam":
              VideoRealexamListBean.Dataean.StyleItemsBean beans = dataManager.gson.fromJson(json, VideoRealexamListBean.Dataean.StyleItemsBean.class);
                params.put("AllTestID", beans.getAllTestID()+"");
                params.put("ChildTableID", beans.getChildTableID()+"");
                params.put("videoName", beans.getVideoName());

                requestDataWithParams(realExamRequestCodeAlt, params);
                break;
            case "SpeakError":
                VideoErrorListBean.Dataean.TestBean.StyleItemsBean errorBean = dataManager.gson.fromJson(json, VideoErrorListBean.Dataean.TestBean.StyleItemsBean.class);
                params.put("AllTestID", errorBean.getAllTestID()+"");
                params.put("ChildTableID", errorBean.getChildTableID()+"");
                params.put("videoName", errorBean.getVideoName());

                requestDataWithParams(errorRequestCodeAlt, params);
                break;
            case "zdaljjk":
                VideoZDALListBean.DataItem zdalBean = dataManager.gson.fromJson(json,VideoZDALListBean.DataItem.class);
                params.put("id", zdalBean.getId()+"");
                params.put("videoName", zdalBean.getVideoName());

                requestDataWithParams(zdalRequestCodeAlt, params);
                break;
            case "jmdc":

              VideoSprintListBean.DataBean.ResultItemBean resuItem = dataManager.gson.fromJson(json,VideoSprintListBean.DataBean.ResultItemBean.class);
                params.put("videoName", resuItem.getVideoName());

                requestDataWithParams(ccbPlayCode, params);

               break;
            // An unknown type sends no request, although playType is still changed.
            default:
                break;
        }
    }

    /**
     * Builds the single playlist group from JSON that has "position_video" (the starting index),
     * "item" (a JSON string of the child list) and "vip" (a numeric string).
     */
    public void initPlaylist(String listName, String json, String type) {
        playType=type;
        Map dataMap = dataManager.gson.fromJson(json, Map.class);
        // Gson reads JSON numbers in a raw Map as Double, so the value is cast to double and then
        // truncated, for example 3.0 to 3.
        int currentIndex =(int) Double.valueOf((double) dataMap.get("position_video")).doubleValue();
        // The local variable shadows the field, so it is copied into the field here.
        this.currentIndex=currentIndex;
        String itemString = (String) dataMap.get("item");
        VideoPlayListBean playListBean = new VideoPlayListBean(listName);
        playListBean.setParentID(1);
        playListBean.setName(listName);
        // Integer.parseInt throws NumberFormatException when "vip" is not a whole number. "jmdc"
        // does not read it.
        String vip=(String) dataMap.get("vip");
        int selectId=0;
        switch (type) {
            case "SprintOldExam":
                realExamCount=Integer.parseInt(vip);
                List<VideoRealexamListBean.Dataean.StyleItemsBean> styleItemsBeans = dataManager.gson.fromJson(itemString, new TypeToken<ArrayList<VideoRealexamListBean.Dataean.StyleItemsBean>>() {
                }.getType());
                playListBean.setChildRealItems(styleItemsBeans);

                // Each call appends a group. Because only index 0 is read, the group from the
                // first call stays in use.
                playList.add(playListBean);
                // Marks the starting item. A position outside the list throws
                // IndexOutOfBoundsException.
                playList.get(0).getChildRealItems().get(currentIndex).setState(1);
                String videoNameString = playList.get(0).getChildRealItems().get(currentIndex).getVideoName();
                activity.setTitle(videoNameString);
                // selectId tells the adapter which list type is shown: 1 to 4 for the four types,
                // 0 for an unknown type.
                selectId=1;
                break;
            case "SpeakError":
                errorItemCount=Integer.parseInt(vip);
                List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> childErrorItems = dataManager.gson.fromJson(itemString,
                        new TypeToken<ArrayList<VideoErrorListBean.Dataean.TestBean.StyleItemsBean>>() {}.getType());

                playListBean.setChildErrorItems(childErrorItems);

                playList.add(playListBean);
                playList.get(0).getChildErrorItems().get(currentIndex).setState(1);
                String vieoNameString = playList.get(0).getChildErrorItems().get(currentIndex).getVideoName();
                activity.setTitle(vieoNameString);
                selectId=2;
                break;
            case "zdaljjk":
                zdalItemCount=Integer.parseInt(vip);
                List<VideoZDALListBean.DataItem> videoZDALListBeans = dataManager.gson.fromJson(itemString,
                        new TypeToken<ArrayList<VideoZDALListBean.DataItem>>() {}.getType());

                playListBean.setChildZDALItems(videoZDALListBeans);

                playList.add(playListBean);
                playList.get(0).getChildZDALItems().get(currentIndex).setState(1);
                String videoName = playList.get(0).getChildZDALItems().get(currentIndex).getVideoName();
                activity.setTitle(videoName);
                selectId=3;
                break;
            case "jmdc":
                List<VideoSprintListBean.DataBean.ResultItemBean> dataBeans = dataManager.gson.fromJson(itemString,
                        new TypeToken<ArrayList<VideoSprintListBean.DataBean.ResultItemBean>>() {}.getType());

                playListBean.setChildCCBItems(dataBeans);
                playList.add(playListBean);
                playList.get(0).getChildCCBItems().get(currentIndex).setState(1);
                String videoNams = playList.get(0).getChildCCBItems().get(currentIndex).getVideoName();
                activity.setTitle(videoNams);
                selectId=4;
                break;
            default:
                break;
        }
        // The adapter is built after the switch, so it gets the counts and the filled playList. It
        // also holds this presenter as its click listener.
        adapter = new VideoExpandableAdapter(this, activity, playList, 0, selectId, 0,realExamCount,errorItemCount,zdalItemCount);
        expandableList.setAdapter(adapter);
        // There is only one group, so it is opened right away.
        expandableList.expandGroup(0);

    }


    @Override
    public Object doInBackground(int action, Map<String, Object> params) throws Exception {
        switch (action) {
            // Each case reads the string parameters put in by the play methods and turns the
            // numbers back into int. A non-numeric value throws NumberFormatException on the
            // background thread.
            case realExamRequestCodeAlt: {
                int allTestID = Integer.valueOf((String) params.get("AllTestID"));
                int childTableID = Integer.valueOf((String) params.get("ChildTableID"));
                String videoName = (String) params.get("videoName");
                return httpUtils.getZhenTiPlayVideoInfo(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(),
                        allTestID, childTableID, videoName);
            }
            case errorRequestCodeAlt: {
                int allTestID = Integer.valueOf((String) params.get("AllTestID"));
                int childTableID = Integer.valueOf((String) params.get("ChildTableID"));
                String videoName = (String) params.get("videoName");
                return httpUtils.getErrorPlayVideoInfo(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(),
                        allTestID, childTableID, videoName);
            }
            case zdalRequestCodeAlt: {
                String videoName = (String) params.get("videoName");
                int id = Integer.valueOf((String) params.get("id"));
                // Besides the id and name, "zdaljjk" passes a fixed 1 and the user id.
                return httpUtils.getZDALPlayVideoInfo(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(),
                        id, 1, dataManager.getUserLoginInfo().getUserID(), videoName);
            }
            case ccbPlayCode: {
                String videoName = (String) params.get("videoName");
                return httpUtils.getCCBPlayVideoInfo(dataManager.getUserLoginInfo().getGuid(), dataManager.getUserLoginInfo().getAppID(), videoName);
            }
            case feedbackPlayCode: {
                // The feedback targets the jmdc item selected when it was submitted, and the list
                // name.
                VideoSprintListBean.DataBean.ResultItemBean childCCBItem = (VideoSprintListBean.DataBean.ResultItemBean) params.get("item");
                String errortype = (String) params.get("errortype");
                String fbcontent = (String) params.get("fbcontent");
                // The list name is read from playList when the request runs, so the group from
                // initPlaylist must still be there.
                return httpUtils.setUseranKuiLW(dataManager.getGuid2(), "" + dataManager.getAppId(), 1, errortype, fbcontent, 4,
                        childCCBItem.getVideoName(), playList.get(0).getName(), "");
            }
            default:
                // Any action not handled here, such as the unused codes above, goes to the base
                // class.
                return super.doInBackground(action, params);
        }
    }


    /**
     * Failures are passed to the base onFailure, which reports them to the user.
     */
    @Override
    public void onFailure(int action, int errorCode, Object e) {
        super.onFailure(action, errorCode, e);
    }

    @Override
    public void onSuccess(int action, Object m, Map<String, Object> params) throws Exception {
        // A null reply is ignored, so nothing plays.
        if (m == null) return;
        VideoPlayerBean.AliVideoBean aliVideoBean=null;

        switch (action){
            case realExamRequestCodeAlt:
                // The three exam-type codes share one parse path. A null player info stops the
                // method before any video loads.
                dataManager.parsePlayerInfo((String) m);
                VideoPlayerBean playerInfo5 = dataManager.getPlayerInfo();
                if (playerInfo5==null) return;
                aliVideoBean = playerInfo5.getData();
                activity.loadVideoInfo(aliVideoBean.getVideoMeta().getVideoId(), aliVideoBean.getPlayAuth());
                break;
            case errorRequestCodeAlt:
                dataManager.parsePlayerInfo((String) m);
                VideoPlayerBean playerInfo6 = dataManager.getPlayerInfo();
                if (playerInfo6==null) return;
                aliVideoBean = playerInfo6.getData();
                activity.loadVideoInfo(aliVideoBean.getVideoMeta().getVideoId(), aliVideoBean.getPlayAuth());
                break;
            case zdalRequestCodeAlt:
                dataManager.parsePlayerInfo((String) m);
                VideoPlayerBean playerInfo6_zdal = dataManager.getPlayerInfo();
                if (playerInfo6_zdal==null) return;
                aliVideoBean = playerInfo6_zdal.getData();
                activity.loadVideoInfo(aliVideoBean.getVideoMeta().getVideoId(), aliVideoBean.getPlayAuth());
                break;
            case ccbPlayCode:
                // "jmdc" replies have their own format and are parsed into the AliVideoBean
                // directly.
                dataManager.parseOtherPlayerJson((String) m);
                aliVideoBean=  dataManager.getAliVideoUrl();
                if (aliVideoBean==null) return;
                activity.loadVideoInfo(aliVideoBean.getVideoMeta().getVideoId(), aliVideoBean.getPlayAuth());
                break;
            case feedbackPlayCode:
                // The thank-you toast shows only when the reply parses as a success; otherwise
                // nothing is shown.
                boolean aBoolean = dataManager.isAddSuccess((String) m);
                if (!aBoolean) return;
                activity.showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
                break;
        }

    }
}
