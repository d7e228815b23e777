/*
 * Holds the Resources of the given context for bitmap decoding.
 */
package com.pridatro.core.res;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;

/**
 * The resources that bitmaps are decoded from.
 */
public class BitmapProvider {

    @NonNull
    public final Resources resources;

    public BitmapProvider(@NonNull Context context) {
        // Only the Resources are stored; the context itself is not kept.
        this.resources = context.getResources();
    }
}
