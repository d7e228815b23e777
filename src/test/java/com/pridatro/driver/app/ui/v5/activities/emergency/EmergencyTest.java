/*
 * Checks the emergency-number screen for a driver whose SIM reports country "my". The SIM country
 * is set on a TelephonyManager shadow before AppSession starts the app, and the drawer opens the
 * screen. The list must hold the nearest service, a section header and two other services, and the
 * first row's call button must dial 999. The country is kept in a process-wide static, so the
 * @After hook resets it to the default country's code for the tests that follow.
 */
package com.pridatro.driver.app.ui.v5.activities.emergency;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfigs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Constructor;

/** Emergency numbers of the driver's country (the SIM's, as the app starts), from the drawer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EmergencyTest {

    /** The country is a static of the process: later tests start from the default. */
    @After
    public void restoreCountry() {
        Config.countryCodeSetter().call(CountryConfigs.DEFAULT_COUNTRY.getCountryCode());
    }

    @Test
    public void drawerListsTheCountrysServicesAndCallsOne() throws Exception {
        // TelephonyManager's no-argument constructor is not accessible, so reflection is used to
        // get an instance whose shadow can take the SIM country.
        Constructor<TelephonyManager> telephony = TelephonyManager.class.getDeclaredConstructor();
        telephony.setAccessible(true);
        shadowOf(telephony.newInstance()).setSimCountryIso("my"); // before the application starts
        AppSession session = new AppSession();
        session.start();
        session.home.findViewById(R.id.navigation_emergency_row).performClick();
        Intent opened = session.awaitStarted(EmergencyScreen.class);
        Activity screen = Robolectric.buildActivity(EmergencyScreen.class, opened).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        // Waits up to 200 rounds of 50 ms for at least four rows, because the list fills only
        // after the screen is set up.
        for (int i = 0; i < 200 && list.getChildCount() < 4; i++) {
            AppSession.run(50);
        }
        assertEquals(4, list.getChildCount()); // the nearest, the header, the two others
        // Row 1 is the section header, and its first child holds the title text.
        assertEquals(screen.getString(R.string.emergency_other_section),
                ((TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(0)).getText().toString());
        // The call leaves as a started intent whose data is a tel: URI built from the nearest
        // service's number.
        list.getChildAt(0).findViewById(R.id.call_button).performClick();
        assertEquals("tel:999", shadowOf(session.app).getNextStartedActivity().getData().toString());
    }
}
