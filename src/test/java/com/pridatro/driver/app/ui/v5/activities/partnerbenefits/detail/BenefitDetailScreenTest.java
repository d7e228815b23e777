/*
 * Drives a benefit through the running app from the catalogue onwards: the detail screen's contact
 * numbers and brand category, the terms list, the location list ordered nearest first, and the
 * jump to the redeem page. Each screen is built from the intent the app itself fired, which
 * AppSession.awaitStarted returns, so every step is reached through the app's own navigation. Data
 * that loads asynchronously is waited for by running the session in 50 ms steps until the view
 * shows it.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreenTest;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;
import com.pridatro.driver.databinding.ActivityBenefitDetailBinding;
import com.pridatro.driver.databinding.ActivityBenefitLocationsBinding;
import com.pridatro.driver.databinding.ActivityBenefitsTermBinding;
import com.pridatro.driver.databinding.ItemEligibleLocationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A benefit tapped in the catalogue: its nearest location's number, its terms, its locations nearest first, the redeem page. */
@RunWith(RobolectricTestRunner.class)
public class BenefitDetailScreenTest {

    @Test
    public void aBenefitShowsItsNearestLocationTermsAndLocationsAndIsRedeemed() throws Exception {
        AppSession session = new AppSession();
        session.start();
        // The catalogue is opened and its list fetched through helpers shared with the catalogue
        // screen test; its first row is the benefit under test.
        RecyclerView catalogue = BenefitsCatalogueScreenTest.list(BenefitsCatalogueScreenTest.openCatalogue(session));
        catalogue.getChildAt(0).performClick();
        BenefitDetailScreen screen = Robolectric.buildActivity(BenefitDetailScreen.class,
                session.awaitStarted(BenefitDetailScreen.class)).setup().get();
        ActivityBenefitDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // The phone number arrives after the screen is set up, so this runs the session up to 100
        // times 50 ms, five seconds, until the text is no longer empty.
        for (int i = 0; i < 100 && binding.phoneNumberText.getText().length() == 0; i++) {
            AppSession.run(50);
        }
        assertEquals("Coffee", binding.expiryText.getText().toString());
        assertEquals("+6561230002", binding.phoneNumberText.getText().toString()); // the nearest location's
        assertEquals("+6561230001", binding.shareText.getText().toString()); // the brand's
        assertEquals("Cafe", screen.viewModel.brandCategory.get());

        // Tapping the terms link starts the terms screen; its list is expected to hold two rows.
        binding.termsLink.performClick();
        BenefitsTermScreen terms = Robolectric.buildActivity(BenefitsTermScreen.class,
                session.awaitStarted(BenefitsTermScreen.class)).setup().get();
        RecyclerView termList = ((ActivityBenefitsTermBinding) DataBindingUtil.getBinding(
                ((ViewGroup) terms.findViewById(android.R.id.content)).getChildAt(0))).list;
        assertEquals(2, BenefitsCatalogueScreenTest.rows(termList));

        binding.locationsText.performClick();
        BenefitLocationListScreen locations = Robolectric.buildActivity(BenefitLocationListScreen.class,
                session.awaitStarted(BenefitLocationListScreen.class)).setup().get();
        RecyclerView list = ((ActivityBenefitLocationsBinding) DataBindingUtil.getBinding(
                ((ViewGroup) locations.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        // Location rows also load asynchronously; the loop stops as soon as two rows are laid out
        // or after five seconds.
        for (int i = 0; i < 100 && BenefitsCatalogueScreenTest.rows(list) < 2; i++) {
            AppSession.run(50);
        }
        // Rows are read by child index, so this checks the on-screen order: the nearer location
        // first.
        assertEquals(Arrays.asList("Near", "Far"), Arrays.asList(name(list, 0), name(list, 1)));

        // Only the start of the redeem screen is checked, through the class of the intent the tap
        // fired.
        binding.redeemAction.performClick();
        assertEquals(BenefitRedeemScreen.class.getName(),
                session.awaitStarted(BenefitRedeemScreen.class).getComponent().getClassName());
    }

    /**
     * Reads the name text through the row view's data binding; the row index is a child index, so
     * only rows already laid out can be read.
     */
    private static String name(RecyclerView list, int row) {
        return ((ItemEligibleLocationBinding) DataBindingUtil.getBinding(list.getChildAt(row))).nameText.getText().toString();
    }
}
