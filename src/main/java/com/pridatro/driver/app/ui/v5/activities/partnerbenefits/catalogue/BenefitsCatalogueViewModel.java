/*
 * Loads the partner benefits for the city that contains the device's current position and exposes
 * them to the layout. loadCatalogue pairs the first position with the city list, picks a city,
 * fetches its benefits, turns them into sorted single and category entries, and hands them to the
 * adapter. showCatalogueState fills title, message, actionText and emptyOrError for the empty or
 * error view. A load starts when the view is created; onErrorAction either reloads at once or sets
 * loadPending, so the next onResume waits for a connection and then reloads.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue;

import android.databinding.ViewDataBinding;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.ArrayMap;
import android.view.View;

import com.ezypzy.mts.R;
import com.pridatro.common.service.position.Position;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableListIsEmpty;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitItemWrapper;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitItemWrapperImpl;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitListItem;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.CategoryItemWrapper;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.CategoryItemWrapperImpl;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView;
import com.pridatro.driver.app.ui.v5.views.GenericErrorView$OnErrorActionClickListener;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.internal.message.rest.benefits.Category;
import com.pridatro.driver.internal.message.rest.benefits.City;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsService;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

public class BenefitsCatalogueViewModel extends LifecycleInterractor implements GenericErrorView$OnErrorActionClickListener {

    public final ScreenActivity screen;
    public final VibrateUtils vibrateUtils;
    final ImageDownloader imageDownloader;
    public final BenefitsCatalogueAdapter adapter;
    /**
     * title, message and actionText are rewritten together by every showCatalogueState call;
     * actionText is empty when no retry is offered.
     */
    public final RxObservableString title;
    public final RxObservableString message;
    public final RxObservableString actionText;
    public final RxObservableListIsEmpty emptyOrError;
    final PartnerBenefitsService benefitsService;
    /**
     * Set by onErrorAction(true) and consumed by the next onResume.
     */
    @VisibleForTesting boolean loadPending;
    /**
     * The running catalogue load, replaced on every loadCatalogue call and cancelled in onDestroy.
     */
    @Nullable @VisibleForTesting Subscription catalogueSubscription;
    /**
     * The wait for a connection started in onResume, cancelled in onPause.
     */
    @Nullable @VisibleForTesting Subscription refreshSubscription;
    private final PositionManager positionManager;
    private final Scheduler scheduler;
    private final ScreenProgressDialog progressDialog;
    private final ResourcesProvider resourcesProvider;
    private final GrabServiceManager serviceManager;

    public BenefitsCatalogueViewModel(@NonNull ScreenActivity screen,
                                      @NonNull VibrateUtils vibrateUtils,
                                      @NonNull ImageDownloader imageDownloader,
                                      @NonNull BenefitsCatalogueAdapter adapter,
                                      @NonNull PartnerBenefitsService benefitsService,
                                      @NonNull PositionManager positionManager,
                                      @NonNull Scheduler scheduler,
                                      @NonNull ScreenProgressDialog progressDialog,
                                      @NonNull ResourcesProvider resourcesProvider,
                                      @NonNull GrabServiceManager serviceManager) {
        super(screen);
        this.screen = screen;
        this.vibrateUtils = vibrateUtils;
        this.imageDownloader = imageDownloader;
        this.adapter = adapter;
        this.benefitsService = benefitsService;
        this.positionManager = positionManager;
        this.scheduler = scheduler;
        this.progressDialog = progressDialog;
        this.resourcesProvider = resourcesProvider;
        this.title = new RxObservableString();
        this.message = new RxObservableString();
        this.actionText = new RxObservableString();
        this.emptyOrError = new RxObservableListIsEmpty();
        this.serviceManager = serviceManager;
        // Starts false, so the empty or error state stays off until the first load reports.
        this.emptyOrError.set(false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
        super.onViewCreated(view, extras, savedInstanceState, binding);
        // Each creation of the view starts a fresh load; loadCatalogue first cancels any load
        // already running.
        loadCatalogue();
    }

    @Override
    public final void onDestroy() {
        RxUtils.unsubscribeAll(catalogueSubscription);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (loadPending) {
            // Cleared before subscribing so a later resume does not start a second wait for the
            // same request.
            loadPending = false;
            // Reload once the connection is back, giving up after 30 seconds
            refreshSubscription = serviceManager.observeConnected()
                    .timeout(30000, TimeUnit.MILLISECONDS, scheduler)
                    .takeFirst(o -> o)
                    .doOnError(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object o) throws Exception {
                            // The timeout sits before takeFirst, so each connection value restarts
                            // the 30 s window. A timeout or stream error is never an
                            // OutsideOfSupportedCitiesError, so it shows the generic error texts
                            // with the try again action, and no reload follows.
                            Throwable error = (Throwable) o;
                            showCatalogueState(error, null);
                        }
                    })
                    .compose(progressDialog.loadingTransformer())
                    .lift(new Loggable())
                    .subscribe(new LazySafeAction1() {
                        @Override
                        public final void safeCall(Object o) throws Exception {
                            // Runs at most once, for the first true connection value, because
                            // takeFirst skips false values and completes after one match.
                            loadCatalogue();
                        }
                    });
        }
    }

    @Override
    public final void onPause() {
        RxUtils.unsubscribeAll(refreshSubscription);
        super.onPause();
    }

    @Override
    public final void onErrorAction(boolean retry) {
        // With retry true nothing loads now: loadPending is set and the reload waits for the next
        // onResume and a connection. With retry false the catalogue reloads immediately and
        // loadPending stays false.
        loadPending = retry;
        if (!retry) {
            loadCatalogue();
        }
    }

    @VisibleForTesting
    final void loadCatalogue() {
        // Cancelling the previous load first keeps an older request from overwriting the state or
        // the adapter after a newer one has started.
        RxUtils.unsubscribeAll(catalogueSubscription);
        // zip waits for both the first position (at most 10 s, otherwise a TimeoutException ends
        // in the generic error state) and the city list. validateCity turns City.EMPTY into
        // OutsideOfSupportedCitiesError, which skips the benefit request and leads to the
        // unavailable state.
        catalogueSubscription = Observable.zip(positionManager.observePositions().first().timeout(10, TimeUnit.SECONDS, scheduler), benefitsService.getCityList(), (o, o2) -> findNearestCity(o, o2))
                .flatMap(o -> validateCity(o))
                .flatMap(o -> benefitsService.getBenefitList(o.getCountryCode(), o.getName()))
                .map(benefits -> {
                    ArrayList<BenefitListItem> catalogueItems = new ArrayList<>();
                    // Example: A (category Food), B (no category) and C (Food) become a single
                    // entry for B and one Food category holding A then C, in the order the service
                    // returned them.
                    ArrayMap<String, ArrayList<Benefit>> categories = new ArrayMap<>();
                    // Benefits without a category are listed directly, the rest are grouped by category name
                    for (Benefit benefit : benefits) {
                        // A null category and a category with an empty name are treated alike;
                        // both put the benefit in the single list.
                        String category = benefit.getCategory() == null ? "" : benefit.getCategory().getName();
                        if (StringUtils.isEmpty(category)) {
                            catalogueItems.add(new BenefitItemWrapperImpl(benefit, screen, vibrateUtils, imageDownloader));
                        } else if (categories.containsKey(category)) {
                            categories.get(category).add(benefit);
                        } else {
                            categories.put(category, new ArrayList<>(Collections.singletonList(benefit)));
                        }
                    }
                    // Each category name yields one Category holding all of its benefits, even
                    // when those benefits are scattered through the response.
                    for (String category : categories.keySet()) {
                        catalogueItems.add(new CategoryItemWrapperImpl(new Category(categories.get(category), category), screen, vibrateUtils));
                    }
                    // Single benefits come before categories; each group is sorted by its own key
                    Collections.sort(catalogueItems, (item1, item2) -> {
                        // Names and titles use String.compareTo, which is case sensitive; for
                        // example "Zoo" sorts before "apple".
                        if (item1 instanceof BenefitItemWrapper && item2 instanceof BenefitItemWrapper) {
                            return ((BenefitItemWrapper) item1).getName().compareTo(((BenefitItemWrapper) item2).getName());
                        } else if (item1 instanceof BenefitItemWrapper && item2 instanceof CategoryItemWrapper) {
                            return -1;
                        } else if (item1 instanceof CategoryItemWrapper && item2 instanceof BenefitItemWrapper) {
                            return 1;
                        } else if (item1 instanceof CategoryItemWrapper && item2 instanceof CategoryItemWrapper) {
                            return ((CategoryItemWrapper) item1).getTitle().compareTo(((CategoryItemWrapper) item2).getTitle());
                        }
                        // Items that are neither benefit nor category entries compare as equal.
                        return 0;
                    });
                    return catalogueItems;
                })
                // the state and the adapter's items are set on the main thread
                .observeOn(scheduler)
                .doOnError(o -> showCatalogueState(o, null))
                .doOnNext(o -> showCatalogueState(null, (List<BenefitListItem>) o))
                .compose(progressDialog.loadingTransformer())
                .compose(adapter.itemsTransformer())
                .lift(new Loggable())
                .subscribe();
    }

    @NonNull
    static Observable<City> validateCity(@NonNull City city) {
        // The check uses ==, so only the City.EMPTY instance itself fails; a different city object
        // with empty fields passes through.
        return city == City.EMPTY ? Observable.error(new OutsideOfSupportedCitiesError()) : Observable.just(city);
    }

    /**
     * Returns the first city whose radius contains the position, or {@link City#EMPTY} if there is none.
     */
    @NonNull
    @VisibleForTesting
    static City findNearestCity(@NonNull Position position, @NonNull List<City> cities) {
        // Cities are checked in list order and the first match wins, even if a later city is
        // closer. Example: a distance of 4200 against a getRadius() of 5000 returns that city. An
        // empty list returns City.EMPTY.
        for (int i = 0; i < cities.size(); i++) {
            City city = cities.get(i);
            // distanceBetween writes the distance in metres into the first element of this array.
            float[] radius = new float[1];
            Location.distanceBetween(position.getLatitude(), position.getLongitude(), city.getLat(), city.getLng(), radius);
            // A distance exactly equal to the radius counts as inside.
            if (radius[0] <= city.getRadius()) {
                return city;
            }
        }
        return City.EMPTY;
    }

    @VisibleForTesting
    final void showCatalogueState(@Nullable Throwable error, @Nullable List<BenefitListItem> items) {
        // An OutsideOfSupportedCitiesError shows the unavailable texts with no action. Any other
        // error shows the generic server texts with try again. No error with null or empty items
        // shows the unavailable texts. A non-empty list clears emptyOrError but still sets the
        // generic texts and try again.
        boolean genericError = error != null;
        boolean outsideCities = OutsideOfSupportedCitiesError.class.isInstance(error);
        boolean noItems = items == null || items.isEmpty();
        // The "unavailable" state is shown without a retry action
        boolean display = outsideCities || (!genericError && noItems);
        // True for any error and for an empty result, including when the unavailable texts are
        // shown.
        emptyOrError.set(genericError || noItems);
        title.set(display ? resourcesProvider.getString(R.string.benefit_category_unavailable_title) :
                resourcesProvider.getString(R.string.error_generic_server_title));
        message.set(display ? resourcesProvider.getString(R.string.benefit_category_unavailable_message) :
                resourcesProvider.getString(R.string.error_generic_server_message));
        actionText.set(display ? "" : resourcesProvider.getString(R.string.try_again));
    }
}
