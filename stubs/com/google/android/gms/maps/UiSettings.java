/* STAND-IN for play-services-maps' UiSettings (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library. */
package com.google.android.gms.maps;

/** The map's on-screen controls. The stand-in map draws no controls, so the settings are only kept. */
public final class UiSettings {
    boolean zoomControlsEnabled;
    boolean compassEnabled;
    boolean myLocationButtonEnabled;
    boolean mapToolbarEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
