package com.pridatro.driver.app.ui.v5.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ezypzy.mts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheStoredDriver() throws Exception {
        app.getSharedPreferences("MyTeksiApplicationPrefs", 0).edit().putString("locale_country", "sg").putString("Wood", "D-77").commit();
        Activity screen = Robolectric.buildActivity(ProfileScreen.class).setup().get();
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("D-77", ((TextView) root.getChildAt(2)).getText().toString());
        assertTrue(((TextView) root.getChildAt(3)).getText().length() > 0);
    }

    @Test
    public void withoutALoggedInDriverTheScreenCloses() {
        Activity screen = Robolectric.buildActivity(ProfileScreen.class).setup().get();
        assertEquals(app.getString(R.string.not_logged_in), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
