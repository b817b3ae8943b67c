// Stand-in for ShowCaseView's GuideView, with the calls of the fork the app uses (not served):
// show() lays a dimmed FrameLayout over the activity's decor view with a clear hole over the
// target view and a message box (title, text, step "x/y", Skip and Next) on the roomier side.
// A tap on the target (DismissType.targetView) or on Next dismisses it and calls onDismiss(target);
// Skip dismisses it and calls onSkipListener().
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {

    private final Builder b;
    private final Paint dim = new Paint();
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    private final LinearLayout box;
    private ViewGroup decor;

    private GuideView(Builder b) {
        super(b.context);
        this.b = b;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dim.setColor(0xB3000000);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        float dp = getResources().getDisplayMetrics().density;

        box = new LinearLayout(b.context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (14 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(b.backgroundColor);
        bg.setCornerRadius(8 * dp);
        box.setBackground(bg);
        if (b.title != null) box.addView(label(b.title, 18, true));
        if (b.contentText != null) box.addView(label(b.contentText, 14, false));
        LinearLayout bottom = new LinearLayout(b.context);
        bottom.setPadding(0, (int) (8 * dp), 0, 0);
        if (b.currentStep > 0 && b.totalSteps > 0) {
            bottom.addView(label(b.currentStep + "/" + b.totalSteps, 14, false),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        } else {
            bottom.addView(new View(b.context), new LinearLayout.LayoutParams(0, 0, 1f));
        }
        TextView skip = label("Skip", 14, true);
        skip.setPadding(pad, 0, pad, 0);
        skip.setOnClickListener(v -> {
            dismiss();
            if (b.listener != null) b.listener.onSkipListener();
        });
        bottom.addView(skip);
        TextView next = label(b.nextButtonText, 14, true);
        next.setOnClickListener(v -> finish());
        bottom.addView(next);
        box.addView(bottom);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView label(String text, int sp, boolean bold) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setTextSize(sp);
        if (bold) t.setTypeface(Typeface.DEFAULT_BOLD);
        return t;
    }

    public void show() {
        Activity activity = activityOf(b.context);
        if (activity == null || b.targetView == null) return;
        decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] target = new int[2], self = new int[2];
        b.targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        float pad = 6 * getResources().getDisplayMetrics().density;
        hole.set(target[0] - self[0] - pad, target[1] - self[1] - pad,
                target[0] - self[0] + b.targetView.getWidth() + pad, target[1] - self[1] + b.targetView.getHeight() + pad);
        // Gravity.auto: the box goes below the target when there is more room below, else above
        boolean below = getHeight() - hole.bottom >= hole.top;
        int margin = (int) pad * 2;
        int y = below ? (int) hole.bottom + margin : (int) hole.top - margin - box.getMeasuredHeight();
        // the box stays inside the window, even where the target lies off the screen
        y = Math.max(margin, Math.min(y, getHeight() - margin - box.getMeasuredHeight()));
        box.layout(margin, y, getWidth() - margin, y + box.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int margin = (int) (12 * getResources().getDisplayMetrics().density);
        box.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - 2 * margin, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
        float r = 8 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(hole, r, r, clear);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && b.dismissType == DismissType.targetView
                && hole.contains(event.getX(), event.getY())) {
            finish();
        }
        return true;
    }

    private void finish() {
        dismiss();
        if (b.listener != null) b.listener.onDismiss(b.targetView);
    }

    private void dismiss() {
        if (decor != null) decor.removeView(this);
        decor = null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.targetView;
        private GuideListener listener;
        private int backgroundColor = 0xFF333333;
        private int currentStep;
        private int totalSteps;
        private String nextButtonText = "Next";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) { targetView = view; return this; }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setContentText(String contentText) { this.contentText = contentText; return this; }

        /**
         * The gravity given here is stored but never read in this stub, so the message box is
         * always placed above or below the target by available room; ShowCaseView itself uses the
         * gravity to position its message.
         */
        public Builder setGravity(Gravity gravity) { this.gravity = gravity; return this; }

        public Builder setDismissType(DismissType dismissType) { this.dismissType = dismissType; return this; }

        public Builder setGuideListener(GuideListener listener) { this.listener = listener; return this; }

        /** Colour of the message box. */
        public Builder setBackgroundColor(int color) { backgroundColor = color; return this; }

        /** The step counter "step/total" in the message box. */
        public Builder setTooltipsCount(int step, int total) { currentStep = step; totalSteps = total; return this; }

        public Builder setCurrentItem(int step) { currentStep = step; return this; }

        public Builder setTotalItem(int total) { totalSteps = total; return this; }

        public Builder setCurrentStep(int step) { currentStep = step; return this; }

        public Builder setTotalSteps(int total) { totalSteps = total; return this; }

        public Builder setNextButtonText(String text) { nextButtonText = text; return this; }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
