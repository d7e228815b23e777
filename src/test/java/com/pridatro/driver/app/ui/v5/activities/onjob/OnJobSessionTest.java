/*
 * Drives OnJobActivity for a driver with a live AppSession, then checks what standIn received from
 * the app and how it changed its own copy of each job. open puts the job both in standIn and in
 * the app's store and builds a one-step plan for it, so the screen and the server agree. Steps run
 * in order: the session is started and configured, the screen is opened, views are tapped, and
 * await lets the app and socket work until the expected message or state arrives. Helpers cover
 * the drop-off receipt and the cancel dialog; other tests cover the job card, chat, and a dropped
 * connection.
 */
package com.pridatro.driver.app.ui.v5.activities.onjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.google.gson.JsonObject;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.ui.v5.activities.home.v2.AppSession;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.utils.json.GrabMoshiAdapterFactory;
import com.squareup.moshi.Moshi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import timber.log.Timber;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The job screen of a driver logged in to the server stand-in: each step is sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class OnJobSessionTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own session; open starts
     * it only when the test has not already done so.
     */
    private final AppSession session = new AppSession();
    private final Moshi moshi = new Moshi.Builder().add(GrabMoshiAdapterFactory.create()).build();
    private ActivityController<OnJobActivity> controller;

    /**
     * Runs once for the class, before any test starts a session.
     */
    @BeforeClass
    public static void realServices() {
        AppSession.realServices();
    }

    /**
     * Returns the payload of the latest message of one type as JSON text; it throws on an empty
     * list, so callers first wait until the list is not empty.
     */
    private static String last(List<JsonObject> sent) {
        return sent.get(sent.size() - 1).get("payload").toString();
    }

    /** The job screen on an accepted job (pick-up next) that the server and the app's store both hold. */
    private OnJobActivity open(String code) throws Exception {
        // An accepted job (state 20) with pickupPax and taxiTypeId 3; the cancel tests expect that
        // 3 in the reasons request.
        return open("{\"bookingCode\":\"" + code + "\",\"state\":20,\"taxiTypeId\":3,\"pickUpKeywords\":\"Orchard\"}",
                "\"pickupPax\":[1]");
    }

    /** The job screen on this job, its plan's one step carrying the given pax field. */
    private OnJobActivity open(String job, String pax) throws Exception {
        // Tests that must configure standIn, load into it or set session.state before the screen
        // opens call start themselves; that setup has to happen before open.
        if (session.standIn == null) {
            session.start();
        }
        // Parsed only to read the booking code for the plan.
        JsonObject server = AppSession.json(job);
        session.standIn.load(AppSession.json("{\"jobs\":[" + job + "]}")); // the server's copy of the job (not offered)
        // The app's store gets the same job, so the screen reads what standIn holds.
        OnJobScreenTest.storeJob(Job.jsonAdapter(moshi).fromJson(job));
        // The single step names the booking and carries the given pax field: pickupPax opens the
        // screen at pick-up, dropoffPax at drop-off.
        DriverPlan plan = DriverPlan.jsonAdapter(moshi).fromJson("{\"lastUpdatedTime\":1,\"plannedSteps\":[{\"bookingCodes\":[\""
                + server.get("bookingCode").getAsString() + "\"],\"stepId\":\"1\"," + pax + ",\"place\":{\"latitude\":1.3,\"longitude\":103.8}}]}");
        controller = Robolectric.buildActivity(OnJobActivity.class, OnJobActivity.createIntent(session.app, plan, false, true)).setup();
        // Lets the screen load the job and let the session register the booking before the test
        // taps anything.
        AppSession.run(1500);
        return controller.get();
    }

    /**
     * On the way to the drop-off, with a receipt of an editable fare and a fixed toll (estimate 15-20). The job carries no
     * flags: it stays active, so its receipt stays open (EnhancedReceiptDialogFragment$5).
     */
    private OnJobActivity openDropOff(String code) throws Exception {
        // The receipt rows are Fare 0.00 (editable, order 1) and Toll 2.00 (fixed, order 2);
        // estFare gives the 15–20 estimate.
        return open("{\"bookingCode\":\"" + code + "\",\"state\":30,\"taxiTypeId\":3,\"estFare\":[\"15\",\"20\"],"
                + "\"dropOffKeywords\":\"Changi\",\"fareDetails\":[{\"name\":\"Fare\",\"value\":\"0.00\",\"editable\":true,\"order\":1},"
                + "{\"name\":\"Toll\",\"value\":\"2.00\",\"editable\":false,\"order\":2}]}", "\"dropoffPax\":[1]");
    }

    /** Lets the app and the socket work until the condition holds (at most 5 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Waits at most 50 rounds of 100 ms, 5 s in all, and returns quietly on timeout, so the
        // assertion after it is what fails.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            AppSession.run(100);
        }
    }

    /** Drop-off, then the fare typed into the receipt's editable row and proceeded: the receipt as the server answers. */
    public static View typeFare(OnJobActivity screen, String fare) throws Exception {
        screen.findViewById(R.id.onjob_dropoff_btn).performClick();
        FragmentManager fragments = screen.getSupportFragmentManager();
        // Waits until the receipt's list has more than one row bound (fare and toll), so row 0 can
        // safely be taken as the fare.
        await(() -> !fragments.getFragments().isEmpty() && ((RecyclerView) fragments.getFragments().get(0).getView()
                .findViewById(R.id.fare_detail_list_view)).getChildCount() > 1);
        Fragment receipt = fragments.getFragments().get(0);
        ((RecyclerView) receipt.getView().findViewById(R.id.fare_detail_list_view)).getChildAt(0).performClick(); // the fare row
        // Lets the fare input open as a child fragment of the receipt; it is the child manager's
        // first fragment.
        AppSession.run(300);
        View input = receipt.getChildFragmentManager().getFragments().get(0).getView();
        ((EditText) input.findViewById(R.id.receipt_booking_fare_input)).setText(fare);
        // This receipt_send_btn belongs to the input fragment and writes the typed value into the
        // fare row.
        input.findViewById(R.id.receipt_send_btn).performClick();
        AppSession.run(300);
        View view = receipt.getView();
        // The same id in the receipt's own view is proceed, which sends the receipt to standIn.
        view.findViewById(R.id.receipt_send_btn).performClick(); // proceed
        // Stops waiting on either outcome: confirm appears when the fare is accepted, the error
        // label when it is refused.
        await(() -> view.findViewById(R.id.receipt_confirm_btn).getVisibility() == View.VISIBLE
                || view.findViewById(R.id.receipt_error_label).getVisibility() == View.VISIBLE);
        return view;
    }

    @Test
    public void arrivalAndPickupAreSent() throws Exception {
        OnJobActivity screen = open("ADR-9");

        screen.findViewById(R.id.onjob_imhere_btn).performClick();
        // Waits for a message that names ADR-9, not just any message of this type.
        await(() -> !session.standIn.received(220).isEmpty() && last(session.standIn.received(220)).contains("ADR-9"));
        assertEquals("{\"bookingCode\":\"ADR-9\"}", last(session.standIn.received(220)));

        screen.findViewById(R.id.onjob_pickup_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // confirm
        // Waits until standIn's own copy of the job reaches state 30.
        await(() -> session.standIn.job("ADR-9").get("state").getAsInt() == 30);
        // The pick-up message carries the booking, the new state 30, and cancelReason -1 because
        // no reason was given.
        assertEquals("{\"bookingCode\":\"ADR-9\",\"state\":30,\"cancelReason\":-1}", last(session.standIn.received(227)));
        assertEquals(30, session.standIn.job("ADR-9").get("state").getAsInt());
    }

    @Test
    public void dropOffReceiptTakesTheFareAndCompletesTheJob() throws Exception {
        OnJobActivity screen = openDropOff("DRP-1");
        View receipt = typeFare(screen, "25.50");
        // Only the editable row is sent, with the typed 25.50; the fixed toll is not part of the
        // message.
        assertEquals("{\"bookingCode\":\"DRP-1\",\"currency\":\"SGD\",\"fareDetails\":[{\"name\":\"Fare\",\"value\":\"25.50\",\"editable\":true,"
                + "\"order\":1}],\"taxiTypeId\":3,\"state\":1}", last(session.standIn.received(226)));
        receipt.findViewById(R.id.receipt_confirm_btn).performClick(); // the summary is confirmed
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The total is the typed 25.50 plus the fixed 2.00 toll, which gives 27.50.
        assertEquals("Confirm total fare SGD 27.50?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> session.standIn.job("DRP-1").get("state").getAsInt() == JobFlags.STATE_COMPLETED);
        List<JsonObject> sent = session.standIn.received(226);
        // After confirming, the latest message of this type carries state 4.
        assertEquals(4, sent.get(sent.size() - 1).getAsJsonObject("payload").get("state").getAsInt());
        assertEquals(JobFlags.STATE_COMPLETED, session.standIn.job("DRP-1").get("state").getAsInt());
        // The screen closes once the job is completed.
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedFareShowsTheErrorAndCannotBeSent() throws Exception {
        // A fare of 0 is refused.
        View receipt = typeFare(openDropOff("DRP-2"), "0");
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.receipt_error_label).getVisibility());
        // After a refusal neither proceed nor confirm is shown, so the receipt cannot be sent.
        assertEquals(View.GONE, receipt.findViewById(R.id.receipt_send_btn).getVisibility());
        assertEquals(View.GONE, receipt.findViewById(R.id.receipt_confirm_btn).getVisibility());
    }

    /** The job's Cancel, the server's first reason and OK: the reasons' list. */
    private static ListView cancelWithTheFirstReason(OnJobActivity screen) throws Exception {
        // The cancel tap first shows a loading dialog; the list of reasons comes later as an
        // AlertDialog.
        screen.findViewById(R.id.onjob_cancel_container).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog); // the reasons, after the loading dialog
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = reasons.getListView();
        // Picks row 0 through the list before OK is tapped; as OnJobRulesTest shows, with no row
        // picked the adapter returns no reason.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return list;
    }

    @Test
    public void cancelWithAReasonIsSent() throws Exception {
        // Started here so setConfig can run before open.
        session.start();
        // Sets up one reason with id 1 and code 7.
        session.standIn.setConfig(AppSession.json("{\"cancelReason\":[{\"id\":1,\"code\":7,\"reason\":\"No show\"}]}"));
        OnJobActivity screen = open("CAN-1");
        ListView list = cancelWithTheFirstReason(screen);
        // The reasons request carries only the job's taxiTypeId, 3.
        assertEquals("{\"taxiTypeId\":3}", last(session.standIn.received(238)));
        assertEquals("No show", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        await(() -> session.standIn.job("CAN-1").get("state").getAsInt() == 42);
        // The cancel sends the reason's code, 7, as cancelReason, not its id, 1.
        assertEquals("{\"bookingCode\":\"CAN-1\",\"state\":42,\"cancelReason\":7}", last(session.standIn.received(227)));
        assertEquals(42, session.standIn.job("CAN-1").get("state").getAsInt());
        await(screen::isFinishing); // the cancelled job is stored as ended: the job screen closes
        assertTrue(screen.isFinishing());
    }

    /** The chat opened over the job screen and closed again (stopped, then started): a cancel still closes the screen. */
    @Test
    public void cancelAfterTheChatClosesTheScreen() throws Exception {
        session.start();
        session.standIn.setConfig(AppSession.json("{\"cancelReason\":[{\"id\":1,\"code\":7,\"reason\":\"No show\"}]}"));
        OnJobActivity screen = open("CAN-2");
        controller.pause().stop(); // the chat on top
        controller.restart().resume(); // back
        // Lets the screen settle after resuming before the cancel.
        AppSession.run(500);
        cancelWithTheFirstReason(screen);
        await(() -> session.standIn.job("CAN-2").get("state").getAsInt() == 42);
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** The job's card, opened from its tab: cancel asks the server for the reasons of the job's taxi type and lists them. */
    @Test
    public void jobCardCancelListsTheServersReasons() throws Exception {
        session.start();
        session.standIn.setConfig(AppSession.json("{\"cancelReason\":[{\"id\":1,\"code\":7,\"reason\":\"No show\"}]}"));
        OnJobActivity screen = open("CRD-1");
        RecyclerView tabs = screen.findViewById(R.id.onjob_top_tabs);
        // The tab rows are laid out only after the app works, so the test waits for the first one.
        await(() -> tabs.getChildCount() > 0);
        tabs.getChildAt(0).performClick();
        FragmentManager fragments = screen.getSupportFragmentManager();
        // Waits for the card fragment, its view, and a shown cancel control, in that order,
        // because any of them can still be missing.
        await(() -> fragments.findFragmentByTag("JobDialogFragment") != null && fragments.findFragmentByTag("JobDialogFragment").getView() != null
                && fragments.findFragmentByTag("JobDialogFragment").getView().findViewById(R.id.cancel_layout).isShown());
        View cancel = fragments.findFragmentByTag("JobDialogFragment").getView().findViewById(R.id.cancel_layout);
        assertTrue(cancel.isShown()); // at pick-up
        cancel.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("{\"taxiTypeId\":3}", last(session.standIn.received(238)));
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("No show", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
    }

    @Test
    public void jobCardFollowsTheJobToItsDropOff() throws Exception {
        OnJobActivity screen = open("CRD-2");
        RecyclerView tabs = screen.findViewById(R.id.onjob_top_tabs);
        await(() -> tabs.getChildCount() > 0);
        tabs.getChildAt(0).performClick();
        FragmentManager fragments = screen.getSupportFragmentManager();
        await(() -> fragments.findFragmentByTag("JobDialogFragment") != null);
        // Reads the card's view model directly, not its views.
        JobDialogViewModel card = ((JobDialogFragment) fragments.findFragmentByTag("JobDialogFragment")).viewModel;
        await(() -> card.cancelVisible.get());
        // Storing the same booking at state 30 is enough to update the card, with no tap: the card
        // follows the store.
        OnJobScreenTest.storeJob(Job.jsonAdapter(moshi).fromJson("{\"bookingCode\":\"CRD-2\",\"state\":30,\"taxiTypeId\":3}"));
        await(() -> !card.cancelVisible.get());
        // The title switches to the drop-off title.
        assertEquals(R.string.onjob_title_dropff, card.titleRes.get());
    }

    @Test
    public void chatMessageIsSentUnderTheServersChatIdAndShown() throws Exception {
        OnJobActivity screen = open("CHT-1");
        // the chat session starts once the server's init reply gives its chat id
        await(() -> screen.findViewById(R.id.onjob_chat_container).getVisibility() == View.VISIBLE);
        // The chat is opened with the booking code the screen registered.
        ChatV2Activity chat = Robolectric.buildActivity(ChatV2Activity.class, ChatV2Activity.createIntent(session.app, "CHT-1")).setup().get();
        ((EditText) chat.findViewById(R.id.chat_message_field)).setText("On my way");
        chat.findViewById(R.id.chat_send_icon).performClick();
        RecyclerView messages = chat.findViewById(R.id.chat_message_list);
        // Waits until the message is both shown in the chat and received by standIn.
        await(() -> messages.getChildCount() > 0 && !session.standIn.received(1210).isEmpty());
        JsonObject sent = session.standIn.received(1210).get(session.standIn.received(1210).size() - 1).getAsJsonObject("payload");
        // The message goes out under the chat id the server gave, "chat-CHT-1", not under the bare
        // booking code.
        assertEquals("chat-CHT-1", sent.get("chatId").getAsString());
        assertEquals("On my way", sent.get("text").getAsString());
        assertEquals("On my way", ((TextView) messages.getChildAt(0).findViewById(R.id.chat_item_text)).getText().toString());
    }

    @Test
    public void passengersMessageShowsOnThePassengersSide() throws Exception {
        session.start();
        // Loaded before open, so the message is already waiting when the chat session starts.
        session.standIn.load(AppSession.json("{\"chats\":{\"CHT-2\":[\"Where are you?\"]}}"));
        OnJobActivity screen = open("CHT-2");
        await(() -> screen.findViewById(R.id.onjob_chat_container).getVisibility() == View.VISIBLE);
        RecyclerView messages = Robolectric.buildActivity(ChatV2Activity.class, ChatV2Activity.createIntent(session.app, "CHT-2")).setup().get().findViewById(R.id.chat_message_list);
        await(() -> messages.getChildCount() > 0);
        // The data binding layout tag shows that the row uses the others layout, the passenger's
        // side.
        assertEquals("layout/view_chat_item_others_v2_0", messages.getChildAt(0).getTag());
    }

    /** A dropped connection (its state changes on the socket's thread) hides the top-up on the main thread. */
    @Test
    public void droppedConnectionIsShownOnTheMainThread() throws Exception {
        // A thread-safe list, because the tree may log from the socket's thread while the test
        // reads on the main thread.
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only log calls that carry a throwable are recorded.
                if (t != null) {
                    errors.add(t);
                }
            }
        };
        Timber.plant(tree);
        try {
            // Set before open, because open starts the session that reads this state.
            session.state = AppSession.json("{\"config\":{\"feature\":32768}}"); // top-up shown while connected
            open("DRO-1");
            session.standIn.drop();
            // Lets the app notice the drop and log in again within 3000 ms.
            AppSession.run(3000); // disconnected, then logged in again
            // Fails on any logged error that names CalledFromWrongThreadException, with the error
            // text as the failure message.
            for (Throwable error : errors) {
                assertFalse(error.toString(), error.toString().contains("CalledFromWrongThreadException"));
            }
        } finally {
            // Uprooted in finally, so the tree never collects logs from other tests, even when
            // this one fails.
            Timber.uproot(tree);
        }
    }
}
