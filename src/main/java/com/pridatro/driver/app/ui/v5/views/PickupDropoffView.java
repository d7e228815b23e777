/*
 * Shows a job's pick-up and drop-off. The constructor inflates the layout and keeps its four text
 * views. bindJob copies the job's keywords and addresses into them and switches only the address
 * lines on or off.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.pridatro.driver.internal.model.job.Job;

/** The pick-up and drop-off of a job: each place's keywords, and its full address below them. */
public class PickupDropoffView extends LinearLayout {

    private final TextView pickupKeywords;
    private final TextView pickupAddress;
    private final TextView dropoffKeywords;
    private final TextView dropoffAddress;

    /**
     * The only constructor takes attributes, so the view is meant to be created from XML.
     */
    public PickupDropoffView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_pickup_dropoff, this);
        pickupKeywords = findViewById(R.id.pickup_keywords);
        pickupAddress = findViewById(R.id.pickup_address);
        dropoffKeywords = findViewById(R.id.dropoff_keywords);
        dropoffAddress = findViewById(R.id.dropoff_address);
    }

    /** Shows the job's two places; the full address lines only when showAddress is set. */
    public void bindJob(Job job, boolean showAddress) {
        // All four texts are set on every bind, so a later change of showAddress alone only needs
        // the visibility updated.
        pickupKeywords.setText(job.getPickUpKeywords());
        dropoffKeywords.setText(job.getDropOffKeywords());
        pickupAddress.setText(job.getPickUpAddress());
        dropoffAddress.setText(job.getDropOffAddress());
        // GONE rather than INVISIBLE, so hidden addresses take up no space and the keywords sit
        // together.
        int visibility = showAddress ? View.VISIBLE : View.GONE;
        pickupAddress.setVisibility(visibility);
        dropoffAddress.setVisibility(visibility);
    }
}
