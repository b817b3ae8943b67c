// Stand-in for ShowCaseView's DismissType (not served): targetView closes the guide on a tap on
// the highlighted target.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /**
     * The library has more values, such as outside and anywhere.
     */
    targetView
}
