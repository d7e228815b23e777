/*
 * Hosts the booking detail layout and carries a booking detail in and out through intent extras.
 * newIntent packs the parcelable detail to launch the screen. onActivityResult copies a detail
 * returned by a child screen into the view model and marks it updated. onBackPressed asks the view
 * model to set the activity result before finishing, so the caller can receive the newer detail.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;

public class BookingDetailScreen extends ScreenActivity {

    private static final String KEY_BOOKING_DETAIL_REQUEST = "123127ty97ydsaf";
    private static final String KEY_BOOKING_DETAIL = "12313asdd961";
    private static final int REQUEST_CODE_BOOKING_DETAIL = 1001;

    BookingDetailViewModel viewModel;
    BookingReceiptViewModel receiptViewModel;

    public static Intent newIntent(@NonNull Context context,
            @NonNull GetDailyHistoryEvent$BookingDetail bookingDetail) {

        Intent intent = new Intent(context, BookingDetailScreen.class);
        intent.putExtra(KEY_BOOKING_DETAIL, bookingDetail);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_booking_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;

        // Only request code 1001 with a non-null intent is consumed here; even when the detail
        // extra is missing the result counts as handled, so the superclass never sees this code.
        if (requestCode == REQUEST_CODE_BOOKING_DETAIL && data != null) {
            GetDailyHistoryEvent$BookingDetail detail = data.getParcelableExtra(KEY_BOOKING_DETAIL_REQUEST);
            if (detail != null) {
                viewModel.detail = detail;
                viewModel.updated = true;
            }
            handled = true;
        }

        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // returnResult must run before super.onBackPressed, because a result set with setResult
        // only reaches the caller if it is set before the activity finishes.
        viewModel.returnResult();
        super.onBackPressed();
    }
}
