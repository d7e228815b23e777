/* STAND-IN for play-services-maps' model.Marker (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library. */
package com.google.android.gms.maps.model;

import java.util.Collection;

/** A marker on the stand-in map (made by GoogleMap.addMarker; not drawn). remove() takes it off the map. */
public final class Marker {
    private final Collection<Marker> map;
    private LatLng position;
    private boolean visible;
    private float rotation;
    private boolean infoWindowShown;

    /** For GoogleMap.addMarker: a marker from the options, on the map that holds the given markers. */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        // Only position and visibility are taken from the options; the icon, anchor and flat
        // settings are dropped, while the real marker is drawn with them.
        this.map = map;
        this.position = options.position;
        this.visible = options.visible;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void remove() {
        map.remove(this);
    }
}
