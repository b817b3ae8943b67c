// Stand-in for the target tooltip library (it.sephiroth.android.library.targettooltip, not
// served): Tooltip.make(context, builder).show() puts the text in a PopupWindow above or below the
// anchor view, styled by the builder's style (a TextView style), with an arrow, a highlight over
// the anchor and a floating motion when asked; it closes on touch per the close policy or after
// the timeout, and reports shown / closed / hidden / failed to the callback.
package it.sephiroth.android.library.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private Tooltip() {
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipViewImpl(context, builder);
    }

    /**
     * Only TOP and BOTTOM exist here. The library's Gravity also offers LEFT, RIGHT and CENTER.
     */
    public enum Gravity {
        TOP, BOTTOM
    }

    public interface TooltipView {
        void show();
    }

    public interface Callback {
        void onTooltipClose(TooltipView tooltip, boolean byUser, boolean byTimeout);

        void onTooltipFailed(TooltipView view);

        void onTooltipShown(TooltipView view);

        void onTooltipHidden(TooltipView view);
    }

    /** Whether a touch inside / outside the tooltip closes it, and whether the touch is consumed. */
    public static final class ClosePolicy {
        public static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME =
                new ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false);

        boolean insideClose, insideConsume, outsideClose, outsideConsume;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            insideClose = close;
            insideConsume = consume;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outsideClose = close;
            outsideConsume = consume;
            return this;
        }
    }

    /** An up-and-down float of the tooltip: how far (dp) and how long one way takes (ms). */
    public static final class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder(8, 400);

        final int radiusDp;
        final long durationMs;

        private AnimationBuilder(int radiusDp, long durationMs) {
            this.radiusDp = radiusDp;
            this.durationMs = durationMs;
        }
    }

    public static final class Builder {
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_NO_CONSUME;
        long closeTimeout;
        long activateDelay;
        long showDelay;
        CharSequence text;
        int styleId;
        boolean arrow = true;
        boolean overlay;
        AnimationBuilder floating;
        Callback callback;

        public Builder() {
        }

        /** The id tells tooltips apart in the library's manager; the stand-in keeps no manager. */
        public Builder(int id) {
        }

        public Builder anchor(View view, Gravity gravity) {
            anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long timeoutMs) {
            closePolicy = policy;
            closeTimeout = timeoutMs;
            return this;
        }

        public Builder activateDelay(long ms) { activateDelay = ms; return this; }

        public Builder showDelay(long ms) { showDelay = ms; return this; }

        public Builder text(CharSequence text) { this.text = text; return this; }

        public Builder withStyleId(int styleId) { this.styleId = styleId; return this; }

        public Builder withArrow(boolean arrow) { this.arrow = arrow; return this; }

        public Builder withOverlay(boolean overlay) { this.overlay = overlay; return this; }

        public Builder floatingAnimation(AnimationBuilder animation) { floating = animation; return this; }

        public Builder withCallback(Callback callback) { this.callback = callback; return this; }

        public Builder build() {
            if (anchor == null) throw new IllegalStateException("anchor view is required");
            return this;
        }
    }

    private static final class TooltipViewImpl implements TooltipView {
        private final Context context;
        private final Builder b;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private PopupWindow popup;
        private Drawable highlight;
        private ObjectAnimator floater;
        private long shownAt;

        TooltipViewImpl(Context context, Builder builder) {
            this.context = context;
            this.b = builder;
        }

        @Override
        public void show() {
            handler.postDelayed(this::showNow, b.showDelay);
        }

        private void showNow() {
            View anchor = b.anchor;
            if (anchor == null || anchor.getWindowToken() == null || !anchor.isShown()) {
                if (b.callback != null) b.callback.onTooltipFailed(this);
                return;
            }
            float dp = context.getResources().getDisplayMetrics().density;
            TextView text = new TextView(context, null, 0, b.styleId);
            text.setText(b.text);
            // The library takes the tooltip colour from its own tooltip style attributes. This
            // stub uses the TextView background set by the style only when that background is a
            // plain colour; otherwise it falls back to a fixed grey.
            int color = text.getBackground() instanceof ColorDrawable ? ((ColorDrawable) text.getBackground()).getColor() : 0xFF333333;

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            View arrow = b.arrow ? new Arrow(context, color, b.gravity == Gravity.BOTTOM) : null;
            if (arrow != null && b.gravity == Gravity.BOTTOM) content.addView(arrow, (int) (16 * dp), (int) (8 * dp));
            content.addView(text);
            if (arrow != null && b.gravity == Gravity.TOP) content.addView(arrow, (int) (16 * dp), (int) (8 * dp));

            popup = new PopupWindow(content, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setOutsideTouchable(true);
            popup.setTouchInterceptor((v, event) -> onTouch(event));
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            int x = at[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
            int y = b.gravity == Gravity.BOTTOM ? at[1] + anchor.getHeight() : at[1] - content.getMeasuredHeight();
            popup.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
            shownAt = SystemClock.uptimeMillis();

            if (b.overlay) {
                highlight = new ShapeDrawable(new OvalShape());
                ((ShapeDrawable) highlight).getPaint().setColor((color & 0x00FFFFFF) | 0x55000000);
                highlight.setBounds(new Rect(0, 0, anchor.getWidth(), anchor.getHeight()));
                anchor.getOverlay().add(highlight);
            }
            if (b.floating != null) {
                float distance = b.floating.radiusDp * dp;
                floater = ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, -distance / 2, distance / 2);
                floater.setDuration(b.floating.durationMs);
                floater.setRepeatMode(ValueAnimator.REVERSE);
                floater.setRepeatCount(ValueAnimator.INFINITE);
                floater.start();
            }
            if (b.closeTimeout > 0) handler.postDelayed(() -> close(false, true), b.closeTimeout);
            if (b.callback != null) b.callback.onTooltipShown(this);
        }

        /** A touch closes the tooltip once it is active, if the policy says so for that side. */
        private boolean onTouch(MotionEvent event) {
            if (SystemClock.uptimeMillis() - shownAt < b.activateDelay) return false;
            boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
            if (!outside && event.getAction() != MotionEvent.ACTION_DOWN) return false;
            boolean close = outside ? b.closePolicy.outsideClose : b.closePolicy.insideClose;
            boolean consume = outside ? b.closePolicy.outsideConsume : b.closePolicy.insideConsume;
            if (close) close(true, false);
            return consume;
        }

        private void close(boolean byUser, boolean byTimeout) {
            if (popup == null) return;
            handler.removeCallbacksAndMessages(null);
            if (floater != null) floater.cancel();
            if (highlight != null) b.anchor.getOverlay().remove(highlight);
            popup.dismiss();
            popup = null;
            if (b.callback != null) {
                b.callback.onTooltipClose(this, byUser, byTimeout);
                b.callback.onTooltipHidden(this);
            }
        }
    }

    /** A small triangle in the tooltip's colour, pointing at the anchor. */
    private static final class Arrow extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsUp;

        Arrow(Context context, int color, boolean pointsUp) {
            super(context);
            paint.setColor(color);
            this.pointsUp = pointsUp;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            float w = getWidth(), h = getHeight();
            if (pointsUp) {
                path.moveTo(w / 2, 0);
                path.lineTo(w, h);
                path.lineTo(0, h);
            } else {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
