/*
 * Holds the four views of a chapter exercise row that other code can reach directly (a right-side
 * image, a progress bar and two text views), plus the bean last bound to the row. The subclass
 * fills these fields from its mapped view array and drives every update.
 */
package com.norvetec.baodian.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.utils.AttendanceProgressBar;

public abstract class ChapterExercisesItemBaseBinding extends ViewDataBinding {
    public final ImageView rightImage;
    public final AttendanceProgressBar progressBar;
    public final TextView alreadyText;
    public final TextView sumText;
    protected ChapterExercisesBean.ChapterExercisesOneBean mBean;

    protected ChapterExercisesItemBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView rightImage
        , AttendanceProgressBar progressBar
        , TextView alreadyText
        , TextView sumText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightImage = rightImage;
        this.progressBar = progressBar;
        this.alreadyText = alreadyText;
        this.sumText = sumText;
    }

}
