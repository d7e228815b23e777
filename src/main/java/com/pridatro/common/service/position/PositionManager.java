/*
 * Contract for position services: a position stream, the last position and its time, distance
 * measurement and availability checks.
 */
package com.pridatro.common.service.position;

import android.support.annotation.Nullable;

import rx.Observable;

public interface PositionManager {
    float measureDistance(double latitude, double longitude);

    Observable<Position> observePositions();

    @Nullable
    Position getLastPosition();

    long getPositionTime();

    boolean isLocationEnabled();

    boolean isPositionAvailable();
}
