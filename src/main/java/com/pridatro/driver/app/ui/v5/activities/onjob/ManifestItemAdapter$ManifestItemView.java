/*
 * Holds the views for one row of the order summary list. The constructor looks up only the views
 * that exist in the layout chosen for the given view type, and every other field stays null.
 * onBindViewHolder must therefore touch only the fields for the row's type. The header holds the
 * booking code, the subtotal row holds four amounts, the footer holds notes and dropoff, and any
 * other type holds an item's count, name and price.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;

class ManifestItemAdapter$ManifestItemView extends RecyclerView.ViewHolder {

    TextView manifestItemCountView;
    TextView manifestItemNameView;
    TextView manifestItemPriceView;
    TextView bookingCodeView;
    TextView subtotalView;
    TextView taxView;
    TextView deliveryFeesView;
    TextView totalView;
    View notesLabelView;
    TextView notesView;
    TextView dropoffAddressView;
    TextView dropoffDetailView;

    ManifestItemAdapter$ManifestItemView(View v, int type) {
        super(v);
        // type must be the same value that picked the layout in onCreateViewHolder. Otherwise
        // findViewById returns null for views that are not in the inflated layout.
        switch (type) {
            case ManifestItemAdapter.TYPE_HEADER:
                bookingCodeView = (TextView) v.findViewById(R.id.booking_code);
                break;
            case ManifestItemAdapter.TYPE_SUBTOTAL:
                subtotalView = (TextView) v.findViewById(R.id.delivery_estimated_subtotal);
                taxView = (TextView) v.findViewById(R.id.delivery_tax);
                deliveryFeesView = (TextView) v.findViewById(R.id.delivery_delivery_fees);
                totalView = (TextView) v.findViewById(R.id.delivery_estimated_total);
                break;
            case ManifestItemAdapter.TYPE_FOOTER:
                // Kept as a plain View because only its visibility changes, together with the
                // notes text.
                notesLabelView = v.findViewById(R.id.delivery_notes_for_driver_label);
                notesView = (TextView) v.findViewById(R.id.delivery_notes);
                dropoffAddressView = (TextView) v.findViewById(R.id.delivery_dropoff_address);
                dropoffDetailView = (TextView) v.findViewById(R.id.delivery_dropoff_location_detail);
                break;
            default:
                manifestItemCountView = (TextView) v.findViewById(R.id.manifest_item_count);
                manifestItemNameView = (TextView) v.findViewById(R.id.manifest_item_name);
                manifestItemPriceView = (TextView) v.findViewById(R.id.manifest_item_price);
                break;
        }
    }
}
