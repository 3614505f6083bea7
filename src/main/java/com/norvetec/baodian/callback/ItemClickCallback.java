package com.norvetec.baodian.callback;

import android.view.View;

/**
 * ItemClickCallback
 *
 */

public interface ItemClickCallback {
	/**
	 * onItemClick
	 */
	void onItemClick(View view, int position);
}
