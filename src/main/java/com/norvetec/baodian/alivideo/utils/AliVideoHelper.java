package com.norvetec.baodian.alivideo.utils;

/**
 * The player helper the screens' base activities release when they are destroyed. No screen
 * creates one (the base activities' field stays null), so it holds no player.
 */
public class AliVideoHelper {

    /**
     * Frees the player held; there is none.
     */
    public void release() {
    }
}
