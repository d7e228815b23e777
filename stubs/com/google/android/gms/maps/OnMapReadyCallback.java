/* STAND-IN for play-services-maps' OnMapReadyCallback (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library. */
package com.google.android.gms.maps;

/** Called with the map once SupportMapFragment or MapView has it (see getMapAsync). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
