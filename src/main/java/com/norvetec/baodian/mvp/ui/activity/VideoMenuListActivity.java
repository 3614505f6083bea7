/*
 * Shows a second-level menu list whose kind comes from the launching Intent. onCreate reads the
 * menu type and title from extras, then runs initUtil, setViews and netForView in that order. That
 * order creates the presenter, has it build the list adapter for the menu type, and then asks it
 * to request the menus.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.VideoMenuListPresenter;
import com.norvetec.baodian.network.async.InitView;

/**
 * 二级菜单列表
 */
public class VideoMenuListActivity extends DbaseActivity implements InitView {

    @BindView(R.id.other_menu_list)
    ListView otherMenuList;

    private VideoMenuListPresenter presenter;
    private int menuType;
    private String tagName;

    /**
     * Returns the bound list as is; it performs no connectivity check and shows nothing itself.
     */
    public ListView showNetworkTipIfOffline() {
        return otherMenuList;
    }

    public int getMenuType() {
        return menuType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_menu_list);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The extra keys are read from string resources; if the type extra is absent, menuType
        // falls back to 0.
        menuType = intent.getIntExtra(activityContext.getResources().getString(R.string.intent_tag_type), 0);
        tagName = intent.getStringExtra(activityContext.getResources().getString(R.string.intent_tag_name));
        setTitle(tagName);//设置title

        // initUtil must run first, because both setViews and netForView call the presenter it
        // creates.
        initUtil();
        setViews();
        netForView();
    }



    @Override
    public void initUtil() {
        presenter = new VideoMenuListPresenter(this);
    }

    @Override
    public void findViews() {
    }

    @Override
    public void setListener() {
    }

    @Override
    public void setViews() {
        // The adapter gets the same menuType that netForView later passes to requestMenus.
        presenter.setupAdapter(this, R.layout.video_list_item, menuType);

    }

    @Override
    public void netForView() {
        presenter.requestMenus(menuType);
    }

}
