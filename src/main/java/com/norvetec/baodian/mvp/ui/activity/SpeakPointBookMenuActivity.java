/*
 * Shows a book's speak-point menu in a ListView. onCreate sets the layout, binds the view and
 * picks a title, then creates the presenter, has it install an adapter and asks it to load the
 * menu. setViews and netForView both call the presenter, so initUtil must run before them.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SpeakPointBookMenuPresenter;
import com.norvetec.baodian.network.async.InitView;

public class SpeakPointBookMenuActivity extends DbaseActivity implements InitView {


    @BindView(R.id.menu_list)
    ListView menuList;
    private SpeakPointBookMenuPresenter presenter;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak_point_menu);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        // A null or empty "name" extra falls back to the default title string. For example, an
        // intent without "name" shows that default title.
        if (name != null && name.length() > 0) {
            setTitle(name);
        } else {
            setTitle(getString(R.string.title_speak));
        }
        // The order matters: initUtil creates the presenter that setViews and netForView use.
        // Calling either of them first would dereference a null presenter.
        initUtil();
        setViews();
        netForView();
    }

    @Override
    public void setViews() {
        // The adapter is installed before loadMenu runs, so the menu loaded in netForView has a
        // list to go into.
        presenter.setupAdapter(this, R.layout.video_speak_menu_item);
    }

    @Override
    public void initUtil() {
        presenter = new SpeakPointBookMenuPresenter(this);
    }

    @Override
    public void findViews() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void netForView() {
        presenter.loadMenu();

    }

    /**
     * Exposes the bound ListView to whoever holds this activity. It is null before binding.
     */
    public ListView showNetworkTipIfOffline() {
        return menuList;
    }
}
