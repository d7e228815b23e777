package com.pridatro.driver.app.ui.v5.activities.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ezypzy.mts.R;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.StandIn;

/**
 * A transfer from the cash wallet to the driver's bank account (start-state-wallet.json): account, amount (below the
 * minimum or over the balance refused), review, and the result of the request the stand-in got.
 */
@RunWith(RobolectricTestRunner.class)
public class CashOutSessionTest {
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void cashOutToTheBankAccountIsReviewedSentAndShown() throws Exception {
        MoneySession money = new MoneySession("start-state-wallet.json").start();
        StandIn standIn = money.session.standIn;
        CashWalletScreenV2 cash = money.cashWallet();
        ((ScreenCashWalletV2Binding) MoneySession.binding(cash)).tvTopUp.performClick();
        CashOutScreenV2 cashOut = MoneySession.next(cash, CashOutScreenV2.class);
        ScreenCashOutV2Binding form = MoneySession.binding(cashOut);
        assertFalse(form.etAmount.isShown()); // no account chosen yet

        form.ivClose.performClick(); // choose the account
        CashOutChooseAccountScreen choose = MoneySession.next(cashOut, CashOutChooseAccountScreen.class);
        MoneySession.assertShows(choose, "12345678");
        ((ScreenCashOutChooseAccountBinding) MoneySession.binding(choose)).optionLayout.performClick();
        MoneySession.backTo(choose, cashOut);
        MoneySession.assertShows(cashOut, "Bank A");

        form.etAmount.setText("500"); // typed as cents: 5.00, below the minimum
        MoneySession.assertShows(cashOut, "At least SGD 10");
        form.etAmount.setText("5000"); // over the balance of 18.00
        MoneySession.assertShows(cashOut, cashOut.getString(R.string.wallet_balance_not_sufficient));
        form.etAmount.setText("1200"); // 12.00
        AppSession.run(300);
        form.tvNext.performClick();
        CashTransactionReviewScreen review = MoneySession.next(cashOut, CashTransactionReviewScreen.class);
        MoneySession.assertShows(review, "12.00");
        MoneySession.assertShows(review, "12345678");
        ((ViewCashTransactionReviewBinding) MoneySession.binding(review)).confirmButton.performClick();
        CashTransactionResultScreen result = MoneySession.next(review, CashTransactionResultScreen.class);
        MoneySession.assertShows(result, result.getString(R.string.wallet_cash_out_request_sent));

        assertEquals("12.00", MoneySession.last(standIn.received("/v1/drivers/self/cash/SGD/request/"))
                .getAsJsonObject("params").get("amount").getAsString());
        assertEquals(6, standIn.cashBalance(), 0.001);
    }

    @Test
    public void aRecreatedResultScreenDoesNotSendTheCashOutAgain() throws Exception {
        MoneySession money = new MoneySession("start-state-wallet.json").start();
        CashWalletScreenV2 cash = money.cashWallet();
        // the intent the review's Confirm starts: SGD 12.00 of the balance of 18.00 to Bank A 12345678
        ActivityController<CashTransactionResultScreen> result = Robolectric.buildActivity(CashTransactionResultScreen.class,
                CashTransactionResultScreen.createIntent(cash, 18.0, "12.00", "Bank A", "Bank A", "12345678")).setup();
        MoneySession.assertShows(result.get(), cash.getString(R.string.wallet_cash_out_request_sent));

        result.recreate(); // e.g. the device rotated
        AppSession.run(2000);
        assertEquals(1, money.session.standIn.received("/v1/drivers/self/cash/SGD/request/").size());
        assertEquals(6, money.session.standIn.cashBalance(), 0.001);
    }
}
