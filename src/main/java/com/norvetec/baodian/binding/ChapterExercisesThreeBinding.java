package com.norvetec.baodian.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;
import com.norvetec.baodian.utils.AttendanceProgressBar;

/**
 * The top chapter list: a header with the whole tree's accuracy bar, answered count and accuracy
 * text, above the chapter list. The chapter fills the header, the adapter fills the list.
 */
public abstract class ChapterExercisesThreeBinding extends ViewDataBinding {
    public final AttendanceProgressBar progressBar;
    public final TextView alreadyText;
    public final TextView accuracyText;
    public final RecyclerView recyclerView;
    protected ChapterExercisesBean.ChapterExercisesOneBean mChapter;
    protected ChapterExercisesOneAdapter mAdapter;

    protected ChapterExercisesThreeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AttendanceProgressBar progressBar
        , TextView alreadyText
        , TextView accuracyText
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.alreadyText = alreadyText;
        this.accuracyText = accuracyText;
        this.recyclerView = recyclerView;
    }
    public abstract void setChapter(ChapterExercisesBean.ChapterExercisesOneBean chapter);
    public abstract void setAdapter(ChapterExercisesOneAdapter adapter);

}
