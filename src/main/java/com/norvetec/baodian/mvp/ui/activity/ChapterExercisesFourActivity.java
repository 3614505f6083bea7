/*
 * Shows one chapter's child list and passes edits made in child screens back to the screen that
 * launched it. onCreate runs three steps in a fixed order. showNetworkTipIfOffline reads the
 * chapter and exerciseId extras, inflates the data-binding layout and builds the model that
 * observes the lifecycle. initView then needs those fields to attach an adapter over
 * chapter.datas. onActivityResult refreshes progress for request code 1 and replaces one list
 * entry for request code 2. Releasing the back key puts exerciseId and the model's chapter into
 * the result.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import common.log.Logger;

import com.norvetec.baodian.R;
import com.norvetec.baodian.binding.ChapterExercisesFourBinding;
import com.norvetec.baodian.callback.CloseOnClickDelegate;
import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.mvp.model.ChapterExercisesModel;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;
import com.norvetec.baodian.mvp.ui.chapter.ChapterExercisesFourViewModel;

import java.util.List;

public class ChapterExercisesFourActivity extends EbaseActivity implements CloseOnClickDelegate {

    private ChapterExercisesFourActivity activity;

    private ChapterExercisesModel model;
    private ChapterExercisesFourViewModel viewModel;
    private ChapterExercisesFourBinding binding;
    private ChapterExercisesBean.ChapterExercisesOneBean chapter;
    private int exerciseId;

    /**
     * Request code 1 counts only when it comes back with the custom result code 120; that pair
     * triggers refreshProgress().
     */
    private int requestCode = 1;
    private int resultCode = 120;

    /**
     * Request code 2 counts only with RESULT_OK; that pair swaps in the returned chapter entry.
     */
    private int requestCode2 = 2;

    public void showNetworkTipIfOffline() {
        activity = this;
        // initView reads chapter.datas, so the data extra must be present when this activity is
        // launched.
        chapter = (ChapterExercisesBean.ChapterExercisesOneBean) getIntent().getSerializableExtra(getResources().getString(R.string.intent_tag_data));
        // Defaults to 0 when the extra is absent. The value is returned unchanged on back.
        exerciseId = getIntent().getIntExtra(getResources().getString(R.string.intent_tag_id), 0);

        Logger.log("aaaaaaaaaaaa--" + exerciseId);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chapter_exercises_four);
        viewModel = ViewModelProviders.of(this).get(ChapterExercisesFourViewModel.class);

        // The model receives the same chapter object that the adapter below lists, so both start
        // from one shared bean.
        model = new ChapterExercisesModel(activity);
        model.setChapterOneBean(chapter);
        // Registering the model as a lifecycle observer lets it follow this activity's lifecycle
        // events without further calls from here.
        getLifecycle().addObserver(model);
    }

    public void initView() {
        activity.setTitle("章节练习");
        viewModel.setModel(model);

        // The adapter and the view model get the same chapter.datas list instance, so an edit made
        // through one is seen by the other.
        ChapterExercisesOneAdapter chapterExercisesOneAdapter = new ChapterExercisesOneAdapter(R.layout.item_chapter_exercises_one, chapter.datas);
        binding.setAdapter(chapterExercisesOneAdapter);
        viewModel.bindAdapter(activity, chapterExercisesOneAdapter, chapter.datas);
    }

    public void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == this.resultCode) {
            // Reads the list through the model rather than the chapter field. Refreshing then acts
            // on whatever bean the model holds now.
            List<ChapterExercisesBean.ChapterExercisesOneBean> chapters = model.getChapterOneBean().datas;

            for (ChapterExercisesBean.ChapterExercisesOneBean cc : chapters) {
                Logger.log("先--1111--" + cc.toString());
            }

            viewModel.refreshProgress();
        }


        if (requestCode == this.requestCode2 && resultCode == RESULT_OK) {
            Logger.log("aaaaaaaaaaaaa-111-" + exerciseId);
            // The child screen must return both the data and the id extras. The id is the index of
            // the entry being replaced.
            ChapterExercisesBean.ChapterExercisesOneBean chapterBean = (ChapterExercisesBean.ChapterExercisesOneBean) data.getSerializableExtra(getResources().getString(R.string.intent_tag_data));
            int id = data.getIntExtra(getResources().getString(R.string.intent_tag_id), 0);


            List<ChapterExercisesBean.ChapterExercisesOneBean> chapters = model.getChapterOneBean().datas;
            // The returned id must be a valid index. For example, with three entries, ids 0 to 2
            // replace in place and id 3 throws IndexOutOfBoundsException.
            chapters.set(id, chapterBean);

            for (ChapterExercisesBean.ChapterExercisesOneBean cc : chapters) {
                Logger.log("先" + cc.toString());
            }
            // This compares list references. When the model's list is chapter.datas itself, the
            // set above already updated it. Otherwise every entry is appended to chapter.datas.
            if (chapter.datas != chapters) {
                chapter.datas.addAll(chapters);
            }

            for (ChapterExercisesBean.ChapterExercisesOneBean cc : chapters) {
                Logger.log("后" + cc.toString());
            }
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNetworkTipIfOffline();
        initView();
        initListener();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Reuses the launching intent, so its original extras travel back with id and data
            // overwritten.
            Intent intent = getIntent();
            intent.putExtra(getResources().getString(R.string.intent_tag_id), exerciseId);
            intent.putExtra(getResources().getString(R.string.intent_tag_data), model.getChapterOneBean());
            // The result is set before super.onKeyUp, so it is already in place if back handling
            // then finishes the activity.
            setResult(RESULT_OK, intent);
        }

        return super.onKeyUp(keyCode, event);
    }
}
