/*
 * Drives the real app through MoneySession. Each click starts the next activity, which
 * MoneySession.next picks up, and standIn records every message the app sends, keyed by its id, so
 * the test can read the payloads back. Each screen is reached only from the one before it, so the
 * steps must run in this order. The return path calls backTo in reverse so that the transfer
 * screen is shown again with the new account.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.ezypzy.mts.R;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.databinding.ScreenCashOutV2Binding;
import com.pridatro.driver.databinding.ScreenCashWalletV2Binding;
import com.pridatro.driver.databinding.ScreenWalletAddAccountDetailBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A driver without a payout account adds one (start-state-wallet-no-account.json): from the transfer screen to the list of
 * the server's banks (265, two of the same type), then the first bank's form, whose submit waits for a name and
 * a number (266, with that bank's id); the added account, at that bank, is then the one to transfer to.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletAddAccountSessionTest {
    @BeforeClass
    public static void realServices() {
        // Runs once before any session starts, so every test in this class goes through the app's
        // real services.
        AppSession.realServices();
    }

    @Test
    public void aBankIsPickedFromTheServersListAndItsAccountSent() throws Exception {
        MoneySession money = new MoneySession("start-state-wallet-no-account.json").start();
        CashWalletScreenV2 cash = money.cashWallet();
        ((ScreenCashWalletV2Binding) MoneySession.binding(cash)).tvTopUp.performClick();
        CashOutScreenV2 cashOut = MoneySession.next(cash, CashOutScreenV2.class);
        ((ScreenCashOutV2Binding) MoneySession.binding(cashOut)).ivClose.performClick();
        WalletAddAccountListScreen list = MoneySession.next(cashOut, WalletAddAccountListScreen.class);
        // The list request asks for type 1 only; the payload's types array is compared as JSON
        // text.
        assertEquals("[1]", MoneySession.last(money.session.standIn.received(265)).getAsJsonObject("payload").get("types").toString());
        // Dismissing the tips dialog first leaves the list's rows free to be clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.wallet_add_account_tips_got_it_btn).performClick(); // the tips, once
        // Both of the server's banks are listed, and Bank A is then found in the decor view by its
        // text and clicked.
        MoneySession.assertShows(list, "Bank B");
        MoneySession.withText(list.getWindow().getDecorView(), "Bank A").performClick();

        WalletAddAccountDetailScreen detail = MoneySession.next(list, WalletAddAccountDetailScreen.class);
        ScreenWalletAddAccountDetailBinding form = MoneySession.binding(detail);
        MoneySession.assertShows(detail, "Bank A");
        ((EditText) detail.findViewById(R.id.wallet_add_account_detail_account_name)).setText("Ali Driver");
        // Advances the app by 300 so the entered name has reached the form's state before the
        // button is checked; the same wait follows the number.
        AppSession.run(300);
        assertFalse(form.submitButton.isEnabled()); // no number yet
        form.submitButton.performClick();
        // Clicking the disabled button sends nothing, so no 266 message has been recorded yet.
        assertTrue(money.session.standIn.received(266).isEmpty());
        ((EditText) detail.findViewById(R.id.wallet_add_account_detail_account_number)).setText("99887766");
        AppSession.run(300);
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        // The send happens asynchronously, so the test waits until a 266 message is recorded
        // before it reads the payload.
        MoneySession.await(() -> !money.session.standIn.received(266).isEmpty());
        JsonObject sent = MoneySession.last(money.session.standIn.received(266)).getAsJsonObject("payload");
        assertEquals("Ali Driver", sent.get("accountName").getAsString());
        assertEquals("99887766", sent.get("accountNumber").getAsString());
        assertEquals(11, sent.get("bankID").getAsInt()); // Bank A's id (both banks are of type 1)
        // added: back on the transfer screen, the account to transfer to
        MoneySession.backTo(detail, list);
        MoneySession.backTo(list, cashOut);
        MoneySession.assertShows(cashOut, "99887766");
        MoneySession.assertShows(cashOut, "Bank A");
    }
}
