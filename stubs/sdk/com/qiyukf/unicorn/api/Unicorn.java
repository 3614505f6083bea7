// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which no registry serves.
// Plain stand-in: init records the options, the service counts as available once init has run, and
// openServiceActivity opens no chat; it only remembers what was asked (title and source) for a test.
package com.qiyukf.unicorn.api;

import android.content.Context;

public final class Unicorn {

    private static boolean initialized;
    private static String lastTitle;
    private static ConsultSource lastSource;

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        initialized = true;
        return true;
    }

    public static boolean isServiceAvailable() {
        return initialized;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastTitle = title;
        lastSource = source;
    }

    /** Title of the last chat asked for through openServiceActivity, or null. */
    public static String getLastTitle() {
        return lastTitle;
    }

    /** Source of the last chat asked for through openServiceActivity, or null. */
    public static ConsultSource getLastSource() {
        return lastSource;
    }
}
