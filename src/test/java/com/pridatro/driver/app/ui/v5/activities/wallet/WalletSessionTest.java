/*
 * Runs two end-to-end paths from the same start state. The first opens the wallet and the cash
 * wallet and checks both balances and the token the app registered. The second goes from the
 * wallet to the credit wallet to its history and checks the listed transactions. Each test starts
 * its own MoneySession, so neither depends on screens the other opened.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.databinding.ScreenCreditWalletV2Binding;
import com.pridatro.driver.databinding.ScreenWalletV2Binding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet from home's drawer (start-state-wallet.json): the credit balance (socket) and, once the driver picked
 * the Google account whose id token the app registers, the cash balance (GM REST); the cash wallet; the
 * credit transactions the server sends (221).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletSessionTest {
    @BeforeClass
    public static void realServices() {
        // Runs once per class, before any session starts, so both tests go through the app's real
        // services.
        AppSession.realServices();
    }

    @Test
    public void walletShowsBothBalancesAndOpensTheCashWallet() throws Exception {
        MoneySession money = new MoneySession("start-state-wallet.json").start();
        WalletScreenV2 wallet = money.wallet();
        ScreenWalletV2Binding binding = MoneySession.binding(wallet);
        MoneySession.assertShows(wallet, "SGD 42.50");
        assertEquals(View.VISIBLE, binding.creditRow.getVisibility()); // shown once the balance is in

        CashWalletScreenV2 cash = money.cashWallet();
        MoneySession.assertShows(cash, "SGD 18.00");
        // standIn records REST calls by their path, and the latest call to this path carries the
        // id token in its params.
        assertEquals("google-id-token-1", MoneySession.last(money.session.standIn.received("/api/self/oauth2/token"))
                .getAsJsonObject("params").get("token").getAsString());
    }

    @Test
    public void creditWalletHistoryListsTheServersTransactions() throws Exception {
        MoneySession money = new MoneySession("start-state-wallet.json").start(); // its transactions minutes ago: the app asks for today's
        WalletScreenV2 wallet = money.wallet();
        ((ScreenWalletV2Binding) MoneySession.binding(wallet)).creditRow.performClick();
        CreditWalletScreenV2 credit = MoneySession.next(wallet, CreditWalletScreenV2.class);
        ((ScreenCreditWalletV2Binding) MoneySession.binding(credit)).historyText.performClick();
        TransactionHistoryScreen history = MoneySession.next(credit, TransactionHistoryScreen.class);
        // Both transactions are listed with signed amounts: one as "SGD 10.00", the other with a
        // leading minus.
        MoneySession.assertShows(history, "TX1001");
        MoneySession.assertShows(history, "SGD 10.00");
        MoneySession.assertShows(history, "TX1002");
        MoneySession.assertShows(history, "-SGD 4.25");
    }
}
