/*
 * Shows the eligible areas of an incentive on a map. createIntent stores the polygons under
 * "data". onViewCreated reads them back and closes the screen if there are none; otherwise it
 * registers MapPresenter as the map-ready callback and emits the polygons through its
 * polygonsSubject. The back button is wired to onBackPress by IncentiveMapScreen_ViewBinding.
 */
package com.pridatro.driver.app.ui.v5.activities.incentive.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;

import java.util.ArrayList;
import java.util.List;

public class IncentiveMapScreen extends ScreenActivity {

    MapPresenter mapPresenter;
    VibrateUtils vibrateUtils;

    public static Intent createIntent(@NonNull List<List<LatLng>> latLngs, @NonNull Context context) {
        Intent intent = new Intent(context, IncentiveMapScreen.class);
        // The outer list is cast to ArrayList for the extra, so callers must pass an ArrayList.
        intent.putParcelableArrayListExtra("data", (ArrayList) latLngs);
        return intent;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_incentive_map;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras,
                                @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);

        applySecureFlag();

        List latLngs = extras == null ? null
                : extras.getParcelableArrayList("data");

        // A missing bundle, missing key or empty list leaves nothing to draw, so the screen
        // closes.
        if (latLngs == null || latLngs.isEmpty()) {
            finish();
        } else {
            ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                    .getMapAsync(mapPresenter);
            // The polygons are emitted right after the map is requested, without waiting for it to
            // be ready.
            mapPresenter.polygonsSubject.onNext(latLngs);
        }
    }

    /**
     * Bound to the map back button by IncentiveMapScreen_ViewBinding; it vibrates, then finishes.
     */
    @OnClick
    public void onBackPress(@NonNull View ignored) {
        vibrateUtils.vibrateMediumIfEnabled();
        finish();
    }
}
