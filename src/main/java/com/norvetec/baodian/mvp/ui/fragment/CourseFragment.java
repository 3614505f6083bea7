/*
 * Course tab of MainActivity. It builds its view with a RecyclerView that CoursePresenter fills,
 * creates the presenter in initData as a lifecycle observer, and asks it to set up the views on
 * every start. When the fragment is shown again and the stored "allfunction" preference differs
 * from currentTab, it refreshes and then records the new value.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.CoursePresenter;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.utils.PreferenceHelper;

public class CourseFragment extends BaseFragment {

    private MainActivity activity;
    private RecyclerView recyclerView;
    private CoursePresenter presenter;
    /**
     * Starts empty, so the first time the fragment is shown, any non-empty stored value counts as
     * a change and triggers a refresh.
     */
    private String currentTab = "";
    private String allFunctionKey = "allfunction";
    public PreferenceHelper preferenceHelper;

    @Override
    public View createView() {
        activity = (MainActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_course, null);
        recyclerView = view.findViewById(R.id.Course_rv);
        return view;
    }
    public void setCurrentTab(String item){
        this.currentTab=item;
    }

    @Override
    public void initData() {
        preferenceHelper = PreferenceHelper.getInstance(activity);
        presenter = new CoursePresenter(activity, this);
        getLifecycle().addObserver(presenter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public String getCurrentTab() {
        return currentTab;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (!currentTab.equals(preferenceHelper.getString(allFunctionKey))) {
                presenter.setViews();
                this.currentTab = preferenceHelper.getString(allFunctionKey);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onActivityCreated, where initData created the presenter, so presenter is
        // set here.
        presenter.setViews();
    }
}
