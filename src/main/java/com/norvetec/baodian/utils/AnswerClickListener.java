package com.norvetec.baodian.utils;

import android.view.View;

/**
 * Told which cell of the answer card was tapped.
 */
public interface AnswerClickListener {

    void onItemClick(View view, int position);
}
