// Stand-in for MVPArms' BaseApplication (com.jess.arms.base), which no registry serves.
// The app's Application class extends it; nothing of it is called, so it is a plain Application.
package com.jess.arms.base;

import android.app.Application;

public class BaseApplication extends Application {
}
