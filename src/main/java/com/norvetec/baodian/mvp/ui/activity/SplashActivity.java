/*
 * Splash screen that turns the window fullscreen, creates its presenter and asks it to request
 * permissions. It leaves through jumpTo, which maps an integer code to the next screen, or through
 * the skip text, which goes to the main screen. The layout id comes from getLayoutId, and the
 * bound views are used right after super.onCreate.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SplashPresenter;

public class SplashActivity extends AbstractBaseActivity {
    @BindView(R.id.show_ad)
    ImageView showAd;
    @BindView(R.id.jump)
    TextView jump;
    @BindView(R.id.layout)
    RelativeLayout layout;
    private SplashPresenter presenter;


    /**
     * 获取视图的ID
     * @return ViewID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    public void jumpTo(int where, Intent intent) {
        Class jumpWhere = null;
        // Code 0 opens MainActivity and 1 opens TypeJobActivity. Any other value, for example 2 or
        // -1, opens LoginActivity. The caller's intent is reused so its extras go along, and
        // finish removes the splash from the back stack.
        switch (where) {
            default:
                jumpWhere = LoginActivity.class;
                break;
            case 1:
                jumpWhere = TypeJobActivity.class;
                break;
            case 0:
                jumpWhere = MainActivity.class;
                break;
        }
        intent.setClass(this, jumpWhere);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window is already fullscreen when the base class builds
        // the content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // layout is dereferenced right after super.onCreate, so the base class must have inflated
        // and bound the views by this point.
        layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        presenter = new SplashPresenter(this);
        presenter.requestPermissions();
    }

    @OnClick(R.id.jump)
    public void onViewClicked() {
        // Calls the jumpTo overload that takes a class and a boolean, not the integer-coded one
        // above.
        jumpTo(MainActivity.class, true);
    }
}
