// Stand-in for CardStackView's Direction (not served): where a card is dragged or swiped.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    /**
     * CardStackView's Direction also has VERTICAL and FREEDOM lists; this stub has only
     * HORIZONTAL.
     */
    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
