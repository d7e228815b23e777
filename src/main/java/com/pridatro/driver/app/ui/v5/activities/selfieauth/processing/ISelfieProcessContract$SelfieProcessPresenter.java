package com.pridatro.driver.app.ui.v5.activities.selfieauth.processing;

import com.pridatro.driver.app.ui.v5.activities.selfieauth.IselfieContract$BasicPresenterControl;

/**
 * Expose only those contracts which is needed to be exposed to Viewer
 * or any external entity.
 */
public interface ISelfieProcessContract$SelfieProcessPresenter
    extends IselfieContract$BasicPresenterControl {
    /**
     * notify the presenter that the capture is retaken.
     */
    void retakePhoto();

    /**
     * notify the presenter that the user wants to use the captured photo.
     */
    void usePhoto();
}
