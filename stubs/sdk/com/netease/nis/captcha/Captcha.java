// Stand-in for the Netease captcha SDK (com.netease.nis.captcha), which no registry serves.
// Plain stand-in: no puzzle is shown. validate() tells the configured listener, on the main looper, that
// the captcha is ready and then validated, with a fresh random validate token, so the app goes on.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class Captcha {

    private static final Captcha INSTANCE = new Captcha();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    private Captcha() {
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = configuration.listener;
        handler.post(() -> {
            listener.onReady();
            listener.onValidate("true", UUID.randomUUID().toString().replace("-", ""), "");
        });
    }
}
