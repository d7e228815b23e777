/*
 * Wires a FtuePickUpDropOffFragment to its inflated layout. The constructor looks up each required
 * view by id under the source view, stores it in the fragment's fields, and attaches debounced
 * click listeners to the drop-off and pick-up buttons. Both listeners forward the clicked view to
 * onJobPickUpDropOffClick. unbind undoes this once: it clears the fragment's fields, then detaches
 * both listeners through the button references kept in this object.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;

public class FtuePickUpDropOffFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second unbind can detect that and throw.
   */
  private FtuePickUpDropOffFragment target;

  private View viewDropOff;

  /**
   * The only reference to the onjob_pickup_btn view, because the fragment has no field for it;
   * unbind needs it to remove that view's listener.
   */
  private View viewPickUp;

  @UiThread
  public FtuePickUpDropOffFragment_ViewBinding(final FtuePickUpDropOffFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent under source, and its message names the field,
    // so a layout missing any of these ids fails at bind time instead of leaving a null field.
    target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.onjob_passenger_name, "field 'tvPassengerName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.onjob_address_text, "field 'tvAddress'", TextView.class);
    target.tvNavIcon = Utils.findRequiredViewAsType(source, R.id.onjob_nav_icon, "field 'tvNavIcon'", TextView.class);
    target.paymentTypeText = Utils.findRequiredViewAsType(source, R.id.onjob_payment_type_text, "field 'paymentTypeText'", TextView.class);
    // The plain lookup skips the type check that findRequiredViewAsType makes, so any View
    // subclass is accepted for this field.
    target.paymentTypeTag = Utils.findRequiredView(source, R.id.onjob_payment_type_tag, "field 'paymentTypeTag'");
    target.remarkSeatsContainer = Utils.findRequiredViewAsType(source, R.id.note_seats_container, "field 'remarkSeatsContainer'", LinearLayout.class);
    target.seatsRequested = Utils.findRequiredViewAsType(source, R.id.tv_seats_requested, "field 'seatsRequested'", TextView.class);
    target.seatsDivider = Utils.findRequiredView(source, R.id.seats_requested_divider, "field 'seatsDivider'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.onjob_remark_text, "field 'tvRemark'", TextView.class);
    target.tvFare = Utils.findRequiredViewAsType(source, R.id.onjob_fare_text, "field 'tvFare'", TextView.class);
    target.taxiTypeTag = Utils.findRequiredViewAsType(source, R.id.onjob_taxi_type_tag, "field 'taxiTypeTag'", TextView.class);
    target.vPromoTag = Utils.findRequiredView(source, R.id.onjob_promo_tag, "field 'vPromoTag'");
    target.vPickUp = Utils.findRequiredView(source, R.id.layout_pickup_button, "field 'vPickUp'");
    // One lookup serves both the vDropOff field and the click binding, and the description names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.onjob_dropoff_btn, "field 'vDropOff' and method 'onJobPickUpDropOffClick'");
    target.vDropOff = view;
    viewDropOff = view;
    // A debounced listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onJobPickUpDropOffClick(clicked);
      }
    });
    target.vLocation = Utils.findRequiredView(source, R.id.onjob_location_btn, "field 'vLocation'");
    // Both buttons share one handler, so onJobPickUpDropOffClick has to tell them apart from the
    // clicked view it receives.
    view = Utils.findRequiredView(source, R.id.onjob_pickup_btn, "method 'onJobPickUpDropOffClick'");
    viewPickUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onJobPickUpDropOffClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    FtuePickUpDropOffFragment target = this.target;
    // Guards against a double unbind: target is nulled right after this check, so every later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPassengerName = null;
    target.tvAddress = null;
    target.tvNavIcon = null;
    target.paymentTypeText = null;
    target.paymentTypeTag = null;
    target.remarkSeatsContainer = null;
    target.seatsRequested = null;
    target.seatsDivider = null;
    target.tvRemark = null;
    target.tvFare = null;
    target.taxiTypeTag = null;
    target.vPromoTag = null;
    target.vPickUp = null;
    target.vDropOff = null;
    target.vLocation = null;

    // Removing the listeners drops the buttons' hold on the fragment, which each anonymous
    // listener captures as target.
    viewDropOff.setOnClickListener(null);
    viewDropOff = null;
    viewPickUp.setOnClickListener(null);
    viewPickUp = null;
  }
}
