/*
 * Backs the home bottom sheet with observable fields a view can bind to. While started, one merged
 * subscription formats the stored balance and records the taxi type list. It also polls the active
 * scorecard over the socket while getAvailable reports true, and polls performance statistics for
 * the last settled taxi type page. onStop cancels it all. Page swipes set lastTaxiTypeId, which
 * logs an analytics event and restarts the statistics polling. updateIncentives turns a scorecard
 * result and the package type into the incentive flags and text.
 */
package com.pridatro.driver.app.ui.v5.activities.home.v2.bottomsheet;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.view.ViewPager;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeRepository;
import com.pridatro.driver.internal.message.typed.event.RetrievePerformanceStatisticsEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.incentive.ScorecardActiveEventV2;
import com.pridatro.driver.internal.message.typed.request.RetrieveARRequest;
import com.pridatro.driver.internal.message.typed.request.ScorecardActiveRequest;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl$7;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;
import com.pridatro.driver.utils.rx.transformers.DynamicInterval;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent$TaxiType;

public class HomeBottomSheetViewModel extends LifecycleInterractor implements ViewPager.OnPageChangeListener {
   public final ScreenActivity activity;
   /**
    * Set by onStart and cancelled by onStop; null before the first start.
    */
   @VisibleForTesting
   @Nullable
   Subscription subscription;
   /**
    * Last list from the repository, used by onPageScrolled to map a page position to a taxi type;
    * null until the first list arrives.
    */
   @VisibleForTesting
   @Nullable
   List<RetrieveTaxiTypeEvent$TaxiType> taxiTypes;
   final SocketMessageSenderImpl socketSender;
   final Scheduler scheduler;
   final CurrencyFormatter currencyFormatter;
   public final VibrateUtils vibrateUtils;
   public final AnalyticsManager analyticsManager;
   public final PerformanceRatingSharedPrefs performanceRatingSharedPrefs;
   private final ConfigSharedPreferences configSharedPrefs;
   public final MainSharedPrefs mainSharedPrefs;
   private final HomeRepository homeRepository;
   public final RxObservableString amountText;
   public final RxObservableInt taxiTypeCount;
   public final RxObservableInt selectedPosition;
   public final RxObservableBoolean showIncentives;
   public final RxObservableBoolean hasIncentives;
   public final RxObservableBoolean showInactive;
   public final RxObservableInt incentiveCount;
   public final RxObservableString incentivesText;
   public final RxObservableBoolean incentivesTextVisible;
   /**
    * Id of the taxi type on the last settled page; a value of zero is skipped by the statistics
    * poll.
    */
   public final RxObservableInt lastTaxiTypeId;
   /**
    * Active incentive count from the last scorecard that carried meta; left unchanged when meta is
    * absent.
    */
   public int incentiveTotal;

   public HomeBottomSheetViewModel(ScreenActivity activity, SocketMessageSenderImpl socketSender, MainSharedPrefs mainSharedPrefs, ConfigSharedPreferences configSharedPrefs, Scheduler scheduler, CurrencyFormatter currencyFormatter, VibrateUtils vibrateUtils, PerformanceRatingSharedPrefs performanceRatingSharedPrefs, AnalyticsManager analyticsManager, HomeRepository homeRepository) {
      super(activity);
      this.activity = activity;
      this.socketSender = socketSender;
      this.mainSharedPrefs = mainSharedPrefs;
      this.configSharedPrefs = configSharedPrefs;
      this.scheduler = scheduler;
      this.vibrateUtils = vibrateUtils;
      this.currencyFormatter = currencyFormatter;
      this.performanceRatingSharedPrefs = performanceRatingSharedPrefs;
      this.analyticsManager = analyticsManager;
      this.homeRepository = homeRepository;
      this.amountText = new RxObservableString();
      this.taxiTypeCount = new RxObservableInt();
      this.selectedPosition = new RxObservableInt();
      this.showIncentives = new RxObservableBoolean();
      this.hasIncentives = new RxObservableBoolean();
      this.showInactive = new RxObservableBoolean();
      this.incentiveCount = new RxObservableInt();
      this.incentivesText = new RxObservableString();
      this.incentivesTextVisible = new RxObservableBoolean();
      this.lastTaxiTypeId = new RxObservableInt();
   }

   @Override
   public final void onStart() {
      // The four streams are merged only for their side effects, so the subscriber ignores what
      // they emit. onBackpressureLatest keeps only the newest item when the consumer falls behind.
      this.subscription = Observable.merge(this.mainSharedPrefs.getBalance().flatMapResult().doOnNext(new LazySafeAction1() {
         @Override
         public final void safeCall(Object value) throws Exception {
            String balance = (String)value;

            // formatString gets the raw stored balance. A value that is not a number, or a null,
            // shows the loading text instead.
            try {
               HomeBottomSheetViewModel.this.amountText.set(HomeBottomSheetViewModel.this.currencyFormatter.formatString(balance, true));
            } catch (NumberFormatException e) {
               HomeBottomSheetViewModel.this.amountText.set(HomeBottomSheetViewModel.this.activity.getString(R.string.loading));
            } catch (NullPointerException e) {
               HomeBottomSheetViewModel.this.amountText.set(HomeBottomSheetViewModel.this.activity.getString(R.string.loading));
            }

         }
      }).onBackpressureLatest(), this.homeRepository.getTaxiTypes().doOnNext(new LazySafeAction1() {
         @Override
         public final void safeCall(Object value) throws Exception {
            List<RetrieveTaxiTypeEvent$TaxiType> list = (List<RetrieveTaxiTypeEvent$TaxiType>)value;
            HomeBottomSheetViewModel.this.taxiTypes = list;
            // taxiTypeCount mirrors the list size; an empty list sets it to zero.
            int size = list.size();
            HomeBottomSheetViewModel.this.taxiTypeCount.set(size);
         }
      }).onBackpressureLatest(), this.homeRepository.getAvailable().switchMap(new Func1() {
         @Override
         public Object call(Object value) {
            final Boolean available = (Boolean)value;
            // switchMap at both levels means a change in availability or package type cancels any
            // scorecard polling still running and starts again with the new pair.
            return HomeBottomSheetViewModel.this.mainSharedPrefs.isPackageType().flatMapResult().switchMap(new Func1() {
               @Override
               public Object call(Object value) {
                  final Boolean packageType = (Boolean)value;
                  // While available, the active scorecard is polled; the next delay comes from each response.
                  return !available.booleanValue()?Observable.just(packageType).doOnNext(new LazySafeAction1() {
                     @Override
                     public final void safeCall(Object value) throws Exception {
                        boolean flag = ((Boolean)value).booleanValue();
                        // A null event counts as no meta, so only the package type decides the
                        // flags while unavailable.
                        HomeBottomSheetViewModel.this.updateIncentives(null, flag);
                     }
                  }):HomeBottomSheetViewModel.this.socketSender.sendTyped(336, ScorecardActiveRequest.create(), null, ScorecardActiveEventV2.class, null).getTimedResult().doOnNext(new LazySafeAction1() {
                     @Override
                     public final void safeCall(Object value) throws Exception {
                        ScorecardActiveEventV2 event = (ScorecardActiveEventV2)value;
                        HomeBottomSheetViewModel.this.updateIncentives(event, packageType.booleanValue());
                     }
                  }).compose(DynamicInterval.create(1L, TimeUnit.SECONDS, HomeBottomSheetViewModel.this.scheduler, new Func1() {
                     @Override
                     public Object call(Object value) {
                        ScorecardActiveEventV2 event = (ScorecardActiveEventV2)value;
                        // An expires value of zero or less falls back to fifteenMinutesInSeconds.
                        // For example, 0 or -5 use the default, and 30 is used as is.
                        long expires = event.getExpires();
                        return Long.valueOf(event.getExpires() <= 0?ApplicationConstants.fifteenMinutesInSeconds:expires);
                     }
                  })).map(new Func1() {
                     @Override
                     public Object call(Object value) {
                        // Mapping to true gives this branch the same Boolean element type as the
                        // unavailable branch; the values themselves are unused.
                        return Boolean.valueOf(true);
                     }
                  });
               }
            });
         }
      }), this.configSharedPrefs.getAssignmentDetailsInterval().flatMapResult().switchMap(new Func1() {
         @Override
         public Object call(Object value) {
            // A new interval setting restarts the statistics polling through switchMap.
            final Long interval = (Long)value;
            return HomeBottomSheetViewModel.this.lastTaxiTypeId.asObservable().filter(new Func1() {
               @Override
               public Object call(Object value) {
                  boolean hasTaxiType;
                  // A zero id is filtered out, so no request is sent until a nonzero taxi type id
                  // is recorded.
                  if(((Integer)value).intValue() != 0) {
                     hasTaxiType = true;
                  } else {
                     hasTaxiType = false;
                  }

                  return Boolean.valueOf(hasTaxiType);
               }
            }).switchMap(new Func1() {
               @Override
               public Object call(Object value) {
                  final Integer taxiTypeIdValue = (Integer)value;
                  long intervalMillis = interval.longValue();
                  // Requests performance statistics for the selected taxi type at the configured interval.
                  return Observable.interval(500L, intervalMillis, TimeUnit.MILLISECONDS, HomeBottomSheetViewModel.computationScheduler()).switchMap(new Func1() {
                     @Override
                     public Object call(Object value) {
                        SocketMessageSenderImpl sender = HomeBottomSheetViewModel.this.socketSender;
                        int taxiTypeId = taxiTypeIdValue.intValue();
                        // switchMap drops a request still pending when the next tick fires.
                        // onErrorReturn turns a failed request into false, so one failure does not
                        // end the merged subscription.
                        return sender.sendTyped(234, RetrieveARRequest.create(taxiTypeId), null, RetrievePerformanceStatisticsEvent.class, new SocketMessageSenderImpl$7(sender, taxiTypeId)).onErrorReturn(new Func1() {
                           @Override
                           public Object call(Object value) {
                              return Boolean.valueOf(false);
                           }
                        });
                     }
                  });
               }
            });
         }
      })).onBackpressureLatest().lift(new Loggable()).subscribe();
   }

   @Override
   public final void onStop() {
      // Cancels every stream started in onStart, including both polling loops; the next onStart
      // builds a fresh subscription.
      RxUtils.unsubscribeAll(this.subscription);
   }

   @VisibleForTesting
   final void updateIncentives(ScorecardActiveEventV2 event, boolean packageType) {
      boolean hasMeta;
      // Meta counts only when an event arrived and carries it; the null event passed while
      // unavailable counts as no meta.
      if(event != null && event.getMeta() != null) {
         hasMeta = true;
      } else {
         hasMeta = false;
      }

      boolean show;
      // The section is hidden only for a package type with no meta. With meta and a package type,
      // the count is shown. With no package type, the section shows and is marked inactive.
      if(!hasMeta && packageType) {
         show = false;
      } else {
         show = true;
      }

      this.showIncentives.set(show);
      this.hasIncentives.set(hasMeta);
      RxObservableBoolean inactive = this.showInactive;
      boolean notPackageType;
      if(!packageType) {
         notPackageType = true;
      } else {
         notPackageType = false;
      }

      inactive.set(notPackageType);
      // getQuantityString picks the plural form for the active count and formats that same count
      // into the text.
      if(hasMeta) {
         this.incentiveTotal = event.getMeta().getActiveCount();
         this.incentiveCount.set(this.incentiveTotal);
         String quantityText = this.activity.getResources().getQuantityString(R.plurals.incentives_count, this.incentiveCount.get(), new Object[]{Integer.valueOf(this.incentiveCount.get())});
         this.incentivesText.set(quantityText);
         this.incentivesTextVisible.set(true);
      } else if(!packageType) {
         this.incentivesTextVisible.set(true);
      } else {
         this.incentivesTextVisible.set(false);
      }

   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // A zero offset in both units means the pager has come to rest exactly on a page, so partial
      // scrolls are ignored.
      if(positionOffset == 0.0F && positionOffsetPixels == 0) {
         // A null list gives a bound of -1, so no position passes. Otherwise the position must
         // index into the list: with 3 types, positions 0 to 2 pass.
         if(position <= (this.taxiTypes == null?-1:this.taxiTypes.size() - 1)) {
            RetrieveTaxiTypeEvent$TaxiType taxiType = this.taxiTypes.get(position);
            // Settling again on the same taxi type logs nothing, so each event marks an actual
            // switch.
            if(taxiType.getTaxiTypeId() != this.lastTaxiTypeId.get()) {
               int taxiTypeId = taxiType.getTaxiTypeId();
               String taxiTypeName = taxiType.getTaxiTypeName();
               double acceptanceRate = this.performanceRatingSharedPrefs.getAverageRating(taxiTypeId).getValue().floatValue();
               double cancellationRate = this.performanceRatingSharedPrefs.getCustomerRating(taxiTypeId).getValue().floatValue();
               double rating = this.mainSharedPrefs.getRating().getValue().floatValue();
               Map<String, Object> params = new HashMap<>();
               // The values from getAverageRating and getCustomerRating are scaled by 100, so a
               // stored 0.5 is sent as 50.0; the rating is sent unscaled.
               params.put("ACCEPTANCE_RATE", Double.valueOf(100.0D * acceptanceRate));
               params.put("CANCELLATION_RATE", Double.valueOf(100.0D * cancellationRate));
               params.put("RATINGS", Double.valueOf(rating));
               params.put("TAXI_TYPE_ID", Integer.valueOf(taxiTypeId));
               params.put("TAXI_TYPE_NAME", taxiTypeName);
               this.analyticsManager.logStateEventWithMap("HOME", "SWIPE_TO_SWITCH_SERVICE_TYPE", params);
               // Set after logging; while started, this also restarts the statistics polling for
               // the new id through the stream built in onStart.
               this.lastTaxiTypeId.set(taxiType.getTaxiTypeId());
            }
         }
      }

   }

   /**
    * Only settled scroll positions matter here, so state changes and page selection do nothing.
    */
   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageSelected(int position) {
   }

   @VisibleForTesting
   static Scheduler computationScheduler() {
      return Schedulers.io();
   }
}
