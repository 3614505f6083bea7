/*
 * Runs the course menu shown in the main screen's course fragment. It loads the function list
 * through a chain of numbered background requests and shows it in a vertical list. Each tap
 * becomes an activity launch, a purchase or info dialog, or an async check whose result picks
 * between opening a menu and a not-yet-open tip. doInBackground and onSuccess share request codes
 * 1 to 5: setViews starts with 1, and each result selects the next request until 4 or 5 hands the
 * final data to updateCourseList. Tap subscriptions live in one CompositeDisposable, which
 * onDestroy clears before nulling the model and views.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AbaseBean;
import com.norvetec.baodian.entity.fPointOpenBean;
import com.norvetec.baodian.mvp.model.MainFunctionModel;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.CourseAdapter;
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.ConfigHelper;
import com.norvetec.baodian.utils.DateUtils;
import com.norvetec.baodian.utils.JsonStatusChecker;
import com.norvetec.baodian.utils.UserLoginCache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class CoursePresenter extends BasePresenter implements LifecycleObserver , InitView {

    private CourseFragment fragment;
    private MainActivity activity;
    private RecyclerView recyclerView;
    private CourseAdapter adapter;
    /**
     * Type keys sent with the course request (code 1), the sprint-package request (code 2), and
     * the final-data builders (codes 4 and 5).
     */
    private String courseInfoType = "courseinfo";
    private String sprintPackageType = "coursekqccb";
    private String finalCourseType = "courseinfofinal";
    private MainFunctionModel model;
    /**
     * Set only by request 3, from whether the returned occupation type matches the current app. It
     * is passed into the final-data builders of requests 4 and 5, and stays false unless request 3
     * succeeds.
     */
    private boolean isPaidCourse = false;
    protected final int courseTabType = 5;
    /**
     * Holds every subscription started from item taps, so onDestroy can dispose of them before the
     * references they use are nulled.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * initUtil must come before bindRecyclerView so the list gets the adapter it creates. Nothing
     * in the constructor starts the load chain; request 1 is issued only from setViews.
     */
    public CoursePresenter(MainActivity activity, CourseFragment fragment) {
        super(activity);
        this.activity = activity;
        this.fragment = fragment;
        initUtil();
        bindRecyclerView(fragment);
        setListener();
    }

    /**
     * Dispatches on the function-point key of the tapped menu item. Cases that end in break fill
     * the shared intent and reach the startActivity at the bottom. Cases that return either show a
     * dialog or start an async check whose callback builds its own intent, so the bottom launch
     * must not run for them. An unknown key does nothing.
     */
    private void onItemClick(View view, int position) {
        Intent intent = new Intent();
        switch (model.getMenuList().get(position).getFunctionPoint()) {
            case "SpeakError":
                intent.setClass(activity, OtherVideoMenuActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 1);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getMenuList().get(position).getName());
                break;
            case "SpeakPoint":
                intent.setClass(activity, SpeakPointBookMenuActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getMenuList().get(position).getName());
                break;
            case "SprintOldExam":
                intent.setClass(activity, OtherVideoMenuActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 3);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getMenuList().get(position).getName());
                break;
            case "zdaljjk":
                // Fetches the zdal menus off the main thread. If the response has no inner data
                // list, or an empty one, the menu-list fetch supplies the boolean; otherwise true
                // is emitted directly. openExamMenuOrTip receives the result on the main thread.
                disposables.add(model.fetchZdalMenus()
                        .subscribeOn(Schedulers.io())
                        .flatMap(bean ->
                        {
                            if (bean.getData() == null || bean.getData().getData() == null || bean.getData().getData().size() <= 0) {
                                return model.fetchZdalMenusList();
                            } else {
                                return Observable.just(true);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isOk -> openExamMenuOrTip(position, isOk), Throwable::printStackTrace));
                // Returns so that the empty intent is not launched now; the subscription callback
                // starts the activity later.
                return;

            case "BetExam":
                //点击收费项目,先判断vip状态
                if (model.getMenuList().get(position).isVip()) {
                    // A VIP item still needs the server's open state, which handleVipCheck reads
                    // to choose between the question screen and the open-time dialog.
                    disposables.add(model.fetchThreeContent()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bean -> handleVipCheck(intent, position, bean), Throwable::printStackTrace));
                } else {
                    DialogManager.getInstance().showThreeBuyDialog(activity, model.getMenuList().get(position).getName());
                }
                return;

            case "gpkdcck":
                // Access requires that the user's cached permissions contain this item's
                // function-point key. Otherwise the configured title and the text configured for
                // this key are shown in a dialog.
                if (UserLoginCache.getInstance(activity).getUserLoginInfo().getFpPermission().contains(model.getMenuList().get(position).getFunctionPoint())) {
                    // When hasVipApp is true, only the course notice is shown in a confirm dialog.
                    // Otherwise hasMenus(2) decides between the sprint menu and the not-yet-open
                    // tip.
                    if (model.hasVipApp()) {
                        new ConfirmDialogBuilder(activity)
                                .builder()
                                .setMessage(activity.getResources().getString(R.string.course_toast))
                                .setPositiveButton(activity.getResources().getString(R.string.alivc_dialog_sure), CoursePresenter::onConfirmTipClick)
                                .show();
                    } else {
                        disposables.add(model.hasMenus(2)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(isOk -> openSprintMenuOrTip(position, isOk), Throwable::printStackTrace));
                    }

                } else {
                    String dtyTitle = ConfigHelper.getInstance(activity).getValue();
                    String dtyContent = ConfigHelper.getInstance(activity).getValue(model.getMenuList().get(position).getFunctionPoint());
                    DialogManager.getInstance().showBcDtyDialog(activity, dtyTitle, dtyContent);
                }
                return;

            case "SpeakPointFree":
                intent.setClass(activity, VideoPlayerActivity.class);
                intent.putExtra("VideoFunction", "SpeakPointFree");
                break;
            case "msqtfdk":
                // Uses the same permission and hasVipApp checks as gpkdcck, but the menu check is
                // hasMenus(0), and openMenuOrShowTip opens the video menu list with tag type 3.
                if (UserLoginCache.getInstance(activity).getUserLoginInfo().getFpPermission().contains(model.getMenuList().get(position).getFunctionPoint())) {
                    if (model.hasVipApp()) {
                        new ConfirmDialogBuilder(activity)
                                .builder()
                                .setMessage(activity.getResources().getString(R.string.course_toast))
                                .setPositiveButton(activity.getResources().getString(R.string.alivc_dialog_sure), CoursePresenter::onConfirmClick)
                                .show();
                    } else {
                        disposables.add(model.hasMenus(0)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(isOk -> openMenuOrShowTip(position, isOk), Throwable::printStackTrace));
                    }
                } else {
                    String dtyTitle = ConfigHelper.getInstance(activity).getValue();
                    String dtyContent = ConfigHelper.getInstance(activity).getValue(model.getMenuList().get(position).getFunctionPoint());
                    DialogManager.getInstance().showBcDtyDialog(activity, dtyTitle, dtyContent);
                }
                return;
            case "YMLJPVideo":
                // Shows the not-yet-open dialog unconditionally, passing the item name as both of
                // the first two text arguments.
                DialogManager.getInstance().showViDialog(activity, model.getMenuList().get(position).getName(), model.getMenuList().get(position).getName(), "暂未开放 敬请期待...");
                return;
            case "jmdc":
                // Users without VIP3 get the purchase dialog. VIP3 users reach the other video
                // menu with tag type 5 when the item has content; when it has none, they see when
                // the item opens.
                if (model.isVip3()) {
                    if (model.getMenuList().get(position).isIscontent()) {
                        intent.setClass(activity, OtherVideoMenuActivity.class);
                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 5);
                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getMenuList().get(position).getName());
                    } else {
                        DialogManager.getInstance().showYhjfDialog(activity, model.getMenuList().get(position).getName(), buildOpenTimeMessage(model.getMenuList().get(position)));
                        return;
                    }
                } else {
                    DialogManager.getInstance().showThreeBuyDialog(activity, model.getMenuList().get(position).getName());
                    return;
                }
                break;

            case "sjxc":

                // For this key, a VIP3 user sees the open-time dialog whatever the content flag
                // is, and anyone else sees the purchase dialog; no activity is launched.
                if (model.isVip3()) {
                    if (model.getMenuList().get(position).isIscontent()) {
                    } else {
                    }
                    DialogManager.getInstance().showYhjfDialog(activity, model.getMenuList().get(position).getName(), buildOpenTimeMessage(model.getMenuList().get(position)));
                    return;
                } else {
                    DialogManager.getInstance().showThreeBuyDialog(activity, model.getMenuList().get(position).getName());
                    return;
                }

            case "yhjf":

                // Uses the same gating as jmdc, but an item with content leads to the ultimate
                // question screen, with only the name extra.
                if (model.isVip3()) {
                    if (model.getMenuList().get(position).isIscontent()) {
                        intent.setClass(activity, UltimateQuestionActivity.class);
                        intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getMenuList().get(position).getName());
                    } else {
                        DialogManager.getInstance().showYhjfDialog(activity, model.getMenuList().get(position).getName(), buildOpenTimeMessage(model.getMenuList().get(position)));
                        return;
                    }
                } else {
                    DialogManager.getInstance().showThreeBuyDialog(activity, model.getMenuList().get(position).getName());
                    return;
                }
                break;

            default:
                return;
        }
        // Reached only by cases that break: the three direct menus, SpeakPointFree, and jmdc or
        // yhjf when the item has content.
        activity.startActivity(intent);
    }

    /**
     * Returns the generic not-open text for a null item or an empty time. Otherwise the formatted
     * time is placed between two resource strings, so a time t yields toast_two, then
     * formatTime(t), then toast_three.
     */
    private String buildOpenTimeMessage(AbaseBean itemBean) {
        if (itemBean == null) {
            return activity.getResources().getString(R.string.course_dlg_toast_one);
        }
        /*如果设置了开放时间则将课程功能点的开放时间展示出来*/
        if (!StringUtils.isEmpty(itemBean.getTime())) {
            String openTime = DateUtils.formatTime(itemBean.getTime());
            return activity.getResources().getString(R.string.course_dlg_toast_two)
                    + openTime
                    + activity.getResources().getString(R.string.course_dlg_toast_three);
        } else {
            return activity.getResources().getString(R.string.course_dlg_toast_one);
        }
    }

    /**
     * Applies the same message rules to a server child entry. opentime is checked for null first,
     * and a non-null opentime is cast to String before use, so it must hold a String.
     */
    private String buildChildOpenMessage(fPointOpenBean.DataBean.ChildsBean child) {
        if (child == null) {
            return activity.getResources().getString(R.string.course_dlg_toast_one);
        }
        if (child.getOpentime() == null) {
            return activity.getResources().getString(R.string.course_dlg_toast_one);
        }
        if (!StringUtils.isEmpty((String) child.getOpentime())) {
            String openTime = DateUtils.formatTime((String) child.getOpentime());
            return activity.getResources().getString(R.string.course_dlg_toast_two)
                    + openTime
                    + activity.getResources().getString(R.string.course_dlg_toast_three);
        } else {
            return activity.getResources().getString(R.string.course_dlg_toast_one);
        }
    }

    /**
     * Receives the hasMenus(2) result on the main thread. True opens the video menu list with tag
     * type 2; false shows the not-yet-open dialog.
     */
    private void openSprintMenuOrTip(int position, Boolean isOk) throws Exception {
        if (isOk) {
            Intent examIntent = new Intent();
            examIntent.setClass(activity, VideoMenuListActivity.class);
            examIntent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 2);
            examIntent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getMenuList().get(position).getName());
            activity.startActivity(examIntent);
        } else {
            DialogManager.getInstance().showViDialog(activity, model.getMenuList().get(position).getName(), model.getMenuList().get(position).getName(), "暂未开放 敬请期待...");
        }
    }

    /**
     * Only status 200 does anything; any other status is ignored without feedback. If
     * findTxmjChild returns null, or a child whose content is 0, the open-time dialog appears. Any
     * other content value launches the question screen, reusing the intent passed in from
     * onItemClick.
     */
    private void handleVipCheck(Intent intent, int position, fPointOpenBean bean) throws Exception {
        if (200 == bean.getStatus()) {
            fPointOpenBean.DataBean.ChildsBean child = model.findTxmjChild(bean.getData().getChilds());
            if (child == null || child.getContent() == 0) {
                DialogManager.getInstance().showYhjfDialog(activity, model.getMenuList().get(position).getName(), buildChildOpenMessage(child));
            } else {
                intent.setClass(activity, UltimateQuestionActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getMenuList().get(position).getName());
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Receives the hasMenus(0) result for msqtfdk. True opens the video menu list with tag type 3;
     * false shows the not-yet-open dialog.
     */
    private void openMenuOrShowTip(int position, Boolean isOk) throws Exception {
        if (isOk) {
            Intent openIntent = new Intent();
            openIntent.setClass(activity, VideoMenuListActivity.class);
            openIntent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 3);
            openIntent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getMenuList().get(position).getName());
            activity.startActivity(openIntent);
        } else {
            DialogManager.getInstance().showViDialog(activity, model.getMenuList().get(position).getName(), model.getMenuList().get(position).getName(), "暂未开放 敬请期待...");
        }
    }

    /**
     * Receives the zdal result. True opens the other video menu with tag type 4; false shows the
     * not-yet-open dialog.
     */
    private void openExamMenuOrTip(int position, Boolean isOk) throws Exception {
        if (isOk) {
            Intent openIntent = new Intent();
            openIntent.setClass(activity, OtherVideoMenuActivity.class);
            openIntent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 4);
            openIntent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getMenuList().get(position).getName());
            activity.startActivity(openIntent);
        } else {
            DialogManager.getInstance().showViDialog(activity, model.getMenuList().get(position).getName(), model.getMenuList().get(position).getName(), "暂未开放 敬请期待...");
        }
    }

    /**
     * Takes the list from the given fragment, gives it a vertical layout, and attaches the
     * existing adapter. It depends on initUtil having created that adapter.
     */
    public void bindRecyclerView(CourseFragment fragment) {
        recyclerView = fragment.getRecyclerView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void netForView() {
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        switch (requestCode) {
            case 1:
                return httpUtils.getCourseInfo(model.getAppId(), courseInfoType);
            case 2:
                return httpUtils.getSprintPackageInfo(model.getUserLoginInfo().getAppEName(), sprintPackageType);
            case 3:
                return httpUtils.getOccupationInfo();
            case 4:
                return dataUtil.getFinalCourseInfo(model.loadCachedFunctions(), model.getContent(), activity.getTitleText(), model.getUserLoginInfo(), finalCourseType, isPaidCourse);
            case 5:
                return dataUtil.getFinalDataTwo(model.loadCachedFunctions(), model.getContent(), activity.getTitleText(), model.getUserLoginInfo(), model.getSelectedValue(), finalCourseType, isPaidCourse);
            default:
                return super.doInBackground(requestCode);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object t) {
        switch (requestCode) {
            // Request 1 stops without feedback on a null result or a failed JSON status. Otherwise
            // it stores the content, and computeMenuMode picks the next step: mode 1 goes to 2
            // when checkFunctionPoint holds and to 4 otherwise, mode 2 goes to 4, mode 3 goes to
            // 3, and any other mode ends the chain.
            case 1:
                if (t == null) {
                    return;
                } else {
                    String data = (String) t;
                    if (!JsonStatusChecker.isSuccess(data)) {
                        return;
                    }
                    model.setContent(data);
                    // computeMenuMode is evaluated again in each else-if, so it has to return the
                    // same value across these calls for exactly one branch to be taken.
                    if (model.computeMenuMode() == 1) {
                        if (model.checkFunctionPoint()) {
                            requestData(2);
                        } else {
                            requestData(4);
                        }
                    } else if (model.computeMenuMode() == 2) {
                        requestData(4);
                    } else if (model.computeMenuMode() == 3) {
                        requestData(3);
                    }
                }
                break;
            case 2:
                if (t == null) {
                    return;
                }
                // Request 2 stores a response that passes the status check as the selected value,
                // which request 5 then reads.
                String secondCheck = (String) t;
                if (!JsonStatusChecker.isSuccess(secondCheck)) {
                    return;
                } else {
                    model.setSelectedValue(secondCheck);
                    requestData(5);
                }
                break;
            case 3:
                if (t == null) {
                    return;
                }
                String type = (String) t;
                // Sets isPaidCourse before request 4 is issued, so the final data is built with
                // the matched flag; a null result ends the chain instead.
                isPaidCourse = model.matchesCurrentApp(type);
                requestData(4);

                break;
            case 4:
                // Sets the fragment's tab from the cached functions only when none is set, so a
                // tab already chosen survives a reload.
                if (TextUtils.isEmpty(fragment.getCurrentTab())) {
                    fragment.setCurrentTab(model.loadCachedFunctions());
                }
                // falls through to refresh the list
            case 5:
                updateCourseList((String) t);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, int errorCode, Object errorMessage) {

    }

    @Override
    public void setViews() {
        // Entry point of the load chain; onSuccess decides how codes 1 to 5 follow one another.
        requestData(1);
    }

    @Override
    public void setListener() {
        adapter.setListener((view, position) -> onItemClick(view, position));
    }

    /**
     * Parses the raw final data into menu items, replaces the adapter's items, and hides the
     * activity's loading indicator.
     */
    public void updateCourseList(String data) {
        adapter.setItems(model.parseFunctionList(data));
        activity.hideLoading();
    }

    private static void onConfirmTipClick(View view) {
    }

    private static void onConfirmClick(View view) {
    }

    @Override
    public void findViews() {

    }

    @Override
    public void initUtil() {
        model = new MainFunctionModel(activity);
        adapter = new CourseAdapter(activity);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending subscriptions first, so no tap callback runs against the model or
        // activity after they are set to null below.
        disposables.clear();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        adapter = null;
        recyclerView = null;
        fragment = null;
        activity = null;

    }
}
