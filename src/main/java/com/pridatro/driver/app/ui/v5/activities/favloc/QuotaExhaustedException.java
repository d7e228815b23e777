package com.pridatro.driver.app.ui.v5.activities.favloc;

/**
 * The server refused to switch a favourite location on because the quota is used up.
 */
public class QuotaExhaustedException extends RuntimeException {
}
