// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which no registry serves.
// Plain stand-in: the service counts as available once init has run, and
// openServiceActivity opens no chat; it only remembers the title asked for, which a job test reads.
package com.qiyukf.unicorn.api;

import android.content.Context;

public final class Unicorn {

    private static boolean initialized;
    private static String lastTitle;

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
    }

    /** Title of the last chat asked for through openServiceActivity, or null. */
    public static String getLastTitle() {
        return lastTitle;
    }
}
