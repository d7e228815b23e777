/*
 * Wires a DebugScreen's views to its fields and handler methods through ButterKnife's Utils
 * helpers, and undoes that wiring. The constructor looks up every required view in the source,
 * assigns typed views onto the screen's fields, and attaches listeners: item-selected listeners on
 * five preset spinners, a checked-change listener on the dev-mode check box, and debounced click
 * listeners that forward to screen methods. Each view that receives a listener is also kept in a
 * private field here, because unbind must detach those listeners after it has nulled the screen's
 * own fields. unbind may run once per binding; a second call throws.
 */
package com.pridatro.driver.app.ui.v5.activities.debug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class DebugScreen_ViewBinding implements Unbinder {
  /**
   * Screen that receives the views; unbind sets it to null and treats null as the sign that the
   * binding is already cleared.
   */
  private DebugScreen target;

  /**
   * This and the following view fields keep each view that got a listener, including the buttons
   * that have no field on the screen, so unbind can reach them to detach the listener.
   */
  private View viewServerSpinner;

  private View viewGmSpinner;

  private View viewPaysiSpinner;

  private View viewOauthSpinner;

  private View viewFavouriteLocationSpinner;

  private View viewLeanplumDevMode;

  private View viewDriverPublicId;

  private View viewApplyChanges;

  private View viewResetConnection;

  private View viewSetDetection;

  private View viewUnsetDetection;

  private View viewSendLocation;

  private View viewSetFake;

  private View viewUnsetFake;

  private View viewRequestBooking;

  private View viewSendPing;

  private View viewGmResetCredentials;

  private View viewFindAddress;

  private View viewDisableAllTutorials;

  private View viewRunSelfieTutorial;

  /**
   * Binds against the decor view of the screen's window, so every id is searched in the whole
   * window hierarchy; the content must already be set, or the first required lookup throws.
   */
  @UiThread
  public DebugScreen_ViewBinding(DebugScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread. Each findRequiredView or findRequiredViewAsType call throws
   * IllegalStateException when the id is absent from source, and castView throws when the view has
   * the wrong type; the quoted field and method names only feed those error messages, so a missing
   * view stops binding at that point and leaves later fields unset.
   */
  @UiThread
  public DebugScreen_ViewBinding(final DebugScreen target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, holding it between lookup and attaching.
    View view;
    // Views with no listener go through findRequiredViewAsType, which looks up and casts in one
    // step and needs nothing in unbind beyond nulling the screen field.
    target.serverText = Utils.findRequiredViewAsType(source, R.id.debug_server_address, "field 'serverText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.debug_server_preset_spinner, "field 'serverSpinner' and method 'selectServerAddressFromPreset'");
    target.serverSpinner = Utils.castView(view, R.id.debug_server_preset_spinner, "field 'serverSpinner'", Spinner.class);
    // Kept here as well because unbind nulls serverSpinner on the screen before it detaches this
    // listener.
    viewServerSpinner = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.selectServerAddressFromPreset();
      }

      // Clearing the selection does nothing; only an actual selection applies a preset.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // The GM, Paysi, OAuth and favourite-location pairs below repeat the server pattern: a text
    // field, then a spinner whose selection calls the matching preset method on the screen.
    target.gmText = Utils.findRequiredViewAsType(source, R.id.debug_gm_server, "field 'gmText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.debug_gm_server_preset_spinner, "field 'gmSpinner' and method 'selectGMAddressFromPreset'");
    target.gmSpinner = Utils.castView(view, R.id.debug_gm_server_preset_spinner, "field 'gmSpinner'", Spinner.class);
    viewGmSpinner = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.selectGMAddressFromPreset();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.paysiText = Utils.findRequiredViewAsType(source, R.id.debug_paysi_server_address, "field 'paysiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.debug_paysi_server_preset_spinner, "field 'paysiSpinner' and method 'selectPaysiAddressFromPreset'");
    target.paysiSpinner = Utils.castView(view, R.id.debug_paysi_server_preset_spinner, "field 'paysiSpinner'", Spinner.class);
    viewPaysiSpinner = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.selectPaysiAddressFromPreset();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.oauthText = Utils.findRequiredViewAsType(source, R.id.debug_oauth_server_address, "field 'oauthText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.debug_oauth_server_preset_spinner, "field 'oauthSpinner' and method 'selectOAuthAddressFromPreset'");
    target.oauthSpinner = Utils.castView(view, R.id.debug_oauth_server_preset_spinner, "field 'oauthSpinner'", Spinner.class);
    viewOauthSpinner = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.selectOAuthAddressFromPreset();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.favouriteLocationText = Utils.findRequiredViewAsType(source, R.id.debug_favourite_location_address, "field 'favouriteLocationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.debug_favourite_location_preset_spinner, "field 'favouriteLocationSpinner' and method 'selectFavouriteLocationAddressFromPreset'");
    target.favouriteLocationSpinner = Utils.castView(view, R.id.debug_favourite_location_preset_spinner, "field 'favouriteLocationSpinner'", Spinner.class);
    viewFavouriteLocationSpinner = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.selectFavouriteLocationAddressFromPreset();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // These six text views get no listener, so unbind just nulls them on the screen.
    target.imeiText = Utils.findRequiredViewAsType(source, R.id.debug_credential, "field 'imeiText'", TextView.class);
    target.deviceIdText = Utils.findRequiredViewAsType(source, R.id.debug_device_id, "field 'deviceIdText'", TextView.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.debug_address, "field 'locationText'", TextView.class);
    target.longitudeText = Utils.findRequiredViewAsType(source, R.id.debug_location_longitude, "field 'longitudeText'", TextView.class);
    target.latitudeText = Utils.findRequiredViewAsType(source, R.id.debug_location_latitude, "field 'latitudeText'", TextView.class);
    target.requestBookingIdentifierText = Utils.findRequiredViewAsType(source, R.id.debug_request_booking_identifier, "field 'requestBookingIdentifierText'", TextView.class);
    // The check box gets a checked-change listener, not a debounced click listener, so every state
    // change reaches switchLeamPlumDevMode with the new value, including a programmatic setChecked
    // that changes the state.
    view = Utils.findRequiredView(source, R.id.leanplum_development_mode_enable, "field 'leanplumDevModeCheckBox' and method 'switchLeamPlumDevMode'");
    target.leanplumDevModeCheckBox = Utils.castView(view, R.id.leanplum_development_mode_enable, "field 'leanplumDevModeCheckBox'", CheckBox.class);
    viewLeanplumDevMode = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new DebugScreen_ViewBinding$6(this, target));
    // driverPublicId is both a screen field and a click target; the $7 listener casts the clicked
    // view back to TextView before handing it to copyDriverIdToClipboard.
    view = Utils.findRequiredView(source, R.id.debug_driver_public_id, "field 'driverPublicId' and method 'copyDriverIdToClipboard'");
    target.driverPublicId = Utils.castView(view, R.id.debug_driver_public_id, "field 'driverPublicId'", TextView.class);
    viewDriverPublicId = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$7(this, target));
    // From here on each view is bound only for its click method: the screen gets no field, so the
    // private field in this class is the only handle unbind has on the view.
    view = Utils.findRequiredView(source, R.id.btn_apply_changes, "method 'applyChanges'");
    viewApplyChanges = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$8(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reset_connection, "method 'resetConnection'");
    viewResetConnection = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$9(this, target));
    view = Utils.findRequiredView(source, R.id.btn_set_detection, "method 'setPackageDetection'");
    viewSetDetection = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$10(this, target));
    view = Utils.findRequiredView(source, R.id.btn_unset_detection, "method 'unsetPackageDetection'");
    viewUnsetDetection = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$11(this, target));
    view = Utils.findRequiredView(source, R.id.btn_send_location, "method 'sendLocation'");
    viewSendLocation = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$12(this, target));
    view = Utils.findRequiredView(source, R.id.btn_set_fake, "method 'setFakeLocation'");
    viewSetFake = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$13(this, target));
    view = Utils.findRequiredView(source, R.id.btn_unset_fake, "method 'unsetFakeLocation'");
    viewUnsetFake = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$14(this, target));
    view = Utils.findRequiredView(source, R.id.btn_request_booking, "method 'requestBooking'");
    viewRequestBooking = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$15(this, target));
    view = Utils.findRequiredView(source, R.id.btn_send_ping, "method 'sendPing'");
    viewSendPing = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$16(this, target));
    view = Utils.findRequiredView(source, R.id.btn_gm_reset_credentials, "method 'resetGrabMoneyCredential'");
    viewGmResetCredentials = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$17(this, target));
    view = Utils.findRequiredView(source, R.id.debug_find_address, "method 'findAddress'");
    viewFindAddress = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$18(this, target));
    view = Utils.findRequiredView(source, R.id.btn_gm_disable_all_tutorials, "method 'disableAllTutorials'");
    viewDisableAllTutorials = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$19(this, target));
    view = Utils.findRequiredView(source, R.id.btn_run_selfie_tutorial, "method 'runSelfieTutorialScreen'");
    viewRunSelfieTutorial = view;
    view.setOnClickListener(new DebugScreen_ViewBinding$20(this, target));
  }

  /**
   * Clears in a fixed order: target is read, checked and set to null first, so any later call
   * fails with IllegalStateException instead of repeating work; then the screen's fields are
   * nulled; then each listener is removed from its view, which drops the references the listeners
   * hold to the screen and stops further callbacks.
   */
  @Override
  @CallSuper
  public final void unbind() {
    DebugScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serverText = null;
    target.serverSpinner = null;
    target.gmText = null;
    target.gmSpinner = null;
    target.paysiText = null;
    target.paysiSpinner = null;
    target.oauthText = null;
    target.oauthSpinner = null;
    target.favouriteLocationText = null;
    target.favouriteLocationSpinner = null;
    target.imeiText = null;
    target.deviceIdText = null;
    target.locationText = null;
    target.longitudeText = null;
    target.latitudeText = null;
    target.requestBookingIdentifierText = null;
    target.leanplumDevModeCheckBox = null;
    target.driverPublicId = null;

    ((AdapterView<?>) viewServerSpinner).setOnItemSelectedListener(null);
    viewServerSpinner = null;
    ((AdapterView<?>) viewGmSpinner).setOnItemSelectedListener(null);
    viewGmSpinner = null;
    ((AdapterView<?>) viewPaysiSpinner).setOnItemSelectedListener(null);
    viewPaysiSpinner = null;
    ((AdapterView<?>) viewOauthSpinner).setOnItemSelectedListener(null);
    viewOauthSpinner = null;
    ((AdapterView<?>) viewFavouriteLocationSpinner).setOnItemSelectedListener(null);
    viewFavouriteLocationSpinner = null;
    ((CompoundButton) viewLeanplumDevMode).setOnCheckedChangeListener(null);
    viewLeanplumDevMode = null;
    // The remaining views used plain click listeners, removed with setOnClickListener(null) on the
    // stored view.
    viewDriverPublicId.setOnClickListener(null);
    viewDriverPublicId = null;
    viewApplyChanges.setOnClickListener(null);
    viewApplyChanges = null;
    viewResetConnection.setOnClickListener(null);
    viewResetConnection = null;
    viewSetDetection.setOnClickListener(null);
    viewSetDetection = null;
    viewUnsetDetection.setOnClickListener(null);
    viewUnsetDetection = null;
    viewSendLocation.setOnClickListener(null);
    viewSendLocation = null;
    viewSetFake.setOnClickListener(null);
    viewSetFake = null;
    viewUnsetFake.setOnClickListener(null);
    viewUnsetFake = null;
    viewRequestBooking.setOnClickListener(null);
    viewRequestBooking = null;
    viewSendPing.setOnClickListener(null);
    viewSendPing = null;
    viewGmResetCredentials.setOnClickListener(null);
    viewGmResetCredentials = null;
    viewFindAddress.setOnClickListener(null);
    viewFindAddress = null;
    viewDisableAllTutorials.setOnClickListener(null);
    viewDisableAllTutorials = null;
    viewRunSelfieTutorial.setOnClickListener(null);
    viewRunSelfieTutorial = null;
  }
}
