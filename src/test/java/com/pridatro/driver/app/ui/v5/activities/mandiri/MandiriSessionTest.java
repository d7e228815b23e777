/*
 * Runs the e-cash flows end to end from a start-state JSON through the MoneySession and AppSession
 * helpers, clicking through the real screens while standIn records each request by path and keeps
 * the cash balance. Every test starts its own MoneySession, moves between screens with next and
 * backTo, and waits with await for toasts or dialogs that appear asynchronously. AppSession.run is
 * called between clicks on the same button, because a button takes the next click only after the
 * looper has run. Checks cover what the screens and toasts show, what was sent, and that refused
 * input sends nothing at all.
 */
package com.pridatro.driver.app.ui.v5.activities.mandiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.ezypzy.mts.R;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.cashout.PinCodeDialogActivity;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;
import com.pridatro.driver.app.ui.v5.activities.wallet.MoneySession;
import com.pridatro.driver.app.ui.v5.views.DenominationView;
import com.pridatro.driver.databinding.ScreenCashWalletV2Binding;

import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfigs;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/**
 * Mandiri e-cash of an Indonesian driver (start-state-id-ecash.json: the SIM's and the login's country and number,
 * config feature 32, the e-cash account's PIN and the bank's code): ATM withdrawal confirmed with the PIN
 * (an amount off the ATM's notes and a wrong PIN refused), binding with the PIN and the code, registration;
 * an incomplete PIN or form is refused without a request.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MandiriSessionTest {

    /** The country is a static of the process: later tests start from the default. */
    @After
    public void restoreCountry() {
        // JUnit runs this after each test even when it fails, so a test that changed the country
        // can't leak it into the next.
        Config.countryCodeSetter().call(CountryConfigs.DEFAULT_COUNTRY.getCountryCode());
    }
    @BeforeClass
    public static void realServices() {
        // Called once before any test in the class; every session started below relies on what it
        // sets up.
        AppSession.realServices();
    }

    /**
     * Only valid after 200000 is entered: it checks the summary total against "200.000" before
     * confirming and returns the PIN screen that the confirmation starts.
     */
    private static PinCodeDialogActivity confirmSummary(WithdrawBaseChoiceScreen withdraw) throws Exception {
        AppSession.run(100); // the button takes the next click once the looper ran
        withdraw.findViewById(R.id.withdraw_choice_next).performClick();
        // The summary dialog appears asynchronously, so this waits for it to be both the latest
        // dialog and showing.
        MoneySession.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog summary = (AlertDialog) ShadowDialog.getLatestDialog();
        // The total is shown with dots as thousands separators: 200000 reads "200.000".
        assertEquals("200.000", ((android.widget.TextView) summary.findViewById(R.id.wallet_summary_total)).getText().toString());
        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return MoneySession.next(withdraw, PinCodeDialogActivity.class);
    }

    @Test
    public void atmWithdrawalIsConfirmedWithThePinAndShowsTheAtmSteps() throws Exception {
        MoneySession money = new MoneySession("start-state-id-ecash.json").start();
        StandIn standIn = money.session.standIn;
        CashWalletScreenV2 cash = money.cashWallet();
        // The starting balance of 500.000 is checked again after the refused PIN to show nothing
        // was taken.
        MoneySession.assertShows(cash, "IDR 500.000");
        ((ScreenCashWalletV2Binding) MoneySession.binding(cash)).tvWithdraw.performClick();
        WithdrawBaseChoiceScreen withdraw = MoneySession.next(cash, WithdrawBaseChoiceScreen.class);
        DenominationView amounts = withdraw.findViewById(R.id.withdraw_denomination_view);
        amounts.amountEditText.setText("150000"); // the ATM gives 100.000 notes
        withdraw.findViewById(R.id.withdraw_choice_next).performClick();
        // 150000 isn't a whole number of 100.000 notes, so the field shows the restriction and the
        // screen stays.
        assertEquals(withdraw.getString(R.string.mandiri_atm_face_value_restriction), amounts.amountEditText.getError().toString());
        amounts.amountEditText.setText("200000");

        PinCodeDialogActivity pin = confirmSummary(withdraw);
        // Five digits, one short of the six-digit PINs typed below.
        MoneySession.typePin(pin, "65432");
        pin.findViewById(R.id.pin_code_dialog_confirm_btn).performClick();
        assertFalse(pin.isFinishing()); // an incomplete PIN is not taken
        AppSession.run(100); // the button takes the next click once the looper ran
        MoneySession.typePin(pin, "123456"); // not the account's PIN
        pin.findViewById(R.id.pin_code_dialog_confirm_btn).performClick();
        // A wrong PIN closes the PIN screen back to the withdrawal screen, where only the failure
        // toast is shown.
        MoneySession.backTo(pin, withdraw);
        String failed = withdraw.getString(R.string.retrigger_email_failure);
        MoneySession.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        // The delta 0.001 compares the balance as a double; 500000 means the wrong PIN moved no
        // money.
        assertEquals(500000, standIn.cashBalance(), 0.001);

        pin = confirmSummary(withdraw);
        MoneySession.typePin(pin, "654321");
        pin.findViewById(R.id.pin_code_dialog_confirm_btn).performClick();
        MoneySession.backTo(pin, withdraw);
        // With the right PIN the ATM steps screen follows, and the cash-out request is checked
        // field by field.
        ATMTutorialScreen atm = MoneySession.next(withdraw, ATMTutorialScreen.class);
        JsonObject params = MoneySession.last(standIn.received("/v1/driver/ecash/cashout/")).getAsJsonObject("params");
        // The amount goes out as a floating value, hence "200000.0" rather than "200000".
        assertEquals("200000.0", params.get("amount").getAsString());
        assertEquals("1", params.get("withPin").getAsString());
        assertNotEquals("654321", params.get("pin").getAsString()); // sent encrypted
        MoneySession.assertShows(atm, "IDR 200.000");
        MoneySession.assertShows(atm, "1. Insert your Mandiri card at a Mandiri ATM.");
        // 500000 minus the 200000 withdrawn leaves 300000.
        assertEquals(300000, standIn.cashBalance(), 0.001);
    }

    /** The Mandiri login from the cash wallet's transfer (the driver's Google account registered on the way: the e-cash service needs its token). */
    private static MandiriLoginActivity login(MoneySession money) throws Exception {
        // Opens the login from the cash wallet's transfer path and checks that the number from the
        // login answer is shown.
        MandiriLoginActivity login = money.mandiriLogin(money.cashWallet());
        MoneySession.assertShows(login, "+62 81234567890"); // the number of the login's answer
        return login;
    }

    @Test
    public void registeredNumberIsBoundWithThePinAndTheOtp() throws Exception {
        MoneySession money = new MoneySession("start-state-id-ecash.json").start();
        StandIn standIn = money.session.standIn;
        MandiriLoginActivity login = login(money);
        // Submitting with no PIN typed gives the PIN error toast and sends no binding check.
        login.findViewById(R.id.mandiri_login_submit_btn).performClick();
        assertEquals(login.getString(R.string.mandiri_pin_error), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.received("/v1/driver/ecash/binding/check/").isEmpty());
        // Runs the looper so the submit button accepts the next click.
        AppSession.run(100);

        MoneySession.typePin(login, "654321");
        login.findViewById(R.id.mandiri_login_submit_btn).performClick();
        MandiriOtpActivity otp = MoneySession.next(login, MandiriOtpActivity.class);
        // The check sends the number in local form: "+62 81234567890" shown on screen becomes
        // "081234567890", the leading 0 in place of the country code.
        assertEquals("081234567890", MoneySession.last(standIn.received("/v1/driver/ecash/binding/check/"))
                .getAsJsonObject("params").get("mobileNumber").getAsString());
        MoneySession.assertShows(otp, "+62 81234567890");
        MoneySession.typePin(otp, "999999"); // not the bank's code
        otp.findViewById(R.id.mandiri_otp_submit_btn).performClick();
        String failed = otp.getString(R.string.retrigger_email_failure);
        MoneySession.await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the code screen open so it can be typed again.
        assertFalse(otp.isFinishing());
        AppSession.run(100);
        MoneySession.typePin(otp, "111222");
        otp.findViewById(R.id.mandiri_otp_submit_btn).performClick();
        MoneySession.await(otp::isFinishing);
        // Both code submissions reach the service, the refused one and the accepted one, hence 2
        // apply requests.
        assertEquals(2, standIn.received("/v1/driver/ecash/binding/apply/").size());
        assertEquals(otp.getString(R.string.mandiri_binding_success), ShadowToast.getTextOfLatestToast());
        assertLoggedInWith(login, otp);
        // back on the transfer screen, the linked account with its number
        MoneySession.backTo(login, money.accountList);
        // backTo is chained one screen at a time: code screen to login, login to account list,
        // account list to transfer screen.
        MoneySession.backTo(money.accountList, money.transferScreen);
        MoneySession.assertShows(money.transferScreen, "Mandiri e-cash");
        MoneySession.assertShows(money.transferScreen, "+62 81234567890");
    }

    @Test
    public void unregisteredNumberIsSentToRegistration() throws Exception {
        MoneySession money = new MoneySession("start-state-id-ecash.json");
        // The state is edited before start, so the session begins with this number unregistered
        // and no PIN on file.
        money.state.addProperty("ecashRegistered", false); // the driver's number has no e-cash account
        money.state.remove("ecashPin");
        StandIn standIn = money.start().session.standIn;
        MandiriLoginActivity login = login(money);
        MoneySession.typePin(login, "654321");
        login.findViewById(R.id.mandiri_login_submit_btn).performClick();
        String notRegistered = login.getString(R.string.mandiri_phone_number_not_registered);
        // The login answers asynchronously, so the toast is awaited before it is checked.
        MoneySession.await(() -> notRegistered.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(notRegistered, ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.mandiri_login_create_account_btn).performClick();
        MandiriRegisterActivity register = MoneySession.next(login, MandiriRegisterActivity.class);
        ((EditText) register.findViewById(R.id.mandiri_register_name)).setText("Budi Santoso");
        // Only a name typed and no PIN: the PIN error comes first.
        register.findViewById(R.id.mandiri_register_submit_btn).performClick();
        assertEquals(register.getString(R.string.mandiri_pin_error), ShadowToast.getTextOfLatestToast());
        MoneySession.typePin(register, "654321");
        register.findViewById(R.id.mandiri_register_submit_btn).performClick();
        // With the PIN typed but the email empty, the form is refused, and still no register
        // request has gone out.
        assertEquals(register.getString(R.string.mandiri_register_fill_all), ShadowToast.getTextOfLatestToast());
        assertTrue(standIn.received("/v1/driver/ecash/register/").isEmpty());
        ((EditText) register.findViewById(R.id.mandiri_register_email)).setText("budi@example.com");
        register.findViewById(R.id.mandiri_register_submit_btn).performClick();
        MoneySession.await(register::isFinishing);
        // Exactly one register request: the refused submissions above sent none.
        assertEquals(1, standIn.received("/v1/driver/ecash/register/").size());
        assertLoggedInWith(login, register);
    }

    /** The step finished OK and the login hands back the Mandiri account (option 4). */
    private static void assertLoggedInWith(MandiriLoginActivity login, Activity step) throws InterruptedException {
        // The step must have finished with RESULT_OK before control returns to the login, which
        // then finishes with its own result.
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
        MoneySession.backTo(step, login);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The default 0 makes a missing extra fail rather than pass.
        assertEquals(4, shadowOf(login).getResultIntent().getIntExtra("MandiriLoginPresenter.ATWELXARETL_", 0));
    }
}
