/*
 * Fullscreen screen shown during system maintenance. It hides the title bar, shows a time string
 * passed in the intent and exposes its refresh button. Views are looked up by hand, and a
 * presenter registered as a lifecycle observer does the remaining work.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SystemMaintenancePresenter;
import com.norvetec.baodian.network.async.InitView;

public class SystemMaintenanceActivity extends DbaseActivity implements InitView {



    private Button refreshButton;
    private TextView timeView;
    /**
     * Holds the time read from the intent. It may become null if the extra is missing.
     */
    private String time = "";

    private SystemMaintenancePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flags are set before setContentView, so the layout is laid out without
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_system_maintenance);
        initUtil();
        // findViews must run before setViews, because setViews writes into timeView.
        findViews();
        setViews();
        presenter = new SystemMaintenancePresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }


    @Override
    public void setViews() {
        // StringUtils.isEmpty treats both null and "" as empty. The layout's own text stays when
        // no time was passed.
        if(!StringUtils.isEmpty(time)){
            timeView.setText(time);
        }
    }

    @Override
    public void initUtil() {
        // Hides the title bar that the base class supplies.
        activityContext.setTitleVisibility(View.GONE);
        time = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_time));
    }

    @Override
    public void findViews() {
        refreshButton =  findViewById(R.id.system_btn_refresh);
        timeView = findViewById(R.id.system_tv_time);

    }

    @Override
    public void setListener() {

    }


    /**
     * Exposes the refresh button. No listener is set on it here.
     */
    public Button showNetworkTipIfOffline() {
        return refreshButton;
    }

    @Override
    public void netForView() {


    }


}
