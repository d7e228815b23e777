package com.pridatro.driver.app.ui.v5.activities.cashout;

import static org.junit.Assert.assertEquals;

import com.ezypzy.mts.R;
import com.google.gson.JsonArray;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.wallet.MoneySession;
import com.pridatro.driver.databinding.ScreenCashWalletV2Binding;

import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfigs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.StandIn;

/**
 * Cash history of an Indonesian driver (start-h24a-id.json, history offered with Mandiri e-cash): the
 * stand-in's cash transactions listed; refresh asks from the oldest listed one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CashHistorySessionTest {

    /** The country is a static of the process: later tests start from the default. */
    @After
    public void restoreCountry() {
        Config.countryCodeSetter().call(CountryConfigs.DEFAULT_COUNTRY.getCountryCode());
    }
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void historyListsPastCashOutsAndRefreshAsksFromTheOldest() throws Exception {
        MoneySession money = new MoneySession("start-h24a-id.json");
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        JsonArray transactions = money.state.getAsJsonArray("cashTransactions");
        transactions.get(0).getAsJsonObject().addProperty("timestamp", today + "T01:00:00Z");
        transactions.get(1).getAsJsonObject().addProperty("timestamp", today + "T00:30:00Z");
        StandIn standIn = money.start().session.standIn;
        String search = "/v1/drivers/self/cash/search/";
        CashWalletScreenV2 cash = money.cashWallet();
        ScreenCashWalletV2Binding binding = MoneySession.binding(cash);
        MoneySession.await(binding.tvHistory::isShown);
        binding.tvHistory.performClick();
        CashTransactionHistoryScreen history = MoneySession.next(cash, CashTransactionHistoryScreen.class);
        MoneySession.assertShows(history, "ATM withdrawal");
        MoneySession.assertShows(history, "-IDR 100.000");
        MoneySession.assertShows(history, "IDR 250.000");
        assertEquals(1, standIn.received(search).size());

        history.findViewById(R.id.cash_transaction_history_refresh_icon).performClick();
        MoneySession.await(() -> standIn.received(search).size() == 2);
        assertEquals(today + "T00:30:00+00:00", MoneySession.last(standIn.received(search)).getAsJsonObject("params")
                .get("periodStart").getAsString());
    }
}
