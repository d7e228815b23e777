/*
 * Holds mutable map settings with their default values. Heatmap and marker zoom thresholds sit
 * beside styling and UI flags, and callers read or change the public fields directly.
 */
package com.pridatro.driver.app.core.map;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;

/** The map's settings: zoom limits, heatmap look, marker and polygon styling, UI controls. */
public class MapConfig {
    /**
     * The default zoom of 15 lies between the markers' minimum of 13 and the maximum of 19.
     */
    public float defaultZoom = 15f;
    public float defaultMaxZoom = 19f;
    public float heatmapMaxZoom = 15f;
    public float markersMinZoom = 13f;
    /**
     * Each colour pairs with the start point at the same index: green starts at 0.2 and red at 1.
     * The two arrays must stay the same length.
     */
    public int[] heatmapGradientColors = {Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)};
    public float[] heatmapGradientStartPoints = {0.2f, 1f};
    public int heatmapRadius = 40;
    public double heatmapOpacity = 0.6;
    public int polygonColorOffset = 0;
    public int primaryMapOption = GoogleMap.MAP_TYPE_NORMAL;
    public boolean secondaryMapOption = false;
    public boolean zoomControlsEnabled = false;
    public boolean compassEnabled = false;
    public boolean myLocationButtonEnabled = false;
    public boolean mapToolbarEnabled = false;
}
