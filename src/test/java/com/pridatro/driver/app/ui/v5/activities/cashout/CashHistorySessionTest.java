/*
 * Follows a driver through the app with MoneySession, starting from start-state-id-ecash.json
 * where the cash history entry is hidden. The test links the e-cash account through the login and
 * OTP screens, reopens the cash wallet from the wallet screen and waits for the history entry to
 * appear. The history screen must list the transactions held by standIn after one search request,
 * and refresh must send a second search whose periodStart is the oldest listed transaction's time.
 * The country code is reset after each test, and AppSession.realServices() runs once for the
 * class.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.wallet.MoneySession;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;
import com.pridatro.driver.databinding.ScreenCashWalletV2Binding;
import com.pridatro.driver.databinding.ScreenWalletV2Binding;

import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfigs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import standin.StandIn;

/**
 * Cash history of an Indonesian driver (start-state-id-ecash.json, history offered once Mandiri e-cash is linked):
 * the stand-in's cash transactions listed; refresh asks from the oldest listed one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CashHistorySessionTest {

    /** The country is a static of the process: later tests start from the default. */
    @After
    public void restoreCountry() {
        // Sets the process-wide country code back to the default's, so the country of this test's
        // state does not carry into later tests.
        Config.countryCodeSetter().call(CountryConfigs.DEFAULT_COUNTRY.getCountryCode());
    }
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void historyListsPastCashOutsAndRefreshAsksFromTheOldest() throws Exception {
        MoneySession money = new MoneySession("start-state-id-ecash.json");
        // start() returns the money session, whose session holds the standIn that records requests
        // by path.
        StandIn standIn = money.start().session.standIn;
        String search = "/v1/drivers/self/cash/search/";
        CashWalletScreenV2 cash = money.cashWallet();
        ScreenCashWalletV2Binding binding = MoneySession.binding(cash);
        assertFalse(binding.tvHistory.isShown()); // offered once Mandiri e-cash is linked
        MandiriLoginActivity login = money.mandiriLogin(cash);
        MoneySession.typePin(login, "654321");
        login.findViewById(R.id.mandiri_login_submit_btn).performClick();
        MandiriOtpActivity otp = MoneySession.next(login, MandiriOtpActivity.class);
        MoneySession.typePin(otp, "111222");
        otp.findViewById(R.id.mandiri_otp_submit_btn).performClick();
        // With both codes submitted, the test returns from the OTP screen to the login screen
        // before reopening the cash wallet.
        MoneySession.backTo(otp, login);

        ((ScreenWalletV2Binding) MoneySession.binding(money.walletScreen)).cashRow.performClick(); // the cash wallet again
        cash = MoneySession.next(money.walletScreen, CashWalletScreenV2.class);
        ScreenCashWalletV2Binding linked = MoneySession.binding(cash);
        // The history entry is waited for rather than asserted at once, since it shows only after
        // the link is known.
        MoneySession.await(linked.tvHistory::isShown);
        linked.tvHistory.performClick();
        CashTransactionHistoryScreen history = MoneySession.next(cash, CashTransactionHistoryScreen.class);
        MoneySession.assertShows(history, "ATM withdrawal");
        MoneySession.assertShows(history, "-IDR 100.000");
        MoneySession.assertShows(history, "IDR 250.000");
        // Opening the history must have made exactly one search request.
        assertEquals(1, standIn.received(search).size());

        history.findViewById(R.id.cash_transaction_history_refresh_icon).performClick();
        MoneySession.await(() -> standIn.received(search).size() == 2);
        // from the oldest listed: the state's second transaction (minutesAgo), as the app writes times
        String oldest = OffsetDateTime.parse(money.state.getAsJsonArray("cashTransactions").get(1).getAsJsonObject()
                .get("timestamp").getAsString()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"));
        assertEquals(oldest, MoneySession.last(standIn.received(search)).getAsJsonObject("params").get("periodStart").getAsString());
    }
}
