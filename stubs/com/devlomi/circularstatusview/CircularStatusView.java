// Stand-in for CircularStatusView (com.devlomi:circularstatusview, not served): a ring cut into
// equal portions with gaps between them, each portion drawn in its own colour.
package com.devlomi.circularstatusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

public class CircularStatusView extends View {

    private static final float GAP_DEGREES = 6f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final SparseIntArray colors = new SparseIntArray();
    private int portionsCount = 1;
    private int defaultColor = 0xFF25D366;

    public CircularStatusView(Context context) {
        this(context, null);
    }

    public CircularStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setPortionsCount(int portionsCount) {
        this.portionsCount = Math.max(portionsCount, 0);
        invalidate();
    }

    /** One colour for every portion, replacing any per-portion colours. */
    public void setPortionsColor(int color) {
        defaultColor = color;
        colors.clear();
        invalidate();
    }

    public void setPortionColorForIndex(int index, int color) {
        if (index < 0 || index >= portionsCount) {
            throw new IllegalArgumentException("Index " + index + " is out of the portions count " + portionsCount);
        }
        colors.put(index, color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (portionsCount == 0) return;
        float inset = paint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float sweep = 360f / portionsCount;
        float gap = portionsCount > 1 ? GAP_DEGREES : 0f;
        for (int i = 0; i < portionsCount; i++) {
            paint.setColor(colors.get(i, defaultColor));
            canvas.drawArc(oval, -90 + i * sweep + gap / 2, sweep - gap, false, paint);
        }
    }
}
