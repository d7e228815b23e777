/*
 * Contract that exposes only a waypoint's phone number, which may be null.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

/**
 * A stop of a job besides its pick-up and drop-off.
 */
public interface AbsWaypoint {

    @Nullable
    String getPhoneNumber();
}
