/*
 * Question tab of MainActivity. The presenter fills a RecyclerView. On every start it sets up the
 * views and picks a mode from the activity's menu state. When the fragment is shown again after
 * the stored "allfunction" preference has changed from currentTab, it reruns that start path and
 * records the new value.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.QuestionPresenter;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.utils.PreferenceHelper;

public class QuestionFragment extends BaseFragment {
    public PreferenceHelper preferenceHelper;
    private MainActivity activity;
    private QuestionPresenter presenter;
    private RecyclerView recyclerView;
    private String currentTab = "";
    private String allFunctionKey = "allfunction";
    @Override
    public View createView() {
        activity = (MainActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_question, null);
        recyclerView = view.findViewById(R.id.Question_rv);
        return view;
    }
    public void setCurrentTab(String item){
        this.currentTab=item;
    }
    @Override
    public void initData() {
        preferenceHelper = PreferenceHelper.getInstance(activity);
        presenter = new QuestionPresenter(activity, this);
        getLifecycle().addObserver(presenter);
    }
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public String getCurrentTab() {
        return currentTab;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (!currentTab.equals(preferenceHelper.getString(allFunctionKey))) {
                // Calling onStart directly repeats the whole start path, views and mode, when the
                // tab becomes visible after the preference changed.
                onStart();
                this.currentTab = preferenceHelper.getString(allFunctionKey);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //这里进行UI填充
        if (null == presenter) {
            presenter = new QuestionPresenter(activity, this);
            getLifecycle().addObserver(presenter);
        }

        presenter.setViews();
        // This is a substring test. For example, "1,3" and "10" both contain "1" and give mode 1,
        // while "2" gives mode 2.
        if(activity.getMenuState().contains("1")){
            presenter.setMode(1);
        }else{
            presenter.setMode(2);
        }

    }


}
