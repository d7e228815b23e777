/*
 * Runs two credit top-up flows against StandIn with real services, both starting from the wallet
 * state file that MoneySession loads. Screens are reached by clicking binding fields and taking
 * each started screen with MoneySession.next, and results travel back through backTo. Each test
 * ends by checking the last request StandIn received under a message number and the balances
 * StandIn reports. The first test funds the credit from the cash wallet through account choice,
 * amount check, review and result. The second enters prepaid codes in a PIN dialog fragment, first
 * a failing one and then a valid one, and finally opens the transaction history.
 */
package com.pridatro.driver.app.ui.v5.activities.topup;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.topup.type.TopUpTypePinV2Fragment;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.MoneySession;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.databinding.ActivityPaymentResultBinding;
import com.pridatro.driver.databinding.ScreenCreditWalletV2Binding;
import com.pridatro.driver.databinding.ScreenTopUpChooseAccountBinding;
import com.pridatro.driver.databinding.ScreenTopUpV2Binding;
import com.pridatro.driver.databinding.ScreenWalletV2Binding;
import com.pridatro.driver.databinding.ViewTopUpReviewScreenBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/**
 * Credit top-ups (start-state-wallet.json): from the cash wallet, offered by the config's feature 16 (account,
 * amount over the account's balance refused, review, result of the 236), and with a prepaid code (222), an
 * unknown one first, then listed in the transaction history (221).
 */
@RunWith(RobolectricTestRunner.class)
public class TopUpSessionTest {
    /**
     * This runs once for the class, before any MoneySession is built in either test.
     */
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    /** The wallet's credit row. */
    private static CreditWalletScreenV2 creditWallet(WalletScreenV2 wallet) throws Exception {
        ((ScreenWalletV2Binding) MoneySession.binding(wallet)).creditRow.performClick();
        // Waits for the credit screen the row started from the wallet, then opens it.
        return MoneySession.next(wallet, CreditWalletScreenV2.class);
    }

    @Test
    public void topUpFromTheCashWalletIsReviewedSentAndShown() throws Exception {
        MoneySession money = new MoneySession("start-state-wallet.json").start();
        StandIn standIn = money.session.standIn;
        money.cashWallet().finish(); // the driver's Google account registered (the cash wallet's balance needs it), back in the wallet
        // money.walletScreen is the wallet that cashWallet() went through, still open once the
        // cash wallet is finished, so the credit row is clicked there.
        CreditWalletScreenV2 credit = creditWallet(money.walletScreen);
        ((ScreenCreditWalletV2Binding) MoneySession.binding(credit)).topUpAccountText.performClick();
        TopUpScreenV2 topUp = MoneySession.next(credit, TopUpScreenV2.class);
        ScreenTopUpV2Binding form = MoneySession.binding(topUp);

        form.closeContainer.performClick(); // choose the account
        TopUpChooseAccountScreen choose = MoneySession.next(topUp, TopUpChooseAccountScreen.class);
        // The account list shows the cash wallet's balance, 18.00 in this state file.
        MoneySession.assertShows(choose, "SGD 18.00");
        ((ScreenTopUpChooseAccountBinding) MoneySession.binding(choose)).firstOptionLayout.performClick();
        // backTo waits for the account screen to finish, hands its result to the top-up screen and
        // restarts it; after that the chosen account's balance shows on the form.
        MoneySession.backTo(choose, topUp);
        MoneySession.assertShows(topUp, "SGD 18.00");

        form.amountInput.setText("5000"); // typed as cents: 50.00, over the cash wallet's 18.00
        // 5000 cents is 50.00, above the 18.00 balance, so the form shows the not-sufficient
        // message.
        MoneySession.assertShows(topUp, topUp.getString(R.string.wallet_balance_not_sufficient));
        form.amountInput.setText("1500"); // 15.00
        // 1500 cents is 15.00, within the balance; the pause lets the form take the new amount
        // before Next is tapped.
        AppSession.run(300);
        form.nextButton.performClick();
        TopUpReviewScreen review = MoneySession.next(topUp, TopUpReviewScreen.class);
        MoneySession.assertShows(review, "15.00");
        ((ViewTopUpReviewScreenBinding) MoneySession.binding(review)).confirmButton.performClick();
        TopUpResultScreen result = MoneySession.next(review, TopUpResultScreen.class);
        MoneySession.assertShows(result, result.getString(R.string.payment_success_title));

        // JsonElement.toString keeps the quotes, so this shows the amount went as the JSON string
        // "15.00", not as a number.
        assertEquals("\"15.00\"", MoneySession.last(standIn.received(236)).getAsJsonObject("payload").get("amount").toString());
        // The cash wallet dropped from 18.00 by the 15.00 sent: 18 - 15 = 3.
        assertEquals(3, standIn.cashBalance(), 0.001);
        // This is the credit balance StandIn reports after the top-up, compared as a double within
        // 0.001.
        assertEquals(57.5, standIn.balance(), 0.001);
    }

    /**
     * Taps the prepaid-code option, fills the PIN dialog's input with the code, confirms, and
     * opens the payment result screen it started. It takes the credit screen's first fragment as
     * the PIN dialog, so fragments from an earlier attempt must be settled before it runs.
     */
    private static PaymentResultActivity topUpWithCode(CreditWalletScreenV2 credit, String code) throws Exception {
        ((ScreenCreditWalletV2Binding) MoneySession.binding(credit)).topUpText.performClick();
        AppSession.run(300);
        TopUpTypePinV2Fragment pin = (TopUpTypePinV2Fragment) credit.getSupportFragmentManager().getFragments().get(0);
        ((EditText) pin.getDialog().findViewById(android.R.id.input)).setText(code);
        pin.getDialog().findViewById(R.id.btn_confirm).performClick();
        return MoneySession.next(credit, PaymentResultActivity.class);
    }

    @Test
    public void topUpWithAPrepaidCodeShowsThePaymentResult() throws Exception {
        MoneySession money = new MoneySession("start-state-wallet.json").start();
        StandIn standIn = money.session.standIn;
        CreditWalletScreenV2 credit = creditWallet(money.wallet());

        PaymentResultActivity failed = topUpWithCode(credit, "111111"); // no such code
        // An unknown code leads to the result screen with the failure title.
        MoneySession.assertShows(failed, failed.getString(R.string.cash_out_fail_title));
        ((ActivityPaymentResultBinding) MoneySession.binding(failed)).doneButton.performClick();
        AppSession.run(300);
        // Runs the pending fragment transactions so the changes from the failed attempt are
        // applied before the next call takes the first fragment.
        credit.getSupportFragmentManager().executePendingTransactions();

        PaymentResultActivity result = topUpWithCode(credit, "778899");
        // The last request under 222 carries the code as entered, as a JSON string.
        assertEquals("\"778899\"", MoneySession.last(standIn.received(222)).getAsJsonObject("payload").get("prepaidCode").toString());
        MoneySession.assertShows(result, result.getString(R.string.payment_success_title));
        // This is the credit balance StandIn reports after the valid code.
        assertEquals(52.5, standIn.balance(), 0.001);

        // the transaction history then lists the top-up: its amount and the balance after it
        ((ActivityPaymentResultBinding) MoneySession.binding(result)).doneButton.performClick();
        // Done closes the result screen; the pause lets the credit screen come back before its
        // history row is tapped.
        AppSession.run(300);
        ((ScreenCreditWalletV2Binding) MoneySession.binding(credit)).historyText.performClick();
        TransactionHistoryScreen history = MoneySession.next(credit, TransactionHistoryScreen.class);
        // The history shows SGD 52.50, the same 52.5 that the balance check read.
        MoneySession.assertShows(history, "SGD 52.50");
    }
}
