/*
 * Logs the address-click analytics event for one favourite location. It uses the remaining quota
 * captured by $3 and the availability flag it receives. It always returns true, so its only job is
 * the logging side effect.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;

import rx.functions.Func1;

class FavLocationItemViewModel$3$1 implements Func1 {
  final FavLocationItemViewModel$3 parent;
  final Integer quota;

  FavLocationItemViewModel$3$1(FavLocationItemViewModel$3 parent, Integer quota) {
    this.parent = parent;
    this.quota = quota;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object isAvailable) {
    // The Integer quota is unboxed here, so a null quota would throw before anything is logged.
    int remaining = this.quota;
    boolean wasOnline = (Boolean) isAvailable;
    FavLocation location = this.parent.location;
    String tagName = location.getTagName();
    AnalyticsParamBuilder builder = new AnalyticsParamBuilder().withPoiId(location.getPoiId()).withTimestamp(SystemTime.now());
    builder.params.putBoolean("WAS_ONLINE", wasOnline);
    // An empty tag name is logged as the literal "NULL", so the TAG_NAME parameter is always
    // present.
    builder.params.putString("TAG_NAME", StringUtils.isEmpty((CharSequence) tagName) ? "NULL" : tagName);
    builder.params.putNumber("REMAINING_QUOATA", Integer.valueOf(remaining));
    // The coordinates go into the params of the builder returned by withDistance, and the event is
    // sent with those same params.
    AnalyticsParamBuilder distanceBuilder = builder.withDistance(location.getDistance());
    distanceBuilder.params.putNumber("DESTINATION_LAT", Double.valueOf(location.getLatitude()));
    distanceBuilder.params.putNumber("DESTINATION_LNG", Double.valueOf(location.getLongitude()));
    this.parent.viewModel.analytics.logStateEventWithParams("FL_SEARCH", "ADDRESS_CLICK", distanceBuilder.params);
    return Boolean.valueOf(true);
  }
}
