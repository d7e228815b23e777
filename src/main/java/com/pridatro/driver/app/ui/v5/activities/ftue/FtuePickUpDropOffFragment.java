/*
 * Shows a job at either its pick-up or drop-off stage over a map. onViewBound reads the job and
 * stage from the arguments that newInstance writes, shows the matching stage button, inflates one
 * of two option-button layouts, places a map fragment that reports to the injected map presenter,
 * then fills address, fare, payment tag, remarks and seat count from the job. The injected fields
 * are set by the members injector and must be in place before onViewBound runs. Tapping the
 * pick-up button forwards to the callback.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.google.android.gms.maps.SupportMapFragment;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.map.MapPresenter;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.FtueUtils;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;

public class FtuePickUpDropOffFragment extends ScreenFragment {

  /**
   * Argument keys shared by newInstance and onViewBound.
   */
  private static final String KEY_JOB = "KEY_JOB";
  private static final String KEY_IS_PICK_UP = "KEY_IS_PICK_UP";

  @BindView(R.id.onjob_address_text)
  TextView tvAddress;
  @BindView(R.id.onjob_nav_icon)
  TextView tvNavIcon;
  @BindView(R.id.onjob_remark_text)
  TextView tvRemark;
  @BindView(R.id.onjob_promo_tag)
  View vPromoTag;
  @BindView(R.id.onjob_location_btn)
  View vLocation;
  @BindView(R.id.layout_pickup_button)
  View vPickUp;
  @BindView(R.id.onjob_dropoff_btn)
  View vDropOff;
  @BindView(R.id.onjob_payment_type_tag)
  View paymentTypeTag;
  @BindView(R.id.onjob_taxi_type_tag)
  TextView taxiTypeTag;
  @BindView(R.id.onjob_payment_type_text)
  TextView paymentTypeText;
  @BindView(R.id.onjob_fare_text)
  TextView tvFare;
  @BindView(R.id.onjob_passenger_name)
  TextView tvPassengerName;
  @BindView(R.id.note_seats_container)
  LinearLayout remarkSeatsContainer;
  @BindView(R.id.seats_requested_divider)
  View seatsDivider;
  @BindView(R.id.tv_seats_requested)
  TextView seatsRequested;

  CurrencyFormatter currencyFormatter;
  VibrateUtils vibrateUtils;
  MapPresenter mapPresenter;
  /**
   * Called on every tap of the pick-up button.
   */
  IFtueCallback callback;
  VariablesManager variablesManager;
  ConfigSharedPreferences configSharedPreferences;

  /**
   * If no arguments arrive this stays false, so the drop-off button is shown and, with job still
   * null, no job details are filled.
   */
  private boolean isPickUp = false;
  private Job job = null;

  public static FtuePickUpDropOffFragment newInstance(Job job, boolean isPickUp) {
    FtuePickUpDropOffFragment fragment = new FtuePickUpDropOffFragment();
    // Capacity hint for the two entries stored below.
    Bundle args = new Bundle(2);
    args.putParcelable(KEY_JOB, job);
    args.putBoolean(KEY_IS_PICK_UP, isPickUp);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected final int getLayoutResId() {
    return R.layout.fragment_ftue_pickup_dropoff;
  }

  @Override
  public final void onViewBound(@NonNull View view, @Nullable Bundle arguments,
      @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    super.onViewBound(view, arguments, savedInstanceState, binding);

    if (arguments != null) {
      job = arguments.getParcelable(KEY_JOB);
      // A missing flag defaults to true, unlike the field's default of false.
      isPickUp = arguments.getBoolean(KEY_IS_PICK_UP, true);
    }

    // Only one of the two buttons is made visible; the other keeps the visibility set in its
    // layout.
    if (isPickUp) {
      vPickUp.setVisibility(View.VISIBLE);
    } else {
      vDropOff.setVisibility(View.VISIBLE);
    }

    ViewStub vsStub = (ViewStub) view.findViewById(R.id.viewStub_ftue_onjob_option_buttons);

    Boolean isCallMaskingEnabledResult =
        configSharedPreferences.observeFeature(16777216).getValue();
    // The new layout is used only when both the constant and the feature value are true; any other
    // combination gets the original layout.
    vsStub.setLayoutResource(
        ApplicationConstants.newOptionButtonsEnabled && isCallMaskingEnabledResult ? R.layout.view_onjob_option_buttons_new
            : R.layout.view_onjob_option_buttons);

    // setLayoutResource() has to be called before inflating
    vsStub.inflate();

    SupportMapFragment mapFragment = SupportMapFragment.newInstance();
    // commitAllowingStateLoss lets the transaction be committed even after state has been saved,
    // at the cost of the map fragment not being restored from that state.
    getChildFragmentManager().beginTransaction()
        .replace(R.id.ftue_map_container, mapFragment)
        .commitAllowingStateLoss();

    // The map arrives later, asynchronously, through the presenter's ready callback.
    mapFragment.getMapAsync(mapPresenter);

    if (job != null) {
      final String pass = job.getPassengerName();
      // isVisible is false here, so setTextOrHide always hides the passenger name whatever the job
      // holds.
      setTextOrHide(tvPassengerName, pass, false);

      final String address = isPickUp ? job.getPickUpAddress() : job.getDropOffAddress();
      // Only a drop-off can be an airport trip; for it the address, navigation icon and location
      // button are all hidden, while pick-up always shows icon and button.
      boolean isTripToAirPort = !isPickUp && job.isFlag16();
      setTextOrHide(tvAddress, address, !isTripToAirPort);
      tvNavIcon.setVisibility(isTripToAirPort ? View.GONE : View.VISIBLE);
      vLocation.setVisibility(isTripToAirPort ? View.GONE : View.VISIBLE);

      final String taxiTypeText = job.getTaxiTypeName();
      taxiTypeTag.setVisibility(TextUtils.isEmpty(taxiTypeText) ? View.GONE : View.VISIBLE);
      // The text is set even when the tag is hidden, and an empty name leaves it hidden.
      taxiTypeTag.setText(taxiTypeText);

      // The fare shows only when the flag is false and the formatted fare is non-empty.
      if (!job.isHiddenFlag2()) {
        String formattedFare = FtueUtils.formatCurrency(String.valueOf(job.getFare()), currencyFormatter);
        setTextOrHide(tvFare, formattedFare, true);
      } else {
        tvFare.setVisibility(View.GONE);
      }

      vPromoTag.setVisibility(job.isFlag8() ? View.VISIBLE : View.GONE);
      // When isSurge is true the tag reads cashless in white on dark blue; otherwise it reads cash
      // in the cash colour on light blue.
      boolean isCashless = job.isSurge();
      paymentTypeText.setText(isCashless ? R.string.cashless_tag : R.string.cash_tag);
      paymentTypeTag.setVisibility(View.VISIBLE);
      paymentTypeText.setTextColor(ContextCompat.getColor(getContext(),
          isCashless ? android.R.color.white : R.color.receipt_cash_text));
      paymentTypeTag.setBackgroundResource(
          isCashless ? R.drawable.blue_dark_radius_bg : R.drawable.cloudy_blue_radius_bg);

      // update remarks and seat request text
      String remarks = isPickUp ? job.getRemarks() : job.getPromoText();
      // Seats appear only on pick-up and only when the job's flag is set; remarks come from the
      // remark text on pick-up and the promo text on drop-off.
      boolean shouldShowSeatRequested = job.isFlag32768() && isPickUp;
      boolean hasRemark = !StringUtils.isEmpty((CharSequence) remarks);
      // The container wraps its content only when seats show without a remark; for example seats
      // with no remark gives WRAP_CONTENT, while a remark gives MATCH_PARENT.
      int containerWidth = !shouldShowSeatRequested || hasRemark
          ? FrameLayout.LayoutParams.MATCH_PARENT
          : FrameLayout.LayoutParams.WRAP_CONTENT;
      // New params replace any set in the layout, so margins or gravity from the XML are not kept.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(containerWidth,
          FrameLayout.LayoutParams.WRAP_CONTENT);
      remarkSeatsContainer.setLayoutParams(params);
      remarkSeatsContainer.setVisibility(hasRemark ||shouldShowSeatRequested ? View.VISIBLE : View.GONE);
      // The divider shows only when both a remark and the seat count are visible.
      seatsDivider.setVisibility(hasRemark && shouldShowSeatRequested ? View.VISIBLE : View.GONE);
      seatsRequested.setVisibility(shouldShowSeatRequested ? View.VISIBLE : View.GONE);
      // A null seat count is treated as 0.
      int requestedSeat = job.getSeatsRequested() != null ? job.getSeatsRequested() : 0;
      // Only exactly 1 seat gets the single-person icon; 0, 2 or more all use the two-person icon.
      int seatIcon = requestedSeat == 1 ? R.drawable.ic_pax_1 : R.drawable.ic_pax_2;
      seatsRequested.setCompoundDrawablesWithIntrinsicBounds(0, seatIcon, 0, 0);
      // 0 shows the range "1-2"; for example 3 seats shows "3" with the two-person icon.
      seatsRequested.setText((requestedSeat == 0) ? "1-2" : String.valueOf(requestedSeat));
      tvRemark.setVisibility(hasRemark ? View.VISIBLE:View.GONE);

      // Set even when hidden; a null remark leaves the view with empty text.
      tvRemark.setText(remarks);
    }
  }

  /**
   * Bound to the pick-up button's id only and does not check the stage, so it always advances
   * through the callback.
   */
  @OnClick(R.id.onjob_pickup_btn)
  void onJobPickUpDropOffClick(View view) {
    callback.onNext();
  }

  /**
   * Shows the trimmed text only when isVisible is true and the text is non-empty; for example "
   * Main St " shows "Main St", while null or "" hides the view. Text made only of spaces is
   * non-empty, so it shows as an empty visible view.
   */
  private static void setTextOrHide(TextView textView, String text, boolean isVisible) {
    if (isVisible && !TextUtils.isEmpty(text)) {
      textView.setText(text.trim());
      textView.setVisibility(View.VISIBLE);
    } else {
      textView.setVisibility(View.GONE);
    }
  }
}
