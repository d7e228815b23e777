package com.pridatro.driver.app.ui.v5.activities.cashout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.wallet.MoneySession;
import com.pridatro.driver.databinding.ScreenCashOutChooseAccountBinding;
import com.pridatro.driver.databinding.ScreenCashOutV2Binding;
import com.pridatro.driver.databinding.ScreenCashWalletV2Binding;
import com.pridatro.driver.databinding.ViewCashTransactionReviewBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import standin.StandIn;

/**
 * A bank cash-out from the cash wallet: account, amount (below the minimum or over the balance refused), review, and
 * the result of the request the stand-in got.
 */
@RunWith(RobolectricTestRunner.class)
public class CashOutSessionTest {
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void cashOutToTheBankAccountIsReviewedSentAndShown() throws Exception {
        MoneySession money = new MoneySession().start();
        StandIn standIn = money.session.standIn;
        standIn.setCashBalance(50).updateAccount(AppSession.CREDENTIAL,
                AppSession.json("{\"bankName\":\"Bank A\",\"accountName\":\"Ann Lee\",\"accountNumber\":\"12345678\",\"minCashOut\":10,\"instructions\":\"At least SGD 10\"}"));
        CashWalletScreenV2 cash = MoneySession.open(CashWalletScreenV2.class, CashWalletScreenV2.createIntent(money.session.app));
        MoneySession.assertShows(cash, "SGD 50.00");
        ((ScreenCashWalletV2Binding) MoneySession.binding(cash)).tvTopUp.performClick();
        AppSession.run(500);
        CashOutScreenV2 cashOut = MoneySession.next(cash, CashOutScreenV2.class);
        ScreenCashOutV2Binding form = MoneySession.binding(cashOut);

        form.ivClose.performClick(); // change the account
        CashOutChooseAccountScreen choose = MoneySession.next(cashOut, CashOutChooseAccountScreen.class);
        MoneySession.assertShows(choose, "12345678");
        ((ScreenCashOutChooseAccountBinding) MoneySession.binding(choose)).optionLayout.performClick();
        shadowOf(cashOut).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        AppSession.run(300);
        MoneySession.assertShows(cashOut, "Bank A");

        form.etAmount.setText("500"); // typed as cents: 5.00, below the minimum
        MoneySession.assertShows(cashOut, "At least SGD 10");
        form.etAmount.setText("6000"); // over the balance
        MoneySession.assertShows(cashOut, cashOut.getString(com.ezypzy.mts.R.string.wallet_balance_not_sufficient));
        form.etAmount.setText("2000"); // 20.00
        AppSession.run(300);
        form.tvNext.performClick();
        CashTransactionReviewScreen review = MoneySession.next(cashOut, CashTransactionReviewScreen.class);
        MoneySession.assertShows(review, "20.00");
        MoneySession.assertShows(review, "12345678");
        ((ViewCashTransactionReviewBinding) MoneySession.binding(review)).confirmButton.performClick();
        CashTransactionResultScreen result = MoneySession.next(review, CashTransactionResultScreen.class);
        MoneySession.assertShows(result, result.getString(com.ezypzy.mts.R.string.wallet_cash_out_request_sent));

        assertEquals("20.00", MoneySession.last(standIn.received("/v1/drivers/self/cash/SGD/request/"))
                .getAsJsonObject("params").get("amount").getAsString());
        assertEquals(30, standIn.cashBalance(), 0.001);
    }
}
