// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served): a RecyclerView
// meant to be driven by CardStackLayoutManager, which does the stacking and swiping.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lacks the library's swipe() and rewind() methods.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
