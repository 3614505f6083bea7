/*
 * Shows the root chapter held by ChapterExercisesViewModel and rebuilds its list adapter whenever
 * entries are inserted into that chapter's observable list. onCreate first inflates the layout,
 * fetches the view model and creates the lifecycle-observing model. initView then reads the root
 * bean, binds it, attaches an adapter and registers a list-change callback. onDestroy removes that
 * callback. A result for request code 2 with RESULT_OK is only logged.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;

import common.log.Logger;

import com.norvetec.baodian.R;
import com.norvetec.baodian.binding.ChapterExercisesThreeBinding;
import com.norvetec.baodian.callback.CloseOnClickDelegate;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.mvp.model.ChapterExercisesModel;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;
import com.norvetec.baodian.mvp.ui.chapter.ChapterExercisesViewModel;

public class ChapterExercisesThreeActivity extends EbaseActivity implements CloseOnClickDelegate {

    private ChapterExercisesThreeActivity activity;

    private ChapterExercisesModel model;
    private ChapterExercisesViewModel viewModel;
    private ChapterExercisesThreeBinding binding;

    private ChapterExercisesBean.ChapterExercisesOneBean chapter;

    /**
     * Held in a field so that onDestroy removes the same callback instance it registered.
     */
    private ObservableList.OnListChangedCallback<ObservableList<ChapterExercisesBean.ChapterExercisesOneBean>> listCallback;

    /**
     * The only request code onActivityResult reacts to, and only when paired with RESULT_OK.
     */
    private int requestCode = 2;

    public void showNetworkTipIfOffline() {
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chapter_exercises_three);
        viewModel = ViewModelProviders.of(this).get(ChapterExercisesViewModel.class);

        model = new ChapterExercisesModel(activity);
        getLifecycle().addObserver(model);

    }

    public void initView() {
        // The chapter comes from the view model, not the intent. getRootBean must return a bean
        // with a non-null datas list, because both are dereferenced below.
        chapter = viewModel.getRootBean();
        binding.setChapter(chapter);

        activity.setTitle("章节练习");
        // The model must be set before bindAdapter, both here and in the insert callback, which
        // rebinds later.
        viewModel.setModel(model);

        ChapterExercisesOneAdapter chapterExercisesOneAdapter = new ChapterExercisesOneAdapter(R.layout.item_chapter_exercises_one, chapter.datas);
        binding.setAdapter(chapterExercisesOneAdapter);
        viewModel.bindAdapter(activity, chapterExercisesOneAdapter, chapter.datas);

        // Only insertions rebuild the adapter. Full changes, moves and removals are just logged,
        // and range changes are ignored.
        listCallback = new ObservableList.OnListChangedCallback<ObservableList<ChapterExercisesBean.ChapterExercisesOneBean>>() {
            @Override
            public void onChanged(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender) {
                Logger.log("onChanged");
            }

            @Override
            public void onItemRangeChanged(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender, int positionStart, int itemCount) {
                Logger.log("onItemRangeInserted");
                // Each insertion builds a fresh adapter over the same chapter.datas instance and
                // rebinds it to both the layout and the view model.
                ChapterExercisesOneAdapter chapterExercisesOneAdapter = new ChapterExercisesOneAdapter(R.layout.item_chapter_exercises_one, chapter.datas);
                binding.setAdapter(chapterExercisesOneAdapter);
                viewModel.bindAdapter(activity, chapterExercisesOneAdapter, chapter.datas);

            }

            @Override
            public void onItemRangeMoved(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender, int fromPosition, int toPosition, int itemCount) {
                Logger.log("onItemRangeMoved");
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ChapterExercisesBean.ChapterExercisesOneBean> sender, int positionStart, int itemCount) {
                Logger.log("onItemRangeRemoved");
            }
        };
        // The list would otherwise keep this callback, and through it this activity, for as long
        // as the chapter bean lives.
        chapter.datas.addOnListChangedCallback(listCallback);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.requestCode && resultCode == RESULT_OK) {

            Logger.log("2222");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNetworkTipIfOffline();
        initView();

    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that happens before initView has assigned chapter and
        // listCallback.
        if (chapter != null && listCallback != null) {
            chapter.datas.removeOnListChangedCallback(listCallback);
        }
        super.onDestroy();
    }


}
