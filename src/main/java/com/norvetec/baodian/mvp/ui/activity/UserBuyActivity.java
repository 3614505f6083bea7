/*
 * Runs the purchase screen: a purchase list with two hidden overlay panels, an agreement panel and
 * a purchase panel. The purchase panel shows price, tags, time and a choice of two payment
 * options. onCreate builds BuyListPresenter and BuyPresenter, and they fill the panels through the
 * public getters. showPrice picks which panel to open from PriceListBean.isShowXY and passes the
 * bean on to BuyPresenter. The back key and the title-bar back share one rule: close an open panel
 * first, otherwise go to MainActivity when a tag extra was passed, else finish. onViewClicked
 * handles the agreement checkbox, payment choice, pay button and contact options.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.mvp.presenter.BuyListPresenter;
import com.norvetec.baodian.mvp.presenter.BuyPresenter;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.mvp.ui.views.SuperExpanableView;
import com.norvetec.baodian.mvp.ui.views.WarpLinearLayout;
import com.norvetec.baodian.utils.AppInstallUtils;
import com.norvetec.baodian.utils.UserLoginCache;

public class UserBuyActivity extends DbaseActivity {

    @BindView(R.id.xie_yi_buy)
    WebView xieYiBuy;
    @BindView(R.id.buy_parent_ly)
    LinearLayout buyParentLy;
    @BindView(R.id.xie_yi_img)
    ImageView xieYiImg;
    @BindView(R.id.user_xy_commit)
    TextView userXyCommit;
    @BindView(R.id.xie_yi_parent_ly)
    RelativeLayout xieYiParentLy;
    @BindView(R.id.buy_user_tv)
    TextView buyUserTv;
    @BindView(R.id.buy_kemu_tv)
    TextView buyKemuTv;
    @BindView(R.id.banci_tv)
    TextView banciTv;
    @BindView(R.id.biaoqian_ly)
    WarpLinearLayout biaoqianLy;
    @BindView(R.id.jine_tv)
    TextView jineTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.weixin_pay_ly)
    RelativeLayout weixinPayLy;
    @BindView(R.id.wei_xin_uimg)
    ImageView weiXinUimg;
    @BindView(R.id.ali_pay_ly)
    RelativeLayout aliPayLy;
    @BindView(R.id.ali_uimg)
    ImageView aliUimg;
    @BindView(R.id.pay_button)
    Button payButton;
    @BindView(R.id.check_xieyi_ly)
    LinearLayout checkXieyiLy;
    @BindView(R.id.qq_ly)
    RelativeLayout qqLy;
    @BindView(R.id.zaixian_ly)
    RelativeLayout zaixianLy;
    @BindView(R.id.call_ly)
    RelativeLayout callLy;
    @BindView(R.id.bug_list)
    SuperExpanableView bugList;
    /**
     * Mirrors the agreement checkbox; the click handler also uses it to decide whether
     * userXyCommit is clickable.
     */
    private boolean xieYiChecked = false;
    /**
     * weixinSelected and aliSelected form a radio pair: every place that sets one also sets the
     * other to the opposite value.
     */
    private boolean weixinSelected = true;
    private boolean aliSelected = false;
    private String tagName;
    private BuyListPresenter payPresenter;
    private BuyPresenter priceListPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_buy);
        // Binding must come before resetViews, which writes to the bound views.
        ButterKnife.bind(this);
        resetViews();
        // Both panels start hidden, so the screen opens on the purchase list.
        buyParentLy.setVisibility(View.GONE);
        xieYiParentLy.setVisibility(View.GONE);
        payPresenter = new BuyListPresenter(this);
        priceListPresenter = new BuyPresenter(this);

        // A non-empty tag changes where back goes: MainActivity is started and this screen
        // finished, instead of a plain finish.
        tagName = getIntent().getStringExtra(
                activityContext.getResources().getString(R.string.intent_tag_tag));

        // The title-bar back runs the same close-panel-first logic as the hardware back key.
        activityContext.getLeftTitleView().setOnClickListener(view -> onBackClicked(view));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called, so keys reach only this method, and it returns false
        // for all of them.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open panel takes priority: the first back only hides both panels and restores the
            // title, and a second back leaves the screen.
            if (xieYiParentLy.getVisibility() == View.VISIBLE || buyParentLy.getVisibility() == View.VISIBLE) {
                setTitle("充值");
                xieYiParentLy.setVisibility(View.GONE);
                buyParentLy.setVisibility(View.GONE);
            } else if (!StringUtils.isEmpty(tagName)) {
                activityContext.startActivityAndFinish(MainActivity.class);
            } else
                finish();

        }
        return false;
    }

    private void onBackClicked(View view) {
        if (xieYiParentLy.getVisibility() == View.VISIBLE || buyParentLy.getVisibility() == View.VISIBLE) {
            setTitle("充值");
            xieYiParentLy.setVisibility(View.GONE);
            buyParentLy.setVisibility(View.GONE);
        } else if (!StringUtils.isEmpty(tagName)) {
            activityContext.startActivityAndFinish(MainActivity.class);
        } else
            finish();
    }


    /**
     * Returns the purchase panel to its defaults. The agreement is unchecked with a grey commit
     * colour, the class, time and amount texts are empty, the tag layout is cleared, the pay
     * button is clickable again and the weixin option is selected. Called at start and when the
     * purchase panel is closed.
     */
    private void resetViews() {
        xieYiChecked = false;
        banciTv.setText("");
        xieYiImg.setImageDrawable(getResources().getDrawable(R.drawable.check_box));
        userXyCommit.setBackgroundColor(Color.parseColor("#D0D0D0"));
        biaoqianLy.removeAllViews();
        timeTv.setText("");
        jineTv.setText("");
        payButton.setClickable(true);
        weixinSelected = true;
        aliSelected = false;
        weiXinUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_yes));
        aliUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_no));
    }

    public ExpandableListView getBuyListView() {
        return bugList;
    }



    public void showPrice(PriceListBean result) {
        // A touch listener that returns true consumes every touch delivered to the panel, so taps
        // on it do not fall through to the list underneath.
        buyParentLy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // A null result changes no visibility; only the touch listener above has been set.
        if (result != null) {
            // Example: isShowXY true opens the agreement panel and asks BuyPresenter to request
            // the pay order. False opens the purchase panel and has BuyPresenter fill in the price
            // detail.
            if (result.isShowXY()) {
                xieYiParentLy.setVisibility(View.VISIBLE);
                buyParentLy.setVisibility(View.GONE);
                priceListPresenter.requestPayOrder(result);
            } else {
                xieYiParentLy.setVisibility(View.GONE);
                buyParentLy.setVisibility(View.VISIBLE);
                priceListPresenter.showPriceDetail(result);
            }
        }
    }

    public TextView getBuyUserView() {
        return buyUserTv;
    }

    public TextView getBuyKemuView() {
        return buyKemuTv;
    }


    public RelativeLayout getXieYiParentLayout() {
        return xieYiParentLy;
    }

    public TextView getBanciView() {
        return banciTv;
    }

    public WarpLinearLayout getBiaoqianLayout() {
        return biaoqianLy;
    }

    public TextView getJineView() {
        return jineTv;
    }

    public TextView getTimeView() {
        return timeTv;
    }


    public LinearLayout getBuyParentLayout() {
        return buyParentLy;
    }

    public WebView getXieYiWebView() {
        return xieYiBuy;
    }

    /**
     * The listener ids are numeric literals while the switch matches R.id constants; a click whose
     * id matches no case does nothing.
     */
    @OnClick({2131297529, 2131296975, 2131296518, 2131296549, 2131297237, 2131296509, 2131296481, 2131296930,
            2131297279, 2131296437})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_xy_commit:
                // Reached only while userXyCommit is clickable, which the checkbox case sets to
                // the checked state.
                priceListPresenter.setViews();
                break;
            case R.id.check_xieyi_ly:
                if (xieYiChecked) {
                    xieYiImg.setImageDrawable(getResources().getDrawable(R.drawable.check_box));
                    userXyCommit.setBackgroundColor(Color.parseColor("#D0D0D0"));
                } else {
                    xieYiImg.setImageDrawable(getResources().getDrawable(R.drawable.check_box_checked));
                    userXyCommit.setBackgroundColor(Color.parseColor("#5BB8FF"));
                }
                // The flag flips after the images are swapped. Example: starting unchecked, the
                // checked image and blue colour are set, the flag becomes true, and userXyCommit
                // becomes clickable.
                xieYiChecked = !xieYiChecked;
                userXyCommit.setClickable(xieYiChecked);
                break;
            case R.id.weixin_pay_ly:
                weixinSelected = true;
                aliSelected = false;
                weiXinUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_yes));
                aliUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_no));
                break;
            case R.id.ali_pay_ly:
                weixinSelected = false;
                aliSelected = true;
                weiXinUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_no));
                aliUimg.setImageDrawable(getResources().getDrawable(R.drawable.radio_button_yes));
                break;
            case R.id.pay_button:
                // The pay button disables itself before the dialog opens; within this class only
                // resetViews makes it clickable again.
                payButton.setClickable(false);
                // No payment starts here: the positive button opens the dialer with a fixed number
                // via onBackClick, and the negative button does nothing.
                new ConfirmDialogBuilder(this)
                        .builder()
                        .setTitle("温馨提示")
                        .setMessage("系统正在升级中，如需购买，请联系客服。")
                        .setPositiveButton("电话咨询", view1 -> onBackClick(view1))
                        .setNegativeButton(getResources().getString(R.string.alivc_dialog_cancle),view1->onNetworkDialogCancel(view1))
                        .show();
                break;
            case R.id.qq_ly:
                // The chat URI is fired only when that package is installed; otherwise a short
                // toast is shown instead of starting an intent that may have no handler.
                if (AppInstallUtils.isAppInstalled(activityContext, "com.tencent.mobileqq")) {

                    String uih = "mqqwpa://im/chat?chat_type=wpa&uin=4000000000&version=1";
                    activityContext.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(uih)));
                } else {
                    Toast.makeText(activityContext, "本机未安装QQ应用", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.buy_close:
                // Hiding the panel and resetting it clears the selections, so the next opening
                // starts from defaults.
                buyParentLy.setVisibility(View.GONE);
                resetViews();
                break;
            case R.id.zaixian_ly:
                payPresenter.openConsultService();
                break;
            case R.id.call_ly:
                // ACTION_DIAL only opens the dialer prefilled and places no call. A null phone
                // from the cache would produce the URI "tel:null".
                String phone = UserLoginCache.getInstance(this).getServicePhone();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                activityContext.startActivity(intent);
                break;

        }
    }
    /**
     * Opens the dialer prefilled with a fixed service number, without placing a call.
     */
    private void onBackClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + "400-000-0000"));
        activityContext.startActivity(intent);
    }

    /**
     * Cancelling changes no state, so payButton stays unclickable until resetViews runs.
     */
    private static void onNetworkDialogCancel(View v) {
    }
}
