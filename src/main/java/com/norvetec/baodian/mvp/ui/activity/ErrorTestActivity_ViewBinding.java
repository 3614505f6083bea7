/*
 * Binds four views of the error-test screen into fields of an ErrorTestActivity and releases them
 * again. The constructor looks each one up by id in the given root view. unbind sets the same four
 * fields back to null.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvetec.baodian.R;

public class ErrorTestActivity_ViewBinding implements Unbinder {
    private ErrorTestActivity target;

    public ErrorTestActivity_ViewBinding(ErrorTestActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is absent from source or the view there is
        // not of the requested class. The quoted field name goes into that error message.
        target.backActivityError = Utils.findRequiredViewAsType(source, R.id.backActivity_error, "field 'backActivityError'", ImageView.class);
        target.chapterLevelTwoTextError = Utils.findRequiredViewAsType(source, R.id.chapter_level_two_text_error, "field 'chapterLevelTwoTextError'", TextView.class);
        target.questionCardIntentError = Utils.findRequiredViewAsType(source, R.id.question_Card_Intent_error, "field 'questionCardIntentError'", TextView.class);
        target.AnswerViewpagerError = Utils.findRequiredViewAsType(source, R.id.Answer_Viewpager_error, "field 'AnswerViewpagerError'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ErrorTestActivity target = this.target;
        // A second unbind call fails here, because the first call sets target to null before it
        // clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backActivityError = null;
        target.chapterLevelTwoTextError = null;
        target.questionCardIntentError = null;
        target.AnswerViewpagerError = null;
    }
}
