package com.pridatro.driver.app.ui.v5.activities.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutViewModelV2;
import com.pridatro.driver.internal.message.typed.event.CashSettingsEvent;
import com.pridatro.driver.utils.config.Config;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A bank cash-out amount must reach the minimum and stay within the cash balance. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class CashOutAmountTest {
    @Test
    public void amountBelowMinimumOrOverBalanceIsRefused() throws Exception {
        CashOutScreenV2 screen = Robolectric.buildActivity(CashOutScreenV2.class).get();
        CashOutViewModelV2 model = new CashOutViewModelV2(screen, null, null, null, null, new CurrencyFormatter(), null, null,
                null, new ScreenToast(screen), null, null, null, null, Config.getCountry(), null, null);
        CashSettingsEvent settings = CashSettingsEvent.jsonAdapter(new Moshi.Builder().build()).fromJson(
                "{\"status\":\"ACTIVE\",\"accountNumber\":\"123\",\"bankName\":\"Bank A\",\"minCashOut\":10,\"instructions\":\"At least 10\"}");
        Bundle extras = new Bundle();
        extras.putDouble("CashOutViewModelV2.SHEL_EXNAB_CCAAATR", 50);
        extras.putParcelable("CashOutViewModelV2.STGCENE_SATTSX_RAHI", settings);
        extras.putBoolean("CashOutViewModelV2.DEEIMIVRAFT_RNIRAI_EDX", false);
        model.onViewCreated(new View(screen), extras, null, null);

        model.inputAmount.set("5");
        assertEquals("At least 10", model.amountError.get());
        assertFalse(model.submitEnabled.get());
        model.inputAmount.set("50");
        assertEquals("", model.amountError.get());
        assertTrue(model.submitEnabled.get());
        model.inputAmount.set("60");
        assertEquals(screen.getString(R.string.wallet_balance_not_sufficient), model.amountError.get());
        assertFalse(model.submitEnabled.get());
    }
}
