/*
 * Keeps four independent boolean flags, each false until its setter runs. Their is and set
 * accessors mirror the underscored field names.
 */
package com.norvetec.baodian.entity;

public class NewSubjectBean {
    private boolean ZC_NK_YTMJ;
    private boolean ZY_HS_YTMJ;
    private boolean ZY_XY_YTMJ;
    private boolean ZY_ZYAO_YTMJ;

    public boolean isZC_NK_YTMJ() {
        return ZC_NK_YTMJ;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the field is
     * written either way; this. just makes the target explicit.
     */
    public void setZC_NK_YTMJ(boolean zC_NK_YTMJ) {
        this.ZC_NK_YTMJ = zC_NK_YTMJ;
    }

    public boolean isZY_HS_YTMJ() {
        return ZY_HS_YTMJ;
    }

    public void setZY_HS_YTMJ(boolean zY_HS_YTMJ) {
        this.ZY_HS_YTMJ = zY_HS_YTMJ;
    }

    public boolean isZY_XY_YTMJ() {
        return ZY_XY_YTMJ;
    }

    public void setZY_XY_YTMJ(boolean zY_XY_YTMJ) {
        this.ZY_XY_YTMJ = zY_XY_YTMJ;
    }

    public boolean isZY_ZYAO_YTMJ() {
        return ZY_ZYAO_YTMJ;
    }

    public void setZY_ZYAO_YTMJ(boolean zY_ZYAO_YTMJ) {
        this.ZY_ZYAO_YTMJ = zY_ZYAO_YTMJ;
    }
}
