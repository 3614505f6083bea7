package com.norvetec.baodian.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;
import com.norvetec.baodian.utils.AttendanceProgressBar;

/**
 * The first chapter-exercises page: a header with a progress bar over a background and the
 * answered, total and accuracy texts with their labels, above the chapter list. It holds the bean
 * and adapter variables; the subclass decides how each reaches the views.
 */
public abstract class ChapterExercisesOneBaseBinding extends ViewDataBinding {
    public final AttendanceProgressBar progressBar;
    public final FrameLayout headerBackground;
    public final TextView alreadyContent;
    public final TextView alreadyTag;
    public final TextView rightContent;
    public final TextView rightTag;
    public final TextView sumContent;
    public final RecyclerView recyclerView;
    protected ChapterExercisesBean.ChapterExercisesOneBean mBean;
    protected ChapterExercisesOneAdapter mAdapter;

    protected ChapterExercisesOneBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AttendanceProgressBar progressBar
        , FrameLayout headerBackground
        , TextView alreadyContent
        , TextView alreadyTag
        , TextView rightContent
        , TextView rightTag
        , TextView sumContent
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.headerBackground = headerBackground;
        this.alreadyContent = alreadyContent;
        this.alreadyTag = alreadyTag;
        this.rightContent = rightContent;
        this.rightTag = rightTag;
        this.sumContent = sumContent;
        this.recyclerView = recyclerView;
    }
    public abstract void setBean(ChapterExercisesBean.ChapterExercisesOneBean Bean);

}
