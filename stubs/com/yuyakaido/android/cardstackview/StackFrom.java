// Stand-in for CardStackView's StackFrom (not served): the side the cards under the top one peek
// out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    /**
     * CardStackView's StackFrom has more values than Bottom.
     */
    Bottom
}
