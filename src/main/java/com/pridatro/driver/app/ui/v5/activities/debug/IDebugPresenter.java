package com.pridatro.driver.app.ui.v5.activities.debug;

/**
 * Actions the debug screen hands off. applyConfiguration takes every address, the credential and
 * the device id as strings in one call.
 */
public interface IDebugPresenter {
  void setServerAddress(String address);

  void setPresetAddress(String latitude, String longitude);

  void applyConfiguration(String serverAddress, String gmAddress, String paysiAddress, String oauthAddress, String favouriteLocationAddress, String credential, String deviceId);

  void setLeanplumDevMode(boolean enabled);

  void showError(String message);

  void updateAddress(String latitude, String longitude);

  void copyToClipboard(String text);

  void applyChanges();

  void resetConnection();

  void sendLocation();

  void requestBooking();

  void sendPing();

  void findAddress();

  void disableAllTutorials();
}
