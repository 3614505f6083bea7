/*
 * Turns a plain view click into a call that also carries a fixed position, so one callback can
 * serve many views.
 */
package com.norvetec.baodian.click;

import android.view.View;

/**
 * This class doesn't prevent double clicking immediately after a click
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface PositionClickCallback {

        void onPositionClick(int position, View view);
    }

    final PositionClickCallback callback;

    final int position;

    public PositionClickListener(PositionClickCallback callback,
            int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes the position captured at construction, not one looked up when the click happens.
        callback.onPositionClick(position, view);
    }
}
