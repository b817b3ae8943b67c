// Stand-in for CarouselViewJama's IndicatorAnimationType (com.jama.carouselviewjama, not served):
// SCALE grows the dot of the current page.
package com.jama.carouselviewjama.enums;

public enum IndicatorAnimationType {
    SCALE
}
