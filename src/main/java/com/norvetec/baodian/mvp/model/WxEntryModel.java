/*
 * Gives WXEntryActivity the shared base-model helpers and adds nothing else.
 */
package com.norvetec.baodian.mvp.model;

import com.fenvatec.android.ksbao.wxapi.WXEntryActivity;

public class WxEntryModel extends BaseModel {

	public WxEntryModel(WXEntryActivity activity) { super(activity); }

}
