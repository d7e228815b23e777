/* STAND-IN for play-services-maps' model.PolygonOptions (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polygon for GoogleMap.addPolygon: its points and look. The stand-in map keeps it, undrawn. */
public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    /**
     * The default is 0, fully transparent, unlike the real PolygonOptions, whose stroke colour
     * defaults to black.
     */
    private int strokeColor;
    private boolean geodesic;
    private boolean visible = true;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
