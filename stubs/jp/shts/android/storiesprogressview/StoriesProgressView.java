// Stand-in for StoriesProgressView (jp.shts.android:storiesprogressview, not served): a row of
// thin ProgressBars, one per story. The current bar fills over its story's duration (a
// ValueAnimator); when it is full the next story starts (onNext), and after the last one
// onComplete is called. skip/reverse jump a story forward/back; pause/resume hold the fill.
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.Arrays;

/**
 * This stub has no setStoryDuration(long) and no no-argument startStories(), both of which the
 * library offers. Its bars are platform horizontal ProgressBars rather than the library's own
 * pausable bars, so they look different.
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;
    private static final long DEFAULT_DURATION_MS = 4000;

    private long[] durations = new long[0];
    private StoriesListener listener;
    private ValueAnimator animator;
    private int current = -1;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        long[] d = new long[storiesCount];
        Arrays.fill(d, DEFAULT_DURATION_MS);
        setStoriesCountWithDurations(d);
    }

    public void setStoriesCountWithDurations(long[] durations) {
        cancel();
        current = -1;
        this.durations = durations.clone();
        removeAllViews();
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < durations.length; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            lp.setMargins(i == 0 ? 0 : gap, 0, 0, 0);
            addView(bar, lp);
        }
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    /** Bars before `from` are full, the rest empty, and story `from` starts filling. */
    public void startStories(int from) {
        cancel();
        if (from < 0 || from >= getChildCount()) return;
        for (int i = 0; i < getChildCount(); i++) bar(i).setProgress(i < from ? MAX : 0);
        play(from);
    }

    public void skip() {
        if (current < 0) return;
        cancel();
        bar(current).setProgress(MAX);
        next();
    }

    public void reverse() {
        if (current < 0) return;
        cancel();
        bar(current).setProgress(0);
        if (current == 0) {
            play(0);
            return;
        }
        bar(current - 1).setProgress(0);
        if (listener != null) listener.onPrev();
        play(current - 1);
    }

    public void pause() {
        if (animator != null) animator.pause();
    }

    public void resume() {
        if (animator != null) animator.resume();
    }

    /** Stops the running story; startStories() starts again. */
    public void destroy() {
        cancel();
        current = -1;
    }

    private void play(int index) {
        current = index;
        ProgressBar bar = bar(index);
        ValueAnimator a = ValueAnimator.ofInt(bar.getProgress(), MAX);
        a.setDuration(durations[index] * (MAX - bar.getProgress()) / MAX);
        a.setInterpolator(new LinearInterpolator());
        a.addUpdateListener(v -> bar.setProgress((Integer) v.getAnimatedValue()));
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled || animator != animation) return;
                animator = null;
                next();
            }
        });
        animator = a;
        a.start();
    }

    private void next() {
        if (current + 1 < getChildCount()) {
            if (listener != null) listener.onNext();
            play(current + 1);
        } else {
            current = -1;
            if (listener != null) listener.onComplete();
        }
    }

    private void cancel() {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) a.cancel();
    }

    private ProgressBar bar(int index) {
        return (ProgressBar) getChildAt(index);
    }
}
