/*
 * Shows the user's mistakes, favorites or notes (labels 错题, 收藏, 笔记), chosen by a string passed as
 * an intent extra that also becomes the title. onCreate binds the views, reads that string and
 * sets the title. Every onStart builds a fresh MyMistakeTwoPresenter, registers it on the
 * lifecycle and calls its netForView, so data is requested again each time the screen returns. The
 * public tab, content and hint methods switch between the two tab labels with the pager and the
 * empty-state icon with its hint.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.MyMistakeTwoPresenter;
import com.norvetec.baodian.network.async.InitView;

public class MyMistakeTwoActivity extends DbaseActivity implements InitView {

    @BindView(R.id.my_mistake_line)
    ImageView myMistakeLine;
    @BindView(R.id.myMistakaViewPager)
    public ViewPager myMistakaViewPager;
    @BindView(R.id.firstIteam)
    public TextView firstIteam;
    @BindView(R.id.curriteamText)
    public TextView curriteamText;
    @BindView(R.id.seckendIteam)
    public TextView seckendIteam;
    @BindView(R.id.mistake_iv_ic)
    public ImageView mistakeIvIc;
    @BindView(R.id.mistake_iv_hint)
    public TextView mistakeIvHint;

    /**
     * Replaced on each onStart; the old one is removed from the lifecycle first so only one
     * presenter observes it.
     */
    private MyMistakeTwoPresenter presenter;
    /**
     * Read in initUtil from the extra keyed by the intent_tag_tag string; it is null when the
     * extra is missing, and showEmptyHint calls contains on it, so that method needs it set.
     */
    private String intentTag;
    /**
     * The three labels are tested as substrings of intentTag in this order, and the first match
     * wins.
     */
    private String labelOne = "错题";
    private String labelTwo = "收藏";
    private String labelThree = "笔记";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mistake);
        ButterKnife.bind(this);
        initUtil();
        findViews();
        setViews();
        setListener();

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            // Removing before adding keeps the presenter from an earlier onStart from receiving
            // further lifecycle events once it is replaced.
            getLifecycle().removeObserver(presenter);
        }
        presenter = new MyMistakeTwoPresenter(this);
        getLifecycle().addObserver(presenter);
        presenter.netForView();
    }

    /**
     * The first tab carries its icon on the left and the second on the right; the selected state
     * uses regisexam_text_color with the _show icon, the unselected state my_mistake_tv_cl with
     * the _hide icon. The WithIntrinsicBounds setter sizes each icon itself.
     */
    public void setFirstTabSelected() {
        firstIteam.setTextColor(ContextCompat.getColor(activityContext, R.color.regisexam_text_color));
        firstIteam.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_mistake_left_show, null), null, null, null);
    }

    public void setFirstTabUnselected() {
        firstIteam.setTextColor(ContextCompat.getColor(activityContext, R.color.my_mistake_tv_cl));
        firstIteam.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_mistake_left_hide, null), null, null, null);

    }

    public void setSecondTabSelected() {
        seckendIteam.setTextColor(ContextCompat.getColor(activityContext, R.color.regisexam_text_color));
        seckendIteam.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.my_mistake_right_show, null), null);
    }

    public void setSecondTabUnselected() {
        seckendIteam.setTextColor(ContextCompat.getColor(activityContext, R.color.my_mistake_tv_cl));
        seckendIteam.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.my_mistake_right_hide, null), null);
    }

    /**
     * Inverse of showEmptyHint: the pager, tabs and line appear and the empty icon and hint are
     * hidden.
     */
    public void showContent() {
        myMistakaViewPager.setVisibility(View.VISIBLE);
        firstIteam.setVisibility(View.VISIBLE);
        curriteamText.setVisibility(View.VISIBLE);
        seckendIteam.setVisibility(View.VISIBLE);
        myMistakeLine.setVisibility(View.VISIBLE);
        mistakeIvIc.setVisibility(View.GONE);
        mistakeIvHint.setVisibility(View.GONE);
    }

    /**
     * Hides only the three tab labels; the pager, line and empty-state views keep their current
     * visibility.
     */
    public void showNetworkTipIfOffline() {
        firstIteam.setVisibility(View.GONE);
        seckendIteam.setVisibility(View.GONE);
        curriteamText.setVisibility(View.GONE);
    }

    public void showEmptyHint() {
        myMistakaViewPager.setVisibility(View.GONE);
        firstIteam.setVisibility(View.GONE);
        curriteamText.setVisibility(View.GONE);
        seckendIteam.setVisibility(View.GONE);
        myMistakeLine.setVisibility(View.GONE);
        mistakeIvIc.setVisibility(View.VISIBLE);
        mistakeIvHint.setVisibility(View.VISIBLE);
        // Example: for an intentTag of "我的收藏" the first test fails and the second matches, so the
        // collection image and "您还没有收藏" are shown. If no label matches, the icon and hint views
        // become visible without new content; the loading dialog is dismissed either way.
        if (intentTag.contains(labelOne)) {
            Glide.with(activityContext).load(R.mipmap.mistake_iv_error).into(mistakeIvIc);
            mistakeIvHint.setText("您还没有" + labelOne);
        } else if (intentTag.contains(labelTwo)) {
            Glide.with(activityContext).load(R.mipmap.mistake_iv_collection).into(mistakeIvIc);
            mistakeIvHint.setText("您还没有" + labelTwo);
        } else if (intentTag.contains(labelThree)) {
            Glide.with(activityContext).load(R.mipmap.mistake_iv_note).into(mistakeIvIc);
            mistakeIvHint.setText("您还没有" + labelThree);
        }
        dismissLoadingDialog();
    }

    public String getIntentTag() {
        return intentTag;
    }


    @Override
    public void initUtil() {
        intentTag = getIntent().getStringExtra(activityContext.getResources().getString(R.string.intent_tag_tag));
    }

    @Override
    public void findViews() {

    }

    @Override
    public void netForView() {

    }

    @Override
    public void setViews() {
        // The intent string is used as the title unchanged, including when it is null.
        setTitle(intentTag);
    }

    @Override
    public void setListener() {

    }
}
