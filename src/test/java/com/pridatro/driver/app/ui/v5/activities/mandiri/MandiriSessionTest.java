package com.pridatro.driver.app.ui.v5.activities.mandiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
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
import com.pridatro.driver.app.ui.v5.views.PinCodeView;
import com.pridatro.driver.databinding.ScreenCashWalletV2Binding;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.utils.config.Config;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandIn;

/**
 * Mandiri e-cash of an Indonesian driver logged in to the stand-in (paysi REST): ATM withdrawal with the PIN, binding
 * with the OTP, registration; an incomplete PIN or form is refused without a request.
 */
@RunWith(RobolectricTestRunner.class)
public class MandiriSessionTest {
    private MoneySession money;

    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    /** The driver is Indonesian (country from the SIM, phone from the login) and Mandiri is on (config feature 32). */
    private StandIn indonesianDriver() throws Exception {
        money = new MoneySession().start();
        StandIn standIn = money.session.standIn;
        Config.countryCodeSetter().call("id");
        ((MainSharedPrefs) AppSession.provided("mainSharedPrefsProvider")).saveLoginInfo("driver1", "Budi", "+6281234567890",
                "budi@example.com", "id", 0, 0, "IDR").toBlocking().first();
        standIn.setConfig(AppSession.json("{\"feature\":32}"));
        standIn.push(233, AppSession.json("{\"status\":true}")); // taxi types changed: the app syncs its config (229)
        ConfigSharedPreferences config = (ConfigSharedPreferences) AppSession.provided("configSharedPreferencesProvider");
        for (int i = 0; i < 50 && !config.observeFeature(32).getValue(); i++) {
            AppSession.run(100);
        }
        if (!config.observeFeature(32).getValue()) throw new AssertionError("config not synced");
        return standIn;
    }

    @After
    public void reset() {
        Config.countryCodeSetter().call("sg");
        if (money != null) money.session.standIn.setConfig(new JsonObject());
    }

    private static void type(PinCodeView pin, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) pin.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
    }

    @Test
    public void atmWithdrawalIsConfirmedWithThePinAndShowsTheAtmSteps() throws Exception {
        StandIn standIn = indonesianDriver();
        standIn.setCashBalance(500000).setEcashBalance(1000000);
        CashWalletScreenV2 cash = MoneySession.open(CashWalletScreenV2.class, CashWalletScreenV2.createIntent(money.session.app));
        MoneySession.assertShows(cash, "IDR 500.000");
        ((ScreenCashWalletV2Binding) MoneySession.binding(cash)).tvWithdraw.performClick();
        AppSession.run(500);
        WithdrawBaseChoiceScreen withdraw = MoneySession.next(cash, WithdrawBaseChoiceScreen.class);
        DenominationView amounts = withdraw.findViewById(R.id.withdraw_denomination_view);
        amounts.amountEditText.setText("200000");
        withdraw.findViewById(R.id.withdraw_choice_next).performClick();
        AlertDialog summary = (AlertDialog) ShadowDialog.getLatestDialog();
        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.run(300);
        PinCodeDialogActivity pin = MoneySession.next(withdraw, PinCodeDialogActivity.class);
        type((PinCodeView) pin.findViewById(R.id.pin_code_dialog_pin_code_view), "12345");
        pin.findViewById(R.id.pin_code_dialog_confirm_btn).performClick();
        assertFalse(pin.isFinishing()); // an incomplete PIN is not taken
        AppSession.run(100); // the button takes the next click once the looper ran
        type((PinCodeView) pin.findViewById(R.id.pin_code_dialog_pin_code_view), "123456");
        pin.findViewById(R.id.pin_code_dialog_confirm_btn).performClick();
        AppSession.run(300);
        shadowOf(withdraw).receiveResult(pin.getIntent(), Activity.RESULT_OK, shadowOf(pin).getResultIntent());
        ATMTutorialScreen atm = MoneySession.next(withdraw, ATMTutorialScreen.class);
        JsonObject params = MoneySession.last(standIn.received("/v1/driver/ecash/cashout/")).getAsJsonObject("params");
        assertEquals("200000.0", params.get("amount").getAsString());
        assertEquals("1", params.get("withPin").getAsString());
        assertNotEquals("123456", params.get("pin").getAsString()); // sent encrypted
        MoneySession.assertShows(atm, "IDR 200.000");
        MoneySession.assertShows(atm, "1. Insert your Mandiri card at a Mandiri ATM.");
    }

    private MandiriLoginActivity login() throws Exception {
        MandiriLoginActivity login = MoneySession.open(MandiriLoginActivity.class, MandiriLoginActivity.createIntent(money.session.app));
        MoneySession.assertShows(login, "+62 81234567890");
        return login;
    }

    @Test
    public void registeredNumberIsBoundWithThePinAndTheOtp() throws Exception {
        StandIn standIn = indonesianDriver().setEcashRegistered(true);
        int checked = standIn.received("/v1/driver/ecash/binding/check/").size();
        int applied = standIn.received("/v1/driver/ecash/binding/apply/").size();
        MandiriLoginActivity login = login();
        login.findViewById(R.id.mandiri_login_submit_btn).performClick();
        assertEquals(login.getString(R.string.mandiri_pin_error), ShadowToast.getTextOfLatestToast());
        assertEquals(checked, standIn.received("/v1/driver/ecash/binding/check/").size());
        AppSession.run(100);

        type((PinCodeView) login.findViewById(R.id.mandiri_login_pin_code_view), "654321");
        login.findViewById(R.id.mandiri_login_submit_btn).performClick();
        MandiriOtpActivity otp = MoneySession.next(login, MandiriOtpActivity.class);
        assertEquals("081234567890", MoneySession.last(standIn.received("/v1/driver/ecash/binding/check/"))
                .getAsJsonObject("params").get("mobileNumber").getAsString());
        MoneySession.assertShows(otp, "+62 81234567890");
        type((PinCodeView) otp.findViewById(R.id.mandiri_otp_pin_code_view), "111222");
        otp.findViewById(R.id.mandiri_otp_submit_btn).performClick();
        MoneySession.await(otp::isFinishing);
        assertEquals(1, standIn.received("/v1/driver/ecash/binding/apply/").size() - applied);
        assertEquals(otp.getString(R.string.mandiri_binding_success), ShadowToast.getTextOfLatestToast());
        assertLoggedInWith(login, otp);
    }

    @Test
    public void unregisteredNumberIsSentToRegistration() throws Exception {
        StandIn standIn = indonesianDriver().setEcashRegistered(false);
        int registered = standIn.received("/v1/driver/ecash/register/").size();
        MandiriLoginActivity login = login();
        type((PinCodeView) login.findViewById(R.id.mandiri_login_pin_code_view), "654321");
        login.findViewById(R.id.mandiri_login_submit_btn).performClick();
        String notRegistered = login.getString(R.string.mandiri_phone_number_not_registered);
        MoneySession.await(() -> notRegistered.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(notRegistered, ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.mandiri_login_create_account_btn).performClick();
        MandiriRegisterActivity register = MoneySession.next(login, MandiriRegisterActivity.class);
        View submit = register.findViewById(R.id.mandiri_register_submit_btn);
        ((EditText) register.findViewById(R.id.mandiri_register_name)).setText("Budi");
        submit.performClick();
        assertEquals(register.getString(R.string.mandiri_pin_error), ShadowToast.getTextOfLatestToast());
        type((PinCodeView) register.findViewById(R.id.mandiri_register_pin_code_view), "654321");
        submit.performClick();
        assertEquals(register.getString(R.string.mandiri_register_fill_all), ShadowToast.getTextOfLatestToast());
        assertEquals(registered, standIn.received("/v1/driver/ecash/register/").size());
        ((EditText) register.findViewById(R.id.mandiri_register_email)).setText("budi@example.com");
        submit.performClick();
        MoneySession.await(register::isFinishing);
        assertEquals(registered + 1, standIn.received("/v1/driver/ecash/register/").size());
        assertLoggedInWith(login, register);
    }

    /** The step finished OK and the login hands back the Mandiri account (option 4). */
    private static void assertLoggedInWith(MandiriLoginActivity login, Activity step) {
        assertTrue(step.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
        shadowOf(login).receiveResult(step.getIntent(), Activity.RESULT_OK, shadowOf(step).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(4, shadowOf(login).getResultIntent().getIntExtra("MandiriLoginPresenter.ATWELXARETL_", 0));
    }
}
