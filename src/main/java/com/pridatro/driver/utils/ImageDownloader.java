/*
 * Carries a single Context, fixed at construction and exposed as a public final field.
 */
package com.pridatro.driver.utils;

import android.content.Context;

/**
 * Holds the context of the screen that images are loaded for.
 */
public class ImageDownloader {

    public final Context context;

    public ImageDownloader(Context context) {
        this.context = context;
    }
}
