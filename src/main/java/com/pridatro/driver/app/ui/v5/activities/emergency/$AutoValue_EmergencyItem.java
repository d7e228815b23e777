/*
 * Immutable value holder behind EmergencyItem, created by the JSON adapter. Each getter returns
 * the field set in the constructor.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

import java.util.List;

final class $AutoValue_EmergencyItem extends EmergencyItem {
  private final long id;
  private final String name;
  private final List<String> contactNumbers;
  private final double latitude;
  private final double longitude;

  $AutoValue_EmergencyItem(long id, String name, List<String> contactNumbers, double latitude, double longitude) {
    this.id = id;
    this.name = name;
    // The list is stored as given, not copied, so later changes to the caller's list show through
    // getContactNumbers.
    this.contactNumbers = contactNumbers;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public List<String> getContactNumbers() {
    return contactNumbers;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }
}
