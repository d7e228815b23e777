package com.pridatro.driver.app.ui.v5.activities.topup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.topup.type.TopUpTypePinV2Fragment;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.wallet.MoneySession;
import com.pridatro.driver.databinding.ScreenCreditWalletV2Binding;
import com.pridatro.driver.databinding.ScreenTopUpChooseAccountBinding;
import com.pridatro.driver.databinding.ScreenTopUpV2Binding;
import com.pridatro.driver.databinding.ViewTopUpReviewScreenBinding;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

/** Credit top-ups: from the cash wallet (account, amount, review, result of the 236) and with a prepaid code (222). */
@RunWith(RobolectricTestRunner.class)
public class TopUpSessionTest {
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
    public void topUpFromTheCashWalletIsReviewedSentAndShown() throws Exception {
        money.start();
        StandIn standIn = money.session.standIn;
        standIn.setCashBalance(40);
        // a Singaporean SIM: the credit wallet offers a top-up from an account
        shadowOf((TelephonyManager) money.session.app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("525011234567890");
        CreditWalletScreenV2 credit = MoneySession.open(CreditWalletScreenV2.class, new android.content.Intent(money.session.app, CreditWalletScreenV2.class));
        ((ScreenCreditWalletV2Binding) MoneySession.binding(credit)).topUpAccountText.performClick();
        AppSession.run(500);
        TopUpScreenV2 topUp = MoneySession.next(credit, TopUpScreenV2.class);
        ScreenTopUpV2Binding form = MoneySession.binding(topUp);

        form.closeContainer.performClick(); // choose the account
        TopUpChooseAccountScreen choose = MoneySession.next(topUp, TopUpChooseAccountScreen.class);
        MoneySession.assertShows(choose, "SGD 40.00");
        ((ScreenTopUpChooseAccountBinding) MoneySession.binding(choose)).firstOptionLayout.performClick();
        shadowOf(topUp).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        AppSession.run(500);
        MoneySession.assertShows(topUp, "SGD 40.00");

        form.amountInput.setText("1500"); // typed as cents: 15.00
        AppSession.run(300);
        form.nextButton.performClick();
        TopUpReviewScreen review = MoneySession.next(topUp, TopUpReviewScreen.class);
        MoneySession.assertShows(review, "15.00");
        ((ViewTopUpReviewScreenBinding) MoneySession.binding(review)).confirmButton.performClick();
        TopUpResultScreen result = MoneySession.next(review, TopUpResultScreen.class);
        MoneySession.assertShows(result, result.getString(R.string.payment_success_title));

        assertEquals("\"15.00\"", MoneySession.last(standIn.received(236)).getAsJsonObject("payload").get("amount").toString());
        assertEquals(25, standIn.cashBalance(), 0.001);
    }

    @Test
    public void topUpWithAPrepaidCodeShowsThePaymentResult() throws Exception {
        money.start();
        StandIn standIn = money.session.standIn.addTopUpCode("778899", 10);
        CreditWalletScreenV2 credit = MoneySession.open(CreditWalletScreenV2.class, new android.content.Intent(money.session.app, CreditWalletScreenV2.class));
        ((ScreenCreditWalletV2Binding) MoneySession.binding(credit)).topUpText.performClick();
        AppSession.run(300);
        TopUpTypePinV2Fragment pin = (TopUpTypePinV2Fragment) credit.getSupportFragmentManager().getFragments().get(0);
        ((EditText) pin.getDialog().findViewById(android.R.id.input)).setText("778899");
        pin.getDialog().findViewById(R.id.btn_confirm).performClick();
        PaymentResultActivity result = MoneySession.next(credit, PaymentResultActivity.class);
        assertEquals("\"778899\"", MoneySession.last(standIn.received(222)).getAsJsonObject("payload").get("prepaidCode").toString());
        MoneySession.assertShows(result, result.getString(R.string.payment_success_title));
        assertEquals(22.5, standIn.balance(), 0.001);
    }
}
