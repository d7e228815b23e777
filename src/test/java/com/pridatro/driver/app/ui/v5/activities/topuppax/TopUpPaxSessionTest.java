package com.pridatro.driver.app.ui.v5.activities.topuppax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.wallet.MoneySession;
import com.pridatro.driver.databinding.ActivityTopUpPaxBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/** A passenger's top-up: the pending one from the stand-in shown, collecting it confirms its txId (292). */
@RunWith(RobolectricTestRunner.class)
public class TopUpPaxSessionTest {
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void pendingPassengerTopUpIsShownAndCollected() throws Exception {
        AppSession session = new AppSession();
        session.start();
        StandIn standIn = session.standIn;
        standIn.setPaxTopUp(AppSession.json("{\"txId\":\"tx9\",\"paxName\":\"Ann\",\"amount\":8.5,\"currency\":\"SGD\"}"));
        TopUpPaxScreen screen = MoneySession.open(TopUpPaxScreen.class, TopUpPaxScreen.createIntent(session.app, "HOME", 1));
        MoneySession.assertShows(screen, "Ann");
        MoneySession.assertShows(screen, "SGD 8.50");

        ((ActivityTopUpPaxBinding) MoneySession.binding(screen)).collectNowButton.performClick();
        MoneySession.await(screen::isFinishing);
        assertEquals("tx9", MoneySession.last(standIn.received(292)).getAsJsonObject("payload").get("txId").getAsString());
        assertTrue("still open: " + MoneySession.texts(screen), screen.isFinishing());
    }
}
