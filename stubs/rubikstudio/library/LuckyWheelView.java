// Stand-in for LuckyWheel (rubikstudio.library.LuckyWheelView, not served): a wheel of coloured
// slices, one per LuckyItem with its text, and a pointer at the top. startLuckyWheelWithTargetIndex
// spins it `round` full turns plus the angle that brings the target slice under the pointer, then
// tells the listener which slice was picked.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private List<LuckyItem> items = new ArrayList<>();
    private int round = 3;
    private float rotationDegrees;
    private LuckyRoundItemSelectedListener listener;
    private ValueAnimator spin;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Text size of the slice labels, in pixels. */
    public void setmTopTextSize(int size) {
        textPaint.setTextSize(size);
        invalidate();
    }

    /** Full turns made before stopping on the target. */
    public void setRound(int round) {
        this.round = round;
    }

    public void setData(List<LuckyItem> data) {
        items = new ArrayList<>(data);
        invalidate();
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(int index) {
        if (index < 0 || index >= items.size()) throw new IndexOutOfBoundsException("target " + index + " of " + items.size());
        if (spin != null) spin.cancel();
        float sweep = 360f / items.size();
        // slice i spans [i*sweep, (i+1)*sweep) from the top, clockwise; its middle must end at the top
        float target = 360f - (index * sweep + sweep / 2);
        float start = rotationDegrees % 360f;
        float end = round * 360f + target;
        spin = ValueAnimator.ofFloat(start, end);
        spin.setDuration(1000L + round * 400L);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addUpdateListener(a -> {
            rotationDegrees = (Float) a.getAnimatedValue();
            invalidate();
        });
        spin.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) listener.LuckyRoundItemSelected(index);
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0 || items.isEmpty()) return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f / items.size();
        canvas.save();
        canvas.rotate(rotationDegrees, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            slicePaint.setColor(item.color);
            float startAngle = -90f + i * sweep;
            canvas.drawArc(oval, startAngle, sweep, true, slicePaint);
            if (item.text != null) {
                double mid = Math.toRadians(startAngle + sweep / 2);
                float tx = cx + (float) (Math.cos(mid) * r * 0.62);
                float ty = cy + (float) (Math.sin(mid) * r * 0.62) - (textPaint.ascent() + textPaint.descent()) / 2;
                canvas.save();
                canvas.rotate(startAngle + sweep / 2 + 90, tx, ty);
                textPaint.setShadowLayer(2, 0, 0, item.secondaryColor);
                canvas.drawText(item.text, tx, ty, textPaint);
                canvas.restore();
            }
        }
        canvas.restore();
        float p = r * 0.12f;
        pointer.reset();
        pointer.moveTo(cx - p / 2, cy - r - p / 4);
        pointer.lineTo(cx + p / 2, cy - r - p / 4);
        pointer.lineTo(cx, cy - r + p);
        pointer.close();
        slicePaint.setColor(Color.DKGRAY);
        canvas.drawPath(pointer, slicePaint);
    }
}
