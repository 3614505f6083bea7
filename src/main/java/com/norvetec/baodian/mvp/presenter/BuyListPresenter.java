/*
 * Shows the purchase price list for UserBuyActivity and sends row clicks back to the activity. The
 * constructor sets up the expandable list, fills the user and subject labels, shows the loading
 * dialog and starts request 1. When request 1 succeeds, its result is stored in the model; if the
 * raw text contains "hasPaperVideo", request 2 runs first. Once the final response arrives, the
 * shared group list is rebuilt, every group is expanded and the adapter is refreshed.
 * PriceListAdapter calls onPriceClick for buy and agreement clicks.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.norvetec.baodian.R;
import com.norvetec.baodian.callback.PriceCallbacks.PriceClickListener;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.model.BuyListModel;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.activity.WebViewActivity;
import com.norvetec.baodian.mvp.ui.adapter.PriceListAdapter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PriceClickListener so the adapter, which gets this presenter in its constructor, can
 * send buy and agreement clicks back here.
 */
public class BuyListPresenter extends HttpPresenter implements PriceClickListener {

    private ExpandableListView expandableList;
    /**
     * The adapter holds this same list instance, so results are copied in with clear and addAll
     * instead of replacing the field, and the adapter is notified after each change.
     */
    private List<List<PriceListBean>> data;
    private PriceListAdapter adapter;

    /**
     * Sent to WebViewActivity as the intent extra under the intent_tag_tag resource key.
     */
    private final String tag = "UserBuyPresenter";
    private BuyListModel model;

    private UserBuyActivity activity ;

    public BuyListPresenter(UserBuyActivity activity) {
        super(activity);
        this.activity =activity;
        model = new BuyListModel(activity);
        // The list view comes from getBuyListView and must be non-null, because it is
        // configured right away.
        expandableList = activity.getBuyListView();
        data = new ArrayList<>();
        expandableList.setGroupIndicator(null);
        activity.getBuyUserView().setText(model.getCachedUserId());
        String subject = model.getAppCName2();
        // Cuts the subject at the first full-width bracket, so "Course［A］" shows as "Course"; a
        // name without one is shown whole.
        int index = subject.indexOf("［");
        if (index != -1) {
            subject = subject.substring(0, index);
        }
        activity.getBuyKemuView().setText(subject);//课程名
        adapter = new PriceListAdapter(data, activity,this);
        expandableList.setAdapter(adapter);
        // Returning true consumes group clicks, so tapping a header never collapses it; together
        // with the expandGroup loops, every group stays open.
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        activity. setTitle("充值");
        activity.showLoadingDialog();
        requestData(1);
    }

    /**
     * Opens the Unicorn customer service chat only when Unicorn reports the service available;
     * otherwise the call does nothing.
     */
    public void openConsultService() {
        ConsultSource source = new ConsultSource("安卓原生购买页", "充值购买页", "示例应用七鱼客服");
        if (Unicorn.isServiceAvailable()) {
            Unicorn.openServiceActivity(activity, // 上下文
                    "示例应用客服", // 聊天窗口的标题
                    source // 咨询的发起来源
            );
        }
    }


    @Override
    public void onPriceClick(View v, PriceListBean bean) {
        switch (v.getId()) {
            case R.id.buy_tv:
                Log.e("---","zhifu__"+bean.toString());
                // A buy type of 1 or 2 counts as already bought and shows a dialog whose button
                // only closes it; any other value passes the bean to the activity's price view.
                int buytype= bean.getTypeBuyBotton();
                if(buytype==1 ||buytype==2){
                    ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(activity);
                    confirmDialogBuilder.builder().setMessage("您已购买过"+bean.getVerName()+",无需重复购买！").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }else {
                    activity.showPrice(bean);
                }

                break;
            case R.id.xieyi_ly:
                Intent intent=new Intent(activity,WebViewActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag),tag);
                // Sends the bean's app version so the web page can show the agreement for that
                // version.
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_vn),bean.getAppVer());
                activity.startActivity(intent);
                break;
        }
    }


    @Override
    public Object doInBackground(int what) throws Exception {
        // Request 1 fetches buy info using app id and guid; request 2 fetches the paper price
        // using app id and user id; other codes go to the parent.
        switch (what) {
            case 1:
                return httpUtils.geBuyInfo(model.getAppId(), model.getGuid2());
            case 2:
                return httpUtils.getLunWenPrice(model.getAppId(), model.getUserId());
        }
        return super.doInBackground(what);
    }

    @Override
    public void onSuccess(int what, Object obj) throws Exception {
        if (obj == null) {
            return;
        }
        switch (what) {
            case 1:
                model.setBuyListMap((String) obj);
                // This is a substring test on the raw response; when it matches, the list is only
                // built after request 2, and the loading dialog stays up until then.
                if (((String) obj).contains("hasPaperVideo")) {
                    requestData(2);
                } else {
                    activity.dismissLoadingDialog();
                    List<List<PriceListBean>> priceList = model.buildPriceLists();
                    data.clear();
                    data.addAll(priceList);
                    // Expands each group index from 0 to size minus 1 so every row is visible
                    // without a tap.
                    for (int i = 0; i < data.size(); i++) {
                        expandableList.expandGroup(i);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2:
                Log.e("lunwen", "onSuccess: " + obj.toString());
                activity.dismissLoadingDialog();
                // The upgrade data is stored next to the buy-list data from request 1 before the
                // lists are rebuilt.
                model.setUpgradeMap((String) obj);
                List<List<PriceListBean>> priceList = model.buildPriceLists();
                data.clear();
                data.addAll(priceList);
                for (int i = 0; i < data.size(); i++) {
                    expandableList.expandGroup(i);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }


}
