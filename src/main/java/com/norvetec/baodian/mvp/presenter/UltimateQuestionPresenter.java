/*
 * Shows the chapter list of one question bank, with the user's done and right counts rolled up
 * into each chapter. setViews starts a chain of three requests. Request 3 fetches the user's
 * per-chapter statistics into userStats, request 1 derives vnCode from cached subject JSON, and
 * request 2 fetches the chapter menu for that code. Case 2 wraps the parsed chapters in a
 * synthetic root, lets aggregateStats fill in counts from userStats, and passes the root's
 * children to the adapter. Tapping an item opens the second-level page for that chapter child.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.model.ChapterMenuModel;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.ChapterAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UltimateQuestionPresenter extends BasePresenter implements LifecycleObserver,
        InitView {

    private UltimateQuestionActivity activity;
    private ChapterMenuModel model;
    private ChapterAdapter adapter;
    private RecyclerView listView;
    /**
     * The cache key whose stored JSON request 1 reads to find the code.
     */
    private String subjectKey = "allsubject";
    private String vnCode;
    /**
     * Per-chapter counts from request 3. The list is cleared and refilled on each success, so
     * aggregateStats only sees the latest answer.
     */
    private List<UserStasticsTopicBean.DataBean> userStats;

    public UltimateQuestionPresenter(UltimateQuestionActivity activity) {
        super(activity);
        this.activity = activity;
        userStats = new ArrayList<>();
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void initUtil() {
        model = new ChapterMenuModel(activity);
        adapter = new ChapterAdapter(activity);
    }

    @Override
    public void findViews() {
        listView = activity.getRecyclerView();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(manager);
    }

    @Override
    public void setViews() {
        listView.setAdapter(adapter);

        activity.showLoadingDialog();
        requestData(3);
    }

    @Override
    public void setListener() {
        // position indexes model.getChapterChilds(), the list that case 2 wrapped for display.
        adapter.setListener((view, position) -> {

            Intent intent = new Intent(activity, UltimateQuestionTwoActivity.class);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_data),
                    (Serializable) model.getChapterChilds().get(position));
            activity.startActivity(intent);
        });
    }

    @Override
    public void netForView() {

    }

    /**
     * 汇集统计数据
     *
     * @param bean2000 章节信息
     * @param type     0--按ID匹配 1--按MaterialCptID匹配
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX aggregateStats(
            Chapter_Classa_List_Bean.ChildsBeanXX bean2000, int type) {
        // With no statistics, the bean is returned unchanged. A leaf (a bean with no children)
        // takes testCount and rightCount from the first entry whose cptID matches its ID (type 0)
        // or its MaterialCptID (type 1); with no match, its counts stay as they were. A parent
        // recurses into each child and sums testNum, doneNum and rightNum over them.
        if (userStats != null && userStats.size() > 0) {
            List<Chapter_Classa_List_Bean.ChildsBeanXX> list = bean2000.getChilds();
            if (list == null) {
                for (int i = 0; i < userStats.size(); i++) {
                    if (type == 0 ?
                            bean2000.getID() == userStats.get(i).getCptID()
                            : bean2000.getMaterialCptID() == userStats.get(i).getCptID()) {

                        bean2000.setDoneNum(userStats.get(i).getTestCount());
                        bean2000.setRightNum(userStats.get(i).getRightCount());
                        break;
                    }
                }
            } else {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> list2000 = bean2000.getChilds();

                // Example: children at testNum/doneNum/rightNum 10/4/3 and 5/2/1 leave the parent
                // at 15/6/4. The setters run on every pass, so the totals are complete only after
                // the last child.
                int allCount = 0;
                int allTestCout = 0;
                int allRightCount = 0;
                for (int i = 0; i < list2000.size(); i++) {
                    Chapter_Classa_List_Bean.ChildsBeanXX bean = aggregateStats(list2000.get(i), type);
                    allCount = allCount + bean.getTestNum();
                    allTestCout = allTestCout + bean.getDoneNum();
                    allRightCount = allRightCount + bean.getRightNum();
                    bean2000.setTestNum(allCount);
                    bean2000.setDoneNum(allTestCout);
                    bean2000.setRightNum(allRightCount);
                }
            }
        }
        return bean2000;
    }

    @Override
    public Object doInBackground(int requestType) throws Exception {
        switch (requestType) {

            case 1:
                // Looks up a code by app name in the JSON cached under subjectKey; onSuccess keeps
                // everything after its first character.
                return dataUtil.getYhjfVN(model.readCachedJson(subjectKey),
                        model.getAppEName2());

            case 2:
                return httpUtils.getUltimateQuestionInfo(model.getAppEName2(), "1", vnCode, model.getUserId());

            case 3:
                return httpUtils.getUserMsdtNum(model.getUserLoginInfo().getAppID(), model.getGuid2(),
                        1);

            default:
                return super.doInBackground(requestType);
        }
    }

    @Override
    public void onSuccess(int requestType, Object data) {

        switch (requestType) {

            case 1: {
                String json = (String) data;

                if (json != null && json.length() > 1) {

                    // Drops the first character, so a result of a12 gives vnCode 12. A null or
                    // one-character result ends the chain here, and request 2 is never made.
                    vnCode = json.substring(1);
                    requestData(2);
                }
            }
            break;

            case 2: {
                if (data == null) return;

                String json = (String) data;

                if (!JsonStatusChecker.isSuccess(json)) return;

                // 填充章节目录
                model.parseChapterMenu(json);

                ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> ArrayList
                        = (ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>) model.getChapterChilds();

                // The synthetic root is matched by MaterialCptID (type 1). Because it has
                // children, it ends up holding the sums, and each parsed chapter beneath it gets
                // its own counts.
                Chapter_Classa_List_Bean.ChildsBeanXX bean2000 = aggregateStats(
                        new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0,
                                0, "", ArrayList, 0), 1);
                adapter.setChapters((ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>)
                        bean2000.getChilds());

                // Only a successful case 2 closes the dialog that setViews opened.
                activity.dismissLoadingDialog();
            }
            break;

            case 3: {
                if (data != null) {
                    String json = (String) data;

                    if (JsonStatusChecker.isSuccess(json)) {
                        // The statistics are stored before request 1 starts because case 2 reads
                        // userStats when it rolls up the counts.
                        model.parseUserStats(json);
                        UserStasticsTopicBean bean = model.getUserStats();
                        userStats.clear();
                        userStats.addAll(bean.getData());
                        requestData(1);
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onFailure(int requestType, int errorCode, Object exception) {

        new ConfirmDialogBuilder(activity)
                .builder()
                .setMessage("\u7f51\u7edc\u597d\u50cf\u4e0d\u592a\u7ed9\u529b\u554a~~~")
                .setPositiveButton("\u91cd\u65b0\u5237\u65b0", UltimateQuestionPresenter::onRetryClick)
                .setNegativeButton("\u53d6\u6d88", UltimateQuestionPresenter::onCancelClick)
                .show();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {

        if (model != null) {
            model.onDestroy();
        }

        model = null;
        adapter = null;
        userStats.clear();
        listView = null;
        activity = null;
    }

    private static void onRetryClick(View view) {

    }

    private static void onCancelClick(View view) {

    }
}
