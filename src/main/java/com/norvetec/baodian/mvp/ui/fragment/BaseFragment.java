/*
 * Template for the app's fragments. onCreateView returns whatever the subclass builds in
 * createView, and onActivityCreated then calls initData, so initData always runs after the
 * subclass's views exist.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {


    private Activity activity;

    /**
     * Called from onCreateView, so it must return a fresh root view each time the view is created.
     */
    public abstract View createView();


    public void initData() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return createView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

}
