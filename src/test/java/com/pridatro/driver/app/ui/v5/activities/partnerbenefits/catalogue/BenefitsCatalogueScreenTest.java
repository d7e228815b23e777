/*
 * Opens the partner benefits catalogue from the home screen's drawer, with standIn serving the
 * city and its benefits and a GPS fix placing the device in that city. openCatalogue loads the
 * data, stores standIn's base URL in the prefs, taps the drawer row, builds the started activity
 * and keeps reporting the position until rows appear. list and rows reach the RecyclerView through
 * data binding and lay it out by hand, so children can be counted. The tests check the two-row
 * catalogue and a category screen, then a failed load, its retry, and a city with no benefits.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen;
import com.pridatro.driver.databinding.ActivityBenefitsCatalogueBinding;
import com.pridatro.driver.databinding.ActivityBenefitsCategoryBinding;
import com.pridatro.driver.databinding.ItemBenefitBinding;
import com.pridatro.driver.databinding.ItemCategoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The catalogue, opened from the drawer of a signed-in driver in Singapore, lists the stand-in's benefits of that city. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsCatalogueScreenTest {

    /** The stand-in's benefits of Singapore: one on its own, two under "Car care". */
    static final String STATE = "{\"cities\":[{\"name\":\"Singapore\",\"countryCode\":\"SG\",\"lat\":1.3,\"lng\":103.8,\"radius\":30000}],"
            + "\"benefits\":{\"Singapore\":["
            + "{\"rewardID\":1,\"info\":{\"name\":\"Coffee\",\"termAndConditions\":[\"Once a day\",\"Not with other offers\"]},"
            + "\"brand\":{\"name\":\"Bean\",\"phone\":\"+6561230001\",\"category\":{\"name\":\"Cafe\"},\"info\":{}},\"locations\":["
            + "{\"name\":\"Far\",\"latitude\":1.40,\"longitude\":103.90},{\"name\":\"Near\",\"latitude\":1.30,\"longitude\":103.80,\"phone\":\"+6561230002\"}]},"
            + "{\"rewardID\":3,\"category\":{\"name\":\"Car care\"},\"info\":{\"name\":\"Wash\"},\"brand\":{\"name\":\"Shine\",\"category\":{\"name\":\"Car wash\"},\"info\":{}}},"
            + "{\"rewardID\":2,\"category\":{\"name\":\"Car care\"},\"info\":{\"name\":\"Tyres\"},\"brand\":{\"name\":\"TyreCo\",\"category\":{\"name\":\"Garage\"},\"info\":{}}}]}}";

    /**
     * Serves STATE, points the benefits service at the stand-in through the env setting the start command sets, puts the
     * device at the city and taps the drawer's benefits entry; the catalogue once it lists its two rows.
     */
    public static BenefitsCatalogueScreen openCatalogue(AppSession session) throws Exception {
        // Loaded before the prefs are written and the drawer is tapped, so the first request
        // already finds the data.
        session.standIn.load(AppSession.json(STATE));
        // Written with commit, which stores the value before the tap, under the key exactly as it
        // stands.
        session.app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit()
                .putString("jnfknt", session.standIn.baseUrl()).commit();
        session.home.findViewById(R.id.navigation_benefits_row).performClick();
        Intent intent = session.awaitStarted(BenefitsCatalogueScreen.class);
        // Robolectric records started activities but does not launch them, so the screen is built
        // from the recorded intent.
        BenefitsCatalogueScreen screen = Robolectric.buildActivity(BenefitsCatalogueScreen.class, intent).setup().get();
        RecyclerView list = list(screen);
        // Reports a fix every round, so a listener registered later still gets one; it stops after
        // at most 300 rounds of 50 ms or once two rows appear, and returns either way.
        for (int i = 0; i < 300 && rows(list) < 2; i++) {
            // 1.2995, 103.8005 is within 0.0005 degree of the city's 1.3, 103.8, well inside its
            // radius of 30000.
            reportPosition(session, 1.2995, 103.8005);
            AppSession.run(50);
        }
        return screen;
    }

    /** The device's GPS reports a fix now. */
    public static void reportPosition(AppSession session, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        // Stamped with the current time and an accuracy of 5.
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) session.app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    public static RecyclerView list(BenefitsCatalogueScreen screen) {
        // Reaches the list through the binding of the content view's root.
        return ((ActivityBenefitsCatalogueBinding) DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).list;
    }

    public static int rows(RecyclerView list) {
        // Measured and laid out by hand so the RecyclerView creates its rows; only rows that fit
        // in 1000 by 2000 are counted.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }

    @Test
    public void theCatalogueListsABenefitAndACategoryThatOpensWithItsBenefits() throws Exception {
        AppSession session = new AppSession();
        session.start();
        RecyclerView list = list(openCatalogue(session));

        // Coffee on its own plus one row for the Car care category gives two rows.
        assertEquals(2, rows(list));
        assertEquals("Coffee", ((ItemBenefitBinding) DataBindingUtil.getBinding(list.getChildAt(0))).nameText.getText().toString());
        ItemCategoryBinding category = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals("Car care", category.titleText.getText().toString());
        // The count is 2: Wash and Tyres share that category.
        assertEquals("2", category.countText.getText().toString());

        list.getChildAt(1).performClick();
        BenefitsCategoryScreen carCare = Robolectric.buildActivity(BenefitsCategoryScreen.class,
                session.awaitStarted(BenefitsCategoryScreen.class)).setup().get();
        AppSession.run(200);
        RecyclerView benefits = ((ActivityBenefitsCategoryBinding) DataBindingUtil.getBinding(
                ((ViewGroup) carCare.findViewById(android.R.id.content)).getChildAt(0))).list;
        assertEquals(2, rows(benefits));
        // The rows come out as Tyres, then Wash, the reverse of STATE, so the category screen
        // orders them itself.
        assertEquals("Tyres", ((ItemBenefitBinding) DataBindingUtil.getBinding(benefits.getChildAt(0))).nameText.getText().toString());
        assertEquals("Wash", ((ItemBenefitBinding) DataBindingUtil.getBinding(benefits.getChildAt(1))).nameText.getText().toString());
    }

    @Test
    public void aFailedCatalogueRetriesAndACityWithNoBenefitsSaysSoWithNoAction() throws Exception {
        AppSession session = new AppSession();
        session.start();
        // The pattern cuts everything from benefits to the end and closes the root object, leaving
        // only cities.
        session.standIn.load(AppSession.json(STATE.replaceAll(",\"benefits\":.*", "}"))); // no benefits of Singapore: 404
        session.app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit()
                .putString("jnfknt", session.standIn.baseUrl()).commit();
        session.home.findViewById(R.id.navigation_benefits_row).performClick();
        BenefitsCatalogueScreen screen = Robolectric.buildActivity(BenefitsCatalogueScreen.class,
                session.awaitStarted(BenefitsCatalogueScreen.class)).setup().get();
        TextView title = screen.findViewById(R.id.generic_error_title);
        TextView action = screen.findViewById(R.id.generic_error_action);
        // Keeps reporting the position until the title shows the server error.
        for (int i = 0; i < 300 && !title.getText().toString().equals(screen.getString(R.string.error_generic_server_title)); i++) {
            reportPosition(session, 1.2995, 103.8005);
            AppSession.run(50);
        }
        // A failed load offers try again.
        assertEquals(screen.getString(R.string.try_again), action.getText().toString());
        // Now Singapore has an empty list of benefits.
        session.standIn.load(AppSession.json("{\"benefits\":{\"Singapore\":[]}}"));
        action.performClick(); // the retry finds the city with no benefits
        for (int i = 0; i < 300 && !title.getText().toString().equals(screen.getString(R.string.benefit_category_unavailable_title)); i++) {
            reportPosition(session, 1.2995, 103.8005);
            AppSession.run(50);
        }
        assertEquals(screen.getString(R.string.benefit_category_unavailable_title), title.getText().toString());
        // A city with no benefits shows its title and hides the action.
        assertEquals(View.GONE, action.getVisibility()); // no Retry
    }
}
