// Stand-in for LuckyWheel's LuckyItem (rubikstudio.library, not served): one slice of the wheel.
package rubikstudio.library.model;

public class LuckyItem {
    /**
     * The library's LuckyItem has topText, secondaryText and icon; this stub has one text and a
     * shadow colour instead.
     */
    public String text;
    public int color;
    public int secondaryColor;
}
