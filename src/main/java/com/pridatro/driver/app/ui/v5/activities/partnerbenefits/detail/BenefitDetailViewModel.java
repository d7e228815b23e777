/*
 * Fills the benefit detail screen. onViewBound reads the Benefit from the "bene" extra and binds
 * this object to the layout. Each onStart then picks the brand location nearest the device and
 * writes benefit and location fields into observable values the layout reads. onStart reads the
 * benefit field set in onViewBound. The location subscription is replaced on each onStart and
 * ended in onStop. getBackgroundLogoUrl and getBenefitTerms read logos and terms on request.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitUtils;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.internal.message.rest.benefits.BenefitInfo;
import com.pridatro.driver.internal.message.rest.benefits.Brand;
import com.pridatro.driver.internal.message.rest.benefits.BrandLocation;
import com.pridatro.driver.internal.message.rest.benefits.Logo;
import com.pridatro.driver.utils.ImageDownloader;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class BenefitDetailViewModel extends LifecycleInterractor {

    public final RxObservableBoolean isVisible = new RxObservableBoolean(false);
    public final RxObservableString locationName = new RxObservableString();
    public final RxObservableString openingHours = new RxObservableString();
    public final RxObservableString address = new RxObservableString();
    public final RxObservableString brandTitle = new RxObservableString();
    public final RxObservableString brandId = new RxObservableString();
    public final RxObservableString benefitTitle = new RxObservableString();
    public final RxObservableString benefitDescription = new RxObservableString();
    public final RxObservableInt locationCount = new RxObservableInt();
    public final RxObservableString brandCategory = new RxObservableString();
    public final RxObservableString imageUrl = new RxObservableString();
    public final RxObservableString phoneNumber = new RxObservableString();
    public final RxObservableString contact = new RxObservableString();
    /**
     * These start as null, not as the default, so they stay null until bindBenefit finds a value.
     */
    public final RxObservableString redeemInfo = new RxObservableString(null);
    public final RxObservableString headline = new RxObservableString(null);
    public final ScreenActivity activity;
    public final VibrateUtils vibrateUtils;
    public final ImageDownloader imageDownloader;
    public final SettingsSharedPrefs settingsPrefs;
    final PositionManager positionManager;
    final ResourcesProvider resourcesProvider;
    final CalendarUtils calendarUtils;
    private Subscription subscription;
    /**
     * The nearest location chosen in onStart, or null when the benefit lists none.
     * bindBrandLocation reads this field rather than taking a parameter.
     */
    @VisibleForTesting
    public BrandLocation brandLocation;
    public Benefit benefit;

    public BenefitDetailViewModel(@NonNull ScreenActivity activity,
            @NonNull VibrateUtils vibrateUtils,
            @NonNull ImageDownloader imageDownloader,
            @NonNull PositionManager positionManager,
            @NonNull SettingsSharedPrefs settingsPrefs,
            @NonNull ResourcesProvider resourcesProvider,
            @NonNull CalendarUtils calendarUtils) {
        super(activity);
        this.activity = activity;
        this.vibrateUtils = vibrateUtils;
        this.imageDownloader = imageDownloader;
        this.positionManager = positionManager;
        this.settingsPrefs = settingsPrefs;
        this.resourcesProvider = resourcesProvider;
        this.calendarUtils = calendarUtils;
    }

    @Override
    public final void onViewBound(@NonNull View view, @Nullable Bundle extras,
            @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewBound(view, extras, savedInstanceState, binding);
        // Without the "bene" extra there is nothing to show, so the screen closes.
        if (extras == null || !extras.containsKey("bene")) {
            activity.finish();
        } else {
            benefit = extras.getParcelable("bene");

            // A null parcelable also calls finish(). There is no return here, so the binding below
            // is still set.
            if (benefit == null) {
                activity.finish();
            }

            if (binding != null) {
                // 46 is the data-binding variable id of the view model
                binding.setVariable(46, this);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Ends any pipeline from an earlier start, so returning to the screen leaves only one
        // running.
        RxUtils.unsubscribeAll(subscription);
        // Sorting and distance checks run on Schedulers.io(). The comparator never returns 0: with
        // distances 5 and 2 it returns 1, so the second location comes first, and only element 0
        // is kept. With no locations, null is emitted on the calling thread, so the benefit fields
        // are still bound.
        List<BrandLocation> locations = benefit.getLocations();
        // the location closest to the device is the one shown
        subscription = (locations != null && !locations.isEmpty()
                        ? Observable.from(locations)
                            .subscribeOn(Schedulers.io())
                            .toSortedList((first, second) ->
                                    positionManager.measureDistance(first.getLatitude(), first.getLongitude())
                                            < positionManager.measureDistance(second.getLatitude(), second.getLongitude())
                                            ? -1 : 1)
                            .map(sorted -> sorted.get(0))
                        : Observable.<BrandLocation>just(null))
                .switchMap(this::setupBrandLocation)
                .subscribe();
    }

    /**
     * zip runs bindBenefit as soon as it subscribes. For a null location, the filter leaves the
     * second stream empty, so zip emits nothing, but the benefit fields are already set and the
     * location fields are left as they were.
     */
    private Observable<Boolean> setupBrandLocation(BrandLocation location) {
        brandLocation = location;
        return Observable.zip(Observable.just(benefit).map(this::bindBenefit),
                Observable.just(brandLocation)
                        .filter(ignored -> brandLocation != null)
                        .map(ignored -> bindBrandLocation()),
                (benefitBound, locationBound) -> benefitBound || locationBound);
    }

    /**
     * Brand title, logo, contact number, id and category are set whenever a brand exists, and the
     * brand's category must then be non-null; the headline is the benefit's category and the
     * redeem info its highlights, both left null (hidden) when missing. A null location list
     * counts as 0.
     */
    private Boolean bindBenefit(Benefit item) {
        Brand brand = item.getBrand();
        if (brand != null) {
            brandTitle.set(brand.getName());
            imageUrl.set(brand.getLogo() != null ? brand.getLogo().getPath() : null);
            contact.set(brand.getPhone());
            brandId.set(brand.getId());
            brandCategory.set(brand.getCategory().getName());
        }
        headline.set(item.getCategory() != null ? item.getCategory().getName() : null);
        BenefitInfo info = item.getInfo();
        if (info != null) {
            benefitTitle.set(info.getName());
            benefitDescription.set(info.getDescription());
            redeemInfo.set(info.getHighlights());
        }
        locationCount.set(item.getLocations() == null ? 0 : item.getLocations().size());
        return true;
    }

    /**
     * A missing venue gives a null name. Missing opening hours or address give empty strings.
     * Opening hours are formatted against calendarUtils.now(), at bind time. The phone number is
     * the nearest location's.
     */
    private Boolean bindBrandLocation() {
        locationName.set(brandLocation != null ? brandLocation.getName() : null);
        phoneNumber.set(brandLocation != null ? brandLocation.getPhone() : null);
        // The status is computed from calendarUtils.newCalendar() at binding time. It is not
        // refreshed until the next onStart.
        openingHours.set(brandLocation != null && brandLocation.getOpeningHours() != null
                ? BenefitUtils.getOpeningStatus(calendarUtils.newCalendar(), resourcesProvider,
                        brandLocation.getOpeningHours())
                : "");
        // Only the first address line is shown.
        address.set(brandLocation != null && brandLocation.getAddress() != null
                ? brandLocation.getAddress().getLine1() : "");
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the location pipeline while the screen is stopped. onStart builds a new one.
        RxUtils.unsubscribeAll(subscription);
    }

    @Nullable
    public static String getBackgroundLogoUrl(@Nullable List<Logo> logos) {
        if (logos != null && !logos.isEmpty()) {
            for (Logo logo : logos) {
                if ("background".equals(logo.getType()))
                    return logo.getPath();
            }
        }
        return null;
    }

    @Nullable
    public final List<String> getBenefitTerms() {
        // Returns null when the benefit has no info. Otherwise it returns the info's list as is,
        // which may itself be null. The benefit field must already be set, as onViewBound does.
        return benefit.getInfo() == null ? null : benefit.getInfo().getTermAndConditions();
    }
}
