/*
 * Shows a list with a search box that filters it. onCreate reads the tag id from the launching
 * intent, configures the views, creates a RegisterExamPresenter registered as a lifecycle
 * observer, and then attaches the search listeners. Typing non-empty text hands the trimmed key to
 * the presenter's filterSubjects and switches the icon to the close image. Clearing the text hides
 * the search list and the message text view and shows the main list again. The public getters
 * expose the two lists, the message view and the tag id to callers such as the presenter, which
 * receives this activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.RegisterExamPresenter;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.EditTextHintUtils;

public class RegisterExamActivity extends DbaseActivity implements InitView {
    @BindView(R.id.registerexamination_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.typjob_iv_search)
    ImageView typjobIvSearch;
    @BindView(R.id.typjob_et_search)
    EditText typjobEtSearch;
    @BindView(R.id.typjob_tv_toast)
    TextView typjobTvToast;
    @BindView(R.id.typjob_rv_sarch)
    RecyclerView typjobRvSearch;
    private RegisterExamPresenter presenter;
    /**
     * Tag id from the intent; -1 when the extra is absent.
     */
    private int tagId;

    public TextView showNetworkTipIfOffline() {
        return typjobTvToast;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public int getTagId() {
        return tagId;
    }

    public RecyclerView getSearchRecyclerView() {
        return typjobRvSearch;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registerexamination);
        // initUtil runs before the presenter is constructed, so getTagId already returns the
        // intent value when the presenter receives this activity.
        initUtil();
        findViews();
        netForView();
        setViews();
        presenter = new RegisterExamPresenter(this);
        getLifecycle().addObserver(presenter);
        // Listeners are attached after presenter is assigned, because the text watcher calls it.
        setListener();
    }

    @Override
    public void findViews() {
        activityContext.setTitle(getResources().getString(R.string.registerexamination_title));
        EditTextHintUtils.setSizedHint(typjobEtSearch, getResources().getString(R.string.tyejob_search_),15);
    }

    @Override
    public void setViews() {
    }

    @Override
    public void setListener() {

        typjobIvSearch.setOnClickListener(v -> onNetworkDialogCancel(v));
        typjobEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = typjobEtSearch.getText().toString().trim();

                // Whitespace-only input trims to empty and is treated as cleared.
                if (key == null || key.length() == 0) {
                    showNetworkTipIfOffline().setVisibility(View.GONE);
                    getSearchRecyclerView().setVisibility(View.GONE);
                    getRecyclerView().setVisibility(View.VISIBLE);
                    typjobIvSearch.setImageResource(R.mipmap.bar_right_search);
                } else {
                    // Any non-empty key goes to the presenter, which decides what the search list
                    // shows.
                    presenter.filterSubjects(key);
                    typjobIvSearch.setImageResource(R.mipmap.bar_right_close);
                }

            }
        });
    }

    @Override
    public void initUtil() {
        tagId = getIntent().getIntExtra(activityContext.getResources().getString(R.string.intent_tag_id), -1);
    }

    @Override
    public void netForView() {
    }


    /**
     * Clearing the text fires afterTextChanged with an empty key, which restores the main list.
     * When the field is already empty, the tap does nothing.
     */
    private void onNetworkDialogCancel(View v) {
        String value = typjobEtSearch.getText().toString().trim();
        if (value != null && value.length() != 0) {
            typjobEtSearch.setText("");
            typjobIvSearch.setImageResource(R.mipmap.bar_right_search);
        }
    }


}
