/*
 * Supplies the fixed settings for one country as a single shared object, through the CountryConfig
 * getters. Each getter returns a literal, except getTermsUrl, which formats getCountryCode into a
 * link, and getPresetAmounts, which builds a new array. The private constructor leaves INSTANCE as
 * the only way to reach it.
 */
package com.pridatro.driver.utils.config.country;

import android.support.annotation.NonNull;

import com.pridatro.driver.utils.config.converter.Converter;
import com.pridatro.driver.utils.config.converter.Converters;

import java.math.BigDecimal;

class VietnamConfig implements CountryConfig {

  /**
   * Created once when the class initializes; the private constructor keeps this the only instance.
   */
  static final VietnamConfig INSTANCE = new VietnamConfig();

  private VietnamConfig() {
  }

  @Override
  public final String getCountryName() {
    return "VIETNAM";
  }

  @Override
  public final String getCountryCode() {
    return "vn";
  }

  @Override
  public final String getAlternateCountryCode() {
    return "vn";
  }

  @Override
  public final String getCurrencyCode() {
    return "VNM";
  }

  @Override
  public final int getDialingCode() {
    return 84;
  }

  @Override
  public final String getSupportPhone() {
    return "02800000000";
  }

  @Override
  public final String getSupportPhoneAlt() {
    return "02400000000";
  }

  @Override
  public final String getSupportEmail() {
    return "support.hcm@driverapp.example";
  }

  @Override
  public final String getOfficeMapLocation() {
    // A coordinate pair followed by a ?z= query suffix, kept together as one string.
    return "10.700000,106.600000?z=19";
  }

  @Override
  public final String getOfficeMapLocationAlt() {
    return "";
  }

  @Override
  public final String getOfficeAddress() {
    // Uses a <br/> tag as its line break, so it must be rendered as HTML to display correctly.
    return "Example Taxi Việt Nam<br/>1 Đường Ví Dụ, Quận 1, TP. Hồ Chí Minh, Việt Nam";
  }

  @Override
  public final String getOfficeAddressAlt() {
    return "";
  }

  @Override
  public final String getBankAccountPrimary() {
    return "";
  }

  @Override
  public final String getBankAccountSecondary() {
    return "";
  }

  @Override
  public final String getHomeUrl() {
    return "https://www.driverapp.example/vn/";
  }

  @Override
  public final String getTermsUrl() {
    return String.format("https://www.driverapp.example/%s/terms/driver/", getCountryCode());
  }

  @Override
  public final String getCountryNumericCode() {
    return "452";
  }

  @Override
  public final String getSignupUrl() {
    return "https://www.driverapp.example/vn/vn/driver/";
  }

  @Override
  public final int[] getPresetAmounts() {
    // A fresh array on each call; the amounts are whole units of the same scale as
    // getMinimumAmount.
    return new int[]{200000, 300000, 500000};
  }

  @Override
  public final BigDecimal getMinimumAmount() {
    // Built from a string, so the value is exactly 5000 with scale 0.
    return new BigDecimal("5000");
  }

  @Override
  public final boolean isLocalPaymentEnabled() {
    return false;
  }

  @Override
  public final int getEmergencyListResId() {
    return 0;
  }

  @Override
  public final int getEmergencyIconResId() {
    return 0;
  }

  @NonNull
  @Override
  public final String getEmergencyServiceName() {
    return "";
  }

  @Override
  public final String getHelpCenterUrl() {
    return "https://help.driverapp.example/hc/vi";
  }

  @Override
  public final String getBlogUrl() {
    return "https://www.driverapp.example/vn/blog/driver/";
  }

  @Override
  public final Converter getConverter(boolean flag) {
    // The flag has no effect; every call returns Converters.DEFAULT.
    return Converters.DEFAULT;
  }
}
