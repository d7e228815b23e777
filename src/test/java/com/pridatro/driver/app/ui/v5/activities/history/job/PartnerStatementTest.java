package com.pridatro.driver.app.ui.v5.activities.history.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The partner statement shows the week's earnings and deductions; its PDF link opens in a viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PartnerStatementTest {
    @Test
    public void statementShowsEarningsAndDeductionsAndOpensItsPdf() throws Exception {
        GetWeeklyStatementEvent event = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()
                .adapter(GetWeeklyStatementEvent.class).fromJson("{\"startDate\":\"2026-03-02\",\"endDate\":\"2026-03-08\","
                        + "\"statement\":{\"enabled\":true,\"url\":\"u\",\"summary\":{\"weeklyTotal\":\"80.00\","
                        + "\"earnings\":{\"fares\":\"90.00\",\"incentives\":\"10.00\",\"total\":\"100.00\"},"
                        + "\"deductions\":{\"commission\":\"15.00\",\"adjustments\":\"5.00\",\"total\":\"20.00\"}}}}");
        PartnerStatementScreen screen = Robolectric.buildActivity(PartnerStatementScreen.class).get();
        PartnerStatementViewModel model = new PartnerStatementViewModel(screen, null, new CurrencyFormatter(), null,
                null, null, null, null, new CalendarUtils(), null);
        Bundle extras = new Bundle();
        extras.putParcelable("WeeklyStatementSummary", event);
        model.onViewCreated(new View(screen), extras, null, null);

        assertEquals("90.00", model.earningsFares.get());
        assertEquals("10.00", model.earningsIncentives.get());
        assertEquals("", model.earningsMiscellaneous.get());
        assertEquals("100.00", model.earningsTotal.get());
        assertEquals("15.00", model.deductionsCommission.get());
        assertEquals("", model.deductionsRentalFee.get());
        assertEquals("20.00", model.deductionsTotal.get());
        assertEquals("80.00", model.weeklyTotal.get());
        assertEquals("2 Mar - 8 Mar 2026", model.weekPeriod.get());

        assertFalse(PartnerStatementViewModel.startUriActivity(screen, ""));
        assertTrue(PartnerStatementViewModel.startUriActivity(screen, "https://example.test/s.pdf"));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://example.test/s.pdf", opened.getDataString());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
