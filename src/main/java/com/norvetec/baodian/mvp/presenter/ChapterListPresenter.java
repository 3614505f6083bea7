/*
 * Loads the user's exam-history chapter list and opens a chosen chapter in
 * Chaper_Exercise_level_Four. The constructor starts request 5, whose result is stored under
 * "VIPINFO", and request 1. After that, each success handler starts the next step. Handler 1 sets
 * menuMode and starts request 2. Handler 2 loads per-chapter statistics into userTopicData and
 * starts request 3 or 4. Handler 3 or 4 parses the chapter tree, rolls the statistics up through
 * accumulateProgress, keeps the matching top-level chapters in chapters, and binds the adapter and
 * a click listener. Each click reads "VIPINFO" and the app name to decide whether to open the
 * chapter or show the VIP dialog.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.DiaLogBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.model.PracticeDataModel;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.adapter.ChapterListAdapter;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChapterListPresenter extends BasePresenter {
    /**
     * Row that was clicked last. restoreMenuCache uses it to pick which entry of chapters to
     * refresh.
     */
    private int selectedIndex;
    private Chapter_list_Activity activity;
    private PracticeDataModel chapterModel;
    private PreferenceHelper spUtils;

    /**
     * Done and right counts per chapter from the statistics responses (request 2 and
     * vipRequestCode). The list is cleared and refilled on each such response, and
     * accumulateProgress reads it.
     */
    private List<UserStasticsTopicBean.DataBean> userTopicData;

    /**
     * Every top-level node of the most recently parsed chapter tree, before the name filter is
     * applied.
     */
    private ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> visibleChapters;
    /**
     * Top-level chapters that pass the name filter of request 3 or 4. This is the list the adapter
     * shows, and the click listeners index it by row position.
     */
    ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters = new ArrayList<>();
    private ListView listView;
    private ChapterListAdapter adapter;
    /**
     * 0 selects request 3 and matching statistics by chapter ID. 1 selects request 4 and matching
     * by getMaterialCptID. It is set when request 1 succeeds.
     */
    private int menuMode = 0;
    /**
     * Sends the same statistics call as request 2, but onSuccess re-applies the result to the
     * chapter list already held in chapterModel instead of starting a chapter request.
     */
    private final int vipRequestCode = 80;
    /**
     * Set by showVipDialog. Request 6's handler writes into it, so the dialog must have been shown
     * before that result is handled.
     */
    private TextView priceText;
    public ChapterListPresenter(Chapter_list_Activity activity) {
        super(activity);
        this.activity = activity;
        selectedIndex = 0;
        spUtils = PreferenceHelper.getInstance(this.activity);
        this.chapterModel = new PracticeDataModel(this.activity);
        listView = this.activity.getChapterListView();
        this.activity.dismissLoadingDialog();
        this.activity.setTitleVisibility(View.VISIBLE);
        this.activity.setTitle("历年真题");
        visibleChapters = new ArrayList<>();
        this.userTopicData = new ArrayList<>();
        // Request 5 stores the VIP status that the click listeners check. Request 1 starts the
        // chain 1, 2, then 3 or 4 that fills the list.
        requestData(5);
        requestData(1);
        // The loading dialog opened here is dismissed when request 3 or 4 succeeds.
        this.activity.showLoadingDialog();

    }

    /**
     * Fills the done/right counts of the leaf chapters from the statistics and sums them up the tree.
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX accumulateProgress(Chapter_Classa_List_Bean.ChildsBeanXX orig, int menuType) {
        // Returns orig unchanged while no statistics are loaded. A leaf (null childs) copies
        // testCount and rightCount from the first statistic whose cptID equals its ID (menuType 0)
        // or its MaterialCptID (any other menuType); a leaf with no match keeps its current
        // counts. An inner node recurses into each child first, so totals are built bottom-up.
        if (userTopicData != null && userTopicData.size() > 0) {
            if (orig.getChilds() == null) {
                for (int i = 0; i < userTopicData.size(); i++) {
                    if (menuType == 0 ? (orig.getID() == userTopicData.get(i).getCptID())
                            : (orig.getMaterialCptID() == userTopicData.get(i).getCptID())) {
                        orig.setDoneNum(userTopicData.get(i).getTestCount());
                        orig.setRightNum(userTopicData.get(i).getRightCount());
                        break;
                    }
                }

            } else {
                // Example: two leaves with testNum 30 and 20, whose statistics give done 10, right
                // 8 and done 5, right 3, leave the parent at test 50, done 15, right 11. The
                // totals are rewritten after each child, so the values left after the last child
                // are the full sums. An empty child list leaves the parent's counts unchanged.
                List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = orig.getChilds();
                int countTest = 0;
                int countDone = 0;
                int countRight = 0;
                for (int i = 0; i < childs.size(); i++) {
                    Chapter_Classa_List_Bean.ChildsBeanXX child = accumulateProgress(childs.get(i), menuType);
                    countTest += child.getTestNum();
                    countDone += child.getDoneNum();
                    countRight += child.getRightNum();

                    orig.setTestNum(countTest);
                    orig.setDoneNum(countDone);
                    orig.setRightNum(countRight);
                }
            }
        }

        return orig;
    }

    /**
     * Builds a new dialog from user_vip_iteam on every call and stores that dialog's appCname view
     * in priceText, replacing any earlier one.
     */
    private void showVipDialog() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.user_vip_iteam, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        Button cancel = (Button) view.findViewById(R.id.btn_cancel_high_opion);
        priceText = view.findViewById(R.id.appCname);

        // Tapping this button only shows a toast and closes the dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(activity, "点击去充值!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Applies the cached chapter menu to the selected chapter when it differs from the loaded one.
     */
    public void restoreMenuCache() {
        String muluCacheJsonString = PreferenceHelper.getInstance(activity).getString("muluMenu");
        // The cache entry is removed right after it is read, so each saved menu is applied at most
        // once, even when it is not used below.
        PreferenceHelper.getInstance(activity).remove("muluMenu");

        // Needs chapters filled by request 3 or 4, whose handler also creates the adapter notified
        // below. selectedIndex must be a valid index into chapters.
        if (muluCacheJsonString != null && muluCacheJsonString.length() > 0 && this.chapters != null && this.chapters.size() > 0) {

            List<Chapter_Classa_List_Bean.ChildsBeanXX> itemsFromNet = chapters.get(selectedIndex).getChilds();
            // The selected chapter's children are serialized with Gson so they can be compared as
            // text with the cached JSON. Equal strings mean nothing changed, and the update is
            // skipped.
            String itemsFromNetString = new Gson().toJson(itemsFromNet);
            if (!muluCacheJsonString.equals(itemsFromNetString)) {

                List<Chapter_Classa_List_Bean.ChildsBeanXX> items = new Gson().fromJson(muluCacheJsonString,
                        new TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>>() {
                        }.getType());

                if (items != null && items.size() > 0) {
                    // Only the top-level cached items are summed, so each must already hold its
                    // subtree totals. For example, items with done 4, right 3 and done 6, right 2
                    // give the chapter done 10, right 5.
                    int doneCount = 0;
                    int rightCount = 0;
                    for (int i = 0; i < items.size(); i++) {
                        doneCount += items.get(i).getDoneNum();
                        rightCount += items.get(i).getRightNum();
                    }

                    chapters.get(selectedIndex).setDoneNum(doneCount);
                    chapters.get(selectedIndex).setRightNum(rightCount);
                    chapters.get(selectedIndex).setChilds(items);

                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Maps each request code to one HTTP call and returns its raw result to onSuccess. Codes 2 and
     * vipRequestCode send the same call and differ only in how onSuccess handles them. Any other
     * code goes to the base class.
     */
    @Override
    public Object doInBackground(int requestCode) throws Exception {
        UserLoginBean.UserLoginInfo userInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        if (requestCode == 1) {
            return httpUtils.testUserItembank();
        } else if (requestCode == 3) {
            return httpUtils.getUserChapterList(userInfo.getAppEName());
        } else if (requestCode == 2) {

            return httpUtils.getRightNum(userInfo.getAppID() + "", userInfo.getGuid());

        } else if (requestCode == 4) {
            return httpUtils.getUserChapterNewLists(userInfo.getAppEName(), "1");
        } else if (requestCode == 5){
           // Sends the app version along with the account. The status in this response is what the
           // click listeners compare with "200".
           return httpUtils.judgeUserVipInfo(userInfo.getAppEName(), userInfo.getGuid(),userInfo.getAppVn()+"");
        } else if (requestCode == 6) {
            return  httpUtils.setVIPContent(userInfo.getAppID()+"","886","1",userInfo.getGuid(),"[0,2]");
        } else if (requestCode == vipRequestCode) {
            return httpUtils.getRightNum(userInfo.getAppID() + "", userInfo.getGuid());
        }
        return super.doInBackground(requestCode);

    }


    @Override
    public void onFailure(int requestCode, int errorCode, Object errorMsg) {
        super.onFailure(requestCode, errorCode, errorMsg);
        Log.e("Vipstatusssss" , "" +errorMsg);
    }

    /**
     * A null result is dropped after the base handler runs, so that step does not start the next
     * request in the chain.
     */
    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        super.onSuccess(requestCode, result);
        if (result == null) {
            return;
        }

        // Reads the chapter list already stored in chapterModel, so this path needs request 3 or 4
        // to have succeeded first. It re-parses that JSON, applies the new statistics with
        // menuType 1, refills visibleChapters, then notifies the adapter.
        if (requestCode == vipRequestCode){
            chapterModel.setTopicStats((String) result);
            userTopicData.clear();
            userTopicData.addAll(chapterModel.getTopicStats().getData());
            String chapterJson = chapterModel.getChapterList().getData().getChapterMenuJson();
            Chapter_Classa_List_Bean chapterBean = chapterModel.gson.fromJson(chapterJson, Chapter_Classa_List_Bean
                    .class);

            // A synthetic root wraps the top-level chapters, so one accumulateProgress call fills
            // the whole tree and leaves each top-level chapter holding its subtree totals.
            Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", chapterBean.getChilds(), 0);
            Chapter_Classa_List_Bean.ChildsBeanXX resultNode = accumulateProgress(childsBeanXX,1);
            visibleChapters.clear();
            visibleChapters.addAll(resultNode.getChilds());
            adapter.notifyDataSetChanged();
        } else {
            if (requestCode == 1) {
                chapterModel.setQuestionBank((String) result);
                requestData(2);
                // The response is parsed as a generic map. A null map, or one containing the key
                // from getAppEName2, selects menuMode 1; anything else selects 0.
                Map<String, Object> map = chapterModel.gson.fromJson(((String)result), Map.class);
                if (map == null || map.containsKey(chapterModel.getAppEName2())) {
                    menuMode = 1;
                } else {
                    menuMode = 0;
                }

            } else if (requestCode == 2) {
                // Statistics are stored before the chapter request starts, so accumulateProgress
                // in handler 3 or 4 already has them to match against.
                chapterModel.setTopicStats((String) result);
                userTopicData.clear();
                userTopicData.addAll(chapterModel.getTopicStats().getData());
                if (menuMode == 0) {
                    requestData(3);
                } else {
                    requestData(4);
                }

            } else if (requestCode == 3) {
                Log.e("TAGFORE","333333333333333333333");
                // Request 3 ends the loading chain, so the dialog opened in the constructor is
                // closed here.
                activity.dismissLoadingDialog();
                chapterModel.setChapterList((String) result);
                String chapterJson = chapterModel.getChapterList().getData().getChapterMenuJson();
                Chapter_Classa_List_Bean chapterBean = chapterModel.gson.fromJson(chapterJson, Chapter_Classa_List_Bean
                        .class);
                // menuType 0 makes accumulateProgress match statistics by each leaf's chapter ID.
                Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", chapterBean.getChilds(), 0);
                final Chapter_Classa_List_Bean.ChildsBeanXX resultNode = accumulateProgress(childsBeanXX, 0);
                visibleChapters.clear();
                visibleChapters.addAll(resultNode.getChilds());
                // Only top-level chapters whose name contains 历年真题 are added to chapters. That is
                // the same list object the adapter holds, so notifyDataSetChanged is enough to
                // show them.
                for (int i = 0; i < visibleChapters.size(); i++) {
                    if (visibleChapters.get(i).getName().contains("历年真题")) {
                        chapters.add(visibleChapters.get(i));
                    }
                }
                // The adapter is created once around chapters, in mode 0. Later loads only notify
                // it, because the list object is shared.
                if (adapter == null) {
                    adapter = new ChapterListAdapter(chapters, activity, chapterModel,0, "linian");
                    listView.setAdapter(adapter);
                } else {

                    adapter.notifyDataSetChanged();
                }
                // Replaces any earlier listener. Row i indexes chapters directly.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                        selectedIndex = i;
                        UserLoginBean.UserLoginInfo userInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
                        Intent intent = null;
                        // An empty "VIPINFO" means request 5 has not stored a status yet, so the
                        // click is ignored.
                        if (TextUtils.isEmpty(spUtils.getString("VIPINFO"))) {
                            return;
                        }
                        // Status "200" opens any row. Any other status falls through to the
                        // app-name rules below.
                        if (spUtils.getString("VIPINFO").equals("200")){

                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);

                            intent.putExtra("TitleName", chapters.get(i).getName());
                            intent.putExtra("CtpId", chapters.get(i).getID());
                            intent.putExtra("childfour", chapters.get(i));
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type",0);
                            intent.putExtra("STATUS","zhangjie");
                            intent.putExtra("positions",i);
                            activity.startActivity(intent);
                        }else {
                            // For app names containing (正高) or (副高), only the first row (i == 0)
                            // opens. Any other row shows the VIP dialog and returns before an
                            // intent is used.
                            if (userInfo.getAppName().contains("(正高)")){

                                if (i == 0){
                                    Toast.makeText(activity,"这个是正高可以进行跳转",Toast.LENGTH_SHORT).show();
                                    intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                } else {
                                    showVipDialog();
                                    return;
                                }

                            } else if (userInfo.getAppName().contains("(副高)")){
                                if (i == 0){
                                    intent = new Intent(activity,Chaper_Exercise_level_Four.class);
                                } else {
                                    showVipDialog();
                                    return;
                                }
                            } else {

                                // For other apps with subject type 6, a permission ID of 2 on
                                // resultNode (the root built above) shows the VIP dialog. Other
                                // subject types open the row.
                                if (chapterModel.getSubjectType2() == 6) {

                                    if (resultNode.getPermissionID() == 2) {
                                        showVipDialog();
                                        return;
                                    } else {
                                        intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    }
                                } else {
                                    intent = new Intent(activity,Chaper_Exercise_level_Four.class);
                                }
                            }
                            // Every branch that reaches this point has created the intent. These
                            // extras mirror the VIP branch above and pass the whole chapter node
                            // as childfour.
                            intent.putExtra("TitleName", chapters.get(i).getName());
                            intent.putExtra("CtpId",chapters.get(i).getID());
                            intent.putExtra("childfour", chapters.get(i));
                            intent.putExtra("STATUS", "zhangjie");
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type",0);
                            intent.putExtra("positions",i);
                            activity.startActivity(intent);
                        }
                    }
                });
            } else if (requestCode == 4) {

                // Same flow as request 3 but for menuMode 1. Statistics are matched by
                // MaterialCptID, the filter is the shorter 历年, the adapter uses mode 1, and the
                // extras carry the chapter name and the material chapter ID with type 1.
                activity.dismissLoadingDialog();
                chapterModel.setChapterList((String) result);
                String chapterJson = chapterModel.getChapterList().getData().getChapterMenuJson();
                final Chapter_Classa_List_Bean chapterBean = chapterModel.gson.fromJson(chapterJson, Chapter_Classa_List_Bean
                        .class);
                Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", chapterBean.getChilds(), 0);
                Chapter_Classa_List_Bean.ChildsBeanXX resultNode = accumulateProgress(childsBeanXX, 1);
                visibleChapters.clear();
                visibleChapters.addAll(resultNode.getChilds());

                for (int i = 0; i < visibleChapters.size(); i++) {
                    if (visibleChapters.get(i).getName().contains("历年")) {
                        chapters.add(visibleChapters.get(i));
                    }
                }
                if (adapter == null) {
                    adapter = new ChapterListAdapter(chapters, activity, chapterModel,1, "linian");
                    listView.setAdapter(adapter);
                } else {

                    adapter.notifyDataSetChanged();
                }
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedIndex = i;
                        // STATUS stays "zhangjie" except in the non-subject-6 fallback below,
                        // where an empty string is sent.
                        String STATUS = "zhangjie";
                        UserLoginBean.UserLoginInfo userInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
                        Intent intent = null;
                        if (TextUtils.isEmpty(spUtils.getString("VIPINFO"))) {
                            return;
                        }
                        if (spUtils.getString("VIPINFO").equals("200")){

                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                            intent.putExtra("TitleName", chapters.get(i).getChapterName());
                            intent.putExtra("CtpId", chapters.get(i).getMaterialCptID());
                            intent.putExtra("childfour", chapters.get(i));
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type",1);
                            intent.putExtra("STATUS",STATUS);
                            intent.putExtra("positions",i);
                            activity.startActivity(intent);
                        }else {
                            if (userInfo.getAppName().contains("(正高)")){

                                if (i == 0){
                                    intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                } else {
                                    showVipDialog();
                                    return;
                                }

                            } else if (userInfo.getAppName().contains("(副高)")){
                                if (i == 0){
                                    intent = new Intent(activity,Chaper_Exercise_level_Four.class);
                                } else {
                                    showVipDialog();
                                    return;
                                }
                            } else {

                                if (chapterModel.getSubjectType2() == 6) {

                                    // Permission is read from entry i of the parsed top-level
                                    // children (chapterBean, declared final so this listener can
                                    // use it), using the row index of the filtered chapters list.
                                    if (chapterBean.getChilds().get(i).getPermissionID() == 2) {
                                        showVipDialog();
                                        return;
                                    } else {
                                        intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    }
                                } else {
                                    intent = new Intent(activity,Chaper_Exercise_level_Four.class);
                                    STATUS = "";
                                }
                            }
                            intent.putExtra("TitleName", chapters.get(i).getChapterName());
                            intent.putExtra("CtpId",chapters.get(i).getMaterialCptID());
                            intent.putExtra("childfour", chapters.get(i));
                            intent.putExtra("STATUS", STATUS);
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type",1);
                            intent.putExtra("positions",i);
                            activity.startActivity(intent);
                        }
                    }
                });

            } else if (requestCode == 5) {
                // The VIP response's status code is saved as a string under "VIPINFO". The click
                // listeners compare it with "200" and ignore clicks until it exists.
                chapterModel.setVipInfo((String) result);
                int code = chapterModel.getVipInfo().getStatus();

                PreferenceHelper.getInstance(activity).putString("VIPINFO",String.valueOf(code));
            } else if (requestCode == 6) {
                chapterModel.setDialogInfo((String) result);
                DiaLogBean dialog = chapterModel.getDialogInfo();

                // Each entry not hidden from the buy list (BuyListHide != 1) and whose verJson
                // lacks hasBaseTest overwrites priceText, so the last such entry wins. If no entry
                // qualifies, the text is left unchanged.
                for (int i = 0 ; i < dialog.getData().size();i++){
                    if (dialog.getData().get(i).getBuyListHide() != 1 && !dialog.getData().get(i).getVerJson().contains("hasBaseTest")){
                        priceText.setText(dialog.getData().get(i).getAppCName());
                    }
                }
            }
        }
    }

}
