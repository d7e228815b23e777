package com.pridatro.driver.app.ui.v5.activities.emergency;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfigs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmergencyTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The selected country is a static (one per process on a device): later tests start from the default. */
    @After
    public void restoreCountry() {
        Config.countryCodeSetter().call(CountryConfigs.DEFAULT_COUNTRY.getCountryCode());
    }

    @Test
    public void listsTheCountrysContactsAndCallsOne() throws Exception {
        Config.countryCodeSetter().call("my");
        Activity screen = Robolectric.buildActivity(EmergencyScreen.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) root.getChildAt(0);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, list.getAdapter().getItemCount()); // nearest, header, two others
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick(); // the nearest row's call button
        assertEquals("tel:999", shadowOf(app).getNextStartedActivity().getData().toString());
    }
}
