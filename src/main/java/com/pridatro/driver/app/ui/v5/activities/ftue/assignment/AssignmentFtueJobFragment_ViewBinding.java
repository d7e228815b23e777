/*
 * Connects the job fragment's annotated fields and its bid button to the inflated layout, as
 * Butter Knife bindings do. The constructor looks up each view by id and writes it straight into
 * the fragment's package-visible fields, and it fails if a required view is missing. unbind later
 * clears the same fields and removes the click listener, which is why the fragment's timer
 * callbacks null-check timerText.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class AssignmentFtueJobFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings have already been cleared.
     */
    private AssignmentFtueJobFragment target;
    /**
     * Kept so unbind can detach the click listener it installed.
     */
    private View assignmentBidView;

    @UiThread
    public AssignmentFtueJobFragment_ViewBinding(final AssignmentFtueJobFragment target,
                                                 View source) {
        this.target = target;

        // The description string is used only in the error thrown when a view is missing or has
        // the wrong type.
        target.timerText = Utils.findRequiredViewAsType(source, R.id.progress_circular_text, "field 'timerText'", TextView.class);
        target.pickupKeywordText = Utils.findRequiredViewAsType(source, R.id.job_main_keywords, "field 'pickupKeywordText'", TextView.class);
        target.pickupAddressText = Utils.findRequiredViewAsType(source, R.id.job_main_address, "field 'pickupAddressText'", TextView.class);
        target.dropoffKeywordText = Utils.findRequiredViewAsType(source, R.id.job_sub_keywords, "field 'dropoffKeywordText'", TextView.class);
        target.dropoffAddressText = Utils.findRequiredViewAsType(source, R.id.job_sub_address, "field 'dropoffAddressText'", TextView.class);
        target.fareText = Utils.findRequiredViewAsType(source, R.id.job_main_fare, "field 'fareText'", TextView.class);
        target.distanceText = Utils.findRequiredViewAsType(source, R.id.job_main_distance, "field 'distanceText'", TextView.class);
        target.dropOffDivider = Utils.findRequiredView(source, R.id.job_assignment_dropoff_divider,
            "field 'dropOffDivider'");
        target.promoTag = Utils.findRequiredView(source, R.id.job_promo_tag, "field 'promoTag'");
        target.taxiType = Utils.findRequiredViewAsType(source, R.id.job_taxi_type_tag, "field 'taxiType'", TextView.class);
        target.surge = Utils.findRequiredViewAsType(source, R.id.job_surge_tag, "field 'surge'", TextView.class);
        target.passengerNotes = Utils.findRequiredViewAsType(source, R.id.job_ad_passenger_notes, "field 'passengerNotes'", TextView.class);

        assignmentBidView = Utils.findRequiredView(source, R.id.job_ad_assignment_bid,
            "method 'onAssignmentBidClick'");
        assignmentBidView.setOnClickListener(new InnerUnbinder(target));
    }

    @Override
    @CallSuper
    public final void unbind() {
        AssignmentFtueJobFragment fragment = target;
        // A second call to unbind throws instead of silently doing nothing.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so the check above catches any later call.
        target = null;

        fragment.timerText = null;
        fragment.pickupKeywordText = null;
        fragment.pickupAddressText = null;
        fragment.dropoffKeywordText = null;
        fragment.dropoffAddressText = null;
        fragment.fareText = null;
        fragment.distanceText = null;
        fragment.dropOffDivider = null;
        fragment.promoTag = null;
        fragment.taxiType = null;
        fragment.surge = null;
        fragment.passengerNotes = null;

        assignmentBidView.setOnClickListener(null);
        assignmentBidView = null;
    }

    /**
     * Forwards each click on the bid button to onAssignmentBidClick on the fragment it was created
     * with. unbind does not clear this reference, but it does remove the listener from the button.
     */
    class InnerUnbinder implements android.view.View.OnClickListener {
        AssignmentFtueJobFragment target;

        InnerUnbinder(AssignmentFtueJobFragment target) {
            this.target = target;
        }

        @Override
        public void onClick(View view) {
            target.onAssignmentBidClick();
        }
    }
}
