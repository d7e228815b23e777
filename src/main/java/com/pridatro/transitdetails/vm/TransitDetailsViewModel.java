/*
 * Contract for the transit details screen: a bindable list of rows and a back action.
 */
package com.pridatro.transitdetails.vm;

import android.databinding.ObservableField;

import com.pridatro.transitdetails.wrapper.TransitListItem;

import java.util.List;

public interface TransitDetailsViewModel {
    ObservableField<List<TransitListItem>> getItems();
    void goBack();
}
