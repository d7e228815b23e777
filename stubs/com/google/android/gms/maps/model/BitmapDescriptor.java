/* STAND-IN for play-services-maps' model.BitmapDescriptor (the served 17.0.0 needs androidx, and a map needs Play services on a device): not the real library. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker's icon, made by BitmapDescriptorFactory: a bitmap, or null for the default marker. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
