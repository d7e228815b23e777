package com.pridatro.driver.app.ui.v5.activities.cashout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.views.PinCodeView;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cash-out PIN: confirm returns the PIN only once all six digits are typed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PinCodeDialogTest {
    @Test
    public void confirmReturnsTheCompletePinOnly() {
        PinCodeDialogActivity dialog = Robolectric.buildActivity(PinCodeDialogActivity.class).get();
        dialog.vibrateUtils = new VibrateUtils() {
            public void vibrateMediumIfEnabled() { }
            public void vibrateShortIfEnabled() { }
            public void vibrateMedium() { }
            public void vibrateShort() { }
        };
        dialog.analyticsManager = new AnalyticsManager(new AnalyticsContract() {
            public void logEventWithParams(String name, java.util.Map<String, Object> values) { }
            public void setState(String state) { }
            public void clearState() { }
        });
        dialog.pinCodeView = new PinCodeView(dialog, null);
        for (int i = 0; i < 5; i++) {
            ((EditText) dialog.pinCodeView.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        dialog.onConfirmClick();
        assertFalse(dialog.isFinishing());

        ((EditText) dialog.pinCodeView.getChildAt(5)).setText("6");
        dialog.onConfirmClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("123456", shadowOf(dialog).getResultIntent().getStringExtra("pinCodeResult"));
    }
}
