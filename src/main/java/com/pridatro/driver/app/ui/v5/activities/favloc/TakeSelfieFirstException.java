/*
 * Unchecked exception type with no fields or message of its own.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

public class TakeSelfieFirstException extends RuntimeException {
}
