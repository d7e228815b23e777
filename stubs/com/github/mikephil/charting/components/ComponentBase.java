/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart (not served here): what every part of a chart has: whether it shows, its text size, colour and typeface,
 * and its offset.
 */
public abstract class ComponentBase {
    boolean enabled = true;
    float textSize = Utils.convertDpToPixel(10f);
    int textColor = Color.BLACK;
    Typeface typeface;
    float yOffset = Utils.convertDpToPixel(5f);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The size in dp. */
    public void setTextSize(float size) {
        // No range check here; MPAndroidChart clamps the size to 6 through 24 dp.
        textSize = Utils.convertDpToPixel(size);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /** The offset in dp. */
    public void setYOffset(float offset) {
        yOffset = Utils.convertDpToPixel(offset);
    }

    public float getYOffset() {
        return yOffset;
    }
}
