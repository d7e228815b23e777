/* STAND-IN for play-services-maps' model.CameraPosition (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library. */
package com.google.android.gms.maps.model;

/** Where the map's camera looks: its target point and zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * A null target is accepted here, unlike the real CameraPosition, which throws.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
