/*
 * Draws a horizontal bar inside the view's padding: a full-width rounded track, then, if progress
 * is above zero, a rounded fill from the left edge covering progress out of 100 of the track.
 * setProgress clamps the value and invalidates, so onDraw repaints with the new fill width.
 */
package com.norvetec.baodian.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvetec.baodian.R;

/**
 * 正确率进度条
 * A plain horizontal bar: a rounded track, filled from the left by progress out of 100.
 */
public class AttendanceProgressBar extends View {
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle is reused for both shapes: onDraw resets it with set for the track and then
     * narrows only its right edge for the fill.
     */
    private final RectF rect = new RectF();
    private int progress;

    public AttendanceProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.common_progress_track));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.common_progress_fill));
    }

    /**
     * Values outside 0..100 are drawn as 0 or 100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Using half the inner height as the corner radius gives semicircular ends.
        float radius = height / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // At progress 0 only the track is drawn.
        if (progress > 0) {
            // Float arithmetic: with an inner width of 200 and progress 25, the right edge is the
            // left padding plus 50.
            rect.right = getPaddingLeft() + width * progress / MAX;
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }
}
