package com.pridatro.driver.app.ui.v5.activities.cashout;

import static org.junit.Assert.assertEquals;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.wallet.MoneySession;
import com.pridatro.driver.databinding.ScreenCashWalletV2Binding;
import com.ezypzy.mts.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import standin.StandIn;

/** Cash history from the cash wallet: the stand-in's cash-outs listed; refresh asks from the oldest listed one. */
@RunWith(RobolectricTestRunner.class)
public class CashHistorySessionTest {
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void historyListsPastCashOutsAndRefreshAsksFromTheOldest() throws Exception {
        MoneySession money = new MoneySession().start();
        StandIn standIn = money.session.standIn;
        String search = "/v1/drivers/self/cash/search/";
        int before = standIn.received(search).size();
        String today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        standIn.addCashTransaction(AppSession.json("{\"id\":\"h1\",\"txID\":\"h1\",\"timestamp\":\"" + today + "T01:00:00Z\",\"debit\":\"15.00\"}"))
                .addCashTransaction(AppSession.json("{\"id\":\"h2\",\"txID\":\"h2\",\"timestamp\":\"" + today + "T02:00:00Z\",\"debit\":\"7.50\"}"));
        CashWalletScreenV2 cash = MoneySession.open(CashWalletScreenV2.class, CashWalletScreenV2.createIntent(money.session.app));
        ((ScreenCashWalletV2Binding) MoneySession.binding(cash)).tvHistory.performClick();
        AppSession.run(500);
        CashTransactionHistoryScreen history = MoneySession.next(cash, CashTransactionHistoryScreen.class);
        MoneySession.assertShows(history, "-SGD 15.00");
        MoneySession.assertShows(history, "-SGD 7.50");
        assertEquals(before + 1, standIn.received(search).size());

        history.findViewById(R.id.cash_transaction_history_refresh_icon).performClick();
        MoneySession.await(() -> standIn.received(search).size() == before + 2);
        assertEquals(today + "T01:00:00+00:00", MoneySession.last(standIn.received(search)).getAsJsonObject("params")
                .get("periodStart").getAsString());
    }
}
