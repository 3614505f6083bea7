/*
 * Drives a chapter list screen from a chain of background requests whose results come back to
 * onSuccess, keyed by request type. Stored VIP status and per-chapter answer statistics are merged
 * into one chapter tree. The tree's top-level children fill the shared chapters list behind the
 * adapter, and its root carries the totals. A row tap checks the cached "VIPINFO" value, the app
 * name and the subject type, then either opens the exercise screen with the chapter attached or
 * shows the purchase dialog. The header figures come from the chapter header response, read either
 * from the server's counts or from the tree's totals depending on vipStatus.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.DiaLogBean;
import com.norvetec.baodian.entity.UserLoginBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.ZhangHead;
import com.norvetec.baodian.mvp.model.PracticeDataModel;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.adapter.ChapterListAdapter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.utils.ConfigHelper;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the chapter list screen. It chains requests: VIP info (5) and item bank (1) start
 * in the constructor, 1 leads to topic stats (2), and 2 leads to chapter list 3 or 4 depending on
 * vipStatus. 3 and 4 request the header data (7) once chapterTree is built.
 */
public class ChapterListPresenter3 extends BasePresenter {
    /**
     * Parses and holds each response; later branches read the chapter list, stats and VIP info
     * back from it.
     */
    private PracticeDataModel dataModel;
    /**
     * Request type that reloads topic statistics through the same call as type 2, then rebuilds
     * the tree from the chapter list already stored in dataModel, matching stats by material
     * chapter ID.
     */
    private final int requestCode = 80;
    private PreferenceHelper sharedPrefs;
    private Chapter_list_Activity activity;
    /**
     * Index of the last tapped row; restoreCachedMenu uses it to know which chapter's children to
     * replace.
     */
    private int selectedPosition = 0;
    /**
     * This list object is handed to the adapter, so branches clear and refill it in place and then
     * call notifyDataSetChanged instead of making a new list.
     */
    private ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    private ListView listView;
    private ChapterListAdapter adapter;

    /**
     * Set to 1 when the item bank response has the dataModel's second app code as a key, else 0.
     * It picks request 4 over 3, is passed to the adapter, and chooses where the header's numbers
     * come from.
     */
    private int vipStatus = 0;
    /***题库统计数据*/
    private List<UserStasticsTopicBean.DataBean> topicData;

    /***章节树*/
    Chapter_Classa_List_Bean.ChildsBeanXX chapterTree;
    /**
     * Receives the app's Chinese name in the request 6 handler.
     */
    private TextView titleText;

    /**
     * Issues the first two requests; the rest of the chain is started from onSuccess.
     */
    public ChapterListPresenter3(Chapter_list_Activity activity) {
        super(activity);
        this.activity = activity;
        sharedPrefs = PreferenceHelper.getInstance(this.activity);
        dataModel = new PracticeDataModel(this.activity);
        // The list view is fetched here, before any response arrives, because the success handlers
        // set its adapter and click listener.
        listView = activity.getChapterListView();

        activity.dismissLoadingDialog();
        activity.setTitle("章节列表");
        chapters = new ArrayList<>();
        topicData = new ArrayList<>();
        // The chapter list is not requested here: it waits for the item bank and stats responses,
        // because its branch depends on vipStatus and its totals need topicData.
        requestData(5);
        requestData(1);
        // The loading dialog stays up until branch 3 or 4 dismisses it when a chapter list
        // arrives.
        activity.showLoadingDialog();
    }


    /**
     * Copies answer counts into a chapter node from topicData and returns that same node. A leaf
     * takes its done and right counts from the first stats entry whose cptID matches its ID (type
     * 0) or its material chapter ID (any other type); with no match it keeps its parsed values. A
     * node with children recurses into each child and sets its own test, done and right counts to
     * their sums, so children with done 3 and 5 and right 2 and 4 give the parent 8 and 6. An
     * empty topicData leaves the whole tree unchanged.
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX fillStatistics(Chapter_Classa_List_Bean.ChildsBeanXX item, int type) {
        if (topicData != null && topicData.size() > 0) {
            if (item.getChilds() == null) {
                for (int i = 0; i < topicData.size(); i++) {
                    if (type == 0 ? item.getID() == topicData.get(i).getCptID() : item.getMaterialCptID() == topicData.get(i).getCptID()) {
                        item.setDoneNum(topicData.get(i).getTestCount());
                        item.setRightNum(topicData.get(i).getRightCount());
                        break;
                    }
                }
                return item;
            } else {
                int testNum = 0;
                int doneNum = 0;
                int rightNum = 0;
                List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = item.getChilds();
                for (int i = 0; i < childs.size(); i++) {
                    Chapter_Classa_List_Bean.ChildsBeanXX fillChild = fillStatistics(childs.get(i), type);
                    testNum += fillChild.getTestNum();
                    doneNum += fillChild.getDoneNum();
                    rightNum += fillChild.getRightNum();
                    // Totals are written after each child, so the node holds the full sums once
                    // the loop ends; an empty child list leaves the node's parsed counts
                    // untouched.
                    item.setTestNum(testNum);
                    item.setDoneNum(doneNum);
                    item.setRightNum(rightNum);
                }
                return item;
            }
        } else {
            return item;
        }
    }

    /**
     * Shows the purchase dialog with two config values: the one stored under "BaseTest" and the
     * one returned by the no-argument getValue.
     */
    private void showPurchaseDialog() {
        String basetest_info = ConfigHelper.getInstance(activity).getValue("BaseTest");
        String show_Buy = ConfigHelper.getInstance(activity).getValue();
        DialogManager.getInstance().showBcDtyDialog(activity, show_Buy, basetest_info);


    }

    /**
     * Applies chapter progress that another screen saved under "muluMenu", and refreshes the header
     * once the list exists.
     */
    public void restoreCachedMenu() {
        // The saved menu is removed as soon as it is read, so each save is applied at most once.
        String muluMenu = PreferenceHelper.getInstance(activity).getString("muluMenu");
        PreferenceHelper.getInstance(activity).remove("muluMenu");
        // Nothing happens before the chapter list has been filled, since selectedPosition indexes
        // into chapters.
        if (muluMenu != null && muluMenu.length() > 0 && chapters != null && chapters.size() > 0) {
            requestData(7);
            // Only a menu that differs from the selected chapter's current children replaces them.
            // The chapter's done and right counts become the sums over the new children, and the
            // root's (the header's with a nonzero vipStatus) follow them.
            if (!muluMenu.equals(new Gson().toJson(chapters.get(selectedPosition).getChilds()))) {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterList = new Gson().fromJson(muluMenu, new TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>>() {
                }.getType());
                if (chapterList != null && chapterList.size() > 0) {
                    int doneNum = 0;
                    int rightNum = 0;
                    for (int i = 0; i < chapterList.size(); i++) {
                        doneNum += chapterList.get(i).getDoneNum();
                        rightNum += chapterList.get(i).getRightNum();
                    }
                    // Example: with root done 20, selected chapter done 5 and new children summing
                    // to 8, the root becomes 20 - 5 + 8 = 23, and right counts follow the same
                    // way. The root is adjusted before the chapter, so the chapter's old value is
                    // still there to subtract.
                    chapterTree.setDoneNum(chapterTree.getDoneNum() - chapters.get(selectedPosition).getDoneNum() + doneNum);
                    chapterTree.setRightNum(chapterTree.getRightNum() - chapters.get(selectedPosition).getRightNum() + rightNum);
                    chapters.get(selectedPosition).setDoneNum(doneNum);
                    chapters.get(selectedPosition).setRightNum(rightNum);
                    chapters.get(selectedPosition).setChilds(chapterList);
                    // Rows redraw from the same chapters list; the header refresh comes from the
                    // request 7 issued above.
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public Object doInBackground(int requestType) throws Exception {
        // Login info is read for every request type, including those that don't use its fields.
        UserLoginBean.UserLoginInfo loginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        String appName = loginInfo.getAppEName();
        String usercode = loginInfo.getGuid();
        String appVersion = loginInfo.getAppVn() + "";
        if (requestType == 1) {
            // Each type maps to one http call; its return value reaches onSuccess as strResult
            // with the same type.
            return httpUtils.testUserItembank();
        } else if (requestType == 3) {
            return httpUtils.getUserChapterList(appName);
        } else if (requestType == 2) {
            return httpUtils.getRightNum(loginInfo.getAppID() + "", usercode);
        } else if (requestType == 4) {
            return httpUtils.getUserChapterNewLists(appName, "1");
        } else if (requestType == 5) {
            return httpUtils.judgeUserVipInfo(appName, usercode, appVersion);
        } else if (requestType == 6) {
            return httpUtils.setVIPContent(loginInfo.getAppID() + "", "886", "1", usercode, "[0,2]");
        } else if (requestType == requestCode) {
            return httpUtils.getRightNum(loginInfo.getAppID() + "", usercode);
        } else if (requestType == 7) {

            return httpUtils.getZhangHeadData(usercode, loginInfo.getAppID());

        }


        // Any other type is left to the base presenter.
        return super.doInBackground(requestType);
    }

    @Override
    public void onFailure(int requestType, int HttpStatus, Object strMsg) {
        super.onFailure(requestType, HttpStatus, strMsg);
    }

    @Override
    public void onSuccess(int requestType, Object strResult) throws Exception {
        super.onSuccess(requestType, strResult);
      Log.e("VIPOINFO"+requestType, String.valueOf(strResult));
        // A null result stops here, so no later request in the chain is issued from it.
        if (strResult == null) {
            return;
        }
        // Rebuilds the tree with fresh stats while keeping the chapter list from the last request
        // 3 or 4.
        if (requestType == requestCode) {
            //记录题库统计
            dataModel.setTopicStats((String) strResult);
            topicData.clear();
            topicData.addAll(dataModel.getTopicStats().getData());


            // Reads the chapter list already stored by request 3 or 4, so this branch needs one of
            // them to have succeeded first.
            String muluMenu = dataModel.getChapterList().getData()
                    .getChapterMenuJson();
            Chapter_Classa_List_Bean classa_bean = dataModel.gson.fromJson(muluMenu, Chapter_Classa_List_Bean.class);

             // The parsed top-level chapters are wrapped in a new root node, so fillStatistics
             // rolls all their counts into one set of totals on chapterTree.
             chapterTree = fillStatistics(new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", classa_bean.getChilds(),0), 1);

            chapters.clear();

            // Only the root's direct children become rows; deeper levels stay inside each row's
            // node.
            chapters.addAll(chapterTree.getChilds());
            adapter.notifyDataSetChanged();

        } else if (requestType == 1) {
            dataModel.setQuestionBank((String) strResult);
            // The raw response is read again as a map only to test for a key.
            Map<String, String> map = dataModel.gson.fromJson(strResult.toString(), Map.class);
            Log.e("USERVIPINFODATA-----", strResult.toString() + "----");
            // If the response's keys include the value of getAppEName2, vipStatus becomes 1 and
            // request 4 follows the stats; otherwise request 3 follows.
            if (map != null && map.containsKey(dataModel.getAppEName2())) {
                vipStatus = 1;
            } else {
                vipStatus = 0;
            }
            // Stats are requested only after vipStatus is set, because their handler uses it to
            // choose the chapter request.
            requestData(2);
            Log.e("USERVIPINFODATA-----", vipStatus + "----" + strResult.toString() + "----");

        } else if (requestType == 3) {
            Log.e("TAGFORE", "333333333333333333333");
            activity.dismissLoadingDialog();
            dataModel.setChapterList((String) strResult);
            String muluMenu = dataModel.getChapterList().getData()
                    .getChapterMenuJson();
            Chapter_Classa_List_Bean classa_bean = dataModel.gson.fromJson(muluMenu, Chapter_Classa_List_Bean.class);
           // Type 0 matches stats by chapter ID, unlike the material chapter ID used in branches 4
           // and 80.
           chapterTree = fillStatistics(new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", classa_bean.getChilds(),0), 0);
            // Requested after chapterTree is assigned, because the header handler reads its totals
            // when vipStatus is nonzero.
            requestData(7);
            chapters.clear();
            chapters.addAll(chapterTree.getChilds());
            // The adapter is built once, so the vipStatus and tag passed here stay fixed for its
            // life.
            if (adapter == null) {
                adapter = new ChapterListAdapter(chapters, activity, dataModel, vipStatus, "");
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Setting the listener replaces any earlier one each time this response is handled.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stored before any check, so restoreCachedMenu targets this row even when the
                    // tap ends in the purchase dialog.
                    selectedPosition = position;
                    Intent intent;
                    UserLoginBean.UserLoginInfo loginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();

                    // With no stored VIPINFO the tap does nothing.
                    if (!TextUtils.isEmpty(sharedPrefs.getString("VIPINFO"))) {


                        // Status "200" opens the exercise for any row, with no name or permission
                        // checks.
                        if (sharedPrefs.getString("VIPINFO").equals("200")) {
                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                            intent.putExtra("TitleName", chapters.get(position).getName());
                            intent.putExtra("CtpId", chapters.get(position).getID());
                            intent.putExtra("childfour", (Serializable) chapters.get(position));
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("STATUS", "zhangjie");
                            intent.putExtra("type", 0);
                        } else {


                            // For app names containing "(正高)", only the first row can open. Other
                            // rows show the purchase dialog, and so does the first row when its
                            // name contains "历年真题".
                            if (loginInfo.getAppName().contains("(正高)")) {
                                if (position != 0) {

                                    showPurchaseDialog();
                                    return;
                                } else {

                                    if (sharedPrefs.getString("VIPINFO").equals("200")) {

                                        return;
                                    } else {
                                        if (chapters.get(position).getName().contains("历年真题")) {

                                            showPurchaseDialog();
                                            return;
                                        } else {
                                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        }


                                    }
                                }

                            } else if (loginInfo.getAppName().contains("(副高)")) {
                                // "(副高)" apps follow the same rules as "(正高)".
                                if (position != 0) {

                                    showPurchaseDialog();
                                    return;
                                } else {

                                    if (sharedPrefs.getString("VIPINFO").equals("200")) {

                                        return;
                                    } else {
                                        if (chapters.get(position).getName().contains("历年真题")) {

                                            showPurchaseDialog();
                                            return;
                                        } else {
                                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        }


                                    }
                                }

                            } else if (dataModel.getSubjectType2() == 6) {

                                // For subject type 6, the root's permission ID decides for every
                                // row: 2 shows the dialog; otherwise a row opens unless its name
                                // contains "历年真题".
                                if (chapterTree.getPermissionID() == 2) {
                                    showPurchaseDialog();
                                    return;

                                } else {
                                    if (sharedPrefs.getString("VIPINFO").equals("200")) {
                                        return;
                                    } else {
                                        if (chapters.get(position).getName().contains("历年真题")) {

                                            showPurchaseDialog();
                                            return;
                                        } else {
                                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        }

                                    }
                                }

                            } else {
                                // For other apps, any row opens unless its name contains "历年真题".
                                if (sharedPrefs.getString("VIPINFO").equals("200")) {
                                    return;
                                } else {


                                    if (chapters.get(position).getName().contains("历年真题")) {

                                        showPurchaseDialog();
                                        return;
                                    } else {
                                        intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    }
                                }
                            }


                            // Same extras as the "200" path: the node's name and chapter ID, with
                            // type 0.
                            intent.putExtra("TitleName", chapters.get(position).getName());
                            intent.putExtra("CtpId", chapters.get(position).getID());
                            intent.putExtra("childfour", (Serializable) chapters.get(position));
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type", 0);
                            intent.putExtra("STATUS", "zhangjie");

                        }
                        // Added on every path that opens the exercise.
                        intent.putExtra("positions", position);
                        activity.startActivity(intent);

                    }
                }
            });

        } else if (requestType == 4) {
            Log.e("TAGFORE", "4444444444444444" + strResult.toString());
            activity.dismissLoadingDialog();
            // Stored here so that request 80 and later reads of the chapter list see this
            // response.
            dataModel.setChapterList((String) strResult);
            String muluMenu = dataModel.getChapterList().getData()
                    .getChapterMenuJson();
            Log.e("TAGFORE", "4444444444444222444" + muluMenu);
            final Chapter_Classa_List_Bean classa_bean = dataModel.gson.fromJson(muluMenu, Chapter_Classa_List_Bean.class);
            // Type 1 matches stats by material chapter ID.
            chapterTree = fillStatistics(new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", classa_bean.getChilds(),0), 1);

              requestData(7);
            // The root's children are appended to whatever chapters already holds.
            chapters.addAll(chapterTree.getChilds());
            if (adapter == null) {
                // The "linian" tag marks this list for the adapter.
                adapter = new ChapterListAdapter(chapters, activity, dataModel, vipStatus, "linian");
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // Same kind of gate as the type 3 listener, but rows send the chapter name and
            // material chapter ID and the intent carries type 1.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedPosition = position;
                    Intent intent;
                    UserLoginBean.UserLoginInfo loginInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();

                    if (!TextUtils.isEmpty(sharedPrefs.getString("VIPINFO"))) {


                        if (sharedPrefs.getString("VIPINFO").equals("200")) {
                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                            // The "200" path sends the chapter name and material chapter ID, then
                            // drops to the shared extras below.
                            intent.putExtra("TitleName", chapters.get(position).getChapterName());
                            intent.putExtra("CtpId", chapters.get(position).getMaterialCptID());

                        } else {


                            // For "(正高)" apps, a non-first row returns with no dialog. The first
                            // row opens unless its chapter name contains "历年真题", which shows the
                            // dialog.
                            if (loginInfo.getAppName().contains("(正高)")) {
                                if (sharedPrefs.getString("VIPINFO").equals("200")) {

                                    showPurchaseDialog();
                                    return;
                                } else {
                                    if (position != 0) {
                                        return;
                                    }

                                    if (chapters.get(position).getChapterName().contains("历年真题")) {

                                        showPurchaseDialog();
                                        return;
                                    } else {
                                        intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    }

                                    intent.putExtra("TitleName", chapters.get(position).getChapterName());
                                    intent.putExtra("CtpId", chapters.get(position).getMaterialCptID());

                                }

                            } else if (loginInfo.getAppName().contains("(副高)")) {
                                // For "(副高)" apps, any non-first row shows the purchase dialog,
                                // unlike the silent return above.
                                if (position != 0) {

                                    showPurchaseDialog();
                                    return;
                                } else {

                                    if (sharedPrefs.getString("VIPINFO").equals("200")) {

                                        return;
                                    } else {
                                        if (chapters.get(position).getChapterName().contains("历年真题")) {

                                            showPurchaseDialog();
                                            return;
                                        } else {
                                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        }

                                        intent.putExtra("TitleName", chapters.get(position).getChapterName());
                                        intent.putExtra("CtpId", chapters.get(position).getMaterialCptID());

                                    }
                                }

                            } else if (dataModel.getSubjectType2() == 6) {

                                // Subject type 6 here checks the tapped row's own permission ID
                                // from the parsed bean this listener captured, not the root's; a
                                // value of 2 shows the dialog.
                                if (classa_bean.getChilds().get(position).getPermissionID() == 2) {
                                    showPurchaseDialog();
                                    return;

                                } else {
                                    if (sharedPrefs.getString("VIPINFO").equals("200")) {
                                        return;
                                    } else {
                                        if (chapters.get(position).getChapterName().contains("历年真题")) {

                                            showPurchaseDialog();
                                            return;
                                        } else {
                                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        }
                                    }
                                }

                                intent.putExtra("TitleName", chapters.get(position).getChapterName());
                                intent.putExtra("CtpId", chapters.get(position).getMaterialCptID());

                            } else {
                                // For other apps, a row whose chapter name contains "历年真题" shows
                                // the dialog. Other rows open, sending getName and getID instead
                                // of the chapter name and material ID.
                                if (chapters.get(position).getChapterName().contains("历年真题")) {

                                    showPurchaseDialog();
                                    return;
                                } else {

                                    if (sharedPrefs.getString("VIPINFO").equals("200")) {
                                        return;
                                    } else {

                                        if (chapters.get(position).getChapterName().contains("历年真题")) {

                                            showPurchaseDialog();
                                            return;
                                        } else {
                                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                        }
                                    }
                                    intent.putExtra("TitleName", chapters.get(position).getName());
                                    intent.putExtra("CtpId", chapters.get(position).getID());

                                }

                            }


                        }
                        // Extras shared by every path that reaches this point; type 1 marks the
                        // material-ID list.
                        intent.putExtra("childfour", (Serializable) chapters.get(position));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", 1);
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions", position);
                        activity.startActivity(intent);
                    }

                }
            });

        } else if (requestType == 5) {
            Log.e("VIPOINFO", (String) strResult);
            dataModel.setVipInfo((String) strResult);

            // The status is stored as text under "VIPINFO", where row taps and the header handler
            // read it; "200" is the value they treat as full access.
            PreferenceHelper.getInstance(activity).putString("VIPINFO", dataModel.getVipInfo().getStatus() + "");

        } else if (requestType == 6) {
            dataModel.setDialogInfo((String) strResult);

            DiaLogBean dialogInfo = dataModel.getDialogInfo();
            // Each entry that is not hidden from the buy list and whose verJson lacks
            // "hasBaseTest" writes its app name to titleText, so the last such entry wins.
            for (int i = 0; i < dialogInfo.getData().size(); i++) {
                if (dialogInfo.getData().get(i).getBuyListHide() != 1) {
                    if (!dialogInfo.getData().get(i).getVerJson().contains("hasBaseTest")) {
                        titleText.setText(dialogInfo.getData().get(i).getAppCName());
                    }
                }



            }
        } else if (requestType == 2) {
            // Stats go into topicData before the chapter request, so fillStatistics has them when
            // the chapter response arrives.
            dataModel.setTopicStats((String) strResult);
            topicData.clear();
            topicData.addAll(dataModel.getTopicStats().getData());
            if (vipStatus != 0) {
                requestData(4);
            } else {
                requestData(3);
            }



        } else if (requestType == 7) {
            dataModel.setZhangHead((String) strResult);


            ZhangHead bean = dataModel.getZhangHead();

            // The activity receives the parsed header before the text fields below are set.
            activity.onZhangHeadReceived(bean);

            // Sprint mode is on when the user's permission string contains "SprintPackage"; an
            // empty string leaves it off.
            boolean is_sprintPackage = false;//true= 冲刺模式
            if (!TextUtils.isEmpty(dataModel.getUserLoginInfo().getFpPermission())) {
                is_sprintPackage = dataModel.getUserLoginInfo().getFpPermission().contains("SprintPackage");
            }

            boolean hasBaseTest = false;
            // Reads "VIPINFO" through dataModel's cache, the same value stored by request 5.
            if ("200".equals(dataModel.cacheUtils.getString("VIPINFO"))) {
                hasBaseTest = true;
            }

            // Each result overwrites the same views, so the last entry is what shows; an empty
            // result list leaves them unchanged.
            for (int i = 0; i < bean.getData().getAnalysisResult().getResult().size(); i++) {

                // With vipStatus 0, every number comes from this response.
                if (this.vipStatus == 0) {
                    if (hasBaseTest && !is_sprintPackage) {
                        activity.answeredTextWrite.setText(bean.getData().getAnalysisResult().getResult().get(i).getTotalTestNum() + "题");
                    } else {
                        // Example: a total of 500 and a YTMJ count of 120 show "620题". Users with
                        // base test access who are not in sprint mode see "500题" instead.
                        activity.answeredTextWrite.setText((bean.getData().getAnalysisResult().getResult().get(i).getTotalTestNum() + bean.getData().getAnalysisResult().getResult().get(i).getYTMJTestCount()) + "题");
                    }
                    activity.answeredTextYellow.setText(bean.getData().getAnalysisResult().getResult().get(i).getTestNum() + "");
                    activity.rightTextYellow.setText(bean.getData().getAnalysisResult().getResult().get(i).getTestRightNum() + "");
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    // 设置精确到小数点后2位
                    numberFormat.setMaximumFractionDigits(2);
                    Double aDouble = (double) bean.getData().getAnalysisResult().getResult().get(i).getTestRightNum();
                    Double aDouble2 = (double) bean.getData().getAnalysisResult().getResult().get(i).getTestNum();
                    // Example: 30 right of 40 done gives 75.0 and progress 75, while 2 of 3 gives
                    // 66.66 and is truncated to 66. With 0 right and 0 done, 0/0 is NaN, whose
                    // intValue is 0.
                    Double dda = (aDouble * 100) / aDouble2;
                    int progress = (dda.intValue());
                    Log.e("FABFWEKJFWEFGWEIFGEW", "dda:" + dda + "-----aDouble:" + aDouble + "-----aDouble2" + aDouble2);
                    activity.airProgressBar.setProgress(progress);

                } else {
                    // With a nonzero vipStatus, the figures come from chapterTree's totals built
                    // from topic stats; only the extra YTMJ count is taken from this response.
                    int rightVolume = chapterTree.getRightNum();
                    int volume = chapterTree.getTestNum();
                    int doneNum = chapterTree.getDoneNum();

                    if (hasBaseTest && !is_sprintPackage) {
                        activity.answeredTextWrite.setText(volume + "题");
                    } else {
                        activity.answeredTextWrite.setText((volume + bean.getData().getAnalysisResult().getResult().get(i).getYTMJTestCount()) + "题");
                    }
                    Log.e("TAGUSERDONGNUM___New", doneNum + "------"+chapterTree.toString());
                    activity.answeredTextYellow.setText(doneNum + "");
                    activity.rightTextYellow.setText(rightVolume + "");
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    // 设置精确到小数点后2位
                    numberFormat.setMaximumFractionDigits(2);
                    Double aDouble = (double) rightVolume;
                    Double aDouble2 = (double) doneNum;
                    // Same percentage rule as above, computed from the tree's right and done
                    // totals and truncated toward zero by intValue.
                    Double dda = (aDouble * 100) / aDouble2;
                    int progress = (dda.intValue());
                    activity.airProgressBar.setProgress(progress);
                    Log.e("FABFWEKJFWEFGWEIFGEW", "dda:" + dda + "-----aDouble:" + aDouble + "-----aDouble2" + aDouble2);
                }


            }
        }

        }
    }
