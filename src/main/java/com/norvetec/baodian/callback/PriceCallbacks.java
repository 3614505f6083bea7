/*
 * Declares a nested listener that receives the clicked view together with the PriceListBean it
 * shows.
 */
package com.norvetec.baodian.callback;

import android.view.View;

import com.norvetec.baodian.entity.PriceListBean;

public interface PriceCallbacks {
    /**
     * 视图点击事件
     *
     */
    interface PriceClickListener {
        
        /**
         * 视图点击事件
         */
        void onPriceClick(View view, PriceListBean bean);
    }
}
