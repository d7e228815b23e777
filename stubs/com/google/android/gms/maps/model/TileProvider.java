/* STAND-IN for play-services-maps' model.TileProvider (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library. */
package com.google.android.gms.maps.model;

/** Gives the tiles of a tile overlay (android-maps-utils' HeatmapTileProvider implements it). */
public interface TileProvider {
    /** The answer for a tile with nothing to draw. */
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
