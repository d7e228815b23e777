/*
 * Runs a passenger top-up against StandIn with real services, starting from a home button that
 * shows only once the config has arrived. MoneySession.await polls first for the button and later
 * for the screen to finish, and MoneySession.next opens the started screen. The final check reads
 * the txId from the last request StandIn received under 292.
 */
package com.pridatro.driver.app.ui.v5.activities.topuppax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.wallet.MoneySession;
import com.pridatro.driver.databinding.ActivityTopUpPaxBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/**
 * A passenger's top-up from home's button (start-state-wallet.json: config feature 32768, the pending top-up): the
 * pending one from the stand-in shown, collecting it confirms its txId (292).
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpPaxSessionTest {
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void pendingPassengerTopUpIsShownAndCollected() throws Exception {
        MoneySession money = new MoneySession("start-state-wallet.json").start();
        StandIn standIn = money.session.standIn;
        View button = money.session.home.findViewById(R.id.home_top_up_pax_btn);
        MoneySession.await(button::isShown); // once the config is in
        button.performClick();
        // Opened from the intent home started; it must show the pending top-up's passenger name
        // and amount.
        TopUpPaxScreen screen = MoneySession.next(money.session.home, TopUpPaxScreen.class);
        MoneySession.assertShows(screen, "Mei Tan");
        MoneySession.assertShows(screen, "SGD 8.50");

        ((ActivityTopUpPaxBinding) MoneySession.binding(screen)).collectNowButton.performClick();
        // Collecting closes the screen. await gives up after 10 s even if it has not closed, and
        // the assertion below then lists the texts still shown.
        MoneySession.await(screen::isFinishing);
        // getAsString gives the txId without the JSON quotes that toString would keep.
        assertEquals("PTX-1", MoneySession.last(standIn.received(292)).getAsJsonObject("payload").get("txId").getAsString());
        assertTrue("still open: " + MoneySession.texts(screen), screen.isFinishing());
    }
}
