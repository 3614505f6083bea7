/*
 * Drives the job-type selection screen, which has a two-column grid of job types and a search list
 * that filter fills. Work runs as numbered requests: doInBackground makes the HTTP call for a type
 * off the main thread, and onSuccess handles its JSON string on the main thread, so the case
 * numbers in both must stay in step. At start-up, types 1 and 2 run as a chain that loads the grid
 * and the full type list. When a search result is tapped, types 3 and 4 run as a chain that
 * fetches that type's first subject, pushes it, saves it and opens MainActivity. onFailure handles
 * every type with one retry dialog.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.model.SubjectTypeModel;
import com.norvetec.baodian.mvp.ui.activity.ExamCategoryActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.RegisterExamActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.mvp.ui.adapter.AllTypeSearchAdapter;
import com.norvetec.baodian.mvp.ui.adapter.TypeJobAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TypeJobPresenter extends BasePresenter implements LifecycleObserver, InitView {

    private TypeJobActivity activity;
    private SubjectTypeModel model;
    private RecyclerView gridView;
    private RecyclerView listView;
    private TypeJobAdapter gridAdapter;
    private AllTypeSearchAdapter listAdapter;
    /**
     * Holds the current search matches. It starts empty and only filter replaces it, and
     * onSubjectSelected indexes it by list position, so it must match what listAdapter shows.
     */
    private List<AllTypeBean.DataBean> allTypes = new ArrayList<>();
    /**
     * The first subject parsed by request 3, kept so that case 4 can save it once request 4
     * succeeds. It is null before request 3 and after onDestroy.
     */
    private SubjectBean.DataBean.ArBean subject;

    public TypeJobPresenter(TypeJobActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    /**
     * 初始化辅助类
     */
    @Override
    public void initUtil() {
        model = new SubjectTypeModel(activity);
        gridAdapter = new TypeJobAdapter(activity);
        listAdapter = new AllTypeSearchAdapter(activity);
    }

    /**
     * 查找界面视图
     */
    @Override
    public void findViews() {

        gridView = activity.getRecyclerView();
        // Two columns for the job-type grid.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        gridView.setLayoutManager(manager);
        gridView.setAdapter(gridAdapter);

        listView = activity.getSearchRecyclerView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(listAdapter);
    }

    /**
     * 加载界面视图
     */
    @Override
    public void setViews() {

        activity.showLoadingDialog();
        // Request 2 is issued only after request 1 succeeds. The loading dialog is dismissed in
        // case 2 or on a network failure, so it stays up if either step answers a failed status.
        requestData(1);
    }

    /**
     * 添加事件监听
     */
    @Override
    public void setListener() {

        // Grid taps open registration or a category page; search-list taps start the 3-then-4
        // subject chain.
        gridAdapter.setClickListener((view, position) -> onGridItemClick(view, position));

        listAdapter.setClickListener((view, position) -> onSubjectSelected(view, position));
    }

    @Override
    public void netForView() {

    }

    /**
     * 销毁回调
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (model != null) {
            model.onDestroy();
        }
        model = null;
        subject = null;
        allTypes.clear();
        listAdapter = null;
        gridAdapter = null;
        listView = null;
        gridView = null;
        activity = null;
    }

    /*---------------------------主线程回调-------------------------------------*/

    @Override
    public void onSuccess(int requestType, Object data) {
        // Every case casts data to String, so each request type's background call must return a
        // JSON string or null. A null or failed-status answer breaks out without starting the next
        // request.
        switch (requestType) {

            case 1: // 加载typejobone
            {
                if (data == null) break;

                String json = (String) data;

                // 检查返回状态
                if (!JsonStatusChecker.isSuccess(json)) break;

                // 填充typejobone
                model.loadTypeJob(json, "typejobone");

                // 加载数据
                gridAdapter.setItems((ArrayList<TypeJobBean.DataBean>) model.getJobDataList());
                // Request 2 starts only after the grid is filled, so the two start-up loads never
                // overlap.
                requestData(2);
            }
            break;

            case 2: // 加载typejoboneall
            {
                if (data == null) break;

                String json = (String) data;

                // 检查返回状态
                if (!JsonStatusChecker.isSuccess(json)) break;

                // 填充typejoboneall
                model.loadAllType(json, "typejoboneall");

                // This is the only place where the start-up chain closes the loading dialog that
                // setViews opened.
                activity.dismissLoadingDialog();
            }
            break;

            case 3: // 选取科目类别
            {
                if (data == null) break;

                String json = (String) data;

                // 检查返回状态
                if (!JsonStatusChecker.isSuccess(json)) {
                    activity.dismissLoadingDialog();
                    break;
                }

                // 获取第一子科目
                subject = model.parseTopSubject(json);
                // The type index must be set before requestData(4), because doInBackground case 4
                // reads getTypeIndex.
                model.setTypeIndex(subject.getVn());
                model.setCacheKey(subject.getCName());
                requestData(4);
            }
            break;

            case 4: // 缓存科目
            {
                if (data == null) break;

                String json = (String) data;

                // 检查返回状态
                if (!JsonStatusChecker.isSuccess(json)) {
                    activity.dismissLoadingDialog();
                    break;
                }

                // 缓存第一子科目
                model.saveSelectedSubject(subject);

                Intent intent = new Intent(activity, MainActivity.class);
                com.jess.arms.b.d.a().d();
                activity.startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void onFailure(int requestType, int errorCode, Object exception) {
        // Closes any open loading dialog, whichever request failed, before the retry dialog is
        // shown.
        activity.dismissLoadingDialog();

        new ConfirmDialogBuilder(activity)
                .builder()
                .setMessage("\u7f51\u7edc\u597d\u50cf\u4e0d\u592a\u7ed9\u529b\u554a~~~")
                .setPositiveButton("\u91cd\u65b0\u5237\u65b0", TypeJobPresenter::onRetryClick)
                .setNegativeButton("\u53d6\u6d88", TypeJobPresenter::onCancelClick)
                .show();
    }

    /*---------------------------后台线程方法-----------------------------------*/

    @Override
    public Object doInBackground(int requestType) throws Exception {
        switch (requestType) {

            case 1:
                return httpUtils.getTypeJobInfo("typejobone");

            case 2:
                return httpUtils.getTypeJobAll("typejoboneall");

            case 3:
                // Reads the child index that onSubjectSelected sets, so this request depends on a
                // search result having been tapped first.
                return httpUtils.getSubjectInfo(model.getChildIndex(), model.getGuid2(), 1);

            case 4:
                // Sends the same child index together with the type index taken from request 3's
                // subject.
                return httpUtils.pushNewSubject(model.getChildIndex(), model.getTypeIndex(), model.getGuid2());

            default:
                // Request types other than 1 to 4 go to BasePresenter.
                return super.doInBackground(requestType);
        }
    }

    /*---------------------------自定义方法-------------------------------------*/

    /**
     * gridView被点击
     *
     * @param view     被点击视图
     * @param position 点击位置
     */
    private void onGridItemClick(View view, int position) {

        // A position with no children goes straight to exam registration with its class id.
        // Otherwise ExamCategoryActivity receives the child list and the grid position.
        if (model.getChildsByIndex(position) == null) {
            Intent intent = new Intent(activity, RegisterExamActivity.class);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_id),
                    model.getKsbClassIdAt(position));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ExamCategoryActivity.class);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), (Serializable) model.getChildsByIndex(position));
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), position);
            activity.startActivity(intent);
        }
    }

    /**
     * listView被点击
     *
     * @param view     被点击视图
     * @param position 点击位置
     */
    private void onSubjectSelected(View view, int position) {

        // This dialog is closed by a failed status in case 3 or 4, or by onFailure. A successful
        // case 4 opens MainActivity without dismissing it.
        activity.showLoadingDialog();

        // 隐藏键盘
        KeyboardUtils.hideSoftInput(activity);

        // position comes from listAdapter, which shows the same list that filter stored in
        // allTypes.
        model.setChildIndex(allTypes.get(position).getAppID());
        requestData(3);
    }

    /**
     * Keeps the types whose name contains s, matching case-sensitively; an empty s matches every
     * name because indexOf("") returns 0. For example, with the names Nurse, Nursing aide and
     * Doctor and s = Nurs, two names match, so the search list shows those two and the grid is
     * hidden.
     */
    public void filter(String s) {
        List<AllTypeBean.DataBean> allTypeBeans = model.getAllTypeBean().getData();
        List<AllTypeBean.DataBean> links = new ArrayList<>();
        for (AllTypeBean.DataBean links1 : allTypeBeans) {
            if (links1.getName().indexOf(s) != -1) {
                links.add(links1);
            }
        }
        // When nothing matches, the showNetworkTipIfOffline view is shown in place of the list,
        // and allTypes keeps its previous matches.
        if (links.size() > 0) {
            listAdapter.setItems((ArrayList<AllTypeBean.DataBean>) links, s);
            listView.setVisibility(View.VISIBLE);
            allTypes = null;
            allTypes = links;
            activity.showNetworkTipIfOffline().setVisibility(View.GONE);
            activity.getSearchRecyclerView().setVisibility(View.VISIBLE); // 显示listView
        } else {
            activity.showNetworkTipIfOffline().setVisibility(View.VISIBLE);
            activity.getSearchRecyclerView().setVisibility(View.GONE); // 隐藏listView
        }
        // The grid is hidden in both branches, so it stays hidden after any call to filter.
        activity.getRecyclerView().setVisibility(View.GONE); // 隐藏gridView
    }

    private static void onCancelClick(View view) {

    }

    private static void onRetryClick(View view) {

    }
}
