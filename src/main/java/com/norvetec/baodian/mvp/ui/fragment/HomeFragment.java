/*
 * Home tab of MainActivity. Its view holds a RecyclerView that HomePresenter fills, and initData
 * creates that presenter as a lifecycle observer. refresh lets the activity reload the data on
 * demand.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.HomePresenter;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

public class HomeFragment extends BaseFragment {

    private MainActivity activity;
    private RecyclerView recyclerView;
    private HomePresenter presenter;

    @Override
    public View createView() {
        activity = (MainActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_home, null);
        recyclerView = view.findViewById(R.id.home_rv_content);

        return view;
    }


    @Override
    public void initData() {
        presenter = new HomePresenter(activity, this);
        getLifecycle().addObserver(presenter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * This may run before initData. The presenter created here is not added as a lifecycle
     * observer, and a later initData replaces it with a new observed one.
     */
    public void refresh() {
        if (null == presenter) {
            presenter = new HomePresenter(activity, this);
        }
        presenter.loadData();
    }
}
