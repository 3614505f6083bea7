/*
 * Shows an agreement, a policy or an exam guide in a WebView, choosing which one from a string tag
 * in the launching intent. onCreate binds the views, reads the tag and creates a WebViewPresenter
 * that observes the activity's lifecycle. setViews then reads any further extras for that tag,
 * sets the title and asks the presenter to load content. The presenter is given this activity.
 * Public getters expose the WebView, the version number and the guide entry taken from the intent.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.presenter.WebViewPresenter;
import com.norvetec.baodian.mvp.ui.views.MarqueeTextView;
import com.norvetec.baodian.network.async.InitView;

public class WebViewActivity extends DbaseActivity implements InitView {

    @BindView(R.id.title_fl_contentaa)
    FrameLayout titleFlContent;
    @BindView(R.id.title_tv_contentaa)
    MarqueeTextView titleTvContent;
    @BindView(R.id.title_tv_leftaa)
    TextView titleTvLeft;
    @BindView(R.id.examguidethree_wv)
    WebView mWebView;
    private WebViewPresenter presenter;
    private String name = "";
    private String itemId = "";
    private String pageTag = "";
    private String username = "";
    /**
     * Defaults to 0 when the intent has no version extra. Only the agreement and UserBuyPresenter
     * tags read it.
     */
    private int versionNum;
    /**
     * Set only for the ExamGuideTwoPresenter tag. It stays null for other tags or when the extra
     * is missing.
     */
    private ExamGuideBean.ChildBean.ChildsBeanX childsBean;

    public ExamGuideBean.ChildBean.ChildsBeanX getChildsBean() {
        return childsBean;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public int getVersionNum() {
        return versionNum;
    }

    @Override
    public void findViews() {
    }

    @Override
    public void initUtil() {
        // Extra keys come from string resources, so launching code must use the same resource
        // strings as keys. pageTag is null if the extra is absent.
        pageTag = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_tag));
        activityContext.setTitleVisibility(View.GONE);
    }

    @Override
    public void netForView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examguide_three);
        // Binding must follow setContentView, since it looks views up in the inflated layout.
        ButterKnife.bind(this);
        // initUtil must run before setViews, which switches on pageTag. A null pageTag makes that
        // String switch throw NullPointerException.
        initUtil();
        findViews();
        // The presenter is created before setViews, which calls it. Registering it as a lifecycle
        // observer lets it receive this activity's lifecycle events.
        presenter = new WebViewPresenter(this);
        getLifecycle().addObserver(presenter);
        netForView();
        setViews();
        setListener();
    }

    @Override
    public void setListener() {
        // The left title view acts as a back button and only finishes the activity.
        titleTvLeft.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void setViews() {

        // A tag that matches no case loads nothing and leaves the title unset.
        switch (pageTag) {
            case "AgreementPresenterNoWrite":
                name = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_name));
                versionNum = getIntent().getIntExtra(activityContext.getResources().getString(R.string.intent_tag_vn), 0);
                username = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_username));
                // StringUtils.isEmpty is true for null as well as an empty string, so username is
                // never null when passed on. itemId is normalised the same way below.
                if (StringUtils.isEmpty(username)) {
                    username = "";
                }
                itemId = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_id));
                if (StringUtils.isEmpty(itemId)) {
                    itemId = "";
                }
                titleTvContent.setText("专属保障协议");
                // This branch and the next differ only in the presenter call: loadUserAgreement
                // here, loadPrivacyAgreement for AgreementPresenterAlready.
                presenter.loadUserAgreement(username, itemId);
                break;
            case "AgreementPresenterAlready":
                name = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_name));
                versionNum = getIntent().getIntExtra(activityContext.getResources().getString(R.string.intent_tag_vn), 0);
                username = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_username));
                if (StringUtils.isEmpty(username)) {
                    username = "";
                }
                itemId = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_id));
                if (StringUtils.isEmpty(itemId)) {
                    itemId = "";
                }
                titleTvContent.setText("专属保障协议");
                presenter.loadPrivacyAgreement(username, itemId);
                break;

            case "QuickLoginPresenterConceal":
                // This tag and the next read no extras beyond the tag itself.
                presenter.showConcealAgreement();
                titleTvContent.setText("隐私政策");
                break;
            case "QuickLoginPresenterAgreement":
                presenter.showUseAgreement();
                titleTvContent.setText("考试宝典用户使用协议");
                break;
            case "UserBuyPresenter":
                versionNum = getIntent().getIntExtra(activityContext.getResources().getString(R.string.intent_tag_vn), 0);
                titleTvContent.setText("专属保障协议");
                // Passes an empty username and id. These are the same values the agreement
                // branches fall back to when their extras are missing.
                presenter.loadUserAgreement("", "");
                break;

            case "ExamGuideTwoPresenter":
                childsBean = (ExamGuideBean.ChildBean.ChildsBeanX) getIntent().getSerializableExtra(activityContext.getResources().getString(R.string.intent_tag_data));
                // loadExamGuide runs whether or not childsBean was found. getChildsBean returns
                // null in that case.
                if (childsBean != null) {
                    titleTvContent.setText(childsBean.getName());
                }
                presenter.loadExamGuide();
                break;
        }
    }

}
