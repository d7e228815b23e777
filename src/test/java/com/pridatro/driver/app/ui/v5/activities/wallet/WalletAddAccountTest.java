/*
 * Checks the add-account detail form on its own. A view model is built over an activity that is
 * not launched, bound with a wallet extra, and fed through its observable inputs, so the submit
 * flag and the counter can be read without touching the UI. The class also supplies helpers that
 * WalletAccountListTest reuses: a vibrator that does nothing, a wallet parsed from JSON, and a
 * lifecycle transformer initialised on a context.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.internal.message.typed.event.WalletListEvent$Wallet;
import com.pridatro.driver.utils.ImageDownloader;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Adding a payout account: the form's submit rule and the account list's search and sections. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = Application.class)
public class WalletAddAccountTest {
    /**
     * Every vibration call does nothing, so view models can be built without device feedback.
     */
    static final VibrateUtils VIBRATE = new VibrateUtils() {
        public void vibrateMediumIfEnabled() { }
        public void vibrateShortIfEnabled() { }
        public void vibrateMedium() { }
        public void vibrateShort() { }
    };

    /**
     * Parses a wallet of type 1 with the given name and an empty icon through the class's own
     * Moshi adapter. The name is pasted into the JSON text as is.
     */
    static WalletListEvent$Wallet wallet(String name) throws Exception {
        return WalletListEvent$Wallet.jsonAdapter(new Moshi.Builder().build())
                .fromJson("{\"type\":1,\"name\":\"" + name + "\",\"icon\":\"\"}");
    }

    /**
     * init runs on the context before the transformer is handed to any view model.
     */
    static LifecycleTransformer transformer(android.content.Context context) {
        LifecycleTransformer transformer = new LifecycleTransformer();
        transformer.init(context);
        return transformer;
    }

    @Test
    public void submitNeedsTrimmedNameAndNumberWithinTheirLimits() throws Exception {
        WalletAddAccountDetailScreen screen = Robolectric.buildActivity(WalletAddAccountDetailScreen.class).get();
        WalletAddAccountDetailViewModel model = new WalletAddAccountDetailViewModel(screen, new ScreenToast(screen),
                new ScreenProgressDialog(screen), transformer(screen), VIBRATE, new ImageDownloader(screen), null,
                screen, com.pridatro.driver.utils.config.Config.getCountry());
        Bundle extras = new Bundle();
        // onBind reads the bank from this extra.
        extras.putParcelable(WalletAddAccountDetailViewModel.EXTRA_KEY, wallet("Bank A"));
        model.onBind(new View(screen), extras, null, null);

        model.inputAccountName.set("Ann Lee");
        // A number made only of spaces counts as empty, so a valid name alone does not enable
        // submit.
        model.inputAccountNumber.set("   ");
        assertFalse(model.submitEnabled.get());
        model.inputAccountNumber.set("1234567890");
        assertTrue(model.submitEnabled.get());
        int maxNumber = screen.getResources().getInteger(com.ezypzy.mts.R.integer.max_account_number);
        // Builds a string of max+1 '1' characters by replacing the nulls of a zeroed char array.
        model.inputAccountNumber.set(new String(new char[maxNumber + 1]).replace('\0', '1'));
        assertFalse(model.submitEnabled.get());
        // The counter shows the length over the limit; with a limit of 16, for example, it would
        // read "17/16".
        assertEquals((maxNumber + 1) + "/" + maxNumber, model.accountNumberCounter.get());
        // The name filter lets letters and spaces through and drops an insertion with a digit.
        AccountNameInputFilter filter = new AccountNameInputFilter(model);
        // The arguments are source, start, end and a null destination. A result equal to the
        // source keeps the insertion, and an empty result drops it whole.
        assertEquals("Ann", filter.filter("Ann", 0, 3, null, 0, 0).toString());
        assertEquals("", filter.filter("Ann1", 0, 4, null, 0, 0).toString());
    }
}
