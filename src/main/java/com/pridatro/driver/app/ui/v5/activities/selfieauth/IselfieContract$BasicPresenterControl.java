/*
 * Declares the single teardown call a selfie presenter must offer.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth;

public interface IselfieContract$BasicPresenterControl {
    void dispose();
}
