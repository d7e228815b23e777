/*
 * Converts a taxi type list into an int array of their ids in list order, for tagIds(). For
 * example, types with ids 3 and 7 give {3, 7}, and an empty list gives an empty array.
 */
package com.pridatro.driver.app.ui.v5.activities.favloc;

import android.support.annotation.NonNull;

import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;

import java.util.List;

import rx.functions.Func1;

class FavSavedViewModel$18 implements Func1 {
  final FavSavedViewModel viewModel;

  FavSavedViewModel$18(FavSavedViewModel model) {
    viewModel = model;
  }

  @Override
  @NonNull
  public Object call(@NonNull Object input) {
    List taxiTypes = (List) input;
    int[] taxiTypeIDs = new int[taxiTypes.size()];
    for (int i = 0; i < taxiTypeIDs.length; i++) {
      taxiTypeIDs[i] = ((RetrieveTaxiTypeEvent$TaxiType) taxiTypes.get(i)).getTaxiTypeId();
    }
    return taxiTypeIDs;
  }
}
