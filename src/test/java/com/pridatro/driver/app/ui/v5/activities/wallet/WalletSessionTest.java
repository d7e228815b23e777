package com.pridatro.driver.app.ui.v5.activities.wallet;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.databinding.ScreenCreditWalletV2Binding;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.databinding.ScreenWalletV2Binding;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet of a driver logged in to the stand-in: credit (socket) and cash (GM REST) balances, and the credit
 * transactions the server sends (221).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletSessionTest {
    private final MoneySession money = new MoneySession();

    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @After
    public void restore() {
        money.restore();
    }

    @Test
    public void walletShowsBothBalancesAndOpensTheCashWallet() throws Exception {
        money.start();
        money.session.standIn.setCashBalance(34.5).setBalance(20.75);
        WalletScreenV2 wallet = MoneySession.open(WalletScreenV2.class, WalletScreenV2.createIntent(money.session.app));
        MoneySession.assertShows(wallet, "SGD 20.75");
        MoneySession.assertShows(wallet, "SGD 34.50");

        ((ScreenWalletV2Binding) MoneySession.binding(wallet)).cashRow.performClick();
        AppSession.run(500);
        CashWalletScreenV2 cash = MoneySession.next(wallet, CashWalletScreenV2.class);
        MoneySession.assertShows(cash, "SGD 34.50");
    }

    @Test
    public void creditWalletHistoryListsTheServersTransactions() throws Exception {
        money.start();
        money.session.standIn.addTransaction(AppSession.json("{\"refNo\":\"w1\",\"datetime\":" + System.currentTimeMillis()
                + ",\"amount\":4.25,\"endingBalance\":16.75}"));
        WalletScreenV2 wallet = MoneySession.open(WalletScreenV2.class, WalletScreenV2.createIntent(money.session.app));
        ((ScreenWalletV2Binding) MoneySession.binding(wallet)).creditRow.performClick();
        CreditWalletScreenV2 credit = MoneySession.next(wallet, CreditWalletScreenV2.class);
        ((ScreenCreditWalletV2Binding) MoneySession.binding(credit)).historyText.performClick();
        TransactionHistoryScreen history = MoneySession.next(credit, TransactionHistoryScreen.class);
        MoneySession.assertShows(history, "w1");
        MoneySession.assertShows(history, "SGD 4.25");
    }
}
