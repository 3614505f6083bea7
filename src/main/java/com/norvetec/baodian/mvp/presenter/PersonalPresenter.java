/*
 * Drives the personal page of MainActivity: it takes the fragment's views, fills them from
 * PersonalModel and the cached login data, and routes clicks to other activities. The constructor
 * runs initUtil, bindFragmentViews, setViews and setListener in that order. Model and adapter must
 * exist before the views are bound, and the views must be bound before they are filled or given
 * listeners. setViews shows local images and menu items, then starts task 1; doInBackground
 * fetches the personal info, and onSuccess parses the reply into the model before netForView
 * writes the text fields. Logout clears every stored preference and opens the login screen.
 */
package com.norvetec.baodian.mvp.presenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.model.PersonalModel;
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity;
import com.norvetec.baodian.mvp.ui.activity.LoginActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity;
import com.norvetec.baodian.mvp.ui.activity.SystemInformationActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.mvp.ui.adapter.PersonalAdapter;
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.DateUtils;
import com.norvetec.baodian.utils.JsonStatusChecker;
import com.norvetec.baodian.utils.PreferenceHelper;
import com.norvetec.baodian.utils.UserLoginCache;

public class PersonalPresenter extends BaseHttpPresenter implements InitView, LifecycleObserver {


    private MainActivity activity;
    private Button classButton;
    private TextView expireText;
    private TextView userIdText;
    private TextView nameText;
    private ImageView avatarView;
    private TextView logoutText;
    private RecyclerView infoList;
    /**
     * Created in initUtil; supplies the ids sent by task 1, the menu items and the avatar, and
     * holds the personal info parsed in onSuccess.
     */
    private PersonalModel userModel;
    private ImageView rechargeIcon;
    /**
     * Preference store: netForView reads "USER_ID" from it, and logout clears all of it.
     */
    public PreferenceHelper preferenceHelper;
    private PersonalAdapter adapter;
    private LinearLayout buyLayout;


    public PersonalPresenter(MainActivity activity, PersonalFragment fragment) {
        super(activity);
        this.activity = activity;
        initUtil();
        bindFragmentViews(fragment);
        setViews();
        setListener();
    }


    /**
     * Only the buy layout's id leads anywhere, to UserBuyActivity; any other view id is ignored.
     */
    private void onBuyClick(View view) {

        switch (view.getId()) {
            case R.id.buy_ly:
                activity.navigateTo(UserBuyActivity.class , false);
                break;
            default:
                break;
        }
    }

    /**
     * Positions index the menu list given to the adapter in setViews, so 0, 1 and 2 open the
     * subject, system information and contact pages, and any later position does nothing.
     * Reordering getMenuItems changes which page a row opens.
     */
    private void onItemClick(View view, int position) {

        switch (position) {
            case 0:
                activity.navigateTo(OpenSubjectActivity.class , false);
                break;
            case 1:
                activity.navigateTo(SystemInformationActivity.class , false);
                break;
            case 2:
                activity.navigateTo(ContactServiceActivity.class , false);
                break;
            default:
                break;
        }
    }

    /**
     * infoList is given the adapter at the end of this method, so initUtil must already have
     * created it, or the list would be bound to null.
     */
    private void bindFragmentViews(PersonalFragment fragment) {
        infoList = fragment.getRecyclerView();
        rechargeIcon = fragment.getRechargeView();
        avatarView = fragment.getAvatarView();
        expireText = fragment.getTimeView();
        userIdText = fragment.getAccountView();
        nameText = fragment.getNameView();
        classButton = fragment.getTypeButton();
        logoutText = fragment.getLogoutView();
        buyLayout = fragment.getBuyLayout();
        // The list takes no part in nested scrolling with its parent.
        infoList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        infoList.setLayoutManager(layoutManager);
        infoList.setAdapter(adapter);

    }

    private void onLogoutClick(View view) {
        switch (view.getId()) {
            case R.id.login_out_tx:
                // Every stored preference is cleared before the login screen opens; this
                // navigation passes true where every other one in the file passes false.
                preferenceHelper.clear();
                activity.navigateTo(LoginActivity.class , true);
                break;
            default:
                break;
        }
    }

    @Override
    public Object doInBackground(int taskId) throws Exception {
        switch (taskId) {
            case 1:
                // Sends the model's user id and guid; task ids other than 1 fall through to the
                // base class.
                return httpUtils.getPersonalInfo(userModel.getUserId(), userModel.getGuid2());
            default:
                return super.doInBackground(taskId);
        }
    }

    @Override
    public void findViews() {


    }

    @Override
    public void initUtil() {
        userModel = new PersonalModel(activity);
        adapter = new PersonalAdapter(activity);
        preferenceHelper = PreferenceHelper.getInstance(activity);
    }

    @Override
    public void netForView() {


        // The expiry line is only written when the login info has a non-empty end time, otherwise
        // it keeps its previous text; the date goes through DateUtils and is followed by the 到期
        // suffix.
        if (userModel.getUserLoginInfo().getEndTime() != null && userModel.getUserLoginInfo().getEndTime().length() != 0) {
            expireText.setText(DateUtils.formatDate(userModel.getUserLoginInfo().getEndTime()) + "到期");

        }
        userIdText.setText(preferenceHelper.getString("USER_ID"));

        nameText.setText(userModel.getNickName2());

        // The class name is read from UserLoginCache, not from userModel.
        String appVnName = UserLoginCache.getInstance(activity).getUserLoginInfo().getAppVnName();


        // A non-empty class name shows both the expiry line and the class button labelled with it.
        // An empty one hides the expiry line and gives the button the personal_class label, the
        // textColor9 background and textColor6 text, leaving the button's visibility as it was.
        if (!StringUtils.isEmpty(appVnName)) {
            expireText.setVisibility(View.VISIBLE);
            classButton.setVisibility(View.VISIBLE);
            classButton.setText(appVnName);
        } else {
            expireText.setVisibility(View.GONE);
            classButton.setText(activity.getResources().getString(R.string.personal_class));
            classButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.textColor9));
            classButton.setTextColor(ContextCompat.getColor(activity, R.color.textColor6));

        }
        // Ends the loading indicator once the fields are filled.
        activity.hideLoading();

    }

    /**
     * Runs on ON_DESTROY when registered as a lifecycle observer; the model gets its own onDestroy
     * before the references are dropped, so later calls on this presenter would meet null fields.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        if (userModel != null) {
            userModel.onDestroy();
        }
        userModel = null;
        preferenceHelper = null;

        adapter = null;
        avatarView = null;
        infoList = null;
        infoList = null;
        avatarView = null;
        adapter = null;
        activity = null;
    }

    @Override
    public void onFailure(int taskId, int resultCode, Object result) {

    }

    /**
     * Task 1 only updates the page when the result is non-null and JsonStatusChecker accepts it;
     * any other reply leaves the page as setViews left it.
     */
    @Override
    public void onSuccess(int taskId, Object result) {
        switch (taskId) {
            case 1:
                if (result != null) {
                    String personalInfo = (String) result;
                    if (JsonStatusChecker.isSuccess(personalInfo)) {
                        userModel.parsePersonal(personalInfo);
                        netForView();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        // The adapter hands the row position to onItemClick, which maps it to a page.
        adapter.setItemClickListener((view, position) -> onItemClick(view, position));

        logoutText.setOnClickListener(this::onLogoutClick);

        buyLayout.setOnClickListener(this::onBuyClick);
    }

    @Override
    public void setViews() {

        // Local images are set before requestData(1), so the page is filled before the async result
        // arrives.
        Glide.with(activity).load(R.mipmap.home_fan_chongzhi).into(rechargeIcon);

        // The order of these items fixes the position mapping in onItemClick.
        adapter.setItems(userModel.getMenuItems());
        Glide.with(activity).load(userModel.getHeadResId()).into(avatarView);
        requestData(1);
    }
}
