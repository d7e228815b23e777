/*
 * Produces a Bitmap for a drawable resource: a bitmap-backed drawable hands back its own bitmap,
 * and any other kind is drawn once onto a new bitmap of its intrinsic size.
 */
package com.pridatro.driver.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;

/** Turns a drawable resource into a bitmap, e.g. for a notification's large icon. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static Bitmap loadBitmap(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // A bitmap-backed drawable already holds pixels, so its bitmap is returned as is rather
        // than redrawn.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and createBitmap rejects a width or
        // height below 1, so both are raised to at least 1; a ColorDrawable, for one, becomes a
        // 1×1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty, so without this it would draw nothing; matching the
        // bitmap's size makes it fill the whole bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
