package com.norvetec.baodian.utils;

/**
 * 倒计时回调
 */
public interface CountDownListener {
    /**
     * Called about once a second with the milliseconds still left.
     */
    void onTick(long remainTime);

    void onFinish();
}
