package com.norvetec.baodian.utils.wechat;

import android.app.Activity;

import com.norvetec.baodian.utils.AppInstallUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.security.SecureRandom;

/**
 * Values for a WeChat pay request: the random nonce and the timestamp that the server signs
 * together with the prepay id, and the check that WeChat is there to take the request.
 */
public class SignUtil {

    private static final String NONCE_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final SecureRandom random = new SecureRandom();

    /**
     * Made per purchase screen; the screen is passed again to isWxAvailable.
     */
    public SignUtil(Activity activity) {
    }

    /**
     * A random string of 32 letters and digits (WeChat pay allows at most 32).
     */
    public String generateNonceStr() {
        StringBuilder builder = new StringBuilder(32);
        for (int i = 0; i < 32; i++) {
            builder.append(NONCE_CHARS.charAt(random.nextInt(NONCE_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * Seconds since the epoch, the unit WeChat pay expects.
     */
    public long generateTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * True when the WeChat app is installed on this device.
     */
    public boolean isWxAvailable(Activity activity, IWXAPI api) {
        return AppInstallUtils.isAppInstalled(activity, "com.tencent.mm");
    }
}
