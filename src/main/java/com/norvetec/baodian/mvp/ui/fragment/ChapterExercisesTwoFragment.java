/*
 * Chapter page of the exercises. It reads a position from its "aa" argument and asks the
 * activity-scoped presenter to select that chapter. The chapter's list is shown through a
 * ChapterExercisesOneAdapter on a data-bound layout. Like the first page, it creates a
 * lifecycle-observing model for the shared presenter and registers a callback on the root list,
 * removing it in onDestroyView. Any activity result makes the presenter reload the chapters.
 */
package com.norvetec.baodian.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.norvetec.baodian.R;
import com.norvetec.baodian.binding.ChapterExercisesOneAdapterBaseBinding;
import com.norvetec.baodian.callback.CloseOnClickDelegate;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.mvp.model.ChapterExercisesModel;
import com.norvetec.baodian.mvp.ui.activity.ChapterExercisesTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;
import com.norvetec.baodian.mvp.ui.chapter.ChapterExercisesPresenter;

import io.reactivex.disposables.CompositeDisposable;

public class ChapterExercisesTwoFragment extends Fragment implements CloseOnClickDelegate {

    /**
     * Null until the first initAdapter call; after that it holds the chosen chapter's own list.
     * Being non-null also marks that the chapter has already been picked.
     */
    ObservableArrayList<ChapterExercisesBean.ChapterExercisesOneBean> datas;
    private ChapterExercisesBean.ChapterExercisesOneBean chapter;
    private ChapterExercisesOneAdapterBaseBinding binding;
    private ChapterExercisesTwoActivity activity;
    private ChapterExercisesPresenter viewModel;
    private CompositeDisposable disposables;
    private ChapterExercisesModel model;
    private ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> rootDatas;
    private ObservableList.OnListChangedCallback<ObservableList<ChapterExercisesBean.ChapterExercisesOneBean>> rootListCallback;

    public void initAdapter() {
        Bundle bundle = getArguments();
        // Arguments must be set before the fragment is shown, because bundle is used without a
        // check; a missing "aa" key reads as 0.
        int position = bundle.getInt("aa");

        activity = (ChapterExercisesTwoActivity) getActivity();
        viewModel = ViewModelProviders.of(getActivity()).get(ChapterExercisesPresenter.class);


        // Only the first call picks the chapter. When the view is recreated on the same instance
        // (back on this page), the chapter chosen earlier is kept even if the argument changed,
        // and it is the presenter's current chapter again.
        if (datas == null) {
            chapter = viewModel.selectChapter(position);
            datas = chapter.datas;
        } else {
            viewModel.setCurrentBean(chapter);
        }

        disposables = new CompositeDisposable();
        if (model != null) {
            getLifecycle().removeObserver(model);
        }
        // A new model is created for each view, and the old one is detached first, so the
        // lifecycle never has two models from this fragment.
        model = new ChapterExercisesModel(activity);
        getLifecycle().addObserver(model);

        viewModel.setModel(model);

        // The adapter receives the chapter's list object itself, taken from chapter.datas, rather
        // than a list built here.
        ChapterExercisesOneAdapter adapter = new ChapterExercisesOneAdapter(R.layout.item_chapter_exercises_one, datas);
        binding.setAdapter(adapter);
        viewModel.bindAdapter(activity, adapter, this);


    }


    public void initListeners(){
        // The root list is stored in rootDatas so that onDestroyView unregisters from exactly the
        // list registered here, whatever the presenter holds later.
        rootDatas = viewModel.ensureRootBean().datas;
        rootDatas.addOnListChangedCallback(rootListCallback = new ObservableList.OnListChangedCallback<ObservableList<ChapterExercisesBean.ChapterExercisesOneBean>>() {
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
        });

            // The binding is replaced on every onCreateView, so the listener is set again on each
            // new view.
            binding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chapter_exercises_two, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard covers a view destroyed before initListeners ran. Nulling the callback lets
        // the next initListeners register a fresh one.
        if (rootDatas != null && rootListCallback != null) {
            rootDatas.removeOnListChangedCallback(rootListCallback);
        }
        rootListCallback = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initAdapter has to come first, because it assigns viewModel, which initListeners uses.
        initAdapter();
        initListeners();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reloads the chapters through the shared presenter, whatever the requestCode
        // or resultCode.
        viewModel.loadChapters();
    }
}
