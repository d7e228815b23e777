package com.pridatro.driver.app.ui.v5.activities.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the taxi type dialog, one checkable row per offered type. The active types start
 * selected; ProfileViewModel.toggleTaxiType changes the selection.
 */
public class ProfileTaxiTypeAdapter extends BaseAdapter {
    final List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes;
    final boolean multiSelect;
    final List<Integer> selectedTaxiTypeIds = new ArrayList<>();

    public ProfileTaxiTypeAdapter(List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes, boolean multiSelect) {
        this.taxiTypes = taxiTypes;
        this.multiSelect = multiSelect;
        for (RetrieveTaxiTypeEvent$TaxiType taxiType : taxiTypes) {
            if (taxiType.isActive()) {
                selectedTaxiTypeIds.add(taxiType.getTaxiTypeId());
            }
        }
    }

    @Override
    public int getCount() {
        return taxiTypes.size();
    }

    @Override
    public RetrieveTaxiTypeEvent$TaxiType getItem(int position) {
        return taxiTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return taxiTypes.get(position).getTaxiTypeId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(multiSelect ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice, parent, false));
        RetrieveTaxiTypeEvent$TaxiType taxiType = taxiTypes.get(position);
        row.setText(taxiType.getName());
        row.setChecked(selectedTaxiTypeIds.contains(taxiType.getTaxiTypeId()));
        return row;
    }
}
