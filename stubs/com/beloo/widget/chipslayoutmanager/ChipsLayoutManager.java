// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager, not served). The served
// flexbox library does the layout: the builder makes a FlexboxLayoutManager that wraps chips into
// rows (or columns), with the child gravity as the items' cross-axis alignment and the gravity
// resolver's answer, when it has a vertical part, as one item's own alignment.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class ChipsLayoutManager extends FlexboxLayoutManager {

    /** Chips fill rows left to right and wrap to the next row. */
    public static final int HORIZONTAL = 1;
    /** Rows are packed at their start. */
    public static final int STRATEGY_DEFAULT = 1;

    public interface IChildGravityResolver {
        int getItemGravity(int position);
    }

    private final boolean scrollingEnabled;
    private final IChildGravityResolver gravityResolver;

    private ChipsLayoutManager(Builder b) {
        super(b.context, b.orientation == HORIZONTAL ? FlexDirection.ROW : FlexDirection.COLUMN, FlexWrap.WRAP);
        scrollingEnabled = b.scrollingEnabled;
        gravityResolver = b.gravityResolver;
        setJustifyContent(JustifyContent.FLEX_START);
        setAlignItems(align(b.childGravity, AlignItems.FLEX_START));
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }

    /** Item views that come with plain layout params get flexbox ones, which flexbox needs. */
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new FlexboxLayoutManager.LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new FlexboxLayoutManager.LayoutParams(lp);
    }

    @Override
    public View getFlexItemAt(int index) {
        View view = super.getFlexItemAt(index);
        ViewGroup.LayoutParams lp = view == null ? null : view.getLayoutParams();
        if (gravityResolver != null && lp instanceof FlexboxLayoutManager.LayoutParams) {
            ((FlexboxLayoutManager.LayoutParams) lp).setAlignSelf(align(gravityResolver.getItemGravity(index), AlignSelf.AUTO));
        }
        return view;
    }

    /** The vertical part of an android.view.Gravity as a flexbox alignment, or the fallback. */
    private static int align(int gravity, int fallback) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP: return AlignItems.FLEX_START;
            case Gravity.CENTER_VERTICAL: return AlignItems.CENTER;
            case Gravity.BOTTOM: return AlignItems.FLEX_END;
            case Gravity.FILL_VERTICAL: return AlignItems.STRETCH;
            default: return fallback;
        }
    }

    public static class Builder {
        private final Context context;
        private int childGravity = Gravity.CENTER_VERTICAL;
        private boolean scrollingEnabled = true;
        private IChildGravityResolver gravityResolver;
        private int orientation = HORIZONTAL;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /** STRATEGY_DEFAULT, the only strategy there is here, packs each row at its start. */
        public Builder setRowStrategy(int rowStrategy) {
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(this);
        }
    }
}
