package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;
import com.pridatro.driver.databinding.ActivityBenefitDetailBinding;
import com.pridatro.driver.databinding.ActivityBenefitLocationsBinding;
import com.pridatro.driver.databinding.ItemEligibleLocationBinding;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A benefit of the catalogue opened through the app's wiring: its terms, its locations nearest first, the redeem page. */
@RunWith(RobolectricTestRunner.class)
public class BenefitDetailScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aBenefitShowsItsTermsAndLocationAndIsRedeemed() throws Exception {
        Benefit tyres = Benefit.jsonAdapter(new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()).fromJson(
                "{\"rewardID\":2,\"info\":{\"name\":\"Tyres\",\"termAndConditions\":[\"Once a month\"]},"
                + "\"brand\":{\"name\":\"TyreCo\",\"id\":\"b7\",\"category\":{\"name\":\"Car care\"},\"info\":{}},\"locations\":[{\"name\":\"Far\",\"latitude\":1.40,\"longitude\":103.90},"
                + "{\"name\":\"Near\",\"latitude\":1.30,\"longitude\":103.80}]}");
        // the debug screen's fake location stands in for the device's position
        app.getSharedPreferences("GTDebugPrefs", Context.MODE_MULTI_PROCESS).edit().putString("debug_location", "1.29,103.79").commit();
        PositionManager positions = (PositionManager) AppSession.provided("positionManagerProvider");
        positions.observePositions().subscribe(); // followed, as by the home screen the benefits are opened from
        for (int i = 0; i < 100 && positions.getLastPosition() == null; i++) {
            AppSession.run(50);
        }
        BenefitDetailScreen screen = Robolectric.buildActivity(BenefitDetailScreen.class,
                BenefitDetailScreen.createIntent(app, tyres)).setup().get();
        for (int i = 0; i < 100 && !"Near".equals(screen.viewModel.locationName.get()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Tyres", screen.viewModel.benefitTitle.get());
        assertEquals("Car care", screen.viewModel.brandCategory.get());
        assertEquals("Near", screen.viewModel.locationName.get());
        ActivityBenefitDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.termsLink.performClick();
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(BenefitsTermScreen.class.getName(), terms.getComponent().getClassName());
        binding.redeemAction.performClick();
        assertEquals(BenefitRedeemScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(BenefitsTermScreen.class, terms).setup(); // the terms page opens with them

        binding.locationsText.performClick();
        BenefitLocationListScreen locations = Robolectric.buildActivity(BenefitLocationListScreen.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = ((ActivityBenefitLocationsBinding) DataBindingUtil.getBinding(
                ((ViewGroup) locations.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        for (int i = 0; i < 100 && rows(list) < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("Near", "Far"), Arrays.asList(name(list, 0), name(list, 1)));
    }

    private static int rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }

    private static String name(RecyclerView list, int row) {
        return ((ItemEligibleLocationBinding) DataBindingUtil.getBinding(list.getChildAt(row))).nameText.getText().toString();
    }
}
