// Stand-in for CardStackView's CardStackLayoutManager (not served): a RecyclerView layout manager
// that stacks the adapter's items as cards. The top card follows the user's drag (moved and
// tilted); on release it is swiped away when dragged past the threshold in an allowed direction,
// else it springs back. The next cards sit under it, smaller and shifted toward the stack side.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A release takes effect at once here: there is no fly-out animation for a swipe and no
 * spring-back animation for a cancel, unlike the library, which animates both. There is also no
 * rewind, so onCardRewound is never called.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.Bottom;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();

    private int topPosition;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX, dragY;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) { this.stackFrom = stackFrom; }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        this.visibleCount = visibleCount;
    }

    /** In dp, per card below the top one. */
    public void setTranslationInterval(float translationInterval) { this.translationInterval = translationInterval; }

    /** The scale of each card relative to the one above it. */
    public void setScaleInterval(float scaleInterval) { this.scaleInterval = scaleInterval; }

    /** Part of the card's width (or height) it must be dragged to be swiped away. */
    public void setSwipeThreshold(float swipeThreshold) { this.swipeThreshold = swipeThreshold; }

    /**
     * Any value is stored here. The library throws for a max degree outside -360 to 360, and it
     * also range-checks the translation interval, the scale interval and the swipe threshold,
     * which the setters above do not.
     */
    public void setMaxDegree(float maxDegree) { this.maxDegree = maxDegree; }

    public void setDirections(List<Direction> directions) { this.directions = directions; }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) { this.canScrollHorizontal = canScrollHorizontal; }

    public void setCanScrollVertical(boolean canScrollVertical) { this.canScrollVertical = canScrollVertical; }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) { this.swipeableMethod = swipeableMethod; }

    /** Shapes the drag ratio reported to onCardDragging. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) { this.overlayInterpolator = overlayInterpolator; }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only AutomaticAndManual exists in this stub's SwipeableMethod. The library also has
        // Automatic, Manual and None, which turn off dragging.
        return canScrollHorizontal && swipeableMethod == SwipeableMethod.AutomaticAndManual && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && swipeableMethod == SwipeableMethod.AutomaticAndManual && topPosition < getItemCount();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        layoutCards(recycler, state.getItemCount());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragX -= dx;
        drag(recycler, state);
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        dragY -= dy;
        drag(recycler, state);
        return dy;
    }

    /** The drag (or fling) ended: swipe the top card away or put it back. */
    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || (dragX == 0 && dragY == 0)) return;
        Direction direction = direction();
        boolean swiped = directions.contains(direction) && ratio() >= swipeThreshold;
        View top = findViewByPosition(topPosition);
        dragX = 0;
        dragY = 0;
        if (swiped) {
            if (top != null) listener.onCardDisappeared(top, topPosition);
            topPosition++;
            listener.onCardSwiped(direction);
        } else {
            listener.onCardCanceled();
        }
        requestLayout();
    }

    private void drag(RecyclerView.Recycler recycler, RecyclerView.State state) {
        layoutCards(recycler, state.getItemCount());
        listener.onCardDragging(direction(), overlayInterpolator.getInterpolation(Math.min(1f, ratio())));
    }

    private Direction direction() {
        if (Math.abs(dragX) >= Math.abs(dragY)) return dragX < 0 ? Direction.Left : Direction.Right;
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    private float ratio() {
        float width = Math.max(1, getWidth()), height = Math.max(1, getHeight());
        return Math.max(Math.abs(dragX) / width, Math.abs(dragY) / height);
    }

    private void layoutCards(RecyclerView.Recycler recycler, int itemCount) {
        detachAndScrapAttachedViews(recycler);
        int last = Math.min(topPosition + visibleCount, itemCount) - 1;
        float step = translationInterval * context.getResources().getDisplayMetrics().density;
        View top = null;
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - topPosition;
            if (depth == 0) {
                top = card;
                card.setTranslationX(dragX);
                card.setTranslationY(dragY);
                card.setScaleX(1f);
                card.setScaleY(1f);
                card.setRotation(maxDegree * Math.max(-1f, Math.min(1f, dragX / Math.max(1, getWidth()))));
            } else {
                float scale = (float) Math.pow(scaleInterval, depth);
                card.setTranslationX(0);
                card.setTranslationY(stackFrom == StackFrom.Bottom ? depth * step : 0);
                card.setScaleX(scale);
                card.setScaleY(scale);
                card.setRotation(0);
            }
        }
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }
}
