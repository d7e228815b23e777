/*
 * Lists the diagnostic checks, pairing each with two string resource ids: the message shown while
 * the check runs and the check's label. The ids are fixed per constant and read through the two
 * getters.
 */
package com.pridatro.driver.app.ui.v5.activities.diagnostics.model;

import com.ezypzy.mts.R;

public enum DiagnosticTypes {
    INTERNET(R.string.diagnostics_checking_internet_settings, R.string.diagnostics_label_internet),
    AIRPLANE_MODE(R.string.diagnostics_checking_airplane_mode, R.string.diagnostics_label_airplane_mode),
    LOCATION_SERVICES(R.string.diagnostics_checking_location_settings, R.string.diagnostics_label_gps),
    TIMEZONE(R.string.diagnostics_checking_datetime, R.string.diagnostics_label_datetime),
    DEVELOPER_MODE(R.string.diagnostics_checking_devmode, R.string.diagnostics_label_devmode);

    final int progressResId;
    final int labelResId;

    /**
     * Argument order matters: the progress message id comes first and the label id second, so
     * swapping them in a constant swaps the two texts.
     */
    DiagnosticTypes(int progressResId, int labelResId) {
        this.progressResId = progressResId;
        this.labelResId = labelResId;
    }

    public final int getProgressResId() {
        return progressResId;
    }

    public final int getLabelResId() {
        return labelResId;
    }
}
