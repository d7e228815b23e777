package com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.VibrateUtils;

/**
 * Assigns fields directly, so the injected fields must not be private.
 */
public final class FareInputDialog_MembersInjector {
    public static void injectCurrencyFormatter(FareInputDialog instance,CurrencyFormatter currencyFormatter){
        instance.currencyFormatter = currencyFormatter;
    }

    public static void injectVibrateUtils(FareInputDialog instance,VibrateUtils vibrateUtils){
        instance.vibrateUtils = vibrateUtils;
    }
}
