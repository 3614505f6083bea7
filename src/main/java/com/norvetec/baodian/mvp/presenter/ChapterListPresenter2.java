/*
 * Loads the mock-exam chapter list for the logged-in user and opens a chosen chapter in
 * Chaper_Exercise_level_Four. The constructor issues request 5, which stores the VIP status under
 * "VIPINFO", and request 1, whose handler picks mode and chains request 2 (topic stats) and then
 * request 3 or 4 (chapter menu). Requests 3 and 4 parse the menu, fill progress counts through
 * restoreMenuProgress, keep the chapters titled "模拟试题" in chapterList, bind the adapter and
 * install a click handler that gates access by VIP status, app name and subject type.
 * refreshMenuOrder and request 80 later update counts from stored or refreshed data.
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

public class ChapterListPresenter2 extends BasePresenter {
    private ListView listView;
    private TextView appNameView;
    /**
     * Every top-level chapter of the last parsed menu, with progress counts applied; chapterList
     * is picked from it.
     */
    private ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapterItems;
    /**
     * The chapters titled "模拟试题" that back the adapter; click positions and selectedPosition index
     * into this list.
     */
    ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapterList = new ArrayList<>();
    private Chapter_list_Activity activity;
    private ChapterListAdapter chapterAdapter;
    private PreferenceHelper prefsHelper;
    private PracticeDataModel examModel;
    private int selectedPosition = 0;
    /**
     * 0 loads the menu by request 3 and matches stats by chapter ID; 1 loads it by request 4 and
     * matches by material chapter ID. Set in the request-1 handler.
     */
    private int mode = 0;
    /**
     * Per-chapter test and right counts from the latest request 2 or 80; restoreMenuProgress reads
     * them.
     */
    private List<UserStasticsTopicBean.DataBean> userTopicStats;
    /**
     * Code for the stats refresh; it makes the same call as request 2, but its handler rebuilds
     * chapterItems instead of chaining a chapter-list request.
     */
    private final int requestCode = 80;

    public ChapterListPresenter2(Chapter_list_Activity activity) {
        super(activity);
        this.activity = activity;
        prefsHelper = PreferenceHelper.getInstance(this.activity);
        examModel = new PracticeDataModel(activity);
        listView = activity.getChapterListView();
        this.activity.dismissLoadingDialog();
        this.activity.setTitleVisibility(View.VISIBLE);
        activity.setTitle("模拟试题");
        chapterItems = new ArrayList<>();
        userTopicStats = new ArrayList<>();
        // Requests 5 and 1 are issued before the loading dialog is shown; the request 3 and 4
        // handlers dismiss it.
        requestData(5);
        requestData(1);
        activity.showLoadingDialog();
    }

    /**
     * Copies the user's done/right counts onto leaf chapters; parent chapters get the sums of their children.
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX restoreMenuProgress(Chapter_Classa_List_Bean.ChildsBeanXX chapter, int type) {
        // With no stats the node is returned unchanged, so counts parsed from the menu JSON stay
        // as they are.
        if (userTopicStats != null && userTopicStats.size() > 0) {
            if (chapter.getChilds() == null) {
                // Type 0 matches on the chapter ID, any other type on the material chapter ID; the
                // first stat with that ID wins, and a leaf with no match keeps its counts.
                int cpt = type == 0 ? chapter.getID() : chapter.getMaterialCptID();
                for (int i = 0; i < userTopicStats.size(); i++) {
                    if (cpt == userTopicStats.get(i).getCptID()) {
                        chapter.setDoneNum(userTopicStats.get(i).getTestCount());
                        chapter.setRightNum(userTopicStats.get(i).getRightCount());
                        break;
                    }
                }
            } else {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = chapter.getChilds();
                int sumdo = 0, sumTest = 0, sumRight = 0;
                // An empty child list leaves the node's own counts unchanged, because the setters
                // run only inside this loop.
                for (int i = 0; i < childs.size(); i++) {
                    // The recursion updates each child in place and returns it, so nested levels
                    // are summed bottom-up.
                    Chapter_Classa_List_Bean.ChildsBeanXX child = restoreMenuProgress(childs.get(i), type);
                    sumTest += child.getTestNum();
                    sumdo += child.getDoneNum();
                    sumRight += child.getRightNum();
                    // Totals are written after each child, so the node ends with the full sums;
                    // e.g. children with done 3 and 5 and right 2 and 4 give the parent done 8 and
                    // right 6. testNum is summed as the children hold it, since leaves keep the
                    // testNum from the JSON.
                    chapter.setTestNum(sumTest);
                    chapter.setDoneNum(sumdo);
                    chapter.setRightNum(sumRight);
                }
            }
        }
        return chapter;
    }

    /**
     * Shows the upgrade dialog, whose button only shows a toast and dismisses; it also keeps the
     * dialog's app-name TextView in appNameView for the request-6 handler.
     */
    private void showVipDialog() {
        final View view = LayoutInflater.from(activity).inflate(R.layout.user_vip_iteam, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        Button button = (Button) view.findViewById(R.id.btn_cancel_high_opion);
        appNameView = (TextView) view.findViewById(R.id.appCname);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(activity, "点击去充值!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Applies the chapter menu saved under "muluMenu" to the selected chapter and consumes it.
     */
    public void refreshMenuOrder() {
        String muluMenu = PreferenceHelper.getInstance(activity).getString("muluMenu");
        // The key is removed before it is checked, so a saved menu is applied at most once, even
        // when it turns out not to be used.
        PreferenceHelper.getInstance(activity).remove("muluMenu");
        if (muluMenu != null && muluMenu.length() > 0) {
            // chapterList is filled by the request 3 and 4 handlers, which create chapterAdapter
            // right after, so a non-empty list here means the adapter exists for the notify call.
            if (chapterList != null && chapterList.size() > 0) {
                // The stored JSON is compared with the serialized current children; when they
                // match nothing changes.
                String oldMenu = new Gson().toJson(chapterList.get(selectedPosition).getChilds());
                if (!muluMenu.equals(oldMenu)) {
                    List<Chapter_Classa_List_Bean.ChildsBeanXX> list = new Gson().fromJson(muluMenu, new TypeToken<List<Chapter_Classa_List_Bean.ChildsBeanXX>>() {

                    }.getType());
                    if (list != null && list.size() > 0) {
                        // The parent's done and right counts are re-summed from the new children,
                        // e.g. children with done 4 and 6 and right 3 and 5 give 10 and 8; testNum
                        // is not recomputed here.
                        int done = 0;
                        int right = 0;
                        for (int i = 0; i < list.size(); i++) {
                            done += list.get(i).getDoneNum();
                            right += list.get(i).getRightNum();
                        }
                        // selectedPosition is the index last stored by the item click handlers.
                        // It starts at 0.
                        chapterList.get(selectedPosition).setDoneNum(done);
                        chapterList.get(selectedPosition).setRightNum(right);
                        chapterList.get(selectedPosition).setChilds(list);
                        chapterAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        UserLoginBean.UserLoginInfo userInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
        // Each code maps to one server call; codes 2 and 80 make the same call, and onSuccess
        // tells them apart by code.
        if (requestCode == 1) {
            return httpUtils.testUserItembank();
        } else if (requestCode == 3) {
            return httpUtils.getUserChapterList(userInfo.getAppEName());
        } else if (requestCode == 2) {
            return httpUtils.getRightNum(userInfo.getAppID() + "", userInfo.getGuid());
        } else if (requestCode == 4) {
            return httpUtils.getUserChapterNewLists(userInfo.getAppEName(), "1");
        } else if (requestCode == 5) {
            return httpUtils.judgeUserVipInfo(userInfo.getAppEName(), userInfo.getGuid(),userInfo.getAppVn()+"");
        } else if (requestCode == 6) {
            return httpUtils.setVIPContent(userInfo.getAppID() + "", "886", "1", userInfo.getGuid(), "[0,2]");
        } else if (requestCode == this.requestCode) {
            return httpUtils.getRightNum(userInfo.getAppID() + "", userInfo.getGuid());
        }
        // Any other code is left to the base class.
        return super.doInBackground(requestCode);
    }


    @Override
    public void onFailure(int requestCode, int errorNo, Object strMsg) {
        super.onFailure(requestCode, errorNo, strMsg);
        // Besides the base handling, the failure message is only logged.
        Log.e("Vipstatusssss", strMsg + "");

    }

    @Override
    public void onSuccess(int requestCode, Object object) throws Exception {
        super.onSuccess(requestCode, object);

        // The base handler runs first; a null result is then ignored for every code.
        if (object == null) {
            return;
        }
        // Request 80 reloads stats and rebuilds chapterItems from the chapter list cached by
        // request 3 or 4, so one of those must have finished first; matching here uses material
        // chapter IDs (type 1).
        if (requestCode == this.requestCode) {
            examModel.setTopicStats((String) object);
            userTopicStats.clear();
            userTopicStats.addAll(examModel.getTopicStats().getData());
            String data = examModel.getChapterList().getData().getChapterMenuJson();
            Chapter_Classa_List_Bean chapterList = examModel.gson.fromJson(data, Chapter_Classa_List_Bean.class);
            // A synthetic root wraps the top-level chapters so one restoreMenuProgress call fills
            // and sums the whole tree.
            Chapter_Classa_List_Bean.ChildsBeanXX root = new Chapter_Classa_List_Bean.ChildsBeanXX(1,"","",0,0,"",chapterList.getChilds(),0);
            root = restoreMenuProgress(root, 1);
            chapterItems.clear();
            chapterItems.addAll(root.getChilds());
            chapterAdapter.notifyDataSetChanged();

        } else if (requestCode == 1) {
            // A map holding the key from getAppVnName2, or a null parse, gives mode 1; any other
            // map gives mode 0.
            examModel.setQuestionBank((String) object);
            // Request 2 is issued before mode is assigned below; its handler reads mode to choose
            // between requests 3 and 4.
            requestData(2);
            Map map = examModel.gson.fromJson((String) object, Map.class);
            if (map != null) {
                if (map.containsKey(examModel.getAppVnName2())) {
                    mode = 1;
                } else {
                    mode = 0;
                }
            } else {
                mode = 1;
            }

        } else if (requestCode == 2) {
            // Stats are stored before the chapter list is fetched, so restoreMenuProgress in the
            // request 3 or 4 handler can use them.
            examModel.setTopicStats((String) object);
            userTopicStats.clear();
            userTopicStats.addAll(examModel.getTopicStats().getData());
            if (mode == 0) {
                requestData(3);
            } else {
                requestData(4);
            }

        } else if (requestCode == 3) {
            Log.e("TAGFORE", "333333333333333333333");
            activity.dismissLoadingDialog();
            examModel.setChapterList((String) object);
            String data = examModel.getChapterList().getData().getChapterMenuJson();

            Chapter_Classa_List_Bean bean = examModel.gson.fromJson(data, Chapter_Classa_List_Bean.class);
            // Type 0: leaves are matched to stats by chapter ID.
            final Chapter_Classa_List_Bean.ChildsBeanXX root = restoreMenuProgress(new Chapter_Classa_List_Bean.ChildsBeanXX(1,"","",0,0,"",bean.getChilds(),0), 0);
            chapterItems.clear();
            chapterItems.addAll(root.getChilds());
            // Only top-level chapters named exactly "模拟试题" are kept; they are appended to
            // chapterList, which keeps any earlier entries.
            for (int i = 0; i < chapterItems.size(); i++) {
                if (chapterItems.get(i).getName().equals("模拟试题")) {
                    if (chapterItems.get(i).getName().contains("模拟试题")) {
                        chapterList.add(chapterItems.get(i));
                    }
                }
            }
            // The adapter is created once, in mode 0; later responses only refresh it.
            if (chapterAdapter == null) {
                chapterAdapter = new ChapterListAdapter(chapterList, activity, examModel, 0, "");
                listView.setAdapter(chapterAdapter);
            } else {
                chapterAdapter.notifyDataSetChanged();
            }

            // Each response installs a new click listener, replacing the previous one on the
            // ListView.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedPosition = i;
                    UserLoginBean.UserLoginInfo userInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
                    // Clicks do nothing until a VIP status is stored under "VIPINFO", which
                    // request 5 does.
                    if (!TextUtils.isEmpty(prefsHelper.getString("VIPINFO"))) {
                        Intent intent;
                        // Status "200" opens any chapter; every other status goes through the
                        // checks below.
                        if (prefsHelper.getString("VIPINFO").equals("200")) {
                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                            intent.putExtra("TitleName", chapterList.get(i).getName());
                            intent.putExtra("CtpId", chapterList.get(i).getID());
                            intent.putExtra("childfour", chapterList.get(i));
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("Avtivity", "ZZLX");
                            intent.putExtra("STATUS", "zhangjie");
                            intent.putExtra("type", 0);
                        } else {
                            // For app names containing "(正高)" or "(副高)", only the first chapter
                            // opens; any other position shows the VIP dialog.
                            if (userInfo.getAppName().contains("(正高)")) {
                                if (i != 0) {
                                    showVipDialog();
                                    return;
                                }
                                Toast.makeText(activity, "这个是正高可以进行跳转", Toast.LENGTH_SHORT).show();
                                intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                            } else if (userInfo.getAppName().contains("(副高)")) {
                                if (i != 0) {
                                    showVipDialog();
                                    return;
                                }
                                intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                            } else {
                                // For subject type 6, permission ID 2 on root, the synthetic
                                // wrapper built above, shows the VIP dialog; otherwise the chapter
                                // opens at once with extras that omit STATUS.
                                if (examModel.getSubjectType2() == 6) {
                                    if (root.getPermissionID() == 2) {
                                        showVipDialog();
                                        return;
                                    }
                                    intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                                    intent.putExtra("TitleName", chapterList.get(i).getName());
                                    intent.putExtra("CtpId", chapterList.get(i).getID());
                                    intent.putExtra("childfour", chapterList.get(i));
                                    intent.putExtra("isActivity", "Yes");
                                    intent.putExtra("type", 0);
                                    intent.putExtra("Avtivity", "ZZLX");
                                    intent.putExtra("positions", i);
                                    activity.startActivity(intent);
                                    return;
                                } else {
                                    intent = new Intent(activity, Chaper_Exercise_level_Four.class);

                                }


                            }
                            // Extras for the non-200 paths that reach here; the 200 path sets the
                            // same ones above, and both add positions below.
                            intent.putExtra("TitleName", chapterList.get(i).getName());
                            intent.putExtra("CtpId", chapterList.get(i).getID());
                            intent.putExtra("childfour", chapterList.get(i));
                            intent.putExtra("isActivity", "Yes");
                            intent.putExtra("type", 0);
                            intent.putExtra("Avtivity", "ZZLX");
                            intent.putExtra("STATUS", "zhangjie");
                        }
                        intent.putExtra("positions", i);
                        activity.startActivity(intent);

                    }
                }
            });


        } else if (requestCode == 4) {
            // Request 4 mirrors request 3 with type 1: stats are matched by material chapter ID,
            // the adapter is created in mode 1, and the intent carries the chapter name, material
            // chapter ID and type 1.
            activity.dismissLoadingDialog();
            examModel.setChapterList((String) object);
            String data = examModel.getChapterList().getData().getChapterMenuJson();
            final Chapter_Classa_List_Bean bean = examModel.gson.fromJson(data, Chapter_Classa_List_Bean.class);
            Chapter_Classa_List_Bean.ChildsBeanXX root = new Chapter_Classa_List_Bean.ChildsBeanXX(1,"","",0,0,"",bean.getChilds(),0);
            root = restoreMenuProgress(root, 1);
            chapterItems.clear();
            chapterItems.addAll(root.getChilds());
            for (int i = 0; i < chapterItems.size(); i++) {
                if (chapterItems.get(i).getName().equals("模拟试题")) {
                    if (chapterItems.get(i).getName().contains("模拟试题")) {
                        chapterList.add(chapterItems.get(i));
                    }
                }
            }
            if (chapterAdapter == null) {
                chapterAdapter = new ChapterListAdapter(chapterList, activity, examModel, 1, "");
                listView.setAdapter(chapterAdapter);
            } else {
                chapterAdapter.notifyDataSetChanged();
            }
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedPosition = i;
                    UserLoginBean.UserLoginInfo userInfo = UserLoginCache.getInstance(activity).getUserLoginInfo();
                    if (!TextUtils.isEmpty(prefsHelper.getString("VIPINFO"))) {
                        Intent intent;
                        if (prefsHelper.getString("VIPINFO").equals("200")) {
                            intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                        } else {
                            if (userInfo.getAppName().contains("(正高)")) {
                                if (i != 0) {
                                    showVipDialog();
                                    return;
                                }
                                intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                            } else if (userInfo.getAppName().contains("(副高)")) {
                                if (i != 0) {
                                    showVipDialog();
                                    return;
                                }
                                intent = new Intent(activity, Chaper_Exercise_level_Four.class);
                            } else {
                                if (examModel.getSubjectType2() == 6) {
                                    // Here the permission comes from the i-th entry of the parsed
                                    // menu's top-level children, bean.getChilds(), not from
                                    // chapterList.
                                    Chapter_Classa_List_Bean.ChildsBeanXX root = bean.getChilds().get(i);
                                    if (root.getPermissionID() == 2) {
                                        showVipDialog();
                                        return;
                                    }
                                    intent = new Intent(activity, Chaper_Exercise_level_Four.class);

                                } else {
                                    intent = new Intent(activity, Chaper_Exercise_level_Four.class);

                                }


                            }
                        }
                        // These extras are shared by every path that reaches here, status "200"
                        // included.
                        intent.putExtra("TitleName", chapterList.get(i).getChapterName());
                        intent.putExtra("CtpId", chapterList.get(i).getMaterialCptID());
                        intent.putExtra("childfour", chapterList.get(i));
                        intent.putExtra("isActivity", "Yes");
                        intent.putExtra("type", 1);
                        intent.putExtra("Avtivity", "ZZLX");
                        intent.putExtra("STATUS", "zhangjie");
                        intent.putExtra("positions", i);
                        activity.startActivity(intent);

                    }

                }
            });

        } else if (requestCode == 5) {
            // The status is kept as a string; the click handlers compare it with "200".
            examModel.setVipInfo((String) object);
            int stauts = examModel.getVipInfo().getStatus();
            PreferenceHelper.getInstance(activity).putString("VIPINFO", stauts + "");
        } else if (requestCode == 6) {
            examModel.setDialogInfo((String) object);
            DiaLogBean diaLogBean = examModel.getDialogInfo();
            // Each entry not hidden from the buy list and whose VerJson lacks "hasBaseTest" writes
            // its app name, so the last such entry is the one shown; appNameView is set by
            // showVipDialog, so the dialog must have been shown first.
            for (int i = 0; i < diaLogBean.getData().size(); i++) {
                if (diaLogBean.getData().get(i).getBuyListHide()!= 1) {
                    if (!diaLogBean.getData().get(i).getVerJson().contains("hasBaseTest")) {
                        appNameView.setText(diaLogBean.getData().get(i).getAppCName());
                    }
                }
            }
        }
    }
}
