package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;
import com.pridatro.driver.databinding.ActivityBenefitsCatalogueBinding;
import com.pridatro.driver.databinding.ItemBenefitBinding;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;

/** The catalogue opened in the running app lists the benefits the stand-in serves for the city the driver is in. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsCatalogueScreenTest {

    private final StandIn standIn = new StandIn();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        standIn.stop();
    }

    @Test
    public void catalogueListsTheBenefitsOfTheDriversCity() throws Exception {
        standIn.addCity((JsonObject) new JsonParser().parse(
                "{\"name\":\"Singapore\",\"countryCode\":\"SG\",\"lat\":1.3,\"lng\":103.8,\"radius\":30000}"));
        standIn.addBenefits("SG", "Singapore", (JsonArray) new JsonParser().parse("["
                + "{\"rewardID\":2,\"info\":{\"name\":\"Tyres\"},\"brand\":{\"name\":\"TyreCo\",\"info\":{}}},"
                + "{\"rewardID\":1,\"info\":{\"name\":\"Coffee\"},\"brand\":{\"name\":\"Bean\",\"info\":{}}}]")).start();
        // the benefits host has no env setting: the service's own EnvCallback points it here
        ((PartnerBenefitsService) AppSession.provided("partnerBenefitsServiceProvider")).onEnvUpdated(standIn.baseUrl());
        // the debug screen's fake location stands in for the device's position
        app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit().putString("debug_location", "1.31,103.81").commit();

        BenefitsCatalogueScreen screen = Robolectric.buildActivity(BenefitsCatalogueScreen.class,
                BenefitsCatalogueScreen.createIntent(app)).setup().get();
        RecyclerView list = ((ActivityBenefitsCatalogueBinding) DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).list;
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            AppSession.run(50);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Coffee", name(list, 0));
        list.getChildAt(1).performClick();
        assertEquals(BenefitDetailScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static String name(RecyclerView list, int row) {
        return ((ItemBenefitBinding) DataBindingUtil.getBinding(list.getChildAt(row))).nameText.getText().toString();
    }
}
