/*
 * Runs the question tab of MainActivity: a list on a VirtualLayoutManager whose DelegateAdapter
 * stacks an optional banner, a remaining-time row and a two-column grid of function entries. The
 * constructor calls initUtil, bindFragment, setViews, netForView and setListener in turn. initUtil
 * must come first for the layout manager, and setViews must run before setListener because the
 * picker range uses the calendar it sets. The list has no adapter until a caller invokes setMode,
 * which also sets the offset used to map grid clicks. Task 1 loads the functions and then triggers
 * task 2 for the remaining days; picking a date sends task 3, whose status-200 reply triggers task
 * 2 again.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.mvp.model.HomeFunctionModel;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity;
import com.norvetec.baodian.mvp.ui.adapter.BannerAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionAdapter;
import com.norvetec.baodian.mvp.ui.adapter.QuestionTwoAdapter;
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.ConfigHelper;
import com.norvetec.baodian.utils.JsonStatusChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class QuestionPresenter extends BaseHttpPresenter implements InitView, LifecycleObserver {


    private MainActivity activity;
    private QuestionFragment fragment;
    private HomeFunctionModel questionModel;
    /**
     * Formatted date from the picker, sent by task 3; empty until a date is picked.
     */
    private String selectedTime = "";
    /**
     * Upper bound of the picker's range; set in setViews and read in setListener.
     */
    private Calendar calendar;
    private BannerAdapter headerAdapter;
    private QuestionTwoAdapter timeAdapter;
    private QuestionAdapter functionAdapter;
    private VirtualLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private TimePickerView timePicker;
    /**
     * Number of adapters placed ahead of the function grid by setMode, one in mode 1 and two in
     * mode 2; onFunctionClick subtracts it from the clicked position to get the function's index.
     * It stays 1 until setMode is called.
     */
    private int mode = 1;
    /**
     * Function type sent with task 1.
     */
    private String functionType = "allfunction";


    /**
     * Banner adapter on its own linear helper; setMode only puts it in the list in mode 2.
     */
    private BannerAdapter createHeaderAdapter() {
        com.alibaba.android.vlayout.layout.LinearLayoutHelper singleLayoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        BannerAdapter bannerAdapter = new BannerAdapter(activity, singleLayoutHelper, 1);
        return bannerAdapter;
    }


    /**
     * Looks up the cached function at position minus mode and branches on its function point; for
     * example, in mode 2 a click at position 5 reads cached item 3. An unknown function point does
     * nothing, and a position outside the cached list would throw.
     */
    private void onFunctionClick(View view, int position) {
        Intent intent = new Intent();

        String functionPoint = questionModel.getCachedItems().get(position - mode).getFunctionPoint();

        switch (functionPoint) {
            case "BaseTest":
                intent.setClass(activity, Chapter_list_Activity.class);
                intent.putExtra("STATUS", "zhangjie");
                activity.startActivity(intent);
                break;
            case "PaperVideo":

                // Replaces the intent built above with a fresh one; nothing was set on the first,
                // so the outcome is the same.
                intent = new Intent();
                intent.setClass(activity, VideoMenuListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("name", questionModel.getCachedItems().get(position - mode).getName());
                activity.startActivity(intent);
                break;

            // Non-VIP users get the purchase dialog instead. Its text comes from the "BaseTest"
            // config entry.
            case "lnzt":
                if (questionModel.getCachedItems().get(position - mode).isVip()) {
                    intent.setClass(activity, Chapter_list_Activity.class);
                    intent.putExtra("STATUS", "linian");
                    activity.startActivity(intent);
                } else {
                    String price = ConfigHelper.getInstance(activity).getValue();
                    String time = ConfigHelper.getInstance(activity).getValue("BaseTest");
                    DialogManager.getInstance().showBcDtyDialog(activity, price, time);
                }
                break;
            case "BaseTest_WG":
                activity.navigateTo(WenGuZhiXinActivity.class, false);
                break;
            case "BaseTest_MN":
                intent.setClass(activity, SimulationExamActivity.class);
                intent.putExtra("name", questionModel.getCachedItems().get(position - mode).getName());
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), questionModel.getCachedItems().get(position - mode).isVip());
                activity.startActivity(intent);
                break;
            // These three function points only open a dialog, given the function name twice,
            // saying the feature is not open yet.
            case "Grabpoints":
            case "BetExam":
            case "Defend":
                DialogManager.getInstance().showViDialog(activity, questionModel.getCachedItems().get(position - mode).getName(), questionModel.getCachedItems().get(position - mode).getName(), "暂未开放 敬请期待...");
                break;
            // Name and VIP flag are passed under keys read from string resources, which
            // SprintPackageActivity must read with the same keys.
            case "SprintPackage":
                intent.setClass(activity, SprintPackageActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), questionModel.getCachedItems().get(position - mode).getName());
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), questionModel.getCachedItems().get(position - mode).isVip());
                activity.startActivity(intent);
                break;
            case "kszn":
                activity.navigateTo(ExamGuideActivity.class, false);
                break;

        }


    }

    /**
     * Keeps the formatted date for task 3 and shows a day count computed locally before the server
     * answers. The count is the gap from now in milliseconds, divided by 86400000 with truncation,
     * plus one: a date 2.5 days ahead gives 216000000 / 86400000 = 2, then 3.
     */
    private void onTimeSelected(Date timeDate, View view) {

        // The US locale keeps day and month names in English whatever the device language is.
        SimpleDateFormat setDate = new SimpleDateFormat("E MMM dd yyyy HH:mm:ss z", Locale.US);
        selectedTime = setDate.format(timeDate);


        Long longTime = timeDate.getTime();
        Long timeMillis = TimeUtils.getNowMills();

        longTime = Long.valueOf(longTime - timeMillis);

        long time1 = Long.valueOf(longTime / 86400000L) + 1;


        AbaseBean abaseBean = new AbaseBean();


        abaseBean.setLongTime(time1);

        // The row shows this local estimate at once; if task 3 then returns status 200, task 2's
        // reply replaces it with the server's count.
        timeAdapter.setData(abaseBean);


        requestData(3);
    }

    /**
     * Single-row adapter for the remaining-time area; its button clicks reach onTimeButtonClick.
     */
    private QuestionTwoAdapter createTimeAdapter() {
        com.alibaba.android.vlayout.layout.LinearLayoutHelper singleLayoutHelper = new com.alibaba.android.vlayout.layout.LinearLayoutHelper();
        QuestionTwoAdapter twoAdapter = new QuestionTwoAdapter(activity, singleLayoutHelper, 1);
        return twoAdapter;
    }

    private QuestionAdapter createFunctionAdapter() {
        // Two-column grid for the function entries.
        com.alibaba.android.vlayout.layout.GridLayoutHelper gridLayoutHelper = new com.alibaba.android.vlayout.layout.GridLayoutHelper(2);
        gridLayoutHelper.setSpanCount(2);
        QuestionAdapter adapter = new QuestionAdapter(activity, gridLayoutHelper);
        return adapter;
    }

    /**
     * setMode is not called here; the list only gets its adapters when the caller invokes it.
     */
    public QuestionPresenter(MainActivity activity, QuestionFragment fragment) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        initUtil();
        bindFragment(fragment);
        setViews();
        netForView();
        setListener();
    }

    /**
     * Needs the layout manager from initUtil. Gives the list its own recycled view pool holding at
     * most 10 views of type 0, then creates the three adapters that setMode combines.
     */
    public void bindFragment(QuestionFragment fragment) {

        recyclerView = fragment.getRecyclerView();
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        headerAdapter = createHeaderAdapter();
        timeAdapter = createTimeAdapter();
        functionAdapter = createFunctionAdapter();

    }

    // init delegateAdapter

    public void setMode(int pmode) {

        // Each call builds a new DelegateAdapter over the shared layout manager and replaces the
        // list's adapter. Adapters are added in display order: mode 2 shows banner, time row and
        // grid, and any other value shows only time row and grid.
        mode = pmode;

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        DelegateAdapter delegateAdapter;

        if (mode == 2) {
            adapters.add(headerAdapter);
            adapters.add(timeAdapter);
            adapters.add(functionAdapter);
            delegateAdapter = new DelegateAdapter(layoutManager);

        } else {
            adapters.add(timeAdapter);
            adapters.add(functionAdapter);
            delegateAdapter = new DelegateAdapter(layoutManager);
        }
        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Both date buttons call the picker's c(); the recharge area opens UserBuyActivity; other ids
     * are ignored.
     */
    private void onTimeButtonClick(View view, int position) {
        switch (view.getId()) {
            // 设置日期
            case R.id.qstion_btn_set:
            case R.id.qstion_btn_settime:
                timePicker.c();
                break;
            case R.id.qstion_rl_recharge:
                activity.navigateTo(UserBuyActivity.class , false);
                break;
            default:
                break;
        }
    }


    @Override
    public Object doInBackground(int taskId) throws Exception {
        // Task 1 fetches the function points of functionType, task 2 the remaining time, and task
        // 3 posts selectedTime, each with the model's app id and guid; other ids go to the base
        // class.
        switch (taskId) {
            case 1:
                return httpUtils.getFunctionPointInfo(questionModel.getAppId(), questionModel.getGuid2(), functionType);
            case 2:
                // 询问剩余时间
                return httpUtils.getUserTime(questionModel.getAppId(), questionModel.getGuid2());
            case 3:
                // 上传选择的时间
                return httpUtils.postUserTime(questionModel.getAppId(), questionModel.getGuid2(), selectedTime);
            default:
                break;
        }
        return super.doInBackground(taskId);
    }

    @Override
    public void findViews() {


    }

    @Override
    public void initUtil() {

        questionModel = new HomeFunctionModel(activity);

        // Must exist before bindFragment sets it on the list.
        layoutManager = new VirtualLayoutManager(activity);

    }

    @Override
    public void netForView() {


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {

        // The base class is torn down first, then the model is released and every reference
        // dropped.
        super.onDestroy();

        if (questionModel != null) {
            questionModel.onDestroy();
        }
        questionModel = null;
        calendar = null;
        headerAdapter = null;
        timeAdapter = null;
        functionAdapter = null;
        layoutManager = null;
        recyclerView = null;
        fragment = null;
        layoutManager = null;
        timePicker = null;
        activity = null;
    }

    @Override
    public void onFailure(int taskId, int resultCode, Object result) {
        // Any failed task makes the list visible, ends loading and shows a network-failure toast.
        recyclerView.setVisibility(View.VISIBLE);
        activity.hideLoading();
        activity.showToast("连接网络失败,请检查网络");
    }

    @Override
    public void onSuccess(int taskId, Object result) {

        // Replies that are null or rejected by JsonStatusChecker are ignored for every task.
        switch (taskId) {
            case 1:
                if (result != null) {
                    String questionInfo = (String) result;
                    if (JsonStatusChecker.isSuccess(questionInfo)) {
                        // The fragment's tab is only set while its current tab is still empty, so
                        // from the first successful load.
                        if (TextUtils.isEmpty(fragment.getCurrentTab())) {
                            fragment.setCurrentTab(questionInfo);
                        }
                        List<AbaseBean> list = questionModel.loadItems(questionInfo);
                        // The cast needs loadItems to return an ArrayList; the item count is
                        // passed separately from the items.
                        functionAdapter.setItems((ArrayList<AbaseBean>) list);
                        functionAdapter.setItemCount(list.size());
                        recyclerView.setVisibility(View.VISIBLE);
                        // Remaining time is only requested once the functions have loaded. The
                        // list stays hidden until then, or until a request fails.
                        requestData(2);
                    }
                }
                break;
            case 2:
                if (result != null) {
                    String time = (String) result;
                    if (JsonStatusChecker.isSuccess(time)) {
                        AbaseBean abaseBean = new AbaseBean();

                        // Days come from the model's parse of the reply; in this file loading ends
                        // only here or in onFailure.
                        abaseBean.setLongTime(questionModel.getRemainingDays(time));

                        timeAdapter.setData(abaseBean);
                        activity.hideLoading();
                    }
                }
                break;
            case 3:
                if (result != null) {
                    String resultTime = (String) result;
                    if (JsonStatusChecker.isSuccess(resultTime)) {
                        // Beyond JsonStatusChecker, the status parsed from the body must be 200
                        // before the remaining time is fetched again; any other status shows the
                        // network-failure toast.
                        int status = questionModel.parseStatus(resultTime);
                        if (status == 200) {
                            requestData(2);
                        } else {
                            activity.showToast("连接网络失败,请检查网络");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {

        // Dates can be picked from now up to calendar, so setViews must have run first; the chosen
        // date goes to onTimeSelected.
        timePicker = new TimePickerBuilder(activity , this::onTimeSelected)
                .setRangDate(Calendar.getInstance(), calendar)
                .build();

        timeAdapter.setClickListener((view, position) -> onTimeButtonClick(view, position));
        functionAdapter.setItemClickListener((view, position) -> onFunctionClick(view, position));
    }

    @Override
    public void setViews() {

        // Sets the far end of the picker range; fields other than year, month and day keep their
        // current values. Task 1 is then started.
        calendar = Calendar.getInstance();
        calendar.set(2069, 2, 28);
        requestData(1);
    }
}
