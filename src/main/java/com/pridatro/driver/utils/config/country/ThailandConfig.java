/*
 * Supplies the fixed settings for one country as a single shared object, through the CountryConfig
 * getters. Every getter returns a constant, except getTermsUrl, which builds its link from
 * getCountryCode, and getPresetAmounts, which builds a new array. Callers get the object through
 * INSTANCE, since the constructor is private.
 */
package com.pridatro.driver.utils.config.country;

import android.support.annotation.NonNull;

import com.pridatro.driver.utils.config.converter.Converter;
import com.pridatro.driver.utils.config.converter.Converters;

import java.math.BigDecimal;

class ThailandConfig implements CountryConfig {

  /**
   * Created once when the class initializes; the private constructor below keeps this the only
   * instance.
   */
  static final ThailandConfig INSTANCE = new ThailandConfig();

  private ThailandConfig() {
  }

  @Override
  public final String getCountryName() {
    return "THAILAND";
  }

  @Override
  public final String getCountryCode() {
    return "th";
  }

  @Override
  public final String getAlternateCountryCode() {
    return "th";
  }

  @Override
  public final String getCurrencyCode() {
    return "THA";
  }

  @Override
  public final int getDialingCode() {
    return 66;
  }

  @Override
  public final String getSupportPhone() {
    return "+6620000000";
  }

  @Override
  public final String getSupportPhoneAlt() {
    return "";
  }

  @Override
  public final String getSupportEmail() {
    return "support.bkk@driverapp.example";
  }

  @Override
  public final String getOfficeMapLocation() {
    // A comma-separated coordinate pair with a ?z= query suffix; callers receive the suffix as
    // part of the same string.
    return "13.70000,100.50000?z=19";
  }

  @Override
  public final String getOfficeMapLocationAlt() {
    return "";
  }

  @Override
  public final String getOfficeAddress() {
    // Contains a <br/> tag, so it is meant to be rendered as HTML; shown as plain text, the tag
    // would appear literally.
    return
        "Example Taxi Co., Ltd<br/>ชั้น 1 อาคารตัวอย่าง 1 ถนนตัวอย่าง "
            + "กรุงเทพ 10000";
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
    return "https://www.driverapp.example/th/";
  }

  @Override
  public final String getTermsUrl() {
    return String.format("https://www.driverapp.example/%s/terms/driver/", getCountryCode());
  }

  @Override
  public final String getCountryNumericCode() {
    return "520";
  }

  @Override
  public final String getSignupUrl() {
    return "https://signup.driverapp.example/?country_code=TH";
  }

  @Override
  public final int[] getPresetAmounts() {
    // A new array is built on each call, so a caller that changes its copy does not affect later
    // callers.
    return new int[]{100, 200, 500};
  }

  @Override
  public final BigDecimal getMinimumAmount() {
    // Zero here, unlike configs that set a positive minimum.
    return BigDecimal.ZERO;
  }

  @Override
  public final boolean isLocalPaymentEnabled() {
    return false;
  }

  @Override
  public final int getEmergencyListResId() {
    // 0 is never assigned to an Android resource, so this means no list resource is configured;
    // the icon getter below does the same.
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
    return "https://help.driverapp.example/hc/th";
  }

  @Override
  public final String getBlogUrl() {
    return "https://www.driverapp.example/th/blog/driver/";
  }

  @Override
  public final Converter getConverter(boolean flag) {
    // The flag is ignored; both true and false return Converters.DEFAULT.
    return Converters.DEFAULT;
  }
}
