/*
 * Keeps the chapter exercise header and list in step with a chapter bean and an adapter. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The three count fields are registered again on every chapter pass, so replacing the chapter
 * moves observation to the new bean's fields.
 */
package com.norvetec.baodian.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetec.baodian.entity.ChapterExercisesBean;
import com.norvetec.baodian.mvp.ui.adapter.ChapterExercisesOneAdapter;
import com.norvetec.baodian.utils.AttendanceProgressBar;

/**
 * Dirty bits are 0x1 for chapter.alreadyNum, 0x2 for chapter.sumNum, 0x4 for
 * chapter.correctAnswer and 0x8 for the chapter itself, whether set or changed. 0x10 is for the
 * adapter and 0x20 for a full rebind.
 */
public class ActivityChapterExercisesThreeBinding extends ChapterExercisesThreeBinding  {

    /**
     * With no includes and no id table, every view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityChapterExercisesThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the progress bar, 2 and 3 the texts and 4 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChapterExercisesThreeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches observed ids 0 to 3: the three counts and the chapter.
        super(bindingComponent, root, 4
                , (AttendanceProgressBar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                );
        // The binding tags are cleared once the views are mapped, since they served only for
        // lookup.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.progressBar.setTag(null);
        this.alreadyText.setTag(null);
        this.accuracyText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first bind with only the full-rebind bit set.
        invalidateAll();
    }
    /**
     * Starts as all bits set, so hasPendingBindings is true until invalidateAll in the constructor
     * replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootView;
    @Override
    public boolean hasPendingBindings() {
        // The flags are read and written only under this lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots: 0 to 2 are the chapter's three counts and 3 is
        // the chapter; any other id changes nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeChapterAlreadyNum((ObservableField<Integer>) object, fieldId);
        case 1 :
            return onChangeChapterSumNum((ObservableField<Integer>) object, fieldId);
        case 2 :
            return onChangeChapterCorrectAnswer((ObservableField<Integer>) object, fieldId);
        case 3 :
            return onChangeChapter((ChapterExercisesBean.ChapterExercisesOneBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChapterAlreadyNum(ObservableField<Integer> ChapterAlreadyNum, int fieldId) {
        // Field id 0 is the whole-object change that an ObservableField's set reports; any other
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterSumNum(ObservableField<Integer> ChapterSumNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapterCorrectAnswer(ObservableField<Integer> ChapterCorrectAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The chapter's own change sets the same bit as replacing it through setChapter.
     */
    private boolean onChangeChapter(ChapterExercisesBean.ChapterExercisesOneBean Chapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setChapter(ChapterExercisesBean.ChapterExercisesOneBean Chapter) {
        // Local id 3 is the chapter's slot, the same one that onChangeChapter handles.
        updateRegistration(3, Chapter);
        this.mChapter = Chapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Property id 3 is the same id that setVariable maps to the chapter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(ChapterExercisesOneAdapter Adapter) {
        // The adapter is not observed, so it gets no registration, only its dirty bit.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so that the caller can tell the variable does not belong to
        // this layout.
        switch(variableId) {
        case 3 :
            // chapter
            setChapter((ChapterExercisesBean.ChapterExercisesOneBean) variable);
            return true;
        case 2 :
            // adapter
            setAdapter((ChapterExercisesOneAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared in one step, so a change arriving during the bind sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChapterExercisesBean.ChapterExercisesOneBean chapter = this.mChapter;
        ChapterExercisesOneAdapter adapter = this.mAdapter;
        // These stay null when there is no chapter, and the text and accuracy then bind from
        // nulls.
        ObservableField<Integer> alreadyNum = null;
        ObservableField<Integer> sumNum = null;
        ObservableField<Integer> correctAnswer = null;
        Integer alreadyNumGet = null;
        Integer sumNumGet = null;
        Integer correctAnswerGet = null;
        String stringAlreadySumNum = null;
        int intAccuracy = 0;
        String accuracyTextText = null;

        // 0x2f covers the chapter and its three counts.
        if ((dirtyFlags & 0x2fL) != 0) {

                // When the chapter is null, the counts stay null and the registrations below drop
                // observation of the previous chapter's fields.
                if (chapter != null) {
                    // read chapter.alreadyNum, chapter.sumNum, chapter.correctAnswer
                    alreadyNum = chapter.alreadyNum;
                    sumNum = chapter.sumNum;
                    correctAnswer = chapter.correctAnswer;
                }
                // Registering on every pass keeps each slot pointed at the current chapter's
                // field.
                updateRegistration(0, alreadyNum);
                updateRegistration(1, sumNum);
                updateRegistration(2, correctAnswer);

                // Each count is unboxed later only by the chapter's getters or safeUnbox, so null
                // values pass through here.
                if (alreadyNum != null) {
                    alreadyNumGet = alreadyNum.get();
                }
                if (sumNum != null) {
                    sumNumGet = sumNum.get();
                }
                if (correctAnswer != null) {
                    correctAnswerGet = correctAnswer.get();
                }

            // 0x2b is 0x20 | 0x8 | 0x2 | 0x1: the summary text ignores the right count.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (chapter != null) {
                    // read chapter.getStringAlreadySumNum(chapter.alreadyNum.get(), chapter.sumNum.get())
                    stringAlreadySumNum = chapter.getStringAlreadySumNum(alreadyNumGet, sumNumGet);
                }
            }
            // 0x2d is 0x20 | 0x8 | 0x4 | 0x1: accuracy is right answers over answered ones.
            if ((dirtyFlags & 0x2dL) != 0) {
                if (chapter != null) {
                    // read chapter.getIntAccuracy(chapter.alreadyNum.get(), chapter.correctAnswer.get())
                    intAccuracy = ViewDataBinding.safeUnbox(chapter.getIntAccuracy(alreadyNumGet, correctAnswerGet));
                }
                accuracyTextText = "正确率:" + intAccuracy + "%";
            }
        }
        // For example, a change to correctAnswer alone sets only 0x4, which misses 0x2b, so the
        // summary text is left alone.
        if ((dirtyFlags & 0x2bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadyText, stringAlreadySumNum);
        }
        // The progress bar and the accuracy text share the same bits, so they always change
        // together.
        if ((dirtyFlags & 0x2dL) != 0) {
            this.progressBar.setProgress(intAccuracy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, accuracyTextText);
        }
        // Only the adapter bit or a full rebind resets the list; chapter changes leave the adapter
        // alone.
        if ((dirtyFlags & 0x30L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

}
