/*
 * Screen built on DbaseActivity. onCreate puts the contact layout under the title frame and runs
 * the InitView steps. It then creates a ContactServicePresenter for this activity and registers it
 * as a lifecycle observer. The bound RecyclerView and content text are reachable through the
 * public getters.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.ContactServicePresenter;
import com.norvetec.baodian.network.async.InitView;

public class ContactServiceActivity extends DbaseActivity implements InitView {

    @BindView(R.id.contactcervice_rv)
    RecyclerView contactcerviceRv;
    @BindView(R.id.contactcervice_tv_content)
    TextView contactcerviceTvContent;

    private ContactServicePresenter contactServicePresenter;

    public RecyclerView getRecyclerView() {
        return contactcerviceRv;
    }

    public TextView getContentTextView() {
        return contactcerviceTvContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactcervice);
        initUtil();
        findViews();
        setViews();
        contactServicePresenter = new ContactServicePresenter(this);
        // As a lifecycle observer, the presenter receives this activity's later lifecycle events
        // without further calls from here.
        this.getLifecycle().addObserver(contactServicePresenter);
        setListener();

    }

    @Override
    public void findViews() {
        // Relies on activityContext, which DbaseActivity.onCreate sets before this runs.
        activityContext.setTitle(getResources().getString(R.string.contactcervice_title));
    }

    @Override
    public void initUtil() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void netForView() {

    }

    @Override
    public void setViews() {

    }

}
