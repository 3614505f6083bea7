package com.norvetec.baodian.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用安装检测
 */
public class AppInstallUtils {
    /**
     * True when a package with this name is installed on the device.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
