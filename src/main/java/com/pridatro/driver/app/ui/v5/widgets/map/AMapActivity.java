/*
 * An abstract activity that finds the MapView in its content, forwards every lifecycle call to it
 * and asks for the map asynchronously, with itself as the callback. Each forward is guarded, so a
 * layout without map_view still works. Subclasses supply onMapReady and may add work through the
 * three hooks, which run even when there is no map view.
 */
package com.pridatro.driver.app.ui.v5.widgets.map;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

/**
 * A screen around a MapView (id map_view in its layout). It passes the activity's lifecycle on to
 * the map view and asks for the map; onMapReady runs once the map is there. Subclasses hook in at
 * onMapStart, onMapPause and onMapStop.
 */
public abstract class AMapActivity extends ScreenActivity implements OnMapReadyCallback {

    /**
     * Null when the layout has no view with id map_view.
     */
    @Nullable
    protected MapView mapView;
    @Nullable
    protected GoogleMap googleMap;

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState,
                              @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        mapView = view.findViewById(R.id.map_view);
        if (mapView != null) {
            // MapView needs its own onCreate, with the saved state, before the map is requested,
            // and every later lifecycle call forwarded.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null) {
            // On the way up, the superclass goes first, then the map view, then the subclass hook.
            mapView.onStart();
        }
        onMapStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // On the way down the order is reversed: the subclass hook first, then the map view, then
        // the superclass.
        onMapPause();
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        onMapStop();
        if (mapView != null) {
            mapView.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown.
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        // The map view writes its state into the same bundle after the superclass, and
        // onViewCreated hands that state back through mapView.onCreate.
        super.onSaveInstanceState(out);
        if (mapView != null) {
            mapView.onSaveInstanceState(out);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @CallSuper
    public void onMapStart() {
    }

    @CallSuper
    public void onMapPause() {
    }

    @CallSuper
    public void onMapStop() {
    }
}
