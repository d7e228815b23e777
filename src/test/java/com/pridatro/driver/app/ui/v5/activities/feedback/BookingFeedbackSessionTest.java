package com.pridatro.driver.app.ui.v5.activities.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.databinding.ActivityBookingFeedbackBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rating screen after a job, for a driver logged in to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingFeedbackSessionTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own session.
     */
    private final AppSession session = new AppSession();

    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void serversFeedbackRequestOpensTheRatingAndTheChosenCategoryIsSent() throws Exception {
        // feedback after a job is on (65536) and taxi type 3 has categories, as the server's config and 331 give them
        session.state = AppSession.json("{\"config\":{\"feature\":65536},\"feedbackCategories\":[{\"taxiTypeId\":3,\"viewId\":1,"
                + "\"categories\":[{\"id\":10,\"name\":\"Passenger\",\"parentId\":0,\"description\":{\"text\":\"Passenger\",\"icons\":{\"on\":\"\",\"off\":\"\"}},"
                + "\"categories\":[{\"id\":11,\"name\":\"LATE\",\"parentId\":10,\"description\":{\"text\":\"Was late\",\"icons\":{\"on\":\"\",\"off\":\"\"}}}]}]}]}");
        session.start();
        AppSession.run(1000);
        // expireAt is ten minutes past the wall clock, so the request has not expired when the
        // screen opens.
        session.standIn.push(332, AppSession.json("{\"bookingCode\":\"FBK-1\",\"createdAt\":\"1\",\"expireAt\":"
                + (System.currentTimeMillis() + 600000L) + ",\"taxiTypeID\":3}"));
        BookingFeedbackScreen screen = Robolectric.buildActivity(BookingFeedbackScreen.class,
                session.awaitStarted(BookingFeedbackScreen.class)).setup().get();
        AppSession.run(1000);
        ActivityBookingFeedbackBinding binding = DataBindingUtil.getBinding(screen.findViewById(R.id.booking_feedback_view));
        // Submit has to start disabled, so the check below shows that the category pick is what
        // enables it.
        assertFalse(binding.categoryBinding.submitLayout.isEnabled()); // nothing chosen or written yet

        RecyclerView categories = screen.findViewById(R.id.feedback_category_recycler_view);
        // Row 0 is the parent group Passenger, and row 1 is its child Was late.
        assertEquals("Was late", ((TextView) categories.getChildAt(1).findViewById(R.id.category_name_text)).getText().toString());
        categories.getChildAt(1).findViewById(R.id.category_row).performClick();
        // Waits up to 40 rounds of 50 ms, two seconds in all, for the pick to enable submit.
        for (int i = 0; i < 40 && !binding.categoryBinding.submitLayout.isEnabled(); i++) AppSession.run(50);
        assertEquals("1", binding.categoryBinding.selectedCountText.getText().toString());
        ((EditText) screen.findViewById(R.id.feedback_category_edit_text)).setText("Kind passenger");
        binding.categoryBinding.submitLayout.performClick();
        AppSession.run(1500);
        // The latest 330 request is the one checked, so any earlier request does not affect the
        // result.
        List<com.google.gson.JsonObject> sent = session.standIn.received(330);
        assertEquals("{\"targetCode\":\"FBK-1\",\"rating\":-1,\"categoryIds\":[11],\"comment\":\"Kind passenger\",\"viewId\":1}",
                sent.get(sent.size() - 1).get("payload").toString());
        assertTrue(screen.isFinishing());
        assertTrue(session.serviceManager.isConnected()); // the server's answer (330) is read: the session stays
    }
}
