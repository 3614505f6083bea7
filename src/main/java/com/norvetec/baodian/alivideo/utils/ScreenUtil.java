package com.norvetec.baodian.alivideo.utils;

import android.content.Context;

/**
 * Screen measures for laying out the player.
 */
public class ScreenUtil {

    /**
     * Width of the screen in pixels, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
