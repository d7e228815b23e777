/* STAND-IN for play-services-maps' SupportMapFragment (the served 17.0.0 extends androidx's Fragment, which this app does not have, and a map needs Play services on a device): not the real library; see the class comment. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A support-library Fragment that holds a stand-in GoogleMap. Its view is a plain View in the
 * map's placeholder colour (no tiles). It can be added in code or declared in a layout
 * (&lt;fragment android:name="com.google.android.gms.maps.SupportMapFragment"/&gt;).
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        map.attach(view);
        return view;
    }

    /** Hands the map to the callback on the main looper. */
    public void getMapAsync(OnMapReadyCallback callback) {
        map.ready(callback);
    }
}
