// Stand-in for MVPArms' Glide image-loader strategy (obfuscated name
// com.jess.arms.http.imageloader.glide.b_2), which no registry serves. The app only creates it and hands
// it to the image loader (com.jess.arms.a.b.n); it loads nothing itself.
package com.jess.arms.http.imageloader.glide;

public class b_2 {
}
