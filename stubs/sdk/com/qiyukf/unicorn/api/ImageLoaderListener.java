// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which no registry serves.
// Told when an image asked of a UnicornImageLoader has loaded, or could not be.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable exception);
}
