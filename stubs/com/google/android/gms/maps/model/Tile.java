/* STAND-IN for play-services-maps' model.Tile (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library. */
package com.google.android.gms.maps.model;

/** One map tile from a TileProvider: its size in pixels and its image bytes (android-maps-utils' HeatmapTileProvider makes these). */
public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
