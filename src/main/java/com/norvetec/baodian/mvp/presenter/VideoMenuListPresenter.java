/*
 * Fills a video menu list with one of three data sets chosen by the activity's menu type (1, 2 or
 * 3) and opens the player for a tapped row. The constructor shows a loading dialog, derives a
 * paper-video permission flag and sets the title. requestMenus sends a request code equal to the
 * type, doInBackground fetches the raw response, and onSuccess has the model parse it before the
 * matching setter refills the list and dismisses the dialog. setupAdapter must have built that
 * type's adapter before its data arrives. onItemClick passes the tapped item and the whole list,
 * serialized with the model's Gson, to VideoPlayerActivity.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.mvp.model.VideoMenuModel;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.video.MenuListAdapter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.ConfigHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoMenuListPresenter extends HttpPresenter implements AdapterView.OnItemClickListener {
    private VideoMenuListActivity activity;

    /**
     * One adapter and one backing list per menu type; each adapter wraps its list object, so the
     * setters refill that same list in place rather than replacing it.
     */
    private MenuListAdapter gaoPinAdapter, missProblemAdapter, mingShiAdapter;
    private List<Object> gaoPinList, missProblemList, mingShiList;

    /**
     * paperVideoPermission is 1 when the user's fp permission string contains PaperVideo and 0
     * otherwise; it is handed to each adapter and decides which type-1 rows may be opened.
     */
    private int menuType, paperVideoPermission = 0;
    private VideoMenuModel model;
    private ListView listView;

    public VideoMenuListPresenter(VideoMenuListActivity activity) {
        super(activity);
        activity.showLoadingDialog();
        this.activity = activity;
        listView = activity.showNetworkTipIfOffline();
        this.menuType = activity.getMenuType();
        model = new VideoMenuModel(activity);
        listView.setOnItemClickListener(this);

        gaoPinList = new ArrayList<>();
        missProblemList = new ArrayList<>();
        mingShiList = new ArrayList<>();

        // For example a permission string of "Exam,PaperVideo" yields 1, while null, an empty
        // string or a string without that word yields 0.
        String fpPermission = model.getUserLoginInfo().getFpPermission();
        if (fpPermission != null && fpPermission.length() > 0) {
            paperVideoPermission = fpPermission.contains("PaperVideo") ? 1 : 0;
        }else{
            paperVideoPermission = 0;
        }

        String title = "";
        // An unknown menu type returns before setTitle, leaving the activity's title as it was.
        switch (menuType) {
            case 1:
                title = "论文指导";
                break;
            case 2:
                title = "高频考点冲刺课";
                break;
            case 3:
                title = "名师圈题辅导课";
                break;
            default:
                return;
        }
        activity.setTitle(title);

    }

    /**
     * Shows the DialogManager dialog with the config text stored under codeKey, plus the value
     * from the no-argument getValue passed as its phone argument.
     */
    private void showVipDialog(String codeKey) {
        String faqContent = ConfigHelper.getInstance(activity).getValue(codeKey);
        String phone = ConfigHelper.getInstance(activity).getValue();
        DialogManager.getInstance().showBcDtyDialog(activity, phone, faqContent);
    }

    /**
     * 设置点播菜单
     */
    public void setupAdapter(Context context, int layoutId, int menuType) {

        // Only the adapter for the given type is built here, and it must exist before that type's
        // data arrives because the matching setter calls notifyDataSetChanged on it.
        switch (menuType) {
            case 1:
                missProblemAdapter = new MenuListAdapter(missProblemList, context, layoutId, menuType, paperVideoPermission);
                listView.setAdapter(missProblemAdapter);
                break;
            case 2:
                gaoPinAdapter = new MenuListAdapter(gaoPinList, context, layoutId, menuType, paperVideoPermission);
                listView.setAdapter(gaoPinAdapter);
                break;
            case 3:
                mingShiAdapter = new MenuListAdapter(mingShiList, context, layoutId, menuType, paperVideoPermission);
                listView.setAdapter(mingShiAdapter);
                break;
        }

    }

    /**
     * 设置高频考点列表数据
     */
    public void setGaoPinMenus(List<VideoGaoPinMenus.Menus> list) {
        // Refilling the list the adapter already holds keeps its reference valid; dismissing here
        // closes the dialog opened in the constructor once data is shown.
        gaoPinList.clear();
        gaoPinList.addAll(list);
        gaoPinAdapter.notifyDataSetChanged();
        activity.dismissLoadingDialog();
    }

    public void requestMenus(int menuType) {

        int requestCode = 0;
        // Request codes equal menu types, so onSuccess routes each response to the setter whose
        // adapter setupAdapter built; an unknown type sends nothing.
        switch (menuType) {
            case 1:
                requestCode = 1;
                break;
            case 2:
                requestCode = 2;
                break;
            case 3:
                requestCode = 3;
                break;
            default:
                return;
        }
        requestData(requestCode);
    }

    /**
     * 设置卷面精解数据
     */
    public void setMissProblemMenus(List<VideoMissProblemMenuBean.VideoInfo> list) {
        missProblemList.clear();
        missProblemList.addAll(list);
        missProblemAdapter.notifyDataSetChanged();
        activity.dismissLoadingDialog();
    }


    /**
     * 设置名师精题列表数据
     */
    public void setMingShiMenus(List<VideoMingShiListBean.MingShiDataBean> list) {
        mingShiList.clear();
        mingShiList.addAll(list);
        mingShiAdapter.notifyDataSetChanged();
        activity.dismissLoadingDialog();
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {

        // Code 1 fetches the paper-video menu; codes 2 and 3 both call getMenus and differ only in
        // the last argument (2 versus 0); any other code falls to the base, which returns null.
        switch (requestCode) {

            case 1:
                return httpUtils.getmissProblemMenu(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID());
            case 2:
                return httpUtils.getMenus(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), 2);

            case 3:
                return httpUtils.getMenus(model.getUserLoginInfo().getGuid(), model.getUserLoginInfo().getAppID(), 0);
        }
        return super.doInBackground(requestCode);

    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        super.onFailure(requestCode, state, result);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        intent.setClass(activity, VideoPlayerActivity.class);
        Map<String, Object> params = new HashMap<>();
        // position indexes the list for the current menu type, and each cast matches the element
        // type that the setter for that type stored.
        switch (menuType) {
            case 1:
                VideoMissProblemMenuBean.VideoInfo videoInfo = (VideoMissProblemMenuBean.VideoInfo) missProblemList.get(position);
                    // With permission any row opens; without it only rows whose type is 1 open,
                    // and any other row shows the PaperVideo dialog and returns before an activity
                    // is started. Only this menu type adds the vip entry, "1" or "0".
                    if (paperVideoPermission == 1) {
                        intent.putExtra("videoJson", model.gson.toJson(videoInfo));
                        intent.putExtra("VideoFunction", "PaperVideo");
                        params.put("item", model.gson.toJson(missProblemList));
                        params.put("position_video", position);
                        params.put("vip", paperVideoPermission+"");
                    } else {
                        //免费
                        if(videoInfo.getType() == 1){
                            intent.putExtra("videoJson", model.gson.toJson(videoInfo));
                            intent.putExtra("VideoFunction", "PaperVideo");
                            params.put("item", model.gson.toJson(missProblemList));
                            params.put("position_video", position);
                            params.put("vip", paperVideoPermission+"");
                        }else{
                            showVipDialog("PaperVideo");
                            return;
                        }

                    }
                intent.putExtra("parent","论文指导视频");
                break;
            case 2:
                VideoGaoPinMenus.Menus bean = (VideoGaoPinMenus.Menus) gaoPinList.get(position);
                intent.putExtra("videoJson", model.gson.toJson(bean));
                intent.putExtra("VideoFunction", "gpkdcck");
                params.put("item", model.gson.toJson(gaoPinList));
                params.put("position_video", position);
                intent.putExtra("parent","视频列表");
                break;
            case 3:
                VideoMingShiListBean.MingShiDataBean mingShiDataBean = (VideoMingShiListBean.MingShiDataBean) mingShiList.get(position);
                intent.putExtra("videoJson", model.gson.toJson(mingShiDataBean));
                intent.putExtra("VideoFunction", "msqtfdk");
                params.put("item", model.gson.toJson(mingShiList));
                params.put("position_video", position);
                intent.putExtra("parent","视频列表");
                break;
            default:
                return;
        }

        // The params map is serialized as a whole, so its item value, already a JSON string, ends
        // up escaped inside it; tapping row 2 of menu type 2 gives an object whose item holds that
        // string and whose position_video is 2.
        intent.putExtra("videoList", model.gson.toJson(params));
        activity.startActivity(intent);

    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        // The model parses each String response and the matching getter supplies the list for the
        // setter; codes other than 1 to 3 are ignored.
        switch (requestCode) {
            case 1:
                model.setMissProblemMenu((String) result);
                setMissProblemMenus(model.getMissProblemList());
                break;
            //名师精题列表
            case 3: {
                //开始解析处理
                model.setMingShiList((String) result);
                setMingShiMenus(model.getMingShiList());

            }
            break;
            case 2: {
                //开始解析处理

                model.setGaoPinMenus((String) result);
                setGaoPinMenus(model.getGaoPinMenus());

            }
            break;

        }
    }
}
