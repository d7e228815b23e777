package com.pridatro.transitdetails.wrapper;

import android.widget.CompoundButton;

import com.pridatro.common.utils.rx.data.RxObservableBoolean;

/**
 * An interface exposing Rx bindings for an availability toggle in rv adapter
 */
public interface AvailabilityToggleWrapper extends CompoundButton.OnCheckedChangeListener, TransitListItem {
    /**
     * @return the enabled state of the toggle
     */
    RxObservableBoolean getEnabled();

    /**
     * @return the available state of the toggle
     */
    RxObservableBoolean getAvailable();
}
