// Stand-in for MVPArms' activity register (AppManager, here under its obfuscated name com.jess.arms.b.d),
// which no registry serves. The base activities add themselves on create (b(Activity)) and remove
// themselves on destroy (c(Activity)); b() gives the activity on top, d() finishes every registered one.
package com.jess.arms.b;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class d {

    private static final d INSTANCE = new d();

    private final List<Activity> activities = new ArrayList<>();

    private d() {
    }

    /** The single register. */
    public static d a() {
        return INSTANCE;
    }

    /** Registers an activity; the last one registered is the top one. */
    public void b(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Removes an activity from the register. */
    public void c(Activity activity) {
        activities.remove(activity);
    }

    /** The activity on top (the last one registered and not yet removed), or null. */
    public Activity b() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every registered activity and empties the register. */
    public void d() {
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : all) {
            activity.finish();
        }
    }
}
