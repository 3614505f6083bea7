package com.norvetec.baodian.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;

/**
 * The sub-chapter list of one chapter. The adapter is the only variable and fills the list.
 */
public abstract class ChapterExercisesFourBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected ChapterExercisesOneAdapter mAdapter;

    protected ChapterExercisesFourBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setAdapter(ChapterExercisesOneAdapter adapter);

}
