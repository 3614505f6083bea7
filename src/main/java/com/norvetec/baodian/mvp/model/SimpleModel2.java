/*
 * A model with no state or behaviour of its own beyond BaseModel's constructor and teardown.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

public class SimpleModel2 extends BaseModel {
    public SimpleModel2(Activity activity) {
        super(activity);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
