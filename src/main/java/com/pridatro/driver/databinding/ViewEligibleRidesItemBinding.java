/*
 * Binds one eligible-ride row of an incentive scorecard, filling four texts from a
 * ScorecardBookingsEvent$ScorecardBooking and from the view model's time formatting. A click on
 * the FlexboxLayout root cancels the view model's previous subscription. It then starts an Rx
 * chain that gets the booking's day of history, from the view model's cache or from the socket
 * sender, and hands the result to the view model's inner callback classes. setVariable sets bit 0
 * for the view model (id 46) and bit 1 for the booking (id 22).
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesItemViewModel$1;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesItemViewModel$2;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesItemViewModel$3;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesItemViewModel$4;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardBookingsEvent$ScorecardBooking;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewEligibleRidesItemBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  // views
  @NonNull
  private final CustomTextView fareText;
  @NonNull
  public final FlexboxLayout rideTagsLayout;
  @NonNull
  private final CustomTextView statusText;
  @NonNull
  private final CustomTextView subtitleText;
  @NonNull
  private final CustomTextView titleText;
  // variables
  @Nullable
  private ScorecardBookingsEvent$ScorecardBooking booking;
  @Nullable
  private EligibleRidesItemViewModel viewModel;
  // bit 0: viewModel, bit 1: booking, bit 2: initial binding
  private long mDirtyFlags = -1L;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  /**
   * The bound views are indexed as follows: 0 is the root flexbox, 1 the fare text, 2 the
   * subtitle, 3 the status and 4 the title.
   */
  private ViewEligibleRidesItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
    this.fareText = (CustomTextView) bindings[1];
    this.fareText.setTag(null);
    this.subtitleText = (CustomTextView) bindings[2];
    this.subtitleText.setTag(null);
    this.statusText = (CustomTextView) bindings[3];
    this.statusText.setTag(null);
    this.titleText = (CustomTextView) bindings[4];
    this.titleText.setTag(null);
    this.rideTagsLayout = (FlexboxLayout) bindings[0];
    this.rideTagsLayout.setTag(null);
    setRootTag(root);
    // The listener is created once and attached to the root only during the initial pass.
    clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (46 == variableId) {
            this.viewModel = (EligibleRidesItemViewModel) variable;
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.booking = (ScorecardBookingsEvent$ScorecardBooking) variable;
            synchronized(this) {
              mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EligibleRidesItemViewModel viewModel = this.viewModel;
    java.lang.String bookingBookingCurrency = null;
    java.lang.String bookingPickupAddress = null;
    java.lang.String bookingEarnings = null;
    java.lang.String viewModelCalendarUtilsReformatTimeG = null;
    ScorecardBookingsEvent$ScorecardBooking booking = this.booking;
    long bookingDepartureTransformedLong = 0L;

    if ((dirtyFlags & 0x7L) != 0) {

        // Currency, pickup address and earnings depend only on the booking, so they are read for
        // bit 1 or the initial bit.
        if ((dirtyFlags & 0x6L) != 0 && booking != null) {
                      bookingBookingCurrency = booking.getCurrency();
                      bookingPickupAddress = booking.getPickupAddress();
                      bookingEarnings = booking.getEarnings();
        }
        // Without a booking the departure time stays 0L, and formatTime still receives that 0L
        // whenever a view model is present.
        if (booking != null) {
          bookingDepartureTransformedLong = booking.getDepartureTime();
        }
        if (viewModel != null) {
          viewModelCalendarUtilsReformatTimeG = viewModel.calendarUtils.formatTime(bookingDepartureTransformedLong);
        }
    }

        if ((dirtyFlags & 0x7L) != 0) {
                // fareText receives the formatted departure time. It is written for any dirty bit,
                // because the value depends on both variables.
                TextViewBindingAdapter.setText(this.fareText, viewModelCalendarUtilsReformatTimeG);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The subtitle shows the currency, the status shows the earnings and the title
                // shows the pickup address.
                TextViewBindingAdapter.setText(this.subtitleText, bookingBookingCurrency);
                TextViewBindingAdapter.setText(this.statusText, bookingEarnings);
                TextViewBindingAdapter.setText(this.titleText, bookingPickupAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                rideTagsLayout.setOnClickListener(clickListener);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    EligibleRidesItemViewModel viewModel = this.viewModel;
    ScorecardBookingsEvent$ScorecardBooking booking = this.booking;
    // A click is ignored unless both variables are set, the booking code is non-empty and the
    // booking date is nonzero.
    if (viewModel != null && booking != null && !StringUtils.isEmpty((CharSequence) booking.getBookingCode()) && booking.getBookingDate() != 0L) {
        viewModel.vibrateUtils.vibrateMediumIfEnabled();
        // Cancelling the previous subscription first means a second tap drops the earlier lookup,
        // so only the latest request's callbacks run.
        RxUtils.unsubscribeAll(viewModel.subscription);
        // The booking date becomes an ISO date string that serves both as the cache key and as the
        // day requested from the server.
        java.lang.String isoDate = viewModel.calendarUtils.formatIsoDate(booking.getBookingDate());
        // The chain below subscribes on the io scheduler and is wrapped by the progress dialog's
        // loading transformer. Each day result goes to $4 with isoDate, then through switchMap
        // into $3 with bookingCode. It then moves to the main thread for the error handler $2 and
        // the final handler $1. The subscription is stored so the next click can cancel it.
        java.lang.String bookingCode = booking.getBookingCode();
        // bookings of that day come from the cache when present, else from the server
        viewModel.subscription = (viewModel.cache.containsKey(isoDate) ? Observable.just(viewModel.cache.get(isoDate)) : viewModel.socketSender.getDailyHistory(isoDate).getTimedResult())
                .subscribeOn(Schedulers.io()).compose(viewModel.progressDialog.loadingTransformer())
                .doOnNext(new EligibleRidesItemViewModel$4(viewModel, isoDate)).switchMap(new EligibleRidesItemViewModel$3(viewModel, bookingCode))
                .observeOn(AndroidSchedulers.mainThread()).doOnError(new EligibleRidesItemViewModel$2(viewModel))
                .doOnNext(new EligibleRidesItemViewModel$1(viewModel)).lift(new Loggable()).subscribe();
    }
  }

  @NonNull
  public static ViewEligibleRidesItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root's tag must name this layout, otherwise a RuntimeException is thrown instead of
    // binding the wrong views.
    if (!"layout/view_eligible_rides_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewEligibleRidesItemBinding(bindingComponent, view);
  }
}
