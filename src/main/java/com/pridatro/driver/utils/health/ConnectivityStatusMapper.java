/*
 * Turns each integer from HealthMonitor's merged stream into a status integer, reading the
 * monitor's connectivity and position managers. Inputs 0 to 3 first check isConnected. Input 2
 * then walks an ordered chain of position and network checks, and any other input maps to 0.
 */
package com.pridatro.driver.utils.health;

import android.app.Application;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.driver.utils.NetworkUtils;

import rx.functions.Func1;

// Maps the service state to a health status code.
class ConnectivityStatusMapper implements Func1 {
  final HealthMonitor monitor;

  ConnectivityStatusMapper(HealthMonitor monitor) {
    this.monitor = monitor;
  }

  public Object call(Object obj) {
    // The input must be an Integer; a null would throw when the switch unboxes it.
    Integer num = (Integer) obj;
    HealthMonitor monitor = this.monitor;
    switch (num) {
      case 0:
        // Case 0 is the inverse of the others: connected gives 10, disconnected gives 3.
        if (monitor.connectivityManager.isConnected()) {
          return Integer.valueOf(10);
        }
        return Integer.valueOf(3);
      // Inputs 1 and 3 share one branch: 3 when disconnected, 9 otherwise.
      case 1:
      case 3:
        if (!monitor.connectivityManager.isConnected()) {
          return Integer.valueOf(3);
        }
        return Integer.valueOf(9);
      case 2:
        if (!monitor.connectivityManager.isConnected()) {
          return Integer.valueOf(3);
        }
        // Input 2 with a live connection reaches this chain.
        int intValue;
        Application application = monitor.application;
        PositionManager positionManager = monitor.positionManager;
        boolean hasChecker = false;
        // When a last position is present, its own mock check replaces NetworkUtils for the flag test.
        if (positionManager.getLastPosition() != null) {
          hasChecker = true;
        }
        boolean positionFlagged;
        if (hasChecker) {
          positionFlagged = positionManager.getLastPosition().isMockLocation(application);
        } else {
          positionFlagged = NetworkUtils.isPositionFlagged(application);
        }
        // Checks run in priority order and the first match wins; for example, a flagged position
        // with location disabled still gives 2, not 1.
        if (positionFlagged) {
          intValue = 2;
        } else if (!monitor.positionManager.isLocationEnabled()) {
          intValue = 1;
        } else if (monitor.positionManager.getPositionTime() < 0) {
          intValue = 8;
        } else if (!monitor.positionManager.isPositionAvailable()) {
          intValue = 7;
        } else if (monitor.connectivityManager.isWifiConnected()
            || monitor.connectivityManager.isCellularConnected()) {
          if (!NetworkUtils.isNetworkAvailable(monitor.application)) {
            intValue = 4;
          } else {
            // Only when the network is available does the restriction check choose between 5 and
            // 0.
            intValue = NetworkUtils.isNetworkRestricted(monitor.application) ? 5 : 0;
          }
        } else {
          intValue = 6;
        }
        return Integer.valueOf(intValue);
      default:
        return Integer.valueOf(0);
    }
  }
}
