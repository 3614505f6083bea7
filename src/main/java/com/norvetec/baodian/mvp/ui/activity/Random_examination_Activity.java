/*
 * Shows a screen that only sets the activity_random_examination_ layout on top of DbaseActivity's
 * setup.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import com.norvetec.baodian.R;

public class Random_examination_Activity extends DbaseActivity  {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_examination_);
    }
}
