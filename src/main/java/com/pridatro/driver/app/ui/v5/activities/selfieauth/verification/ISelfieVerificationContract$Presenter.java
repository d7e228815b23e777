package com.pridatro.driver.app.ui.v5.activities.selfieauth.verification;

/**
 * What the start-verification screen asks of its presenter.
 */
public interface ISelfieVerificationContract$Presenter {
    /**
     * The driver starts the verification: the face-liveness licence is checked first.
     */
    void startVerification();

    /**
     * The driver wants to leave: the skip dialog is shown.
     */
    void skipVerification();
}
