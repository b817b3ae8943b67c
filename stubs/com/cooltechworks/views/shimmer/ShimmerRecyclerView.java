// Stand-in for ShimmerRecyclerView (com.github.sharish:ShimmerRecyclerView, not served). The app
// uses it only as a plain RecyclerView (adapter, layout manager) and never shows the shimmer
// placeholder, so it is a RecyclerView with the constructors layout inflation needs.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
