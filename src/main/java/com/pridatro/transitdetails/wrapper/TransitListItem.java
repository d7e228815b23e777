package com.pridatro.transitdetails.wrapper;

/**
 * An item shown in the transit details list.
 */

public interface TransitListItem {

    /**
     * A stable id of the item
     *
     * @return the object id
     */
    long getItemId();
}
