/* STAND-IN for play-services-maps' MapView (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library; see the class comment. */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that holds a stand-in GoogleMap: a FrameLayout in the map's placeholder colour (no
 * tiles). The screen passes its lifecycle on; with no renderer to start, stop or save, those calls
 * do nothing.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map.attach(this);
    }

    /** Hands the map to the callback on the main looper. */
    public void getMapAsync(OnMapReadyCallback callback) {
        map.ready(callback);
    }

    /**
     * In this stub the lifecycle calls are not needed, unlike the real MapView, which creates its
     * map in onCreate and needs every call forwarded.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }
}
