package com.pridatro.driver.app.ui.v5.activities.selfieauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The selfie flow through the app's wiring, up to the refused face-liveness licence. */
@RunWith(RobolectricTestRunner.class)
public class SelfieFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Going online, the server asks for a selfie first: verification starts and stops at the refused licence. */
    @Test
    public void goingOnlineAsksForASelfieThatStopsAtRefusedLicence() throws Exception {
        AppSession session = new AppSession();
        session.state = AppSession.json("{\"config\":{\"feature\":262144},\"account\":{\"username\":\"driver1\","
                + "\"availabilityNext\":{\"action\":4,\"authID\":\"auth-1\"}}}");
        session.start();
        for (int i = 0; i < 200 && app.getSharedPreferences("GTConfigPrefs", 0).getInt("config_feature", 0) == 0; i++) {
            AppSession.run(50); // the config the server pushes after the login
        }
        // home as it opens after sign-in, the config known
        Activity home = Robolectric.buildActivity(HomeScreen.class, HomeScreen.createIntent(app)).setup().get();
        home.findViewById(R.id.home_availability_switch).performClick();
        Activity screen = Robolectric.buildActivity(SelfieStartVerificationScreen.class,
                session.awaitStarted(SelfieStartVerificationScreen.class)).setup().get();
        screen.findViewById(R.id.start_verification).performClick();
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
        assertEquals(app.getString(R.string.selfie_license_error), ShadowToast.getTextOfLatestToast());
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            assertFalse(next.getComponent().getClassName(), next.getComponent().getClassName().contains(".selfieauth.")); // no camera
        }
        assertFalse(screen.isFinishing());

        screen.onBackPressed(); // asks before skipping
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Activity noSession = Robolectric.buildActivity(SelfieStartVerificationScreen.class,
                SelfieStartVerificationScreen.createIntent(app, 4, null, true)).setup().get();
        assertTrue(noSession.isFinishing());
    }

    @Test
    public void aTutorialPageShowsItsTitleInTheTitleView() throws Exception {
        OnboardingTutorialScreen screen = Robolectric.buildActivity(OnboardingTutorialScreen.class,
                OnboardingTutorialScreen.createIntent(app, 4, "auth-1")).setup().get();
        idle();
        TextView title = screen.recyclerView.getChildAt(0).findViewById(R.id.title_text);
        assertEquals(screen.titles[0], title.getText().toString());
    }

    @Test
    public void tutorialPagesEndAtTheCamera() throws Exception {
        Activity screen = Robolectric.buildActivity(OnboardingTutorialScreen.class,
                OnboardingTutorialScreen.createIntent(app, 4, "auth-1")).setup().get();
        for (int page = 1; page < 3; page++) {
            idle();
            screen.findViewById(R.id.next_step).performClick();
        }
        assertEquals(app.getString(R.string.verify_now), ((TextView) screen.findViewById(R.id.next_step_text)).getText().toString());
        idle();
        screen.findViewById(R.id.next_step).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("SelfieCaptureScreen", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("auth-1", next.getStringExtra("asdnsamdsmd"));
        assertTrue(screen.isFinishing());
        idle(); // lets ButterKnife's click debounce re-enable clicks for the next test
    }

    @Test
    public void aDeviceWhoseOnlyCameraFacesFrontOpensItForTheSelfie() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo(); // one camera, index 0, facing front
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Robolectric.buildActivity(SelfieCaptureScreen.class, SelfieCaptureScreen.createIntent(app, 4, "auth-1")).setup();
        idle();
        assertNull(ShadowDialog.getLatestDialog()); // no "camera unavailable" error
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }
}
