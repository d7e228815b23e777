/*
 * Feeds a RecyclerView with a job's delivery summary: a header with the booking code, one row per
 * manifest item, a subtotal block, and a footer with notes and the dropoff address. Row positions
 * are worked out from the manifest size on every call, giving header at 0, items at 1 to n,
 * subtotal at n+1 and footer at n+2. A missing or empty manifest gives no rows at all.
 * onCreateViewHolder inflates one layout per type, and onBindViewHolder fills the matching fields
 * of ManifestItemAdapter$ManifestItemView.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.internal.message.typed.event.Delivery;
import com.pridatro.driver.internal.message.typed.event.Delivery$ManifestItem;
import com.pridatro.driver.internal.model.job.Job;

/**
 * An adapter to bind GrabFood manifest items.
 */
public class ManifestItemAdapter extends RecyclerView.Adapter {

    /**
     * These values also select the views looked up in ManifestItemAdapter$ManifestItemView, so the
     * two must stay in step.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;
    static final int TYPE_SUBTOTAL = 2;
    static final int TYPE_FOOTER = 3;

    private final CurrencyFormatter currencyFormatter;
    private final Job job;

    /**
     * Returns 0 for a null job, null delivery data, a null manifest or an empty manifest, so
     * callers never dereference any of them.
     */
    private static int countManifestItems(Job job) {
        if (job == null || job.getDeliveryData() == null || job.getDeliveryData().getManifest() == null
                || job.getDeliveryData().getManifest().isEmpty()) {
            return 0;
        } else {
            return job.getDeliveryData().getManifest().size();
        }
    }

    public ManifestItemAdapter(CurrencyFormatter currencyFormatter, Job job) {
        this.currencyFormatter = currencyFormatter;
        this.job = job;
    }

    @Override
    public int getItemCount() {
        int count = countManifestItems(job);
        // An empty summary shows nothing, not a bare header and footer. For example, two items
        // give 2 + 3 = 5 rows.
        if (count == 0) {
            return 0;
        } else {
            // +3 for header, subtotal, footer
            return count + 3;
        }
    }

    @Override
    public int getItemViewType(int pos) {
        int numItems = countManifestItems(job);
        // With two items: position 0 is the header, positions 1 and 2 are items, position 3 is the
        // subtotal and position 4 is the footer.
        if (pos == 0) {
            return TYPE_HEADER;
        } else if (pos == numItems + 2) {
            return TYPE_FOOTER;
        } else if (pos == numItems + 1) {
            return TYPE_SUBTOTAL;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.view_grabfood_summary_header, parent, false);
                break;
            case TYPE_SUBTOTAL:
                view = inflater.inflate(R.layout.view_grabfood_summary_subtotal, parent, false);
                break;
            case TYPE_FOOTER:
                view = inflater.inflate(R.layout.view_grabfood_summary_notes, parent, false);
                break;
            default:
                view = inflater.inflate(R.layout.view_manifest_item, parent, false);
                break;
        }
        return new ManifestItemAdapter$ManifestItemView(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ManifestItemAdapter$ManifestItemView v = (ManifestItemAdapter$ManifestItemView) holder;

        switch (getItemViewType(pos)) {
            case TYPE_HEADER:
                v.bookingCodeView.setText(job.getBookingCode());
                break;
            case TYPE_SUBTOTAL:
                // Each amount is hidden when it is exactly zero but is still formatted into its
                // view.
                double subtotal = job.getDeliveryRate();
                v.subtotalView.setVisibility(subtotal == 0d ? View.GONE : View.VISIBLE);
                v.subtotalView.setText(currencyFormatter.formatDouble(subtotal, false));

                double deliveryPrice = job.getDeliveryPrice();
                v.taxView.setVisibility(deliveryPrice == 0d ? View.GONE : View.VISIBLE);
                v.taxView.setText(currencyFormatter.formatDouble(deliveryPrice, false));

                double fare = job.getFare();
                v.deliveryFeesView.setVisibility(fare == 0d ? View.GONE : View.VISIBLE);
                v.deliveryFeesView.setText(currencyFormatter.formatDouble(fare, false));

                // The total is the plain sum of the three amounts. For example, 10 + 1 + 2 gives
                // 13, which is hidden only when the sum is exactly zero.
                double total = subtotal + deliveryPrice + fare;
                v.totalView.setVisibility(total == 0d ? View.GONE : View.VISIBLE);
                v.totalView.setText(currencyFormatter.formatDouble(total, true));
                break;
            case TYPE_FOOTER:
                String notesForDriver = job.getRemarks();
                // The notes text and its label are hidden together when the remarks are empty.
                boolean isNotesIsEmpty = StringUtils.isEmpty((CharSequence) notesForDriver);
                v.notesView.setText(job.getRemarks());
                v.notesView.setVisibility(isNotesIsEmpty ? View.GONE : View.VISIBLE);
                v.notesLabelView.setVisibility(isNotesIsEmpty ? View.GONE : View.VISIBLE);

                // Delivery data is non-null here because a footer exists only when
                // countManifestItems returned a positive count.
                String dropoffDetail = job.getDeliveryData().getLocationDetail();
                v.dropoffAddressView.setText(job.getDropOffDisplay());
                v.dropoffDetailView.setText(dropoffDetail);
                v.dropoffDetailView.setVisibility(StringUtils.isEmpty(dropoffDetail) ? View.GONE : View.VISIBLE);
                break;
            default:
                // pos - 1 converts the list position to a manifest index, since the header
                // occupies position 0. For example, position 1 shows manifest item 0.
                Delivery$ManifestItem item = (Delivery$ManifestItem) job.getDeliveryData().getManifest().get(pos - 1);
                v.manifestItemCountView.setText(String.valueOf(item.getQuantity()).intern());
                v.manifestItemNameView.setText(item.getName());
                try {
                    // The estimated price arrives as a string and is multiplied by the quantity.
                    // For example, "2.50" with quantity 3 shows 7.5 formatted. If the string does
                    // not parse, the row shows the default_report text instead.
                    double itemPrice = Double.parseDouble(item.getEstimatedPrice());
                    v.manifestItemPriceView.setText(currencyFormatter.formatDouble(itemPrice * item.getQuantity(), false));
                } catch (NumberFormatException e) {
                    v.manifestItemPriceView.setText(v.manifestItemPriceView.getContext().getString(R.string.default_report));
                }
                break;
        }
    }
}
