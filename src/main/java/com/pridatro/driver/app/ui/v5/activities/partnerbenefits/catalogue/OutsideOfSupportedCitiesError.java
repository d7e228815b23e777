package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue;

/**
 * The device is within the radius of none of the cities that partner benefits are offered in.
 */
public class OutsideOfSupportedCitiesError extends Exception {
}
