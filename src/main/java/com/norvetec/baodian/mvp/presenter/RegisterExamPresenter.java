/*
 * Lets the user pick an exam on RegisterExamActivity and makes it the current subject. setViews
 * shows loading and starts task 1, which fetches the exam list for the activity's tag id into the
 * main list. A click in the main list or the search results stores the exam's app ID as the class
 * id and starts task 2, which fetches its subjects. The top subject is then pushed by task 3; on
 * success it is saved and MainActivity is started. filterSubjects hides the main list and shows
 * the exams whose names contain the typed text. initUtil must create the model and adapters before
 * findViews attaches them.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.entity.RegisterExaminationBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.mvp.model.RegisterExamModel;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.RegisterExamActivity;
import com.norvetec.baodian.mvp.ui.adapter.RegisterExamAdapter;
import com.norvetec.baodian.mvp.ui.adapter.RegisterExamSearchAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.JsonStatusChecker;

import java.util.ArrayList;
import java.util.List;

public class RegisterExamPresenter extends BasePresenter implements InitView, LifecycleObserver {

    private RegisterExamActivity activity;
    private RegisterExamModel examModel;
    private RecyclerView subjectList;
    private RegisterExamAdapter subjectAdapter;
    /**
     * Subject picked in task 2; task 3 saves it once the push succeeds.
     */
    private SubjectBean.DataBean.ArBean selectedSubject;
    private RegisterExamSearchAdapter searchAdapter;
    /**
     * Last non-empty filter result; positions in the search list index it.
     */
    private List<RegisterExaminationBean.DataBean> searchResults = new ArrayList<>();
    private RecyclerView searchResultList;

    public RegisterExamPresenter(RegisterExamActivity activity) {
        super(activity);

        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    private static void onCancelClick(View view) {


    }

    /**
     * Positions index searchResults, which holds the items the search adapter was last given.
     */
    private void onSearchItemClick(View view, int position) {
        activity.showLoadingDialog();
        KeyboardUtils.hideSoftInput(activity);


        examModel.setClassId(searchResults.get(position).getAppID());
        requestData(2);

    }

    private static void onRefreshClick(View view) {

    }

    private void onSubjectItemClick(View view, int position) {
        activity.showLoadingDialog();
        // The class id holds the clicked exam's app ID; tasks 2 and 3 send it.
        examModel.setClassId(examModel.getExamData().get(position).getAppID());

        requestData(2);
    }

    /**
     * A plain case-sensitive substring test on the exam name, so empty text matches every exam. On
     * a match, the search list gets the items and the text and is shown, and the view returned by
     * showNetworkTipIfOffline is hidden. With no match, that view is shown, the search list
     * hidden, and searchResults keeps its old items. The main list is hidden either way.
     */
    public void filterSubjects(String text) {

        List<RegisterExaminationBean.DataBean> items = examModel.getExamData();
        List<RegisterExaminationBean.DataBean> newItems = new ArrayList<>();

        for (RegisterExaminationBean.DataBean item : items) {
            if (item.getName().indexOf(text) != -1) {
                newItems.add(item);
            }
        }

        if (newItems.size() > 0) {
            // The cast holds because newItems is built as an ArrayList above.
            searchAdapter.setItems((ArrayList<RegisterExaminationBean.DataBean>) newItems, text);
            searchResultList.setVisibility(View.VISIBLE);
            searchResults = null;
            searchResults = newItems;
            activity.showNetworkTipIfOffline().setVisibility(View.GONE);
            activity.getSearchRecyclerView().setVisibility(View.VISIBLE);

        } else {
            activity.showNetworkTipIfOffline().setVisibility(View.VISIBLE);

            activity.getSearchRecyclerView().setVisibility(View.GONE);
        }
        activity.getRecyclerView().setVisibility(View.GONE);


    }

    @Override
    public Object doInBackground(int taskId) throws Exception {
        // Task 1 fetches exams for the activity's tag id, task 2 the subjects of the class id,
        // task 3 pushes the class id with the subject index; other ids go to the base class.
        switch (taskId) {
            case 1:
                return httpUtils.getRegisterExaminationInfo(activity.getTagId());
            case 2:
                return httpUtils.getSubjectInfo(examModel.getClassId(), examModel.getGuid2(), 1);
            case 3:
                return httpUtils.pushNewSubject(examModel.getClassId(), examModel.getSubjectIndex(), examModel.getGuid2());
            default:
                break;
        }
        return super.doInBackground(taskId);
    }

    @Override
    public void findViews() {
        // Each list gets its own vertical layout manager and the adapter made in initUtil.
        subjectList = activity.getRecyclerView();

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        subjectList.setLayoutManager(layoutManager1);
        subjectList.setAdapter(subjectAdapter);


        searchResultList = activity.getSearchRecyclerView();

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        searchResultList.setLayoutManager(layoutManager2);
        searchResultList.setAdapter(searchAdapter);


    }

    @Override
    public void initUtil() {
        examModel = new RegisterExamModel(activity);
        subjectAdapter = new RegisterExamAdapter(activity);
        searchAdapter = new RegisterExamSearchAdapter(activity);
    }

    @Override
    public void netForView() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (examModel != null) {
            examModel.onDestroy();
        }
        examModel = null;
        searchResults.clear();
        selectedSubject = null;
        subjectAdapter = null;
        searchAdapter = null;
        searchResultList = null;
        subjectList = null;
        activity = null;

    }

    @Override
    public void onFailure(int taskId, int resultCode, Object result) {
        // Any failed task closes the loading dialog and shows a dialog whose retry and cancel
        // buttons are wired to onRefreshClick and onCancelClick.
        activity.dismissLoadingDialog();
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity);
        builder.builder().setMessage("网络好像不太给力啊~~~")
                .setPositiveButton("重新刷新", RegisterExamPresenter::onRefreshClick)
                .setNegativeButton("取消", RegisterExamPresenter::onCancelClick)
                .show();
    }

    @Override
    public void onSuccess(int taskId, Object result) {
        switch (taskId) {
            case 1:
                // A non-null reply closes the loading dialog even when JsonStatusChecker rejects
                // it; a null one leaves it open.
                if (result != null) {
                    String examInfo = (String) result;
                    if (JsonStatusChecker.isSuccess(examInfo)) {
                        examModel.parseRegisterExam(examInfo);
                        // The cast assumes getExamData returns an ArrayList.
                        subjectAdapter.setItems((ArrayList<RegisterExaminationBean.DataBean>) examModel.getExamData());
                    }
                    activity.dismissLoadingDialog();
                }
                break;
            case 2:
                if (result != null) {
                    String subjectInfo = (String) result;
                    if (JsonStatusChecker.isSuccess(subjectInfo)) {
                        // A null pick means no subject to switch to, reported by a toast saying
                        // the subject is no longer offered.
                        selectedSubject = examModel.pickTopSubject(subjectInfo);
                        if (selectedSubject != null) {
                            // Index and label take the picked subject's values before task 3
                            // pushes the index.
                            examModel.setSubjectIndex(selectedSubject.getVn());
                            examModel.setSubjectLabel(selectedSubject.getCName());
                            requestData(3);
                        } else {
                            activity.showToast("该科目已经下架");
                            activity.dismissLoadingDialog();
                        }
                    } else {
                        activity.dismissLoadingDialog();
                    }
                }
                break;
            case 3:
                if (result != null) {
                    String jsonStr = (String) result;
                    if (JsonStatusChecker.isSuccess(jsonStr)) {
                        // The subject is saved under the activity's tag id; the loading dialog is
                        // not closed on this path, as MainActivity starts next.
                        examModel.saveSubject(selectedSubject, activity.getTagId());
                        Intent intent = new Intent(activity, MainActivity.class);
                        com.jess.arms.b.d.a().d();
                        activity.startActivity(intent);

                    } else {
                        activity.dismissLoadingDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        // Main list clicks go to onSubjectItemClick and search list clicks to onSearchItemClick.
        subjectAdapter.setClickListener((view, position) -> onSubjectItemClick(view, position));

        searchAdapter.setClickListener((view, position) -> onSearchItemClick(view, position));


    }

    @Override
    public void setViews() {

        // Loading stays visible until task 1 answers.
        activity.showLoadingDialog();
        requestData(1);
    }
}
