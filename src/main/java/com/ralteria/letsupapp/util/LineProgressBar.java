/*
 * Draws a horizontal progress bar as one filled, rounded rectangle starting at the left edge, its
 * width a percentage of the view's width. setColor and setProgressPercentage store a new value and
 * call invalidate, so onDraw repaints with the current values.
 */
package com.ralteria.letsupapp.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LineProgressBar extends View {

    /**
     * Treated as 0 to 100; values above 100 draw past the view's width, and negatives give a
     * rectangle with negative width.
     */
    private int progressPercentage = 40;
    private int color = Color.parseColor("#2C78FC");

    public LineProgressBar(Context context) {
        super(context);
        init(context, null, -1);
    }

    public LineProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null, -1);
    }

    public LineProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing, so the attributes passed by the constructors are never read.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        int fullWidth = getWidth();
        // Multiplying before dividing keeps precision in integer math: 40% of 300 px gives 12000 /
        // 100 = 120 px.
        int currentWidth = (progressPercentage * fullWidth) / 100;
        RectF rect = new RectF(0, 0, currentWidth, getHeight());
        // Only the filled part is drawn; the area to its right stays unpainted, showing the view's
        // background.
        canvas.drawRoundRect(rect, 13f, 13f, paint);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setProgressPercentage(int progressPercentage) {
        this.progressPercentage = progressPercentage;
        invalidate();

    }
}
