package com.pridatro.transitdetails.wrapper;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;

/**
 * An interface for wrapping a pick up step in rv adapter
 */
public interface PickUpItemWrapper extends TransitItemWrapper {

    /**
     * @return the pick up address
     */
    String getPickUpAddress();

    /**
     * @return the drawable res for the pick up indicator of the item
     */
    @DrawableRes
    int getPickUpIndicatorRes();

    /**
     * @return the color for the pick up indicator of the item
     */
    @ColorInt
    int getPickUpIndicatorColor();

    /**
     * @return the text for the pick up title
     */
    String getPickUpTitle();
}
