package com.pridatro.transitdetails.wrapper;

import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;

/**
 * An interface for wrapping a drop off step in rv adapter
 */
public interface DropOffItemWrapper extends TransitItemWrapper {

    /**
     * @return the drop off address
     */
    String getDropOffAddress();

    /**
     * @return the phone number
     */
    String getPhoneNumber();

    /**
     * @return the drawable res for the indicator of the item
     */
    @DrawableRes
    int getIndicatorRes();

    /**
     * @return the color for the indicator of the item
     */
    @ColorInt
    int getIndicatorColor();

    /**
     * @return the text for the title
     */
    String getTitle();

    /**
     * @return true if the item has phone number, false otherwise
     */
    boolean hasPhoneNumber();

    /**
     * @return the passenger's contact name for the job
     */
    String getContactName();

    /**
     * @return  true if passenger's contact name is set for the job and valid, false otherwise
     */
    boolean hasContactName();

    /**
     * @return true if call icon should be displayed and passenger's phone number is available & valid, false otherwise
     */
    boolean isCallable();
}
