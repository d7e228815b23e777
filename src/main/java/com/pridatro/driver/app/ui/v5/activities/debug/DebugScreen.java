/*
 * Activity screen that shows editable server addresses, device identifiers, coordinates and preset
 * spinners, and hands user actions to an IDebugPresenter. Butter Knife binds the views and wires
 * the click, item-selection and checked-change callbacks. Most handlers read the current text of
 * bound TextViews at the moment of the event and pass it on as strings. Choosing a spinner preset
 * copies that entry into its address field, so a later apply sends whatever the fields hold then.
 * The presenter and lifecycle transformer come from the members injector and must be in place
 * before any handler fires.
 */
package com.pridatro.driver.app.ui.v5.activities.debug;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;

public class DebugScreen extends ScreenActivity {

    @BindView(R.id.debug_server_address)
    TextView serverText;
    @BindView(R.id.debug_gm_server)
    TextView gmText;
    @BindView(R.id.debug_paysi_server_address)
    TextView paysiText;
    @BindView(R.id.debug_oauth_server_address)
    TextView oauthText;
    @BindView(R.id.debug_favourite_location_address)
    TextView favouriteLocationText;
    @BindView(R.id.debug_credential)
    TextView imeiText;
    @BindView(R.id.debug_device_id)
    TextView deviceIdText;
    @BindView(R.id.debug_driver_public_id)
    TextView driverPublicId;
    @BindView(R.id.debug_location_latitude)
    TextView latitudeText;
    @BindView(R.id.debug_location_longitude)
    TextView longitudeText;
    @BindView(R.id.debug_request_booking_identifier)
    TextView requestBookingIdentifierText;
    @BindView(R.id.debug_address)
    TextView locationText;
    @BindView(R.id.debug_server_preset_spinner)
    Spinner serverSpinner;
    @BindView(R.id.debug_gm_server_preset_spinner)
    Spinner gmSpinner;
    @BindView(R.id.debug_paysi_server_preset_spinner)
    Spinner paysiSpinner;
    @BindView(R.id.debug_oauth_server_preset_spinner)
    Spinner oauthSpinner;
    @BindView(R.id.debug_favourite_location_preset_spinner)
    Spinner favouriteLocationSpinner;
    @BindView(R.id.leanplum_development_mode_enable)
    CheckBox leanplumDevModeCheckBox;

    /**
     * Package-private so DebugScreen_MembersInjector in the same package can assign it. Most
     * handlers dereference it with no null check, so a callback that arrives before injection
     * throws.
     */
    IDebugPresenter presenter;
    /**
     * Set through injectLifecycleTransformer in the same way as presenter.
     */
    LifecycleTransformer lifecycleTransformer;

    /**
     * Plain explicit intent with no extras, so a screen started this way receives no extras.
     */
    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, DebugScreen.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle extras,
                                    @Nullable Bundle savedInstanceState,
                                    @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, viewDataBinding);

        // The window can be absent before the activity is attached, which is why it is checked
        // before use.
        Window window = getWindow();
        if (window != null) {
            // Keeps the soft keyboard hidden when the screen opens, even though it is full of text
            // fields.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @OnClick(R.id.debug_driver_public_id)
    public void copyDriverIdToClipboard(TextView driverId) {
        // Butter Knife passes the clicked view, which is the driver public id TextView itself, so
        // the text it displays is what gets copied.
        presenter.copyToClipboard(driverId.getText().toString());
    }

    @OnClick(R.id.btn_apply_changes)
    public void applyChanges(View button) {
        // All seven values are read at click time and passed as strings in a fixed order. A
        // swapped argument would still compile, so this order must match applyConfiguration's
        // parameter list.
        presenter.applyConfiguration(serverText.getText().toString(),
                gmText.getText().toString(),
                paysiText.getText().toString(),
                oauthText.getText().toString(),
                favouriteLocationText.getText().toString(),
                imeiText.getText().toString(),
                deviceIdText.getText().toString());
    }

    @OnClick(R.id.btn_reset_connection)
    public void resetConnection(View button) {
        presenter.applyChanges();
    }

    @OnClick(R.id.btn_set_detection)
    public void setPackageDetection(View button) {
        presenter.resetConnection();
    }

    @OnClick(R.id.btn_unset_detection)
    public void unsetPackageDetection(View button) {
        presenter.sendLocation();
    }

    @OnClick(R.id.btn_send_location)
    public void sendLocation(View button) {
        presenter.setPresetAddress(
                latitudeText.getText().toString(),
                longitudeText.getText().toString());
    }

    @OnClick(R.id.btn_set_fake)
    public void setFakeLocation(View button) {
        presenter.updateAddress(latitudeText.getText().toString(), longitudeText.getText().toString());
    }

    @OnClick(R.id.btn_unset_fake)
    public void unsetFakeLocation(View button) {
        presenter.requestBooking();
    }

    @OnClick(R.id.btn_request_booking)
    public void requestBooking(View button) {
        presenter.setServerAddress(requestBookingIdentifierText.getText().toString());
    }

    @OnClick(R.id.btn_send_ping)
    public void sendPing(View button) {
        presenter.sendPing();
    }

    @OnClick(R.id.btn_gm_reset_credentials)
    public void resetGrabMoneyCredential(View button) {
        presenter.findAddress();
    }

    @OnClick(R.id.debug_find_address)
    public void findAddress(View button) {
        presenter.showError(locationText.getText().toString());
    }

    @OnItemSelected(R.id.debug_server_preset_spinner)
    public void selectServerAddressFromPreset() {
        // Replaces whatever was typed in serverText with the chosen preset. getSelectedItem is
        // null when the spinner has no items, and toString would then throw, so the spinner needs
        // at least one entry.
        serverText.setText(serverSpinner.getSelectedItem().toString());
    }

    @OnItemSelected(R.id.debug_gm_server_preset_spinner)
    public void selectGMAddressFromPreset() {
        gmText.setText(gmSpinner.getSelectedItem().toString());
    }

    @OnItemSelected(R.id.debug_paysi_server_preset_spinner)
    public void selectPaysiAddressFromPreset() {
        paysiText.setText(paysiSpinner.getSelectedItem().toString());
    }

    @OnItemSelected(R.id.debug_oauth_server_preset_spinner)
    public void selectOAuthAddressFromPreset() {
        oauthText.setText(oauthSpinner.getSelectedItem().toString());
    }

    @OnItemSelected(R.id.debug_favourite_location_preset_spinner)
    public void selectFavouriteLocationAddressFromPreset() {
        // Same preset-to-field copy as the other spinners, here for the favourite location
        // address.
        favouriteLocationText.setText(favouriteLocationSpinner.getSelectedItem().toString());
    }

    @OnCheckedChanged(R.id.leanplum_development_mode_enable)
    public void switchLeamPlumDevMode(boolean checked) {
        // The checkbox state goes straight through, so each toggle triggers one presenter call.
        presenter.setLeanplumDevMode(checked);
    }

    @OnClick(R.id.btn_gm_disable_all_tutorials)
    public void disableAllTutorials(View button) {
        presenter.disableAllTutorials();
    }

    @OnClick(R.id.btn_run_selfie_tutorial)
    public void runSelfieTutorialScreen(View button) {
        startActivity(OnboardingTutorialScreen.createIntent(getApplicationContext(), 4, "kjgdhghds"));
    }

    // Position of item in the string array resource, or 0 when it is not found.
    final int findArrayIndex(@ArrayRes int arrayRes, @Nullable String item) {
        // Example: if the array is {"a", "b", "c"}, "b" gives 1 and "x" gives 0.
        String[] array = getResources().getStringArray(arrayRes);
        for (int i = 0; i < array.length; i++) {
            // The array element is the receiver, so a null item just fails every comparison
            // instead of throwing.
            if (array[i].equals(item)) {
                return i;
            }
        }
        // A missing item and a match on the first entry both give 0, so callers cannot tell them
        // apart.
        return 0;
    }
}
