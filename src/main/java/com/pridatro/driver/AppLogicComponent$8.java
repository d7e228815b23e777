/*
 * Deferred source that picks a country code when subscribed to, preferring the SIM over the device
 * locale.
 */
package com.pridatro.driver;

import com.pridatro.common.utils.StringUtils;

import java.util.Locale;

import rx.Observable;
import rx.functions.Func0;

class AppLogicComponent$8
    implements Func0
{

    final AppLogicComponent component;

    @Override
    public Object call()
    {
        String s = component.connectivityManager.getSimCountryIso();
        // A non-empty SIM country ISO wins; otherwise the default locale's country is used, so an
        // empty SIM value with locale en_US emits "US".
        if(!StringUtils.isEmpty(s))
            return Observable.just(s);
        else
            return Observable.just(Locale.getDefault().getCountry());
    }

    AppLogicComponent$8(AppLogicComponent component)
    {
        super();
        this.component = component;
    }
}
