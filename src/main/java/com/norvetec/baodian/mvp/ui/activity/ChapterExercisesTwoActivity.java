/*
 * Hosts the navigation graph in nav_host_fragment and opens fragmentTwo through
 * navigateToFragment, passing the given id under the "aa" argument key.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.norvetec.baodian.R;

public class ChapterExercisesTwoActivity extends DbaseActivity {

    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chapter_exercises_two);

        // The content view must be set first, because the controller is looked up through the host
        // view's id.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    public void navigateToFragment(int id) {
        Bundle args = new Bundle();
        // The destination fragment must read its id under this exact "aa" key.
        args.putInt("aa", id);
        navController.navigate(R.id.fragmentTwo, args);

    }

}
