// Stand-in for CarouselViewJama (com.jama.carouselviewjama, not served): a LinearLayout with a
// horizontal RecyclerView of `size` pages inflated from the `resource` layout and bound by the
// CarouselViewListener, a paging snap, page dots under it, optional autoplay, and the current page
// at the start or centred. The RecyclerView carries the id "carouselRecyclerView" of the app's
// resources, which the app looks up to drop the snapping.
package com.jama.carouselviewjama;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jama.carouselviewjama.enums.IndicatorAnimationType;
import com.jama.carouselviewjama.enums.OffsetType;

public class CarouselViewJamaJama extends LinearLayout {

    public interface CarouselViewListener {
        void onBindView(View view, int position);
    }

    /**
     * Autoplay always waits this fixed three seconds per page. The library lets the app change the
     * delay through its autoPlayDelay setting, which this stub lacks.
     */
    private static final long AUTOPLAY_DELAY_MS = 3000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = this::advance;
    private int size;
    private int resource;
    private boolean autoPlay;
    private OffsetType carouselOffset = OffsetType.START;
    private IndicatorAnimationType indicatorAnimationType = IndicatorAnimationType.SCALE;
    private CarouselViewListener listener;
    private int current;

    public CarouselViewJamaJama(Context context) {
        this(context, null);
    }

    public CarouselViewJamaJama(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        // getIdentifier gives 0 when the app's resources declare no such id, and a generated id is
        // then used, so the RecyclerView carries that name only if the app defines it; the
        // library's own layout always gives it this id.
        int id = context.getResources().getIdentifier("carouselRecyclerView", "id", context.getPackageName());
        recyclerView.setId(id != 0 ? id : View.generateViewId());
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(false);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        int pad = dp(6);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (first == RecyclerView.NO_POSITION) first = layoutManager.findFirstVisibleItemPosition();
                if (first != RecyclerView.NO_POSITION) select(first);
            }
        });
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public OffsetType getCarouselOffset() {
        return carouselOffset;
    }

    public void setCarouselOffset(OffsetType carouselOffset) {
        this.carouselOffset = carouselOffset;
    }

    public void setIndicatorAnimationType(IndicatorAnimationType type) {
        this.indicatorAnimationType = type;
    }

    public void setCarouselViewListener(CarouselViewListener listener) {
        this.listener = listener;
    }

    /** Builds the pages and dots from the settings made so far. */
    public void show() {
        recyclerView.setAdapter(new Pages());
        indicator.removeAllViews();
        for (int i = 0; i < size; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // Dot colour and size are fixed here, and the current dot differs only by scale and
            // full opacity. The library lets the app set the selected and unselected indicator
            // colours.
            shape.setColor(0xFF9E9E9E);
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, lp);
        }
        select(0);
        if (carouselOffset == OffsetType.CENTER) {
            // centre a page: pad both sides by half of what the first page leaves free
            recyclerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    View first = recyclerView.getChildAt(0);
                    if (first == null || first.getWidth() == 0) return;
                    recyclerView.removeOnLayoutChangeListener(this);
                    int side = Math.max(0, (recyclerView.getWidth() - first.getWidth()) / 2);
                    recyclerView.setPadding(side, recyclerView.getPaddingTop(), side, recyclerView.getPaddingBottom());
                }
            });
        } else {
            recyclerView.setPadding(0, recyclerView.getPaddingTop(), 0, recyclerView.getPaddingBottom());
        }
        handler.removeCallbacks(advance);
        if (autoPlay && size > 1 && isAttachedToWindow()) handler.postDelayed(advance, AUTOPLAY_DELAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(advance);
        if (autoPlay && size > 1 && recyclerView.getAdapter() != null) handler.postDelayed(advance, AUTOPLAY_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    private void advance() {
        if (size == 0) return;
        int next = (current + 1) % size;
        recyclerView.smoothScrollToPosition(next);
        select(next);
        handler.postDelayed(advance, AUTOPLAY_DELAY_MS);
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View dot = indicator.getChildAt(i);
            boolean on = i == position;
            float scale = on && indicatorAnimationType == IndicatorAnimationType.SCALE ? 1.5f : 1f;
            dot.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
            dot.setAlpha(on ? 1f : 0.5f);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (listener != null) listener.onBindView(holder.itemView, position);
        }

        @Override
        public int getItemCount() {
            return size;
        }
    }
}
