/*
 * Binds one job row of the daily history list. The row is a card showing a title, the creation
 * time, either the fare or a cancelled label, a cash or cashless tag, and an indicator, all
 * computed from a DailyHistoryAdapter$Item through static helpers and fields of
 * DailyHistoryViewModel. setVariable stores either variable, marks its dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes freshly
 * computed values to the views. The card's click listener calls back into
 * _internalCallbackOnClick, which opens the booking detail screen and logs an analytics event.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryAdapter;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryAdapter$Item;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.DailyHistoryViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Implementing OnClickListener.Listener lets the single listener built in the constructor route
 * clicks back into this binding with source id 1.
 */
public class ViewDailyHistoryJobBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewsWithIds = null;
  // views
  @NonNull
  public final CardView cardView;
  @NonNull
  public final CustomTextView indicatorView;
  @NonNull
  public final CustomTextView statusText;
  @NonNull
  public final CustomTextView tagText;
  @NonNull
  public final CustomTextView timeText;
  @NonNull
  public final CustomTextView titleText;
  // variables
  @Nullable
  private DailyHistoryAdapter$Item item;
  @Nullable
  private DailyHistoryViewModel viewModel;
  // bit 0: viewModel, bit 1: item, bit 2: initial binding
  private long mDirtyFlags = -1L;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  /**
   * mapBindings collects the six bound views by index. The casts assume 0 is the card, 1 the time,
   * 2 the title, 3 the status, 4 the tag and 5 the indicator. Each tag is cleared once its view is
   * taken, and setRootTag lets a later lookup on the root find this binding.
   */
  private ViewDailyHistoryJobBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.tagText = (CustomTextView) bindings[4];
    this.tagText.setTag(null);
    this.titleText = (CustomTextView) bindings[2];
    this.titleText.setTag(null);
    this.timeText = (CustomTextView) bindings[1];
    this.timeText.setTag(null);
    this.statusText = (CustomTextView) bindings[3];
    this.statusText.setTag(null);
    this.indicatorView = (CustomTextView) bindings[5];
    this.indicatorView.setTag(null);
    setRootTag(root);
    // The listener is created once here and is attached to the card only while bit 2 is dirty, so
    // ordinary rebinds keep the same listener.
    clickListener = new OnClickListener(this, 1);
    // This sets only bit 2 (value 4), and every mask in executeBindings (0x7, 0x6, 0x4) includes
    // that bit, so the first pass writes every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // This assigns rather than ORs, so pending bits are replaced by the initial bit. That
            // loses nothing, because the initial bit alone selects every section.
            mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a variable set or an invalidation has not yet been applied by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 46 holds the view model (bit 0) and id 22 the item (bit 1). Any other id returns
        // false so the caller knows this layout has no such variable. A value of the wrong type
        // fails the cast.
        if (46 == variableId) {
            this.viewModel = (DailyHistoryViewModel) variable;
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.item = (DailyHistoryAdapter$Item) variable;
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
    // The flags are copied and cleared under the lock, so a setVariable that arrives during
    // binding marks fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DailyHistoryViewModel viewModel = this.viewModel;
    java.lang.String viewModelDailyHistoryItemTitleTextGetValue = null;
    int viewModelDailyHistoryItemTagVisibilityViewMod = 0;
    int viewModelDailyHistoryItemIndicatorVisibilityV = 0;
    java.lang.String viewModelDailyHistoryItemTimeTextGetValue = null;
    int viewModelDailyHistoryItemStatusTextColorView2 = 0;
    java.lang.String viewModelDailyHistoryItemTagTextGetValue = null;
    int viewModelDailyHistoryItemTagBackgroundViewMo = 0;
    DailyHistoryAdapter$Item item = this.item;
    java.lang.String viewModelDailyHistoryItemStatusTextGetValue;
    int viewModelDailyHistoryItemTagTextColorViewMol;

    // Any of the three bits rebuilds every item-derived value. Without a view model or item they
    // stay null or 0, which blanks the texts.
    if ((dirtyFlags & 0x7L) != 0) {
        boolean viewModelDailyHistoryItemIsCompedItemJobI;
        if (viewModel != null && item != null) {
          // The title and indicator come straight from the item through static helpers and do not
          // need a booking detail.
          viewModelDailyHistoryItemTitleTextGetValue = DailyHistoryViewModel.getTitle(item);
          viewModelDailyHistoryItemIndicatorVisibilityV = DailyHistoryViewModel.getIndicatorVisibility(item);
          GetDailyHistoryEvent$BookingDetail jobDetails = item.bookingDetail;
          if (jobDetails == null) {
            viewModelDailyHistoryItemTimeTextGetValue = "";
          } else {
            CalendarUtils calendarUtils = viewModel.calendarUtils;
            // The RFC 3339 creation time is parsed to epoch milliseconds and then formatted as
            // hour.minute with am/pm in the default locale. For example, 14:05 shows as "2.05 PM"
            // in an English locale.
            long timeMillis = CalendarUtils.parseRfc3339(jobDetails.getCreatedTime());
            Calendar calendar = calendarUtils.newCalendar();
            calendar.setTimeInMillis(timeMillis);
            viewModelDailyHistoryItemTimeTextGetValue = new SimpleDateFormat("h.mm a", Locale.getDefault()).format(calendar.getTime());
          }
          GetDailyHistoryEvent$BookingDetail statusJobDetails = item.bookingDetail;
          // fare for completed jobs, otherwise the cancelled label
          viewModelDailyHistoryItemStatusTextGetValue = statusJobDetails == null ? ""
                  : DailyHistoryViewModel.isCompleted(item) ? statusJobDetails.getTotalFare() : viewModel.screen.getString(R.string.job_history_cancelled);
          // isCompleted is read again here to drive the tag visibility and the status color below.
          // When there is no view model or item this stays false, so the tag is hidden and the
          // status is red.
          viewModelDailyHistoryItemIsCompedItemJobI = DailyHistoryViewModel.isCompleted(item);
          GetDailyHistoryEvent$BookingDetail tagJobDetails = item.bookingDetail;
          if (tagJobDetails == null) {
            viewModelDailyHistoryItemTagTextGetValue = "";
          } else {
            viewModelDailyHistoryItemTagTextGetValue = viewModel.screen.getString(tagJobDetails.isCashless() ? R.string.cashless_tag : R.string.cash_tag);
          }
          viewModelDailyHistoryItemTagBackgroundViewMo = DailyHistoryViewModel.getTagBackground(item);
        } else {
          viewModelDailyHistoryItemStatusTextGetValue = null;
          viewModelDailyHistoryItemIndicatorVisibilityV = 0;
          viewModelDailyHistoryItemTimeTextGetValue = null;
          viewModelDailyHistoryItemTagTextGetValue = null;
          viewModelDailyHistoryItemTagBackgroundViewMo = 0;
          viewModelDailyHistoryItemIsCompedItemJobI = false;
          viewModelDailyHistoryItemTitleTextGetValue = null;
        }

            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelDailyHistoryItemIsCompedItemJobI) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // A completed job shows the tag (0 is VISIBLE) and a green status. Any other job
                // hides the tag with 8 (GONE) and uses red.
                viewModelDailyHistoryItemTagVisibilityViewMod = viewModelDailyHistoryItemIsCompedItemJobI ? 0 : 8;
                viewModelDailyHistoryItemStatusTextColorView2 = viewModelDailyHistoryItemIsCompedItemJobI ? getColorFromResource(statusText, R.color.v5_green) : getColorFromResource(statusText, R.color.v5_red);

        // The tag text color depends only on the item, so this runs for bit 1 or the initial bit
        // and is skipped when only the view model changed.
        if ((dirtyFlags & 0x6L) != 0) {
                    GetDailyHistoryEvent$BookingDetail jobDetails;
                    if (item != null) {
                      jobDetails = item.bookingDetail;
                    } else {
                      jobDetails = null;
                    }
                    boolean viewModelDailyHistoryItemIsCompedItemJob;
                    if (jobDetails != null) {
                      viewModelDailyHistoryItemIsCompedItemJob = jobDetails.isCashless();
                    } else {
                      viewModelDailyHistoryItemIsCompedItemJob = false;
                    }

                    if((dirtyFlags & 0x6L) != 0) {
                      if(viewModelDailyHistoryItemIsCompedItemJob) {
                              dirtyFlags |= 0x100L;
                      }
                      else {
                              dirtyFlags |= 0x80L;
                      }
                    }

                        // A cashless booking gets white tag text. A cash booking, or a missing
                        // booking detail, gets the mine shaft color.
                        viewModelDailyHistoryItemTagTextColorViewMol = viewModelDailyHistoryItemIsCompedItemJob ? getColorFromResource(tagText, android.R.color.white) : getColorFromResource(tagText, R.color.v5_mine_shaft);
        } else {
                        viewModelDailyHistoryItemTagTextColorViewMol = 0;
        }
    } else {
        // This branch is reached when no bit was set; every view write below is guarded, so
        // nothing changes.
        viewModelDailyHistoryItemStatusTextGetValue = null;
        viewModelDailyHistoryItemTagTextColorViewMol = 0;
    }

        if ((dirtyFlags & 0x4L) != 0) {
                // The listener is attached only on the initial binding, since it never changes
                // afterwards.
                cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.tagText, viewModelDailyHistoryItemTagTextGetValue);
                this.tagText.setVisibility(viewModelDailyHistoryItemTagVisibilityViewMod);
                DataBindingUtils.setBackgroundResource(this.tagText, viewModelDailyHistoryItemTagBackgroundViewMo);
                TextViewBindingAdapter.setText(this.titleText, viewModelDailyHistoryItemTitleTextGetValue);
                TextViewBindingAdapter.setText(this.timeText, viewModelDailyHistoryItemTimeTextGetValue);
                TextViewBindingAdapter.setText(this.statusText, viewModelDailyHistoryItemStatusTextGetValue);
                this.statusText.setTextColor(viewModelDailyHistoryItemStatusTextColorView2);
                this.indicatorView.setVisibility(viewModelDailyHistoryItemIndicatorVisibilityV);
        }
        // The tag color is written under the narrower mask 0x6, matching the mask under which it
        // was computed.
        if ((dirtyFlags & 0x6L) != 0) {
                this.tagText.setTextColor(viewModelDailyHistoryItemTagTextColorViewMol);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    DailyHistoryViewModel viewModel = this.viewModel;
    DailyHistoryAdapter$Item item = this.item;
    // Clicks do nothing until the view model is set and the item carries a booking detail.
    if (viewModel != null && item.bookingDetail != null) {
        viewModel.vibrateUtils.vibrateMediumIfEnabled();
        // The detail screen is started for a result with request code 1011, so its result returns
        // to the view model's screen.
        viewModel.screen.startActivityForResult(BookingDetailScreen.newIntent(viewModel.screen.getContext(), item.bookingDetail), 1011);
        GetDailyHistoryEvent$BookingDetail viewModelItemJobDetails = item.bookingDetail;
        AnalyticsParamBuilder builder = new AnalyticsParamBuilder().withBookingCode(viewModelItemJobDetails.getBookingCode());
        builder.params.putString("STATE", viewModelItemJobDetails.getState());
        builder.params.putString("FARE", viewModelItemJobDetails.getTotalFare());
        // IS_PROMO is true only when the promo value is a non-empty string.
        boolean isPromo = !StringUtils.isEmpty((CharSequence) viewModelItemJobDetails.getPromoValue());
        builder.params.putBoolean("IS_PROMO", isPromo);
        // The builder's chained methods add the cashless flag, taxi type name and taxi type id to
        // the same params bundle that already holds STATE, FARE and IS_PROMO.
        AnalyticsParamBuilder paramBuilder = builder.withGrabPay(viewModelItemJobDetails.isCashless())
                .withTaxiTypeName(viewModelItemJobDetails.getTaxiTypeName())
                .withTaxiTypeId(viewModelItemJobDetails.getTaxiTypeId());
        // The collected parameters are logged under state HISTORY_DAILY as the JOB_DETAIL event.
        viewModel.analyticsManager.logStateEventWithParams("HISTORY_DAILY", "JOB_DETAIL", paramBuilder.params);
    }
  }

  @NonNull
  public static ViewDailyHistoryJobBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The root's tag must name this layout. A view inflated from another layout throws here
    // instead of having the wrong views cast.
    if (!"layout/view_daily_history_job_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewDailyHistoryJobBinding(bindingComponent, view);
  }
}
