package com.norvetec.baodian.alivideo;

/**
 * How the player is shown: Small inside the portrait page, Full over the whole landscape screen.
 */
public enum AliyunScreenMode {
    Small, Full
}
