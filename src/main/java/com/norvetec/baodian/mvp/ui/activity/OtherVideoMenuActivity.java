/*
 * Shows a video menu screen with two ListViews, videoMenu and videoList, whose requested content
 * depends on the type extra. onCreate reads type and name, sets the title, then runs initUtil,
 * setViews, netForView and setListener in that order, so the presenter and disposable set exist
 * before the menu request and the click subscription. Back navigation from both the title-bar
 * button and the hardware back key checks which ListView is visible and the "OtherVideoMenu"
 * preference, then either shows the menu again or finishes. Each of those finish calls first
 * removes that preference. Bottom-bar clicks are throttled and open a dialog.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.OtherVideoMenuPresenter;
import com.norvetec.baodian.mvp.ui.views.DialogManager;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.PreferenceHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OtherVideoMenuActivity extends DbaseActivity implements InitView {
    @BindView(R.id.video_menu)
    ListView videoMenu;
    @BindView(R.id.video_menu_layout)
    RelativeLayout videoMenuLayout;
    @BindView(R.id.video_list)
    ListView videoList;
    @BindView(R.id.video_list_layout)
    RelativeLayout videoListLayout;
    @BindView(R.id.title_d_left)
    LinearLayout titleLlLeft;
    @BindView(R.id.title_tvd_content)
    TextView titleTvContent;
    @BindView(R.id.btn_dright)
    Button btnRight;
    @BindView(R.id.video_rl_bottom)
    public RelativeLayout videoRlBottom;
    @BindView(R.id.video_rl_lv_container)
    public RelativeLayout listViewContainer;
    @BindView(R.id.video_rl_tv_hite)
    public TextView tvHite;

    private int type;
    private String name;
    private OtherVideoMenuPresenter presenter;
    private PreferenceHelper cacheHelper;
    private CompositeDisposable disposables;

    /**
     * Returns videoList, whose visibility together with videoMenu's decides what back navigation
     * does.
     */
    public ListView showNetworkTipIfOffline() {
        return videoList;
    }
    public ListView getVideoMenu() {
        return videoMenu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_video_menu);
        ButterKnife.bind(this);
        setTitleVisibility(View.GONE);
        Intent intent = getIntent();
        // type falls back to 0 when the intent has no such extra.
        type = intent.getIntExtra("type",0);
        name = intent.getStringExtra("name");
        titleTvContent.setText(name);
        cacheHelper = PreferenceHelper.getInstance(this);
        initUtil();
        setViews();  //初始化相关视图
        netForView();   // 通过获取网络数据初始化视图
        setListener();  //设置控件监听器
    }

    @Override
    public void findViews() {

    }

    @Override
    public void initUtil() {
        presenter = new OtherVideoMenuPresenter(this);
        // The presenter observes this activity's lifecycle.
        getLifecycle().addObserver(presenter);
        disposables = new CompositeDisposable();
    }

    @Override
    public void setViews() {

    }

    @Override
    public void netForView() {
        // Starts the menu request for the type read from the intent.
        presenter.requestMenu(type);

    }

    @Override
    public void setListener() {
        Disposable subscribe = com.jakewharton.rxbinding2.view.RxView.clicks(videoRlBottom)
                .throttleFirst(2, TimeUnit.SECONDS) //2秒内多次点击只执行第一次点击事件
                .subscribe(clickEvent -> {
                    onBottomClicked(clickEvent);
                });
        // Kept in disposables so onDestroy can end the click subscription.
        disposables.add(subscribe);
    }



    /**
     * Declared with throws Exception, which the RxJava 2 Consumer used by subscribe allows.
     */
    private void onBottomClicked(Object clickEvent) throws Exception {
        DialogManager.getInstance().showYhjfDialog(activityContext, "就考这些", "内容暂未开放");
    }

    @OnClick({R.id.title_d_left, R.id.btn_dright})
    public void onViewClicked(View view) {
        // With menu shown and list hidden it finishes; with list shown and menu hidden it returns
        // to the menu only if the preference is "2", otherwise it finishes; any other visibility
        // pair does nothing.
        if (view.getId() == R.id.title_d_left) {// 返回
            int menuVisibility = videoMenu.getVisibility();
            int listVisibility = videoList.getVisibility();
            if (menuVisibility == View.VISIBLE && listVisibility == View.GONE) {
                cacheHelper.remove("OtherVideoMenu");
                finish();
            } else if (menuVisibility == View.GONE && listVisibility == View.VISIBLE) {
                String IbaseActivity = cacheHelper.getString("OtherVideoMenu");
                // A null value or any value other than "2" ends the activity.
                if (IbaseActivity != null && IbaseActivity.equals("2")) {
                    videoMenu.setVisibility(View.VISIBLE);
                    videoList.setVisibility(View.GONE);
                } else {
                    cacheHelper.remove("OtherVideoMenu");
                    finish();
                }
            }
        }
    }



    /**
     * Makes the same choices as the title-bar button, but consumes every first back press, even
     * when neither visibility case matches; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 按下返回键
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // A repeat count of 0 means auto-repeats from a held back key are not handled again.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                int menuVisibility = videoMenu.getVisibility();
                int listVisibility = videoList.getVisibility();
                if (menuVisibility == View.GONE && listVisibility == View.VISIBLE) {
                    String IbaseActivity = cacheHelper.getString("OtherVideoMenu");
                    if (IbaseActivity == null || !IbaseActivity.equals("2")) {
                        cacheHelper.remove("OtherVideoMenu");
                        finish();
                    } else {
                        videoMenu.setVisibility(View.VISIBLE);
                        videoList.setVisibility(View.GONE);
                    }
                } else if (menuVisibility == View.VISIBLE && listVisibility == View.GONE) {
                    cacheHelper.remove("OtherVideoMenu");
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the throttled bottom-bar click subscription.
        disposables.clear();
    }

}
