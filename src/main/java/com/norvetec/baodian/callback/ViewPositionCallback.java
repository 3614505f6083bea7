/*
 * Single-method listener told which view was selected and at what position.
 */
package com.norvetec.baodian.callback;

import android.view.View;

public interface ViewPositionCallback {
    /**
     * 选中位置的监听事件
     */
    void onItemSelected(View v, int position);
}
