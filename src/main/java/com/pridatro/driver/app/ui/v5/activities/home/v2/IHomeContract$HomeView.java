/*
 * Callbacks the home screen exposes to end loading, refresh, show an empty state or show a list of
 * taxi types; each is marked to run on the UI thread.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2;

import android.support.annotation.NonNull;
import android.support.annotation.UiThread;

import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;

import java.util.List;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;

public interface IHomeContract$HomeView {
   @UiThread
   void hideLoading();

   @UiThread
   void refresh();

   @UiThread
   void showEmptyState();

   @UiThread
   void showTaxiTypes(@NonNull List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes);
}
