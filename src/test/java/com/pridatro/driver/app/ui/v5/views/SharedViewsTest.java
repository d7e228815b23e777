/*
 * Checks PinCodeView's six boxes inside a live activity. A digit typed into the focused box moves
 * focus to the next box, and getCode joins the filled boxes. isComplete and validate both need
 * every box filled, and delete in an empty box steps back to the previous one. A counter records
 * how often the listener fires.
 */
package com.pridatro.driver.app.ui.v5.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedViewsTest {

    /**
     * The view is set as content on a set-up activity so that focus requests and key events reach
     * the boxes.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void pinCodeMovesOnAndIsCompleteOnlyWithEveryDigit() {
        PinCodeView pin = new PinCodeView(activity, null);
        activity.setContentView(pin);
        final int[] changes = {0};
        pin.setOnCompleteListener(() -> changes[0]++);
        EditText first = (EditText) pin.getChildAt(0);
        first.requestFocus();
        // Each digit goes into whichever box has focus; because the view moves focus on, five
        // writes fill boxes one through five.
        for (int i = 0; i < 5; i++) {
            ((EditText) pin.findFocus()).setText(String.valueOf(i + 1));
        }
        assertEquals("12345", pin.getCode());
        assertFalse(pin.isComplete());
        assertSame(pin.getChildAt(5), pin.findFocus());
        // Validation marks the empty box and keeps the dialog from accepting the code
        assertFalse(pin.validate());
        assertNotNull(((EditText) pin.getChildAt(5)).getError());

        ((EditText) pin.getChildAt(5)).setText("6");
        assertTrue(pin.isComplete());
        assertTrue(pin.validate());
        // Six calls after six entries, so the listener does not fire only on completion.
        assertEquals(6, changes[0]);
    }

    @Test
    public void deleteInAnEmptyBoxClearsTheOneBefore() {
        PinCodeView pin = new PinCodeView(activity, null);
        activity.setContentView(pin);
        ((EditText) pin.getChildAt(0)).setText("4");
        ((EditText) pin.getChildAt(1)).setText("2");
        EditText third = (EditText) pin.getChildAt(2);
        third.requestFocus();
        // Only a key-down event is sent, and that alone clears box two's digit and moves focus
        // back to it.
        third.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("4", pin.getCode());
        assertSame(pin.getChildAt(1), pin.findFocus());
    }

    /**
     * Stands in for JUnit's assertSame on views: it compares identity and, on failure, names the
     * view that holds focus.
     */
    private static void assertSame(View expected, View actual) {
        assertTrue("focus on " + actual, expected == actual);
    }
}
