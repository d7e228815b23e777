/*
 * Builds the eligible-time presenter from the screen and calendar helper it is handed, plus the
 * converter read from the static Config at the moment of each call.
 */
package com.pridatro.driver.di.screen.impl.incentive.detail;

import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimePresenter;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimeScreen;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.utils.config.Config;

public class EligibleTimeComponent$EligibleTimeModule {

    static EligibleTimePresenter providePresenter(EligibleTimeScreen bindingScreen, CalendarUtils calendarUtils) {
        return new EligibleTimePresenter(
                bindingScreen,
                calendarUtils,
                Config.getConverter());
    }
}
