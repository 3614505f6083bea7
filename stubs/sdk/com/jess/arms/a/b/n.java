// Stand-in for MVPArms' image loader (obfuscated name com.jess.arms.a.b.n), which no registry serves.
// The application hands it the image-loading strategy to use: a() is the single loader, a(strategy)
// sets the strategy. The app loads its images with Glide directly, so the stand-in keeps nothing.
package com.jess.arms.a.b;

import com.jess.arms.http.imageloader.glide.b_2;

public final class n {

    private static final n INSTANCE = new n();

    private n() {
    }

    public static n a() {
        return INSTANCE;
    }

    public void a(b_2 strategy) {
    }
}
