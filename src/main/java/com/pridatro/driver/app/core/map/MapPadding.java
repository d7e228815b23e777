/*
 * A mutable package-private holder. The fields start at 0, so any side left unset adds no padding.
 */
package com.pridatro.driver.app.core.map;

/** Padding of the map's visible area, in pixels. */
class MapPadding {
    int left;
    int top;
    int right;
    int bottom;
}
