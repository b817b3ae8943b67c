// Stand-in for ShowCaseView's Gravity (smartdevelop.ir.eram.showcaseviewlib, not served): where
// the message box goes; auto puts it on the side of the target with more room.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    /**
     * The library also has center.
     */
    auto
}
