package com.pridatro.driver.app.ui.v5.activities.history.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The partner statement shows the week's earnings and deductions and downloads its PDF from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PartnerStatementTest {

    private final AppSession session = new AppSession();

    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void statementShowsEarningsAndDeductionsAndDownloadsItsPdf() throws Exception {
        session.start();
        GetWeeklyStatementEvent event = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build()
                .adapter(GetWeeklyStatementEvent.class).fromJson("{\"startDate\":\"2026-03-02\",\"endDate\":\"2026-03-08\","
                        + "\"statement\":{\"enabled\":true,\"url\":\"u\",\"summary\":{\"weeklyTotal\":\"80.00\","
                        + "\"earnings\":{\"fares\":\"90.00\",\"incentives\":\"10.00\",\"total\":\"100.00\"},"
                        + "\"deductions\":{\"commission\":\"15.00\",\"adjustments\":\"5.00\",\"total\":\"20.00\"}}}}");
        PartnerStatementScreen screen = Robolectric.buildActivity(PartnerStatementScreen.class,
                PartnerStatementScreen.createSummaryIntent(RuntimeEnvironment.getApplication(), event)).setup().get();
        ViewGroup texts = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // period, fares, incentives, miscellaneous, earnings total, commission, rental fee, vehicle
        // expenses, adjustments, deductions total, weekly total
        String[] shown = {"2 Mar - 8 Mar 2026", "90.00", "10.00", "", "100.00", "15.00", "", "", "5.00", "20.00", "80.00"};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], ((TextView) texts.getChildAt(i)).getText().toString());
        }

        assertFalse(PartnerStatementViewModel.startUriActivity(screen, ""));

        // Download: the app asks the server for the week's PDF (290) and opens the link it gets.
        texts.getChildAt(shown.length).performClick();
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            AppSession.run(100);
            opened = shadowOf(screen).getNextStartedActivity();
        }
        List<JsonObject> asked = session.standIn.received(290);
        assertEquals("{\"startDate\":\"2026-03-02\",\"endDate\":\"2026-03-08\"}", asked.get(asked.size() - 1).get("payload").toString());
        assertEquals(session.standIn.baseUrl() + "statements/2026-03-02_2026-03-08.pdf", opened.getDataString());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
