/*
 * Shows an exam-category list with a search box. onCreate reads a tag id and a list from the
 * launching Intent, creates an ExamCategoryPresenter that observes the activity lifecycle, and
 * then wires the search controls. Typing non-empty text passes the trimmed query to the
 * presenter's filterTypes and swaps the search icon for a close icon. Clearing the text hides the
 * search results and the toast view and shows the main list again. The public getters expose the
 * views, the lists and the tag id to other code.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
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
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.presenter.ExamCategoryPresenter;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.EditTextHintUtils;

import java.util.ArrayList;

public class ExamCategoryActivity extends DbaseActivity implements InitView {

    @BindView(R.id.examcat_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.typjob_et_search)
    EditText typjobEtSearch;
    @BindView(R.id.typjob_iv_search)
    ImageView typjobIvSearch;
    @BindView(R.id.typjob_rv_sarch)
    RecyclerView typjobRvSearch;
    @BindView(R.id.typjob_tv_toast)
    TextView typjobTvToast;

    private ExamCategoryPresenter presenter;
    private Intent intent;
    /**
     * setViews fills only one of childList and childsChildsList; the other stays null.
     */
    private ArrayList<TypeJobBean.DataBean.ChildsBean> childList;
    private ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> childsChildsList;
    /**
     * Holds -1 when the Intent carries no extra under the tag-id key.
     */
    private int tagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examcategory);
        // initUtil must run before setViews, because setViews reads the intent field that initUtil
        // stores.
        initUtil();
        findViews();
        setViews();
        // The presenter is created after setViews, so the Intent lists are already in place.
        // setListener comes last because its text watcher calls presenter.
        presenter = new ExamCategoryPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    /**
     * Click handler for the search icon. If the box holds text, it clears the box and restores the
     * search icon. If the trimmed text is empty, for example "  ", it does nothing. Clearing the
     * box also fires afterTextChanged, which resets the list views.
     */
    private void onNetworkDialogCancel(View view) {
        String serch = typjobEtSearch.getText().toString().trim();
        if (serch != null && serch.length() != 0) {
            typjobEtSearch.setText("");
            typjobIvSearch.setImageResource(R.mipmap.bar_right_search);
        }
    }

    @Override
    public void initUtil() {
        intent = getIntent();
        // The extra key is a string resource, so the sender must put the value under the same
        // resource string.
        tagId = intent.getIntExtra(activityContext.getResources().getString(R.string.intent_tag_id), -1);
    }

    @Override
    public void findViews() {
        activityContext.setTitle(getResources().getString(R.string.examcategory_title));
        EditTextHintUtils.setSizedHint(typjobEtSearch, getResources().getString(R.string.tyejob_search_), 15);
    }

    @Override
    public void netForView() {
    }

    @Override
    public void setViews() {
        // Whether the type extra is present decides how the tag extra is read. Without it, the
        // extra is read as a list of ChildsBean; with it, as a list of ChildsChildsBean.
        if (intent.getStringExtra(activityContext.getResources().getString(R.string.intent_tag_type)) == null) {
            childList = (ArrayList<TypeJobBean.DataBean.ChildsBean>) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_tag));
        } else {
            childsChildsList = (ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean>) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_tag));
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    /**
     * Returns the toast text view unchanged. afterTextChanged uses it to hide that view when the
     * query is empty.
     */
    public TextView showNetworkTipIfOffline() {
        return typjobTvToast;
    }

    public RecyclerView getSearchRecyclerView() {
        return typjobRvSearch;
    }

    public ArrayList<TypeJobBean.DataBean.ChildsBean> getChildList() {
        return childList;
    }

    public int getTagId() {
        return tagId;
    }

    public ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> getChildsChildsList() {
        return childsChildsList;
    }

    @Override
    public void setListener() {
       typjobIvSearch.setOnClickListener( this::onNetworkDialogCancel );
        typjobEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after every edit, including the programmatic clear in onNetworkDialogCancel.
            // Because the text is trimmed, whitespace alone counts as empty and restores the main
            // list.
            @Override
            public void afterTextChanged(Editable editable) {
                String string = typjobEtSearch.getText().toString().trim();
                if (string != null && string.length() != 0) {
                    presenter.filterTypes(string);
                    typjobIvSearch.setImageResource(R.mipmap.bar_right_close);
                } else {
                    showNetworkTipIfOffline().setVisibility(View.GONE);
                    getSearchRecyclerView().setVisibility(View.GONE);
                    getRecyclerView().setVisibility(View.VISIBLE);
                    typjobRvSearch.setVisibility(View.GONE);
                    typjobIvSearch.setImageResource(R.mipmap.bar_right_search);
                }
            }
        });

    }
}
