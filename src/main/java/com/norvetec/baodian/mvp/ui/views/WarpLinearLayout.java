/*
 * Arranges children in rows that wrap. onMeasure and onLayout run the same row-filling pass over
 * the visible children: onMeasure adds up row widths and heights to size the layout, and onLayout
 * places each child at a running x and y. Each row is as tall as its tallest child, and GONE
 * children are skipped in both passes.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 自动换行的布局
 * Lays its children out left to right and starts a new row when the next child does not fit.
 * Children are spaced by a fixed gap in both directions.
 */
public class WarpLinearLayout extends ViewGroup {
    private static final int SPACE_DP = 6;

    /**
     * The gap in pixels, both between neighbours in a row and between rows.
     */
    private final int space;

    public WarpLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = ConvertUtils.dp2px(SPACE_DP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width sets no limit, so every child stays in one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        // Children must be measured before their measured sizes are read below; GONE children are
        // not measured.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Wrap example with maxRowWidth 300 and space 10: children 200 and 100 give 200+10+100
            // = 310 > 300, so the second child starts a new row. The rowWidth > 0 check puts a
            // child wider than the limit alone on its row, never after an empty row.
            if (rowWidth > 0 && rowWidth + space + childWidth > maxRowWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                totalHeight += rowHeight + space;
                rowWidth = childWidth;
                rowHeight = childHeight;
            } else {
                rowWidth += (rowWidth > 0 ? space : 0) + childWidth;
                rowHeight = Math.max(rowHeight, childHeight);
            }
        }
        // Closes the last row. With no visible children both sums stay 0, and the size is the
        // padding alone.
        usedWidth = Math.max(usedWidth, rowWidth);
        totalHeight += rowHeight;

        // resolveSize keeps the content size within an AT_MOST limit and uses the exact size under
        // EXACTLY.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the trailing gap, so this is the same test as in onMeasure
            // whenever the final width equals the measured size.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            // The gap is added after every child. The wrap test above accounts for it, so no gap
            // is counted at the right edge.
            x += childWidth + space;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }
}
