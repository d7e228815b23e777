/*
 * Runs when the socket connection state changes and refreshes feedback categories on each connect.
 */
package com.pridatro.driver.internal.service;

import com.pridatro.driver.utils.DisplayMetricsUtils;

import java.util.Collections;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

class ServiceSessionLogicComponent$17 implements Func1 {
    final ServiceSessionLogicComponent component;

    ServiceSessionLogicComponent$17(ServiceSessionLogicComponent this$0) {
        this.component = this$0;
    }

    @Override
    public Object call(Object wsConnected) {
        if (!((Boolean) wsConnected).booleanValue()) {
            // When disconnected, emits a single false and sends nothing.
            return Observable.just(Boolean.valueOf(false));
        }
        ServiceSessionLogicComponent serviceSessionLogicComponent = this.component;
        // Language and screen resolution are read now, at connect time, and passed by value into
        // $18.
        String lang = Locale.getDefault().getLanguage();
        String resolution = DisplayMetricsUtils.getResolution(this.component.windowManager);
        // Stored categories are first cleared to an empty list, and $18 requests fresh ones for
        // each emission of that write, so stale categories are not kept while the request runs.
        return serviceSessionLogicComponent.mainSharedPrefs.setFeedbackCategories(Collections.emptyList()).switchMap(new ServiceSessionLogicComponent$18(serviceSessionLogicComponent, lang, resolution));
    }
}
