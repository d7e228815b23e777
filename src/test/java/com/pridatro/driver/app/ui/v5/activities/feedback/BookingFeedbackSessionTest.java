package com.pridatro.driver.app.ui.v5.activities.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.widget.EditText;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.databinding.ActivityBookingFeedbackBinding;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rating screen after a job, for a driver logged in to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingFeedbackSessionTest {
    private final AppSession session = new AppSession();

    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    @Test
    public void commentIsSentAsTheBookingsFeedback() throws Exception {
        session.start();
        // as the server's feedback request (332) gives it: code, time and taxi type
        GetDailyHistoryEvent$BookingDetail booking = GetDailyHistoryEvent$BookingDetail.create("FBK-1", "1", "", "", "", "", "", 3,
                "", "", "", "", "", "", "", "", "", "");
        BookingFeedbackScreen screen = Robolectric.buildActivity(BookingFeedbackScreen.class,
                BookingFeedbackScreen.createIntent(session.app, booking, false)).setup().get();
        ((EditText) screen.findViewById(R.id.feedback_category_edit_text)).setText("Kind passenger");
        ActivityBookingFeedbackBinding binding = DataBindingUtil.getBinding(screen.findViewById(R.id.booking_feedback_view));
        binding.categoryBinding.submitLayout.performClick();
        AppSession.run(1500);
        List<com.google.gson.JsonObject> sent = session.standIn.received(330);
        assertEquals("{\"targetCode\":\"FBK-1\",\"rating\":-1,\"categoryIds\":[],\"comment\":\"Kind passenger\",\"viewId\":1}",
                sent.get(sent.size() - 1).get("payload").toString());
        assertTrue(screen.isFinishing());
    }
}
