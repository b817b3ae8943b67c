// Stand-in for CarouselViewJama's OffsetType (com.jama.carouselviewjama, not served): where the
// current page sits in the carousel, at the start or in the middle.
package com.jama.carouselviewjama.enums;

public enum OffsetType {
    START,
    CENTER
}
