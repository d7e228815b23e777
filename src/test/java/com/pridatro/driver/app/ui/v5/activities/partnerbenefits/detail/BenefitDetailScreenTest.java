package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.ViewGroup;

import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;
import com.pridatro.driver.databinding.ActivityBenefitDetailBinding;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A benefit of the catalogue opened through the app's wiring: its terms, nearest location and redeem page. */
@RunWith(RobolectricTestRunner.class)
public class BenefitDetailScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aBenefitShowsItsTermsAndLocationAndIsRedeemed() throws Exception {
        Benefit tyres = Benefit.jsonAdapter(new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()).fromJson(
                "{\"rewardID\":2,\"info\":{\"name\":\"Tyres\",\"termAndConditions\":[\"Once a month\"]},"
                + "\"brand\":{\"name\":\"TyreCo\",\"info\":{}},\"locations\":[{\"name\":\"Near\",\"latitude\":1.30,\"longitude\":103.80}]}");
        BenefitDetailScreen screen = Robolectric.buildActivity(BenefitDetailScreen.class,
                BenefitDetailScreen.createIntent(app, tyres)).setup().get();
        for (int i = 0; i < 100 && screen.viewModel.locationName.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Tyres", screen.viewModel.benefitTitle.get());
        assertEquals("Near", screen.viewModel.locationName.get());
        ActivityBenefitDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        binding.termsLink.performClick();
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(BenefitsTermScreen.class.getName(), terms.getComponent().getClassName());
        binding.redeemAction.performClick();
        assertEquals(BenefitRedeemScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Robolectric.buildActivity(BenefitsTermScreen.class, terms).setup(); // the terms page opens with them
    }
}
