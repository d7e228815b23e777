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

/**
 * Debug screen for editing endpoints and device values. ButterKnife binds the views. presenter
 * must be injected before any handler runs, or its calls throw NullPointerException.
 */
public class DebugScreen extends ScreenActivity {

    @BindView
    TextView serverText;
    @BindView
    TextView gmText;
    @BindView
    TextView paysiText;
    @BindView
    TextView oauthText;
    @BindView
    TextView favouriteLocationText;
    @BindView
    TextView imeiText;
    @BindView
    TextView deviceIdText;
    @BindView
    TextView driverPublicId;
    @BindView
    TextView latitudeText;
    @BindView
    TextView longitudeText;
    @BindView
    TextView requestBookingIdentifierText;
    @BindView
    TextView locationText;
    @BindView
    Spinner serverSpinner;
    @BindView
    Spinner gmSpinner;
    @BindView
    Spinner paysiSpinner;
    @BindView
    Spinner oauthSpinner;
    @BindView
    Spinner favouriteLocationSpinner;
    @BindView
    CheckBox leanplumDevModeCheckBox;

    /**
     * Package-private so DebugScreen_MembersInjector in the same package can assign it. It stays
     * null until injected.
     */
    IDebugPresenter presenter;
    LifecycleTransformer lifecycleTransformer;

    public static Intent createIntent(@NonNull Context context) {
        return new Intent(context, DebugScreen.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle savedInstanceState,
                                    @Nullable Bundle restoredState,
                                    @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, savedInstanceState, restoredState, viewDataBinding);

        // The guard skips the call when no window is available.
        Window window = getWindow();
        if (window != null) {
            // Keeps the keyboard down when the screen opens, so it does not pop up over the text
            // fields.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    @OnClick
    public void copyDriverIdToClipboard(TextView driverId) {
        presenter.copyToClipboard(driverId.getText().toString());
    }

    @OnClick
    public void applyChanges(View button) {
        // The arguments are positional strings, so their order must match the presenter's
        // parameter order. An empty field is passed as "".
        presenter.applyConfiguration(serverText.getText().toString(),
                gmText.getText().toString(),
                paysiText.getText().toString(),
                oauthText.getText().toString(),
                favouriteLocationText.getText().toString(),
                imeiText.getText().toString(),
                deviceIdText.getText().toString());
    }

    @OnClick
    public void resetConnection(View button) {
        presenter.applyChanges();
    }

    @OnClick
    public void setPackageDetection(View button) {
        presenter.resetConnection();
    }

    @OnClick
    public void unsetPackageDetection(View button) {
        presenter.sendLocation();
    }

    @OnClick
    public void sendLocation(View button) {
        presenter.setPresetAddress(
                latitudeText.getText().toString(),
                longitudeText.getText().toString());
    }

    @OnClick
    public void setFakeLocation(View button) {
        presenter.updateAddress(latitudeText.getText().toString(), longitudeText.getText().toString());
    }

    @OnClick
    public void unsetFakeLocation(View button) {
        presenter.requestBooking();
    }

    @OnClick
    public void requestBooking(View button) {
        presenter.setServerAddress(requestBookingIdentifierText.getText().toString());
    }

    @OnClick
    public void sendPing(View button) {
        presenter.sendPing();
    }

    @OnClick
    public void resetGrabMoneyCredential(View button) {
        presenter.findAddress();
    }

    @OnClick
    public void findAddress(View button) {
        presenter.showError(locationText.getText().toString());
    }

    @OnItemSelected
    public void selectServerAddressFromPreset() {
        serverText.setText(serverSpinner.getSelectedItem().toString());
    }

    @OnItemSelected
    public void selectGMAddressFromPreset() {
        gmText.setText(gmSpinner.getSelectedItem().toString());
    }

    @OnItemSelected
    public void selectPaysiAddressFromPreset() {
        paysiText.setText(paysiSpinner.getSelectedItem().toString());
    }

    @OnItemSelected
    public void selectOAuthAddressFromPreset() {
        oauthText.setText(oauthSpinner.getSelectedItem().toString());
    }

    @OnItemSelected
    public void selectFavouriteLocationAddressFromPreset() {
        favouriteLocationText.setText(favouriteLocationSpinner.getSelectedItem().toString());
    }

    @OnCheckedChanged
    public void switchLeamPlumDevMode(boolean checked) {
        // Forwards every state change, including one made by setChecked from code.
        presenter.setLeanplumDevMode(checked);
    }

    @OnClick
    public void disableAllTutorials(View button) {
        presenter.disableAllTutorials();
    }

    @OnClick
    public void runSelfieTutorialScreen(View button) {
        startActivity(OnboardingTutorialScreen.createIntent(getApplicationContext(), 4, "kjgdhghds"));
    }

    // Position of item in the string array resource, or 0 when it is not found.
    final int findArrayIndex(@ArrayRes int arrayRes, @Nullable String item) {
        // Because 0 also means the first entry, callers cannot tell a missing item from the first
        // one.
        String[] array = getResources().getStringArray(arrayRes);
        for (int i = 0; i < array.length; i++) {
            // equals is called on the array entry, so a null item never matches and the loop ends
            // at 0.
            if (array[i].equals(item)) {
                return i;
            }
        }
        return 0;
    }
}
