/*
 * Screen where the user enters a name and an ID number and accepts an agreement; it switches
 * between an input state and a submitted state. onCreate reads the agreement bean from the intent,
 * sets the title and hints, keeps submit disabled, installs a watcher that strips non-Chinese
 * characters from the name, then creates AgreementPresenter and registers it as a lifecycle
 * observer. The public methods showInput, showSubmitted, showNetworkTipIfOffline and resetSubmit
 * set visibilities, texts and the button state directly, and none of them is called from this
 * file.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserAgreementBean;
import com.norvetec.baodian.mvp.presenter.AgreementPresenter;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.EditTextHintUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 用户协议界面
 */
public class AgreementActivity extends DbaseActivity implements InitView {

    @BindView(R.id.agreement_et_name)
    public EditText agreementEtName;
    @BindView(R.id.agreement_et_sfz)
    public EditText agreementEtSfz;
    @BindView(R.id.agreement_cb_selector)
    public CheckBox agreementCbSelector;
    @BindView(R.id.agreement_tv_into)
    public TextView agreementTvInto;
    @BindView(R.id.agreement_btn_submit)
    public Button agreementBtnSubmit;
    @BindView(R.id.agreement_tv_qq)
    public TextView agreementTvQq;
    @BindView(R.id.agreement_tv_phone)
    public TextView agreementTvPhone;
    @BindView(R.id.agreement_tv_into_two)
    public TextView agreementTvIntoTwo;
    @BindView(R.id.agreement_ll_one)
    public LinearLayout agreementLlOne;
    @BindView(R.id.agreement_ll_two)
    public LinearLayout agreementLlTwo;
    @BindView(R.id.agreement_tv_name)
    TextView agreementTvName;
    @BindView(R.id.agreement_tv_sfz)
    TextView agreementTvSfz;
    private AgreementPresenter presenter;
    private UserAgreementBean userAgreement;
    /**
     * Character class that matches any single character outside the CJK Unified Ideographs range
     * U+4E00 to U+9FA5.
     */
    private String regex = "[^\u4e00-\u9fa5]";

    /**
     * 过滤非中文字符
     */
    public String filterNonChinese(String str) throws PatternSyntaxException {
        Pattern pat = Pattern.compile(regex);
        Matcher mat = pat.matcher(str);
        String repStr = mat.replaceAll("");
        return repStr.trim();
    }

    @Override
    public void findViews() {
        activityContext.setTitle(getResources().getString(R.string.agreement_title));
        EditTextHintUtils.setSizedHint(agreementEtName, getResources().getString(R.string.agreement_name_hint),14);
        EditTextHintUtils.setSizedHint(agreementEtSfz, getResources().getString(R.string.agreement_id_hint),14);
        // Submit starts disabled, and showNetworkTipIfOffline is what enables it.
        agreementBtnSubmit.setEnabled(false);

    }

    /**
     * Despite its name, this only enables submit with the login colors and ticks the agreement
     * checkbox; it performs no network check.
     */
    public void showNetworkTipIfOffline() {
        agreementBtnSubmit.setTextColor(ContextCompat.getColor(activityContext, R.color.whiteColor));
        agreementBtnSubmit.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.loginButtonColor));
        agreementBtnSubmit.setEnabled(true);
        agreementCbSelector.setChecked(true);

    }

    /**
     * Replaces the editable fields with read-only text showing name and sfz and swaps the two
     * linear layouts. It labels the button as already submitted, greys it out and disables it, and
     * shows the left title view that leads to MainActivity.
     */
    public void showSubmitted(String name, String sfz) {
        agreementTvName.setVisibility(View.VISIBLE);
        agreementTvSfz.setVisibility(View.VISIBLE);
        agreementEtName.setVisibility(View.GONE);
        agreementEtSfz.setVisibility(View.GONE);
        agreementTvName.setText(name);
        agreementTvSfz.setText(sfz);
        agreementLlOne.setVisibility(View.GONE);
        agreementLlTwo.setVisibility(View.VISIBLE);
        agreementBtnSubmit.setText(getResources().getString(R.string.agreement_already_submit));
        activityContext.getLeftTitleView().setVisibility(View.VISIBLE);
        agreementBtnSubmit.setTextColor(ContextCompat.getColor(activityContext, R.color.textColor9));
        agreementBtnSubmit.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.agreement_btn_bg));
        agreementBtnSubmit.setEnabled(false);

    }

    /**
     * Greys out and disables submit and unticks the checkbox, the reverse of
     * showNetworkTipIfOffline.
     */
    public void resetSubmit() {
        agreementBtnSubmit.setTextColor(ContextCompat.getColor(activityContext, R.color.textColor9));
        agreementBtnSubmit.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.agreement_btn_bg));
        agreementBtnSubmit.setEnabled(false);
        agreementCbSelector.setChecked(false);
    }

    /**
     * Reverses the visibility changes made by showSubmitted and resets the button text. It leaves
     * the button's colors and enabled state as they were, so pair it with resetSubmit or
     * showNetworkTipIfOffline as needed.
     */
    public void showInput() {
        agreementTvName.setVisibility(View.GONE);
        agreementTvSfz.setVisibility(View.GONE);
        agreementEtName.setVisibility(View.VISIBLE);
        agreementEtSfz.setVisibility(View.VISIBLE);
        agreementLlOne.setVisibility(View.VISIBLE);
        agreementLlTwo.setVisibility(View.GONE);
        agreementBtnSubmit.setText(activityContext.getResources().getString(R.string.agreement_submit));
        activityContext.getLeftTitleView().setVisibility(View.GONE);
    }

    public UserAgreementBean getUserAgreement() {
        return userAgreement;
    }

    @Override
    public void initUtil() {
        // Reads the bean stored as a Serializable extra under the intent_tag_data string;
        // userAgreement stays null when that extra is absent.
        userAgreement = (UserAgreementBean) getIntent().getSerializableExtra(activityContext.getResources().getString(R.string.intent_tag_data));
    }

    @Override
    public void netForView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // initUtil runs first so userAgreement is set before the views are configured; the
        // presenter is created only after that, and setListener runs last.
        initUtil();
        findViews();
        setViews();
        presenter = new AgreementPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();

    }

    @Override
    public void setListener() {
        // Clicking the left title view passes MainActivity to
        // activityContext.startActivityAndFinish.
        activityContext.getLeftTitleView().setOnClickListener(this::onNetworkDialogCancel);

    }
    private void onNetworkDialogCancel(View view){
            activityContext.startActivityAndFinish(MainActivity.class);
    }

    @Override
    public void setViews() {
        agreementEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the whole current text, not just the inserted part.
                String textOrigin = agreementEtName.getText().toString();
                String filterContent=filterNonChinese(textOrigin);
                // Writing back only when filtering changed something stops the recursion: setText
                // fires this watcher again, but the second pass finds nothing to remove. Typing 李a
                // gives 李, and the cursor moves to the end, index 1.
                if (!textOrigin.equals(filterContent)){
                    agreementEtName.setText(filterContent);
                    agreementEtName.setSelection(filterContent.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
