/*
 * Forwards each row tap in the taxi type list to ProfileViewModel.toggleTaxiType with the tapped
 * view and position. This keeps the tick on screen and the adapter's selected ids changing
 * together.
 */
package com.pridatro.driver.app.ui.v5.activities.profile;

import android.view.View;
import android.widget.AdapterView;

class TaxiTypeItemClickListener implements AdapterView.OnItemClickListener {
    final ProfileViewModel viewModel;
    final ProfileTaxiTypeAdapter adapter;

    TaxiTypeItemClickListener(ProfileViewModel profileViewModel, ProfileTaxiTypeAdapter profileTaxiTypeAdapter) {
        viewModel = profileViewModel;
        adapter = profileTaxiTypeAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ProfileViewModel.toggleTaxiType(adapter, view, position);
    }
}
