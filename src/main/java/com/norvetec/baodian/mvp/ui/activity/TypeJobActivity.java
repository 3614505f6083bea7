/*
 * Lets the user pick a subject (job type) from a list and filter it with a search box. While the
 * box holds text the presenter filters and the icon becomes a close button; clearing the box
 * restores the full list. The "from" intent extra decides leaving: when present, both the title's
 * back view and the back key show a toast instead of closing.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.TypeJobPresenter;
import com.norvetec.baodian.network.async.InitView;
import com.norvetec.baodian.utils.EditTextHintUtils;

public class TypeJobActivity extends DbaseActivity implements InitView {


    @BindView(R.id.typjob_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.typjob_iv_search)
    ImageView typjobIvSearch;
    @BindView(R.id.typjob_et_search)
    EditText typjobEtSearch;
    @BindView(R.id.typjob_rv_sarch)
    RecyclerView typjobRvSearch;
    @BindView(R.id.typjob_tv_toast)
    TextView typjobTvToast;

    private TypeJobPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyejob);
        initUtil();
        // findViews must run after setContentView, because it writes the hint into the bound
        // search box.
        findViews();
        setViews();
        // The presenter must exist before any text change reaches afterTextChanged, which calls
        // presenter.filter.
        presenter = new TypeJobPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }


    @Override
    public void setViews() {
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void findViews() {
        activityContext.setTitle(getResources().getString(R.string.tyejob_title));
        // Sets the search hint text with 15 as its size argument.
        EditTextHintUtils.setSizedHint(typjobEtSearch, getResources().getString(R.string.tyejob_search_), 15);
    }

    @Override
    public void setListener() {
        // The search icon clears the box. That triggers afterTextChanged with empty text, which
        // restores the full list.
        typjobIvSearch.setOnClickListener(this::onBackClick);
        typjobEtSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable arg0) {
                // The text is trimmed, so input made only of spaces counts as empty.
                String s = typjobEtSearch.getText().toString().trim();
                if (s == null || s.length() == 0) {
                    // Empty text hides the toast view and the search list, shows the full list and
                    // puts back the search icon.
                    showNetworkTipIfOffline().setVisibility(View.GONE);
                    getSearchRecyclerView().setVisibility(View.GONE);
                    getRecyclerView().setVisibility(View.VISIBLE);
                    typjobIvSearch.setImageResource(R.mipmap.bar_right_search);
                } else {
                    // Non-empty text is filtered by the presenter, and the icon becomes a close
                    // button that clears the box.
                    presenter.filter(s);
                    typjobIvSearch.setImageResource(R.mipmap.bar_right_close);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // The title's left view goes through onNetworkDialogCancel, so it follows the same "from"
        // rule as the back key.
        activityContext.getLeftTitleView().setOnClickListener(this::onNetworkDialogCancel);
    }

    // Clears the search field and restores the search icon
    private void onBackClick(View v) {
        // Empty or blank content does nothing. Otherwise setText("") fires the text watcher, which
        // swaps the lists back.
        String content = typjobEtSearch.getText().toString().trim();
        if (content == null || content.length() == 0) {
            return;
        } else {
            typjobEtSearch.setText("");
            typjobIvSearch.setImageResource(R.mipmap.bar_right_search);
        }
    }
    private void onNetworkDialogCancel(View v) {
        // A non-empty "from" extra keeps the user here with a toast asking them to select a
        // subject. Without the extra the activity closes.
        String from = getIntent().getStringExtra("from");
        if (from != null && from.length() != 0) {
            activityContext.showToast("请选择科目");
        } else {
            finish();
        }
    }

    @Override
    public void netForView() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a non-empty "from" extra the back key shows the toast and does not call super, so
        // the activity stays open. Any other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String from = getIntent().getStringExtra("from");
            if (from == null || from.length() == 0) {
                return super.onKeyDown(keyCode, event);
            }
            activityContext.showToast("请选择科目");
        }
        return false;
    }


    /**
     * Returns the toast text view, which the text watcher hides when the search box is empty.
     */
    public TextView showNetworkTipIfOffline() {
        return typjobTvToast;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The search results list is shown in place of the full list while a filter is active.
     */
    public RecyclerView getSearchRecyclerView() {
        return typjobRvSearch;
    }
}
