/* STAND-IN for play-services-maps' model.TileOverlay (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library. */
package com.google.android.gms.maps.model;

import java.util.Collection;

/** A tile overlay on the stand-in map (made by GoogleMap.addTileOverlay). Its tiles are never drawn. */
public final class TileOverlay {
    private final TileProvider tileProvider;
    private final Collection<TileOverlay> map;

    /** For GoogleMap.addTileOverlay: an overlay from the options, on the map that holds the given overlays. */
    public TileOverlay(TileOverlayOptions options, Collection<TileOverlay> map) {
        this.tileProvider = options.tileProvider;
        this.map = map;
    }

    /** No tile has been fetched from the provider, so there is no cache to clear. */
    public void clearTileCache() {
    }

    public void remove() {
        map.remove(this);
    }
}
