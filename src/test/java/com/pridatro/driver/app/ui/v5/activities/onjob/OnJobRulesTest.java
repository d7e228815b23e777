/*
 * Checks CancelReasonAdapter, which backs the cancel dialog's list of reasons. The adapter is
 * built from parsed reasons, reports how many there are, returns the reason at a given row and
 * renders each row as a TextView holding the reason text. A row outside the list, or a null or
 * empty input, yields no reason instead of throwing.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pridatro.driver.internal.message.typed.event.SingleCancelReason;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

/**
 * Rules of the job screen's cancel dialog: the reasons offered and the one picked by row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class OnJobRulesTest {

    @Test
    public void cancelReasonsListedAndPickedByRow() {
        SingleCancelReason noShow = reason(1, 11, "Passenger did not show");
        SingleCancelReason wrong = reason(2, 12, "Wrong address");
        // Rows follow the list order: row 0 is noShow and row 1 is wrong.
        CancelReasonAdapter adapter = CancelReasonAdapter.of(Arrays.asList(noShow, wrong));

        assertEquals(2, adapter.getCount());
        assertEquals(wrong, adapter.getReason(1));
        // Passing null as the recycled view makes the adapter build a fresh row; the FrameLayout
        // is only its parent.
        TextView row = (TextView) adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("Passenger did not show", row.getText().toString());
        // Nothing picked (-1) or a row past the end gives no reason, so nothing is sent.
        assertNull(adapter.getReason(-1));
        // With two reasons, the rows run from 0 to 1, so row 2 is one past the end and gives null.
        assertNull(adapter.getReason(2));
    }

    @Test
    public void missingCancelReasonsShowNoRows() {
        // A null list counts as empty: zero rows, not an exception.
        assertEquals(0, CancelReasonAdapter.of(null).getCount());
        assertNull(CancelReasonAdapter.of(Collections.<SingleCancelReason>emptyList()).getReason(0));
    }

    /**
     * Builds a reason as the server sends it, by parsing JSON through the type's own Moshi
     * adapter; the text is spliced in unescaped, so it must not contain a quote or backslash.
     */
    static SingleCancelReason reason(int id, int code, String text) {
        try {
            return SingleCancelReason.jsonAdapter(new Moshi.Builder().build())
                    .fromJson("{\"id\":" + id + ",\"code\":" + code + ",\"reason\":\"" + text + "\"}");
        } catch (IOException e) {
            // An IOException here means the JSON built above is malformed, so the test fails at
            // once.
            throw new AssertionError(e);
        }
    }
}
