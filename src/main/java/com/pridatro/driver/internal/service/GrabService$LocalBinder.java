/*
 * The service reference is fixed at construction, and the package-private constructor lets only
 * this package create a binder.
 */
package com.pridatro.driver.internal.service;

import android.os.Binder;

/**
 * Binder returned by GrabService to clients in the same process; it hands over the service.
 */
public class GrabService$LocalBinder extends Binder {
    public final GrabService service;

    GrabService$LocalBinder(GrabService service) {
        this.service = service;
    }
}
