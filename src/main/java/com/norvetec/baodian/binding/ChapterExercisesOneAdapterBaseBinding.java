/*
 * Exposes a button view and holds a ChapterExercisesOneAdapter. Subclasses implement setAdapter;
 * the shown subclass stores the adapter and hands it to a RecyclerView on the next binding pass.
 */
package com.norvetec.baodian.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;

public abstract class ChapterExercisesOneAdapterBaseBinding extends ViewDataBinding {
    public final Button button;
    protected ChapterExercisesOneAdapter mAdapter;

    protected ChapterExercisesOneAdapterBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setAdapter(ChapterExercisesOneAdapter Adapter);

}
