/*
 * Sets up the app's third-party libraries once, when the process starts. After the base
 * application setup, onCreate prepares the Aliyun player and download manager. It then starts the
 * Unicorn SDK with default notification and power-saving configs and a Glide-backed image loader.
 * Finally it plants a Timber debug tree, adds a Logger adapter and starts Bugly.
 */
package com.norvetec.baodian;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.alivc.player.AliVcMediaPlayer;
import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.a.b.n;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.glide.b_2;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.bugly.Bugly;

import java.io.File;

public class MyApplication extends BaseApplication {


    /**
     * 创建应用需要的配置
     */
    private YSFOptions createUnicornOptions(){
        // Only the notification and power-saving configs are filled in; every other YSFOptions
        // field keeps its constructor default.
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.savePowerConfig = new SavePowerConfig();
        return options;
    }


    /**
     * Bridges Unicorn's image-loading interface to Glide. Only the application context is kept, so
     * the loader holds no reference to a shorter-lived context passed in.
     */
    public class GlideImageLoader implements UnicornImageLoader {

        private Context context;

        public GlideImageLoader(Context context){
            this.context = context.getApplicationContext();
        }

        /**
         * Always returns null, which leaves the asynchronous loadImage as the only way this loader
         * delivers a bitmap.
         */
        @Override
        public Bitmap loadImageSync(String uri, int width, int height) {
            // no support
            return null;
        }


        @Override
        public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
            // A zero or negative size swaps both dimensions for Target.SIZE_ORIGINAL. For example,
            // width 0 and height 300 become original by original, so Glide decodes the image at
            // its own size.
            if (width <= 0 || height <= 0) {
                width = Target.SIZE_ORIGINAL;
                height = Target.SIZE_ORIGINAL;
            }
            Glide.with(context).asBitmap().load(uri).into(new com.bumptech.glide.request.target.SimpleTarget(width, height) {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    // The raw SimpleTarget hands over an Object. The cast holds because the
                    // request was built with asBitmap().
                    onBitmapLoaded((Bitmap) resource, transition);
                }

                public void onBitmapLoaded(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (listener != null) {
                        listener.onLoadComplete(resource);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (listener != null) {
                        // The error drawable is never forwarded; the listener always receives null
                        // on failure.
                        listener.onLoadFailed(null);
                    }
                }
            });
        }
    }


    /**
     * Initializes the player first, then builds the download config, creating the save directory
     * if needed and allowing at most 2 downloads. The config is applied to the shared
     * AliyunDownloadManager last.
     */
    private void initAliyunDownloader() {
        // 播放器初始化
        AliVcMediaPlayer.init(getApplicationContext());
        //1、基础功能配置
        AliyunDownloadConfig config = new AliyunDownloadConfig();
        //加密文件路径
        config.setSecretImagePath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/aliyun/encryptedApp.dat");
        //下载目录
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save/");
        if (!file.exists()) {
            file.mkdir();
        }
        //下载存放的文件地址
        config.setDownloadDir(file.getAbsolutePath());
        //最大下载个数
        config.setMaxNums(2);
        //2、初始化配置
        AliyunDownloadManager.getInstance(this).setDownloadConfig(config);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        n.a().a(new b_2());

        initAliyunDownloader();

        Unicorn.init(this, "YOUR_QIYU_APP_KEY", createUnicornOptions(), new GlideImageLoader(this));

        timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter());
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

}
