/*
 * Hosts the app's main screen: a bottom RadioGroup switches four tab fragments (home, course,
 * question, personal) inside the fl_main container, a marquee title toggles an expandable list
 * panel, and a full-screen loading dialog can be shown over it. onCreate runs initUtil, findViews
 * and setViews, then builds MainPresenter as a lifecycle observer, and only after that attaches
 * the menu listener; the presenter's own setViews runs on the first onStart. The four fragment
 * fields and the fragments list are shared by every switching path: each fragment is added to the
 * container once under its tag and is later only shown or hidden. The show*Menu methods choose
 * which buttons are visible, record that choice in menuState and select a tab. Back asks for
 * confirmation before finishing, and onDestroy saves the cached login info.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.MainPresenter;
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment;
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment;
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment;
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment;
import com.norvetec.baodian.mvp.ui.views.ConfirmDialogBuilder;
import com.norvetec.baodian.mvp.ui.views.MarqueeTextView;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序主界面
 */
public class MainActivity extends FragmentActivity implements InitView {

    //底部标签，状态记录
    private String menuState = "";
    public PreferenceHelper configUtil;
    /**
     * Lets onStart call presenter.setViews only once, not every time the activity comes back to
     * the foreground.
     */
    private boolean firstStart = true;
    /**
     * Set to this at the start of onCreate; initUtil and the view helpers use it as their Context,
     * so none of them may run before that assignment.
     */
    private MainActivity activity;
    /**
     * Holds every tab fragment added to the container; showFragment shows the one passed in and
     * hides all the others in this list, so a fragment must be appended here before it is first
     * shown.
     */
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Rebuilt on each showFragment call and used only for that single commit.
     */
    private FragmentTransaction transaction;
    /**
     * Null until the matching tab is first built or restored; null is what tells the switching
     * code to add the fragment rather than only show it.
     */
    private HomeFragment homeFragment;
    private CourseFragment courseFragment;
    private QuestionFragment questionFragment;
    private PersonalFragment personalFragment;
    /**
     * Holds only the dialog from the most recent showLoading call.
     */
    private Dialog loadingDialog;
    private MarqueeTextView marqueeTitle;
    private RadioGroup mainMenuGroup;
    private RadioButton radioOne;
    private RadioButton radioFive;
    private RadioButton radioTwo;
    private RadioButton radioThree;
    private RadioButton radioFour;
    private RecyclerView recyclerList;
    private TextView moreText;
    private RelativeLayout hideLayout;
    private FrameLayout moreLayout;
    private MainPresenter presenter;

    @Override
    public void findViews() {
        marqueeTitle = findViewById(R.id.title_tv_content);
        mainMenuGroup = findViewById(R.id.main_rg_menu);
        radioOne = findViewById(R.id.main_rb_one);
        radioFive = findViewById(R.id.main_rb_five);
        radioTwo = findViewById(R.id.main_rb_two);
        radioThree = findViewById(R.id.main_rb_three);
        radioFour = findViewById(R.id.main_rb_four);
        recyclerList = findViewById(R.id.main_rv_list);
        moreText = findViewById(R.id.main_tv_more);
        hideLayout = findViewById(R.id.main_rl_hide);
        moreLayout = findViewById(R.id.main_fl_more);
    }

    public RecyclerView getRecyclerList() {
        return recyclerList;
    }

    public TextView getMoreText() {
        return moreText;
    }

    public FrameLayout getMoreLayout() {
        return moreLayout;
    }

    @Override
    public void initUtil() {
        // Uses activity, so onCreate assigns that field first. The fragment list starts with any
        // tab fragments the fragment manager restored and gains one entry the first time each
        // other tab fragment is built.
        configUtil = PreferenceHelper.getInstance(activity);
        fragments = new ArrayList<>();
        fragmentManager = activity.getSupportFragmentManager();
        // These tag strings must match the ones passed to showFragment exactly, or a restored
        // fragment is not found here, a new one gets built and both end up in the container.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("HomeFragent");
        courseFragment = (CourseFragment) fragmentManager.findFragmentByTag("CourseFragment");
        questionFragment = (QuestionFragment) fragmentManager.findFragmentByTag("QuestionFragment");
        personalFragment = (PersonalFragment) fragmentManager.findFragmentByTag("PersonalFragment");
        for (Fragment restored : new Fragment[]{homeFragment, courseFragment, questionFragment, personalFragment}) {
            if (restored != null) {
                fragments.add(restored);
            }
        }
    }

    @Override
    public void netForView() {

    }

    public RelativeLayout getHideLayout() {
        return hideLayout;
    }

    /**
     * Shows the list panel under the title and swaps the title's right icon to the up arrow;
     * collapseList undoes both.
     */
    public void expandList() {
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.main_fangxiang_shang);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; without this the arrow would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        marqueeTitle.setCompoundDrawables(null, null, drawable, null);
        hideLayout.setVisibility(View.VISIBLE);
        recyclerList.setVisibility(View.VISIBLE);
        moreText.setVisibility(View.VISIBLE);
        moreLayout.setVisibility(View.VISIBLE);
    }

    public void collapseList() {
        Drawable drawable = ContextCompat.getDrawable(activity, R.mipmap.main_fangxiang_xia);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        marqueeTitle.setCompoundDrawables(null, null, drawable, null);
        hideLayout.setVisibility(View.GONE);
        recyclerList.setVisibility(View.GONE);
        moreText.setVisibility(View.GONE);
        moreLayout.setVisibility(View.GONE);
    }

    public MarqueeTextView getMarqueeTitle() {
        return marqueeTitle;
    }

    public String getTitleText() {
        return marqueeTitle.getText().toString().trim();
    }

    /**
     * Any dialog still open from an earlier call is dismissed before the field is overwritten, so
     * at most one dialog from this method is on screen and hideLoading can always reach it.
     */
    public void showLoading() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.LoadingDialog);
        @SuppressLint("InflateParams") View v = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);// 得到加载view
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = builder.create();
        ImageView mProgressBar = v.findViewById(R.id.base_iv_loading);
        Glide.with(activity).load(R.mipmap.load_now).into(mProgressBar);
        // Not cancelable, so the back key does not close it; only hideLoading or a later
        // showLoading removes it.
        loadingDialog.setCancelable(false);
        // Size and content are set on the window after show(), once the dialog has built its own
        // layout, so the inflated loading view replaces that layout and fills the real display
        // size.
        loadingDialog.show();
        Window window = loadingDialog.getWindow();
        //设置对话框大小
        WindowManager.LayoutParams lp = loadingDialog.getWindow().getAttributes();
        // Below API 17, getRealMetrics is looked up by reflection; if that throws, the stack trace
        // is printed and the width and height are copied from the unfilled DisplayMetrics.
        if (Build.VERSION.SDK_INT < 17) {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            Class<?> c;
            try {
                c = Class.forName("android.view.Display");
                @SuppressLint("DiscouragedPrivateApi") Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, dm);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lp.width = dm.widthPixels;
            lp.height = dm.heightPixels;
        } else if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            lp.width = displayMetrics.widthPixels;
            lp.height = displayMetrics.heightPixels;
        }

        loadingDialog.getWindow().setAttributes(lp);
        window.setContentView(v);
    }

    public void hideLoading() {
        // Cancels without clearing the field; a later showLoading dismisses the old reference
        // again before replacing it.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Order matters here: activity must be set before initUtil, views must be found before
        // setViews uses them, and setListener runs last so the tab check made inside setViews does
        // not reach onMenuChecked, which is why setViews shows the home fragment itself. The
        // presenter is created after setViews, so its setViews call waits for onStart.
        activity = this;
        initUtil();
        findViews();
        setViews();
        presenter = new MainPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Persists the cached login data every time this activity is destroyed, including after
        // the user confirms the quit dialog.
        UserLoginCache.getInstance(activity).saveUserLoginInfo();
    }


    /**
     * Only the first down event of the back key (repeat count 0) opens the quit dialog and returns
     * true, so the default back handling, which would finish the activity, is skipped; repeats and
     * every other key go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回事件的拦截
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //弹窗
            new ConfirmDialogBuilder(MainActivity.this)
                    .builder()
                    .setTitle(getResources().getString(R.string.main_quit_title))
                    .setMessage(getResources().getString(R.string.main_quit_msg))
                    .setPositiveButton(getResources().getString(R.string.alivc_dialog_sure), this::onConfirmExit)
                    .setNegativeButton(getResources().getString(R.string.alivc_dialog_cancle), MainActivity::onCancel)
                    .show();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Negative-button handler; it does nothing itself, so cancelling leaves the activity open.
     */
    private static void onCancel(View view) {

    }

    /**
     * Positive-button handler; finishing here leads to onDestroy, which saves the login cache.
     */
    private void onConfirmExit(View view) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter exists by now because onCreate builds it before the first onStart.
        if (firstStart){
            presenter.setViews();
            firstStart=false;
        }
    }

    /**
     * 菜单按钮切换
     *
     * @param group     RadioGroup
     * @param checkedId 按钮的id
     */
    private void onMenuChecked(RadioGroup group, int checkedId) {
        // Each case builds its fragment on first selection, appends it to fragments and adds it
        // under its tag; later selections only show it. main_rb_five and main_rb_three both lead
        // to the question fragment, and any other id is ignored. Example: the first tap on course
        // with only home built adds CourseFragment, then hides home and shows course.
        switch (checkedId) {
            case R.id.main_rb_one://首页
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragments.add(homeFragment);
                    showFragment(homeFragment, true, "HomeFragent");
                } else {
                    showFragment(homeFragment, false, "HomeFragent");
                }
                break;
            case R.id.main_rb_two://课程
                if (courseFragment == null) {
                    courseFragment = new CourseFragment();
                    fragments.add(courseFragment);
                    showFragment(courseFragment, true, "CourseFragment");
                } else {
                    showFragment(courseFragment, false, "CourseFragment");
                }
                break;
            case R.id.main_rb_five:
            case R.id.main_rb_three://做题
                if (questionFragment == null) {
                    questionFragment = new QuestionFragment();
                    fragments.add(questionFragment);
                    showFragment(questionFragment, true, "QuestionFragment");
                } else {
                    showFragment(questionFragment, false, "QuestionFragment");
                }
                break;
            case R.id.main_rb_four://个人中心
                if (personalFragment == null) {
                    personalFragment = new PersonalFragment();
                    fragments.add(personalFragment);
                    showFragment(personalFragment, true, "PersonalFragment");
                } else {
                    showFragment(personalFragment, false, "PersonalFragment");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 界面切换的fragment
     *
     * @param fragment     需要切换的fragment
     * @param isFirstStart 是否第一次启动
     * @param tag          切换的界面名称
     */
    private void showFragment(Fragment fragment, boolean isFirstStart, String tag) {
        // The fragment is added to fl_main only when isFirstStart is true, so callers pass true
        // only right after creating it. The loop then shows the target and hides every other entry
        // of fragments, matched with equals; commit() schedules the change rather than running it
        // at once.
        transaction = fragmentManager.beginTransaction();
        if (isFirstStart) {
            transaction.add(R.id.fl_main, fragment, tag);
        }
        for (Fragment tFragment : fragments) {
            if (fragment.equals(tFragment)) {
                transaction.show(tFragment);
            } else {
                transaction.hide(tFragment);
            }
        }
        transaction.commit();

    }

    /**
     * isFinish is unboxed, so it must not be null; when true the activity finishes right after
     * starting the target.
     */
    public void navigateTo(Class<?> cls, Boolean isFinish) {
        startActivity(new Intent(this, cls));
        if (isFinish)
            finish();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setListener() {
        // Registered last in onCreate; from then on every check() made by the show*Menu methods
        // runs onMenuChecked.
        mainMenuGroup.setOnCheckedChangeListener((group, checkedId) -> MainActivity.this.onMenuChecked(group, checkedId));
    }

    /**
     * 显示全部按钮底部菜单
     */
    public void showFullMenu() {
        // menuState lists the visible buttons by number, with radioFive counted as 5: here one to
        // four are visible and five is hidden, giving "1234". Checking main_rb_one selects the
        // home tab, which the listener turns into showing the home fragment once it is attached.
        menuState = "1234";
        radioOne.setVisibility(View.VISIBLE);
        radioTwo.setVisibility(View.VISIBLE);
        radioThree.setVisibility(View.VISIBLE);
        radioFour.setVisibility(View.VISIBLE);
        radioFive.setVisibility(View.GONE);
        mainMenuGroup.check(R.id.main_rb_one);
    }

    /**
     * 显示缩减按钮底部菜单
     */
    public void showReducedMenu() {
        // Same as showFullMenu but with the course button hidden, so menuState is "134".
        menuState = "134";
        radioOne.setVisibility(View.VISIBLE);
        radioTwo.setVisibility(View.GONE);
        radioThree.setVisibility(View.VISIBLE);
        radioFour.setVisibility(View.VISIBLE);
        radioFive.setVisibility(View.GONE);
        mainMenuGroup.check(R.id.main_rb_one);
    }

    /**
     * 显示做题按钮底部菜单
     */
    public void showQuestionMenu() {
        // Shows buttons five, two and four, recorded as "524", and shows the question fragment
        // directly. The following check of main_rb_five then reaches the main_rb_five case, which
        // finds the fragment already built and shows it again.
        menuState = "524";
        radioOne.setVisibility(View.GONE);
        radioTwo.setVisibility(View.VISIBLE);
        radioThree.setVisibility(View.GONE);
        radioFour.setVisibility(View.VISIBLE);
        radioFive.setVisibility(View.VISIBLE);
        if (questionFragment == null) {
            questionFragment = new QuestionFragment();
            fragments.add(questionFragment);
            showFragment(questionFragment, true, "QuestionFragment");
        } else {
            showFragment(questionFragment, false, "QuestionFragment");
        }
        mainMenuGroup.check(R.id.main_rb_five);
    }


    /**
     * 显示缩减按钮底部菜单
     */
    public void showPersonalMenu() {
        // Leaves only buttons five and four, recorded as "54". isFirst marks whether the question
        // fragment was just built, so it is added to the container only that once before
        // main_rb_five is checked.
        menuState = "54";
        radioOne.setVisibility(View.GONE);
        radioTwo.setVisibility(View.GONE);
        radioThree.setVisibility(View.GONE);
        radioFour.setVisibility(View.VISIBLE);
        radioFive.setVisibility(View.VISIBLE);
        boolean isFirst = false;
        if (questionFragment == null) {
            questionFragment = new QuestionFragment();
            fragments.add(questionFragment);
            isFirst = true;
        }
        showFragment(questionFragment, isFirst, "QuestionFragment");
        mainMenuGroup.check(R.id.main_rb_five);
    }

    public String getMenuState() {
        return menuState;
    }

    public HomeFragment getHomeFragment() {
        return homeFragment;
    }

    public void setTitleText(String str) {
        marqueeTitle.setText(str);
    }

    @Override
    public void setViews() {
        // Shows the home fragment directly, adding it only if initUtil found no restored one,
        // because the menu listener is not yet attached when onCreate calls this. showFullMenu
        // then sets the buttons and collapseList closes the panel.
        boolean isFirst = false;
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            fragments.add(homeFragment);
            isFirst = true;
        }
        showFragment(homeFragment, isFirst, "HomeFragent");
        showFullMenu();
        collapseList();
    }
}
