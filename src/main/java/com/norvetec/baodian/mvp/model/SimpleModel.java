/*
 * Adds nothing to BaseModel, and its onDestroy only defers to the parent.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

public class SimpleModel extends BaseModel {

    public SimpleModel(Activity activity) {
        super(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
