/*
 * Drives the home screen: it builds a vlayout RecyclerView of banner, function grid, hot and
 * wonderful sections, loads function-point data through chained background requests, and turns
 * grid taps into screens or dialogs. The constructor's order matters: initUtil creates the model
 * and disposable, bindFragment takes the RecyclerView, setViews needs that view to build the
 * adapters, and setListener needs those adapters. loadData starts request 1, whose success caches
 * the JSON and starts request 3. The result of request 3 picks the menu and show type, and in two
 * of its branches it starts request 2, whose result fills the grid through netForView. onDestroy
 * disposes pending subscriptions and drops every view, adapter and activity reference.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.config.CourseCodeCatalog;
import com.norvetec.baodian.entity.fPointOpenBean;
import com.norvetec.baodian.mvp.model.FunctionPointModel;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity;
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoMenuListActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.BannerAdapter;
import com.norvetec.baodian.mvp.ui.adapter.CustomizedAdapter;
import com.norvetec.baodian.mvp.ui.adapter.FunctionRegionAdapter;
import com.norvetec.baodian.mvp.ui.adapter.HotActivityAdapter;
import com.norvetec.baodian.mvp.ui.adapter.WonderfulActivityAdapter;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.ConfigHelper;
import com.norvetec.baodian.utils.DateUtils;
import com.norvetec.baodian.utils.JsonStatusChecker;
import com.norvetec.baodian.utils.UserLoginCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import common.log.Logger;

/**
 * Registered as a lifecycle observer so that onDestroy runs on ON_DESTROY, and implements InitView
 * so the constructor can call the same init, view and listener hooks that other presenters use.
 */
public class HomePresenter extends BaseHttpPresenter implements LifecycleObserver, InitView {
    private FunctionPointModel model;
    private CompositeDisposable disposable;
    private BannerAdapter bannerAdapter;
    private FunctionRegionAdapter functionRegionAdapter;
    private CustomizedAdapter customizedAdapter;
    private HotActivityAdapter hotActivityAdapter;
    private WonderfulActivityAdapter wonderfulActivityAdapter;
    private MainActivity activity;
    private VirtualLayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * Cache keys passed to the HTTP and data helpers: this one stores the raw function-point JSON
     * from request 1, and allFunctionFinalKey is used by requests 2 and 3.
     */
    private String allFunctionKey = "allfunction";
    private String allFunctionFinalKey = "allfunctionfinal";
    /**
     * The call order below is required: setViews dereferences the recyclerView set by
     * bindFragment, and setListener dereferences the adapters created by setViews, so reordering
     * them throws a NullPointerException.
     */
    public HomePresenter(MainActivity activity, HomeFragment fragment) {
        super(activity);
        this.activity = activity;
        this.initUtil();
        this.bindFragment(fragment);
        this.setViews();
        this.setListener();
    }

    /**
     * Grid position p is read as bean index p - 1, so a tap at position 1 uses the first bean in
     * model.getAbaseBeans(). Cases that only show a dialog, navigate or load asynchronously return
     * early. Only cases that end in break reach the shared startActivity at the bottom, and
     * unknown function points fall to default and do nothing.
     */
    private void onFunctionItemClick(final View view, final int position) {
        Intent intent = new Intent();
        // The bean's function-point code selects the action. Several codes reuse the same target
        // activity with different extras.
        switch (model.getAbaseBeans().get(position - 1).getFunctionPoint()) {
            case "Grabpoints":
                if (!model.getAbaseBeans().get(position - 1).isVip()) {//非会员打开购买提示
                    DialogManager.getInstance().showThreeBuyDialog(activity,model.getAbaseBeans().get(position - 1).getName());
                } else {
                    DialogManager.getInstance().showViDialog(activity, model.getAbaseBeans().get(position - 1).getName(), model.getAbaseBeans().get(position - 1).getName(), "暂未开放 敬请期待...");
                }
                return;
            case "Defend":
                DialogManager.getInstance().showViDialog(activity, model.getAbaseBeans().get(position - 1).getName(), model.getAbaseBeans().get(position - 1).getName(), "暂未开放 敬请期待...");
                return;
            // Non-members get a purchase dialog built from the config headline and the text
            // configured for "BaseTest". Members open the chapter list in the "linian" state.
            case "lnzt":
                // Non-members get a purchase dialog built from the config headline and the text
                // configured for "BaseTest". Members open the chapter list in the "linian" state.
                if (!model.getAbaseBeans().get(position - 1).isVip()) {
                    String expectName = ConfigHelper.getInstance(activity).getValue();
                    String mcName = ConfigHelper.getInstance(activity).getValue("BaseTest");
                    DialogManager.getInstance().showBcDtyDialog(activity,expectName,mcName);
                    return;
                } else {
                    intent.setClass(activity, Chapter_list_Activity.class);
                    intent.putExtra("STATUS", "linian");
                }
                break;
            case "SpeakPoint":
                activity.navigateTo(SpeakPointBookMenuActivity.class,false);
                return;
            case "PaperVideo":
                intent.setClass(activity, VideoMenuListActivity.class);
                // Type 1 and the bean's display name are passed under resource-defined extra keys,
                // so the receiving screen must read the same string resources.
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), 1);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getAbaseBeans().get(position - 1).getName());
                break;
            case "SpeakPointFree":
                intent.setClass(activity, VideoPlayerActivity.class);
                intent.putExtra("VideoFunction", "SpeakPointFree");
                break;

            case "SprintPackagekqccb":
                intent.setClass(activity, SprintPackageActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getAbaseBeans().get(position - 1).getName());
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), model.getAbaseBeans().get(position - 1).isVip());
                break;

            case "BaseTest":
                intent.setClass(activity, Chapter_list_Activity.class);
                intent.putExtra("STATUS", "zhangjie");
                break;

            // These three codes share one path: non-members get the purchase dialog, and members
            // trigger a network check before anything opens.
            case "SprintPackagetxmj":
            case "SprintPackagemsdt":
            case "SprintPackagezjqt":
                if (!model.getAbaseBeans().get(position - 1).isVip()) {
                    DialogManager.getInstance().showThreeBuyDialog(activity,model.getAbaseBeans().get(position - 1).getName());

                } else {
                    // The content is loaded on the io scheduler and handled on the main thread.
                    // Only a status of 200 is acted on. If the matching child is missing or its
                    // content is 0, a dialog shows the open-time tip. Otherwise the captured
                    // intent is started here, because the method has already returned by then.
                    // Errors are only logged, and the subscription is added to the composite so
                    // onDestroy can dispose it before the activity reference is nulled.
                    Disposable dis = model.loadThreeContent().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(fPointOpenBean -> {
                        if (200 == fPointOpenBean.getStatus()) {
                            fPointOpenBean.DataBean.ChildsBean txmj = model.findTxmjChild(fPointOpenBean.getData().getChilds());
                            if (txmj == null || txmj.getContent() == 0) {//没有文章内容
                                DialogManager.getInstance().showYhjfDialog(activity, model.getAbaseBeans().get(position - 1).getName(), buildOpenTimeTip(txmj));
                            } else {
                                intent.setClass(activity, UltimateQuestionActivity.class);
                                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getAbaseBeans().get(position - 1).getName());
                                activity.startActivity(intent);
                            }
                        }
                    }, HomePresenter::logError);
                    disposable.add(dis);
                }
                // Return instead of break, because the shared startActivity below would otherwise
                // launch an empty intent before the async result arrives.
                return;

            case "mnkc":
                intent.setClass(activity, SimulationExamActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_name), model.getAbaseBeans().get(position - 1).getName());
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_isvip), model.getAbaseBeans().get(position - 1).isVip());
                break;

            case "kszn":
                activity.navigateTo(ExamGuideActivity.class,false);
                return;
            case "czgm":
                activity.navigateTo(UserBuyActivity.class,false);
                return;
            default:
                return;
        }
        // Reached only by the cases that break, each of which has set a target class on the
        // intent.
        activity.startActivity(intent);
    }

    /**
     * Picks the text for the not-yet-open dialog. A null child, a null open time or an empty open
     * time all give the generic message. Otherwise the formatted time is placed between the two
     * surrounding resource strings.
     */
    private String buildOpenTimeTip(fPointOpenBean.DataBean.ChildsBean txmj) {
        if (txmj == null) {
            return activity.getResources().getString(R.string.course_dlg_toast_one);
        }
        if (txmj.getOpentime() == null) {
            return activity.getResources().getString(R.string.course_dlg_toast_one);
        }
        // getOpentime returns an Object, so it is cast to String both for the emptiness check and
        // for DateUtils.formatTime.
        if (!StringUtils.isEmpty((String) txmj.getOpentime())) {
            String opentime = DateUtils.formatTime((String) txmj.getOpentime());
            return activity.getResources().getString(R.string.course_dlg_toast_two) + opentime + activity.getResources().getString(R.string.course_dlg_toast_three);
        }
        return activity.getResources().getString(R.string.course_dlg_toast_one);
    }

    private void bindFragment(HomeFragment fragment) {
        this.recyclerView = fragment.getRecyclerView();
    }

    /**
     * Used as the RxJava error consumer for the member content load; it logs only the throwable's
     * message, so the stack trace is not kept.
     */
    private static void logError(Throwable throwable) throws Exception {
        Logger.log(throwable.getMessage());
    }

    private WonderfulActivityAdapter createWonderfulAdapter() {
        WonderfulActivityAdapter wonderfulActivityAdapter;
        final LinearLayoutHelper helper = new LinearLayoutHelper();
        wonderfulActivityAdapter = new WonderfulActivityAdapter(activity, helper, 1);
        return wonderfulActivityAdapter;
    }

    /**
     * Banner taps only log the cached user login info. They do not navigate anywhere.
     */
    private void logUserInfo(View view, int position) {
        Logger.log("" + UserLoginCache.getInstance(activity).getUserLoginInfo().toString());
    }

    private HotActivityAdapter createHotActivityAdapter() {
        HotActivityAdapter hotActivityAdapter;
        final LinearLayoutHelper helper = new LinearLayoutHelper();
        hotActivityAdapter = new HotActivityAdapter(activity, helper, 1);
        return hotActivityAdapter;
    }

    private CustomizedAdapter createCustomizedAdapter() {
        CustomizedAdapter customizedAdapter;
        final LinearLayoutHelper helper = new LinearLayoutHelper();
        customizedAdapter = new CustomizedAdapter(activity, helper, 1);
        return customizedAdapter;
    }

    /**
     * Builds a five-column grid. The adapter starts with an item count of 10, which netForView
     * later replaces with the real number of beans.
     */
    private FunctionRegionAdapter createFunctionRegionAdapter() {
        FunctionRegionAdapter functionRegionAdapter;
        final GridLayoutHelper helper = new GridLayoutHelper(5);
        helper.setSpanCount(5);
        functionRegionAdapter = new FunctionRegionAdapter(activity, helper, 10);
        return functionRegionAdapter;
    }

    private BannerAdapter createBannerAdapter() {
        BannerAdapter bannerAdapter;
        final LinearLayoutHelper helper = new LinearLayoutHelper();
        bannerAdapter = new BannerAdapter(activity, helper, 1);
        return bannerAdapter;
    }

    /**
     * Entry point for the load chain. It starts request 1, and every further request is issued
     * from onSuccess.
     */
    public void loadData() {
        requestData(1);
    }

    // 1: function point info, 2: final home info, 3: whether the course is shown
    @Override
    public Object doInBackground(int requestCode) throws Exception {
        // Runs off the main thread. Code 1 fetches function points over HTTP; codes 2 and 3 derive
        // the final home data and the course flag from the model's cached content and the login
        // info. Any other code is delegated to the base class.
        switch (requestCode) {
            case 1:
                return httpUtils.getFunctionPointInfo(model.getAppId(), model.getGuid2(), allFunctionKey);
            case 2:
                return dataUtil.getFinalHomeInfo(model.getCachedContent(), model.getUserLoginInfo(), allFunctionFinalKey);
            case 3:
                return dataUtil.isShowCourse(model.getCachedContent(), model.getUserLoginInfo(), activity.getTitleText(), allFunctionFinalKey);
        }
        return super.doInBackground(requestCode);
    }

    @Override
    public void findViews() {

    }

    @Override
    public void initUtil() {
        model = new FunctionPointModel(activity);
        disposable = new CompositeDisposable();

    }

    /**
     * Pushes the parsed beans and their count into the grid adapter and hides the activity's
     * loading indicator. It is called only after request 2 succeeds.
     */
    @Override
    public void netForView() {
        functionRegionAdapter.setItems(model.getAbaseBeans());
        functionRegionAdapter.setItemCount(model.getAbaseBeans().size());
        activity.hideLoading();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        // clear disposes every pending subscription, so a late content-load callback cannot use
        // the activity or model after they are set to null below.
        disposable.clear();
        bannerAdapter = null;
        functionRegionAdapter = null;
        customizedAdapter = null;
        hotActivityAdapter = null;
        wonderfulActivityAdapter = null;
        recyclerView = null;
        layoutManager = null;
        activity = null;
    }

    @Override
    public void onFailure(int requestCode, int responseCode, Object messageObject) {

    }

    @Override
    public void onSuccess(int requestCode, Object fromObject) {
        // Drives the request chain: 1 leads to 3, and 3 may lead to 2.
        switch (requestCode) {
            case 1:
                if (fromObject != null) {
                    String localJsonInfo = (String) fromObject;
                    // Only a response that JsonStatusChecker accepts is cached and continues the
                    // chain. Otherwise nothing further is requested for this load.
                    if (JsonStatusChecker.isSuccess(localJsonInfo)) {
                        model.saveCache(localJsonInfo, allFunctionKey);
                        requestData(3);
                    }
                }
                break;
            case 2:
                // The response string is parsed into the beans that onFunctionItemClick later
                // indexes by position - 1.
                model.loadAbaseBeans((String) fromObject);
                netForView();
                break;
            case 3:
                // the menu depends on the course flag and on whether the app name is in the catalog
                if (fromObject instanceof String) {
                    // A flag of "0" selects the personal or reduced menu, and any other string
                    // selects the question or full menu. In each half, membership of getAppEName
                    // in the catalog's codes picks the first option. Only the two non-catalog
                    // branches issue request 2, so the grid is filled only for those. A result
                    // that is not a String changes nothing.
                    if ("0".equals(fromObject)) {
                        if (CourseCodeCatalog.getInstance().getYysCodes().indexOf(model.getUserLoginInfo().getAppEName()) != -1) {
                            model.updateShowType("54");
                            activity.showPersonalMenu();
                        } else {
                            requestData(2);
                            model.updateShowType("134");
                            activity.showReducedMenu();
                        }
                    } else {
                        if (CourseCodeCatalog.getInstance().getYysCodes().indexOf(model.getUserLoginInfo().getAppEName()) != -1) {
                            model.updateShowType("524");
                            activity.showQuestionMenu();
                        } else {
                            requestData(2);
                            model.updateShowType("1234");
                            activity.showFullMenu();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void setListener() {
        // The banner only logs user info on tap, while function-grid taps go through
        // onFunctionItemClick with the tapped position.
        bannerAdapter.setClickListener((view, position) -> logUserInfo(view, position));
        functionRegionAdapter.setItemClickListener((view, position) -> onFunctionItemClick(view, position));

    }

    @Override
    public void setViews() {
        // The VirtualLayoutManager must be set on the RecyclerView before the DelegateAdapter that
        // is built on the same manager is attached.
        layoutManager = new VirtualLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        bannerAdapter = createBannerAdapter();
        functionRegionAdapter = createFunctionRegionAdapter();
        customizedAdapter = createCustomizedAdapter();
        hotActivityAdapter = createHotActivityAdapter();
        wonderfulActivityAdapter = createWonderfulAdapter();
        // The order of this list is the order of the sections on screen: banner, function grid,
        // hot activities, then wonderful activities.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(bannerAdapter);
        adapters.add(functionRegionAdapter);
        adapters.add(hotActivityAdapter);
        adapters.add(wonderfulActivityAdapter);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);
    }


}
