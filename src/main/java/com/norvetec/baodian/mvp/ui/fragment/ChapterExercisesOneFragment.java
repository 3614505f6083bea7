/*
 * First page of the chapter exercises, shown inside ChapterExercisesTwoActivity. It inflates a
 * data-bound layout. Once the activity exists, it gets the presenter scoped to that activity,
 * which other fragments of the same activity also use. It then creates a lifecycle-observing
 * model, binds the presenter's root bean to the layout and hands the model to the presenter. It
 * also registers a change callback on the root bean's list, and unregisters it when the view is
 * destroyed.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norvetec.baodian.R;
import com.norvetec.baodian.binding.ChapterExercisesOneBaseBinding;
import com.norvetec.baodian.callback.CloseOnClickDelegate;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.mvp.model.ChapterExercisesModel;
import com.norvetec.baodian.mvp.ui.activity.ChapterExercisesTwoActivity;
import com.norvetec.baodian.mvp.ui.chapter.ChapterExercisesPresenter;

public class ChapterExercisesOneFragment extends Fragment implements CloseOnClickDelegate {

    /**
     * The host must be a ChapterExercisesTwoActivity; initModel casts to it and throws
     * ClassCastException otherwise.
     */
    private ChapterExercisesTwoActivity activity;
    private ChapterExercisesPresenter viewModel;
    private ChapterExercisesOneBaseBinding binding;
    private ChapterExercisesModel model;
    private ChapterExercisesBean.ChapterExercisesOneBean exerciseBean;
    private ObservableList.OnListChangedCallback<ObservableList<ChapterExercisesBean.ChapterExercisesOneBean>> listCallback;

    private void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves attaching the root to the fragment manager,
        // which adds the returned view to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chapter_exercises_one, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initModel must run first, because initData reads both viewModel and model.
        initModel();
        initData();

        initViews();
    }


    public void initModel() {
        activity = (ChapterExercisesTwoActivity) getActivity();
        // Scoping the presenter to the activity means this page and ChapterExercisesTwoFragment
        // get the same instance, so the root bean and the current chapter are shared between them.
        viewModel = ViewModelProviders.of(getActivity()).get(ChapterExercisesPresenter.class);
        // When the view is recreated on the same fragment instance, the previous model is removed
        // first, so only one model observes this lifecycle.
        if (model != null) {
            getLifecycle().removeObserver(model);
        }
        model = new ChapterExercisesModel(activity);
        getLifecycle().addObserver(model);
    }

    public void initData(){
        // The root bean comes from the shared presenter, so this page and the chapter page read
        // the same root list.
        exerciseBean = viewModel.ensureRootBean();
        // On the first page no chapter is chosen, so the next one is picked from the root.
        viewModel.setCurrentBean(null);
        binding.setBean(exerciseBean);
        activity.setTitle("章节练习");
        // Each page hands its own freshly created model to the shared presenter when its view is
        // set up.
        viewModel.setModel(model);

        listCallback = new ObservableList.OnListChangedCallback<ObservableList<ChapterExercisesBean.ChapterExercisesOneBean>>() {
            @Override
            public void onChanged(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeMoved(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender, int positionStart, int itemCount) {

            }
        };
        // The callback is registered once per view creation and removed in onDestroyView, so a
        // recreated view does not leave an earlier callback attached to the shared list.
        exerciseBean.datas.addOnListChangedCallback(listCallback);

    }

    @Override
    public void onDestroyView() {
        // The fields are null if the view was destroyed before onActivityCreated ran, so there is
        // nothing to remove.
        if (exerciseBean != null && listCallback != null) {
            exerciseBean.datas.removeOnListChangedCallback(listCallback);
            listCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
