package com.norvetec.baodian.callback;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norvetec.baodian.binding.TitleBarBaseBinding;

/**
 * close on click
 *
 */
public interface CloseOnClickDelegate {

    /**
     * finish activity
     */
    static void finishActivity(Activity context, View view) {
        context.finish();
    }

    /**
     * bind finish click, finish activity on view click
     */
    default void bindFinishOnClick(Activity context, TextView view) {
        // Replaces any click listener already set on the view; every click finishes the given
        // activity.
        view.setOnClickListener((v) -> {
            finishActivity(context, v);
        });
    }

    /**
     * forward text
     */
    default void forwardText(TitleBarBaseBinding titlebar, String title) {
        titlebar.setTitle(title);
    }

}
