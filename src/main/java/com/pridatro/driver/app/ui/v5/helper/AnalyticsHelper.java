/*
 * Copies the driver's stored taxi types into an analytics parameter map as two joined entries, one
 * of type ids and one of type names, in list order. With no stored list or an empty one, the map
 * is left unchanged.
 */
package com.pridatro.driver.app.ui.v5.helper;

import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyticsHelper {

    @Deprecated
    public static void addTaxiTypeParams(Map<String, Object> params, MainSharedPrefs mainSharedPrefs) {
        List<RetrieveTaxiTypeEvent$TaxiType> taxiTypeList = mainSharedPrefs.getTaxiTypeList().getValue();
        // A null list counts as size 0, so the loop and both puts are skipped.
        int topSize = taxiTypeList == null ? 0 : taxiTypeList.size();

        if (topSize > 0) {
            List<Integer> taxiTypeIds = new ArrayList<>(topSize);
            List<String> taxiTypeNames = new ArrayList<>(topSize);
            for (RetrieveTaxiTypeEvent$TaxiType taxiType : taxiTypeList) {
                taxiTypeIds.add(taxiType.getTaxiTypeId());
                taxiTypeNames.add(taxiType.getTaxiTypeName());
            }

            // Both lists are filled in the same pass, so position i in each joined string belongs
            // to the same taxi type.
            params.put("TAXI_TYPE_ID", StringUtils.join(taxiTypeIds));
            params.put("TAXI_TYPE_NAME", StringUtils.join(taxiTypeNames));
        }
    }
}
