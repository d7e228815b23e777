package com.pridatro.driver.app.ui.v5.activities.debug;

/**
 * Actions the debug screen hands off. applyConfiguration takes every address and both coordinates
 * as strings in one call.
 */
public interface IDebugPresenter {
  void setServerAddress(String address);

  void setPresetAddress(String preset, String address);

  void applyConfiguration(String serverAddress, String gmAddress, String paysiAddress, String oauthAddress, String favouriteLocationAddress, String longitude, String latitude);

  void setLeanplumDevMode(boolean enabled);

  void showError(String message);

  void updateAddress(String label, String address);

  void copyToClipboard(String text);

  void applyChanges();

  void resetConnection();

  void sendLocation();

  void requestBooking();

  void sendPing();

  void findAddress();

  void disableAllTutorials();
}
