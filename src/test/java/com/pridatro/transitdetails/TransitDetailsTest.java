package com.pridatro.transitdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.Pair;

import com.ezypzy.mts.R;
import com.pridatro.chat.GrabChatService;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.core.control.ControlCenter;
import com.pridatro.core.fmt.BaseFragmentV3;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.internal.db.dao.AbsRxJobsDAO;
import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan;
import com.pridatro.driver.internal.message.typed.event.AbsDriverPlan$AbsStep;
import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.job.JobElementsVisibility;
import com.pridatro.transitdetails.command.CallCommand;
import com.pridatro.transitdetails.databinding.ItemAvailabilityToggleBinding;
import com.pridatro.transitdetails.interractor.ChatUseCaseImpl;
import com.pridatro.transitdetails.repo.DriverPlanRepoImpl;
import com.pridatro.transitdetails.vm.TransitDetailsErrorHandler;
import com.pridatro.transitdetails.vm.TransitDetailsViewModelImpl;
import com.pridatro.transitdetails.wrapper.AvailabilityToggleWrapper;
import com.pridatro.transitdetails.wrapper.DropOffItemWrapper;
import com.pridatro.transitdetails.wrapper.PickUpDropOffItemWrapper;
import com.pridatro.transitdetails.wrapper.PickUpItemWrapper;
import com.pridatro.transitdetails.wrapper.TransitItemWrapper;
import com.pridatro.transitdetails.wrapper.TransitItemWrapperFactoryImpl;
import com.pridatro.transitdetails.wrapper.TransitListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.android.AndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import rx.Completable;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TransitDetailsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<AbsJob> called = new ArrayList<>();
    /** Runs what it is given at once. */
    private final ControlCenter controlCenter = Fake.of(ControlCenter.class, "execute", (Fake.Call) args -> {
        if (args[0] instanceof Completable) ((Completable) args[0]).subscribe();
        else ((Observable<?>) args[0]).subscribe(o -> { }, (Action1<Throwable>) args[1]);
        return null;
    });
    private final CallCommand callCommand = Fake.of(CallCommand.class, "execute",
            (Fake.Call) args -> Completable.fromAction(() -> called.add((AbsJob) args[0])));
    private final TransitItemWrapperFactoryImpl factory = new TransitItemWrapperFactoryImpl(controlCenter,
            callCommand, null, null, null, Fake.of(ResourcesProvider.class, "getString", ""),
            new TransitDetailsErrorHandler(activity), new CurrencyFormatter(),
            Fake.of(GrabChatService.class), Fake.of(JobElementsVisibility.class), null);

    private static AbsJob job(String code) {
        return Fake.of(AbsJob.class, "getBookingCode", code, "getFare", -1.0);
    }

    private static AbsDriverPlan$AbsStep step(String id, String code, boolean pickUp) {
        return Fake.of(AbsDriverPlan$AbsStep.class, "getStepId", id,
                "getBookingCodes", Arrays.asList(code), "hasPickupPax", pickUp);
    }

    /** A screen of BaseFragmentV3 whose binding is the availability toggle row's. */
    public static class ToggleScreen extends BaseFragmentV3<ItemAvailabilityToggleBinding> {
        @Override
        protected int getLayoutId() {
            return R.layout.item_availability_toggle;
        }

        @Override
        public void bindViewModel(ItemAvailabilityToggleBinding binding) {
        }
    }

    /** Hosts a screen; its injector injects nothing. */
    public static class Host extends FragmentActivity implements HasSupportFragmentInjector {
        @Override
        public AndroidInjector<Fragment> supportFragmentInjector() {
            return fragment -> { };
        }
    }

    @Test
    public void baseFragmentInflatesTheLayoutItsSubclassGives() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ToggleScreen screen = new ToggleScreen();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        assertTrue(DataBindingUtil.getBinding(screen.getView()) instanceof ItemAvailabilityToggleBinding);
    }

    @Test
    public void factoryBuildsItemsInStepOrderAndMergesAJobsAdjacentPickUpAndDropOff() {
        AbsJob a = job("A");
        AbsJob b = job("B");
        List<TransitListItem> items = factory.createItems(
                Arrays.asList(step("1", "A", true), step("2", "B", true), step("3", "B", false), step("4", "A", false)),
                Arrays.asList(Pair.create(a, true), Pair.create(b, false)));

        assertEquals(3, items.size());
        assertTrue(items.get(0) instanceof PickUpItemWrapper && !(items.get(0) instanceof DropOffItemWrapper));
        assertTrue(items.get(1) instanceof PickUpDropOffItemWrapper);
        assertTrue(items.get(2) instanceof DropOffItemWrapper && !(items.get(2) instanceof PickUpItemWrapper));
        assertEquals("A", ((TransitItemWrapper) items.get(0)).getJobId());
        assertEquals("B", ((TransitItemWrapper) items.get(1)).getJobId());
        // the merged item takes the drop off step's id
        assertEquals("3".hashCode(), items.get(1).getItemId());
        assertTrue(((TransitItemWrapper) items.get(0)).isActive());

        ((TransitItemWrapper) items.get(2)).call();
        assertEquals(1, called.size());
        assertSame(a, called.get(0));
    }

    @Test
    public void listShowsToggleFirstThenThePlansItemsWithTheFirstStepsJobActive() {
        AbsJob a = job("A");
        AbsJob b = job("B");
        AbsRxJobsDAO dao = Fake.of(AbsRxJobsDAO.class, "getJobsByBookingCodes",
                (Fake.Call) args -> Observable.just(Arrays.asList(b, a)));
        AvailabilityToggleWrapper toggle = Fake.of(AvailabilityToggleWrapper.class,
                "getEnabled", new RxObservableBoolean(true), "getItemId", 7L);
        DriverPlanRepoImpl repo = new DriverPlanRepoImpl();
        TestScheduler scheduler = new TestScheduler();
        TransitDetailsViewModelImpl vm = new TransitDetailsViewModelImpl(controlCenter, dao, repo, scheduler,
                factory, null, toggle, new ChatUseCaseImpl(Fake.of(GrabChatService.class)), Fake.of(GrabChatService.class));
        // the repo's starting plan is skipped
        assertEquals(0, vm.getItems().get().size());

        repo.updatePlan(Fake.of(AbsDriverPlan.class, "getPlannedSteps",
                Arrays.asList(step("1", "A", true), step("2", "B", true), step("3", "A", false))));
        scheduler.advanceTimeBy(300, TimeUnit.MILLISECONDS);

        List<TransitListItem> items = vm.getItems().get();
        assertEquals(4, items.size());
        assertSame(toggle, items.get(0));
        assertEquals("A", ((TransitItemWrapper) items.get(1)).getJobId());
        assertTrue(((TransitItemWrapper) items.get(1)).isActive());
        assertEquals("B", ((TransitItemWrapper) items.get(2)).getJobId());
        assertEquals(false, ((TransitItemWrapper) items.get(2)).isActive());
        assertTrue(items.get(3) instanceof DropOffItemWrapper);

        // a plan with no steps left clears its items, the toggle stays
        repo.updatePlan(Fake.of(AbsDriverPlan.class, "getPlannedSteps", new ArrayList<>()));
        assertEquals(Arrays.asList(toggle), vm.getItems().get());
    }
}
