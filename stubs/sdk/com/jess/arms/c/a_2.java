// Stand-in for MVPArms' access to the app-wide components (obfuscated name com.jess.arms.c.a_2), which no
// registry serves. a(context) gives the components of the application; a() on them gives the one
// RxErrorHandler of the app.
package com.jess.arms.c;

import android.content.Context;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private final RxErrorHandler errorHandler = new RxErrorHandler();

    private a_2() {
    }

    public static a_2 a(Context context) {
        return INSTANCE;
    }

    public RxErrorHandler a() {
        return errorHandler;
    }
}
