// Stand-in for CardStackView's SwipeableMethod (not served): AutomaticAndManual lets the user
// drag cards away (the app starts no automatic swipes).
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    /**
     * CardStackView also has Automatic, Manual and None; only AutomaticAndManual exists here.
     */
    AutomaticAndManual
}
