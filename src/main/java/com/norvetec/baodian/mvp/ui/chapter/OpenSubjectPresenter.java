/*
 * Shows the user's opened subjects as a list and switches to or renews one when tapped.
 * getSubjectLiveData builds the list once from the model's VIP app entries: each row gets a title,
 * expiry text, overdue flag, colours and its source entry, and the first row is marked current
 * when the login cache has an app version name. A row tap and a renew-button tap both send the
 * row's entry through submitUserClass while a loading dialog shows; on status 200 the entry is
 * selected in the model and the app moves to the main screen or the purchase screen. Both tap
 * handlers read rows from subjectLiveData, so the list must be built before any tap.
 */
package com.norvetec.baodian.mvp.ui.chapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.b.d;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.mvp.model.OpenSubjectModel;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.adapter.OpenSubjectTwoAdapter;
import com.norvetec.baodian.utils.DateUtils;
import com.norvetec.baodian.utils.UserLoginCache;

import common.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OpenSubjectPresenter extends AndroidViewModel {

    private Context context;
    private CompositeDisposable disposables;
    private OpenSubjectModel model;
    private MutableLiveData<AllClassesBean.OpenSubjectTwoBean> subjectLiveData;
    /**
     * Sent with the renew intent under the intent_tag_tag key.
     */
    private final String tag = "OpenSubjectPresenter";
    /**
     * Only this status counts as success; any other status ends the request with no change of
     * screen.
     */
    private final int successCode = 200;

    public OpenSubjectPresenter(Application application) {
        super(application);
        context = application.getApplicationContext();
        disposables = new CompositeDisposable();
    }

    public void setModel(OpenSubjectModel model) {
        this.model = model;
    }

    /**
     * Row taps switch to that subject; child-view taps go to onRenewClick, which acts only on the
     * renew button.
     */
    public void bindAdapter(OpenSubjectActivity activity, OpenSubjectTwoAdapter adapter) {
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onOpenClick(activity, baseQuickAdapter, view, position);
        });
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            onRenewClick(activity, baseQuickAdapter, view, position);
        });
    }


    /*
     *
     *  续费事件
     * */
    private void onRenewClick(OpenSubjectActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // Other child views in the row are ignored. The entry and its app id come from the list
        // held in subjectLiveData, so position must index that list.
        if (view.getId() == R.id.mainitem_btn_renew) {
            VipInfoBean.DataBean.VipAppBean vipApp = (VipInfoBean.DataBean.VipAppBean) subjectLiveData.getValue().datas.getValue().get(position).mVipAppBean.get();
            int id = ((VipInfoBean.DataBean.VipAppBean) subjectLiveData.getValue().datas.getValue().get(position).mVipAppBean.get()).getAppID();
            // The dialog shows when the request is subscribed, and doFinally hides it once the
            // request succeeds, fails or is disposed; a failure is only logged.
            Disposable disposable = model.submitUserClass(vipApp)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable1 -> showRenewLoading(activity, disposable1))
                    .doFinally(() -> hideRenewLoading(activity))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> onRenewResult(vipApp, activity, id, result),
                            error -> logRenewError(error)
                    );
            disposables.add(disposable);
        }
    }

    /*
     *   加载dialog
     * */
    private static void showRenewLoading(OpenSubjectActivity activity, Disposable disposable) throws Exception {
        activity.showLoadingDialog();
    }

    /*
     *   加载完成
     * */
    private static void hideRenewLoading(OpenSubjectActivity activity) throws Exception {
        activity.dismissLoadingDialog();
    }

    /*
    续费结果
 */
    private void onRenewResult(VipInfoBean.DataBean.VipAppBean vipApp, OpenSubjectActivity activity, int id, AstatusBean result) throws Exception {
        // On success the chosen entry is stored in the model before leaving, and the purchase
        // screen receives this presenter's tag and the app id as extras.
        if (result.getStatus() == successCode) {
            model.selectVipApp(vipApp);
            Intent intent = new Intent(activity, UserBuyActivity.class);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), tag);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), id);
            d.a().d();
            activity.startActivity(intent);
        }
    }

    private static void logRenewError(Throwable error) throws Exception {
        Logger.error(error.getMessage());
    }

    /*
    item点击事件
 */
    private void onOpenClick(OpenSubjectActivity activity, BaseQuickAdapter adapter, View view, int position) {
        // Same request as renewal, but success leads to the main screen instead of the purchase
        // screen.
        VipInfoBean.DataBean.VipAppBean vipApp = (VipInfoBean.DataBean.VipAppBean) subjectLiveData.getValue().datas.getValue().get(position).mVipAppBean.get();

        Disposable disposable = model.submitUserClass(vipApp)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> showOpenLoading(activity, disposable1))
                .doFinally(() -> hideOpenLoading(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onOpenResult(vipApp, activity, result),
                        error -> logOpenError(error)
                );
        disposables.add(disposable);
    }

    /*
          加载dialog
       */
    private static void showOpenLoading(OpenSubjectActivity activity, Disposable disposable) throws Exception {
        activity.showLoadingDialog();
    }

    /*
     *   加载完成
     * */
    private static void hideOpenLoading(OpenSubjectActivity activity) throws Exception {
        activity.dismissLoadingDialog();
    }

    /*
     *   打开科目结果
     * */
    private void onOpenResult(VipInfoBean.DataBean.VipAppBean vipApp, OpenSubjectActivity activity, AstatusBean result) throws Exception {
        // A status other than 200 leaves the user on this screen with no message.
        if (result.getStatus() == successCode) {
            model.selectVipApp(vipApp);
            Intent intent = new Intent(activity, MainActivity.class);
            d.a().d();
            activity.startActivity(intent);
        }
    }

    private static void logOpenError(Throwable error) throws Exception {
        Logger.error(error.getMessage());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After this, methods that use model, context or subjectLiveData would fail, so none of
        // them should be called on this instance.
        model = null;
        disposables.clear();
        subjectLiveData = null;
        context = null;
    }

    public MutableLiveData<AllClassesBean.OpenSubjectTwoBean> getSubjectLiveData() {
        // Builds the list only on the first call. The empty MutableLiveData is assigned first
        // because buildSubjects publishes through subjectLiveData.setValue, which also means this
        // must run on the main thread.
        if (subjectLiveData == null) {
            subjectLiveData = new MutableLiveData();
            subjectLiveData = buildSubjects();
        }
        return subjectLiveData;
    }

    /*
        组装显示科目列表
     */
    public MutableLiveData<AllClassesBean.OpenSubjectTwoBean> buildSubjects() {
        // Rebuilds the whole display bean from model.getVipAppList() and publishes it, replacing
        // any earlier value; rows keep the model's order.
        AllClassesBean.OpenSubjectTwoBean twoBean = new AllClassesBean.OpenSubjectTwoBean();
        List<VipInfoBean.DataBean.VipAppBean> vipAppBeanList = model.getVipAppList();
        ArrayList<AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean> subjectList = new ArrayList<>();
        if (vipAppBeanList != null && vipAppBeanList.size() > 0) {
            for (int i = 0; i < vipAppBeanList.size(); i = i + 1) {
                AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean userBuyAll = new AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean();
                String cName = vipAppBeanList.get(i).getCName();
                String vnName = vipAppBeanList.get(i).getAppVnName();
                String title;
                // Title is "cName-vnName", and the dash stays when a side is empty. For example,
                // cName "A" with an empty vnName gives "A-". Both null gives "-".
                if (cName == null || cName.length() == 0) {
                    title = "-" + (vnName == null ? "" : vnName);
                } else if (vnName == null || vnName.length() == 0) {
                    title = cName + "-";
                } else {
                    title = cName + "-" + vnName;
                }
                userBuyAll.title.set(title);
                // The expiry text is a fixed label followed by DateUtils.formatDate of the end
                // time, and isExpired on the same end time sets the overdue flag.
                String validTime = "班次使用到期时间 " + DateUtils.formatDate(vipAppBeanList.get(i).getEndTime());
                userBuyAll.time.set(validTime);
                boolean isOverdue = DateUtils.isExpired(vipAppBeanList.get(i).getEndTime());
                userBuyAll.isOverdue.set(isOverdue);
                subjectList.add(userBuyAll);
                // Only index 0 can be marked current, and only when the cached app version name is
                // not null; that row gets the blue title and time colour, every other row the
                // normal colours.
                if (i == 0 && UserLoginCache.getInstance(context).getAppVnName() != null) {
                    userBuyAll.isCurrent.set(true);
                    userBuyAll.titleColor.set(ContextCompat.getColor(context, R.color.loginTextBlue));
                    userBuyAll.timeColor.set(ContextCompat.getColor(context, R.color.loginTextBlue));
                } else {
                    userBuyAll.isCurrent.set(false);
                    userBuyAll.titleColor.set(ContextCompat.getColor(context, R.color.regisexam_text_color));
                    userBuyAll.timeColor.set(ContextCompat.getColor(context, R.color.textColor9));
                }

                // The button labels read current and renew; the entry itself is kept on the row so
                // the tap handlers can send it.
                userBuyAll.ButtonCurrent.set("当前");
                userBuyAll.ButtonRenew.set("续费");
                userBuyAll.mVipAppBean.set(vipAppBeanList.get(i));
            }
        }
        // With no entries, datas is left unset and isShow is false; the empty-state text and
        // button label below are set in both cases.
        if (subjectList.size() == 0) {
            twoBean.isShow.set(false);
        } else {
            twoBean.datas.setValue(subjectList);
            twoBean.isShow.set(true);
        }
        twoBean.textViewContent.set("当前没有开通任何科目");
        twoBean.ButtonContent.set("  去全部科目  ");
        subjectLiveData.setValue(twoBean);
        return subjectLiveData;
    }
}
