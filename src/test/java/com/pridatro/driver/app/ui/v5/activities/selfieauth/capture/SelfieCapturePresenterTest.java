/*
 * Drives the capture presenter without a real camera: the liveness detector is fed tiny blank
 * frames and the view records its callbacks as strings in calls. start builds the presenter on a
 * bare host activity with a 15 second detection timeout and passes the mode and session id in the
 * bundle its onViewCreated reads. The tests check when the face instruction first shows, the error
 * after the movement step times out, the skip dialog on dispose, and that a missing session closes
 * the screen.
 */
package com.pridatro.driver.app.ui.v5.activities.selfieauth.capture;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.megvii.livenessdetection.DetectionConfig;
import com.megvii.livenessdetection.DetectionFrame;
import com.megvii.livenessdetection.Detector;
import com.megvii.livenessdetection.FaceQualityManager;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.SensorUtil;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsContract;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The capture step with the camera frames of the liveness stand-in (no face engine). */
@RunWith(RobolectricTestRunner.class)
public class SelfieCapturePresenterTest {
    /**
     * A bare screen activity, there only so the presenter has an activity to hold.
     */
    public static class Host extends ScreenActivity {
    }

    private final List<String> calls = new ArrayList<>();
    /**
     * Analytics over an empty contract, so events go nowhere.
     */
    private final AnalyticsManager analytics = new AnalyticsManager(new AnalyticsContract() {
        public void logEventWithParams(String name, Map<String, Object> values) { }
        public void setState(String state) { }
        public void clearState() { }
    });

    /**
     * Records each callback with its arguments; onFrameDetected is left out so feeding frames adds
     * nothing on its own.
     */
    private final ISelfieCaptureContract$SelfieCaptureView view = new ISelfieCaptureContract$SelfieCaptureView() {
        public void onFaceStatusChanged(int status, boolean baseline) { calls.add("status " + status + " " + baseline); }
        public void onCountdownTick(long t) { calls.add("tick " + t); }
        public void onHeadMovementStart() { calls.add("movement"); }
        public void onFrameDetected(DetectionFrame frame) { }
        public void playShutterSound() { calls.add("shutter"); }
        public void onCaptureSuccess(String path, String session, int mode) { calls.add("success"); }
        public void closeScreen() { calls.add("close"); }
        public void showErrorDialog(String session, int mode, int reason, AnalyticsManager a) { calls.add("error " + session + " " + mode + " " + reason); }
        public void showDialog(AnalyticsManager a, String tag) { calls.add("skip " + tag); }
    };

    private SelfieCaptureScreenPresenter start(int mode, String session) {
        Application app = RuntimeEnvironment.getApplication();
        SelfieCaptureScreenPresenter presenter = new SelfieCaptureScreenPresenter(
                Robolectric.buildActivity(Host.class).get(), view, app, new SensorUtil(app),
                new Detector(app, new DetectionConfig.Builder().setDetectionTimeout(15000).build()),
                new FaceQualityManager(), analytics);
        Bundle args = new Bundle();
        // Mode goes under "ebotph123asd"; the session id goes under "asdnsamdsmd" only when given,
        // so a null session leaves that key absent.
        args.putInt("ebotph123asd", mode);
        if (session != null) {
            args.putString("asdnsamdsmd", session);
        }
        presenter.onViewCreated(new View(app), args, null, null);
        return presenter;
    }

    private static void frames(SelfieCaptureScreenPresenter presenter, int count) {
        for (int i = 0; i < count; i++) {
            // Each frame is 4 by 4 with 24 bytes, 12 bits per pixel as in YUV 4:2:0, passed with
            // rotation 270; it holds no face.
            presenter.processFrame(new byte[4 * 4 * 3 / 2], 4, 4, 270);
        }
    }

    @Test
    public void noFaceAskedToCenterThenMovementStepTimesOut() {
        SelfieCaptureScreenPresenter presenter = start(5, "s1");
        presenter.onPreviewStarted();
        // Ten faceless frames bring no callback.
        frames(presenter, 10);
        assertEquals(new ArrayList<String>(), calls);
        frames(presenter, 1); // the 11th bad frame shows the instruction
        assertEquals("[status 1 false]", calls.toString());

        // With the clock 16 seconds on, past the 15 second timeout, the next frame ends the
        // movement step with an error carrying session s1 and mode 5.
        presenter.onMovementPhaseStarted();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(16));
        frames(presenter, 1);
        assertEquals("error s1 5 4", calls.get(calls.size() - 1)); // no face in time: reason 4

        // Disposing records the skip dialog with the FACEPLUS_AUTHENTICATION tag.
        presenter.dispose();
        assertEquals("skip FACEPLUS_AUTHENTICATION", calls.get(calls.size() - 1));
    }

    @Test
    public void missingSessionClosesAndBaselineModeIsTagged() {
        // With no session in the bundle, onViewCreated only closes the screen.
        start(5, null);
        assertEquals("[close]", calls.toString());
        calls.clear();
        // Mode 4 marks the status as baseline and makes dispose use the AUTH_BASELINE tag; 11
        // frames again bring the instruction.
        SelfieCaptureScreenPresenter baseline = start(4, "s2");
        baseline.onPreviewStarted();
        frames(baseline, 11);
        baseline.dispose();
        assertEquals("[status 1 true, skip AUTH_BASELINE]", calls.toString());
    }
}
