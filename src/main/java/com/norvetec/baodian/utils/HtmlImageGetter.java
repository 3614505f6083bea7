/*
 * Supplies images for Html.fromHtml. getDrawable returns an empty LevelListDrawable at once, and
 * Glide loads the source as a bitmap in the background. When the bitmap arrives it is added at
 * level 1 and given bounds by one of three size rules. The TextView's text is then set again so
 * the layout picks up the new size.
 */
package com.norvetec.baodian.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlImageGetter implements Html.ImageGetter {

    TextView textView;
    Activity activity;

    public HtmlImageGetter(TextView textView, Activity activity) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable levelListDrawable = new LevelListDrawable();
        Glide.with(activity).asBitmap()
                .load(source)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            @SuppressWarnings("deprecation")
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            textView.measure(w, h);

                            levelListDrawable.addLevel(1, 1, drawable);
                            //适配图片大小
                            if (source.contains("https://testimages.vendor.example/tk_img/TitleImage_B/")) {
                                // Sources under one fixed image path are drawn at a fixed 70 by 70
                                // pixels, whatever the bitmap's size.
                                levelListDrawable.setBounds(0, 0, 70, 70);
                            } else {
                                int w1 = resource.getWidth();
                                int h1 = resource.getHeight();
                                int imageHeight;
                                // 图片高度小于50时按文字行高缩放
                                if (h1 < 50) {
                                    Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
                                    float f = fontMetrics.descent - fontMetrics.ascent;
                                    imageHeight = new Float(f).intValue();
                                    // Short images are scaled to one text line: with a line height
                                    // of 40 px, a 60×30 bitmap becomes 80×40.
                                    int imageWidth = new Float(w1 * f / h1).intValue();
                                    levelListDrawable.setBounds(0, 0, imageWidth, imageHeight);
                                } else {
                                    DisplayMetrics dm = new DisplayMetrics();
                                    WindowManager manager = activity.getWindowManager();
                                    manager.getDefaultDisplay().getMetrics(dm);
                                    int screenWidth = dm.widthPixels;
                                    int imageWidth = resource.getWidth();
                                    imageHeight = resource.getHeight();

                                    // Taller images are scaled by (screenWidth - 40) / imageWidth,
                                    // but the bounds run from x 20 to screenWidth - 40, so the
                                    // drawn width is 60 px narrower than the width used for the
                                    // height. On a 1080 px screen a 520×260 bitmap gets factor 2,
                                    // height 520 and bounds 20..1040.
                                    float f1 = (float) (screenWidth - 40) / (float) imageWidth;
                                    int destH = new Float(imageHeight * f1).intValue();
                                    levelListDrawable.setBounds(20, 0, screenWidth - 40, destH);
                                }
                            }


                            // Level 1 is the only level holding the bitmap, so the drawable shows
                            // nothing until this call. Setting the same text again makes the
                            // TextView rebuild its spans with the new bounds.
                            levelListDrawable.setLevel(1);
                            textView.invalidate();
                            textView.setText(textView.getText());
                        } else {
                            // A null bitmap only shows a toast, and the drawable stays empty.
                            Toast.makeText(activity, "NULL DATA", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        return levelListDrawable;
    }
}
