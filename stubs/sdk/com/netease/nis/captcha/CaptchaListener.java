// Stand-in for the Netease captcha SDK (com.netease.nis.captcha), which no registry serves: what the
// captcha tells the app.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    /** result, the validate token (empty when the check failed) and a message. */
    void onValidate(String result, String validate, String msg);

    void onError(String msg);

    void onCancel();
}
