// Stand-in for CarouselView's ImageClickListener (com.synnapps:carouselview, not served): a tap
// on the page at a position.
package com.synnapps.carouselview;

public interface ImageClickListener {
    void onClick(int position);
}
