/*
 * Turns socket operations into typed request and reply calls on a
 * SocketMessageSender<TypedMessage>. Each public method builds a request body, hands it with a
 * numeric message type to sendTyped, and returns the BehaviorObservable that observeBehavior
 * produces for the expected reply class. Where a reply must be tied to one request, the method
 * passes a filter that compares an echoed field such as booking code, msgId, ping or taxi type id.
 * Calls that need authorization first build an Authorization from the token storage and
 * SystemTime. The only state is the two final collaborators set in the constructor.
 */
package com.pridatro.driver.internal.service.socket;

import android.support.annotation.AnyThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;
import android.support.annotation.VisibleForTesting;

import com.pridatro.common.socketmessage.SocketMessageSender;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.BehaviorObservable;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.message.typed.event.BookingFeedbackResponse;
import com.pridatro.driver.internal.message.typed.event.CancellationReasonsEvent;
import com.pridatro.driver.internal.message.typed.event.CashSettingsEvent;
import com.pridatro.driver.internal.message.typed.event.ConfigSyncEvent;
import com.pridatro.driver.internal.message.typed.event.DriverPlan;
import com.pridatro.driver.internal.message.typed.event.GetBookingsEvent;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent;
import com.pridatro.driver.internal.message.typed.event.GetWeeklyStatementEvent;
import com.pridatro.driver.internal.message.typed.event.NtpSyncEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveAssignmentDetailEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveBalanceEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveJobsEvent;
import com.pridatro.driver.internal.message.typed.event.RetrieveTaxiTypeEvent;
import com.pridatro.driver.internal.message.typed.event.TopupViaWalletEvent;
import com.pridatro.driver.internal.message.typed.event.availability.GetAvailabilityEvent;
import com.pridatro.driver.internal.message.typed.event.availability.SwitchAvailabilityEvent;
import com.pridatro.driver.internal.message.typed.request.Authorization;
import com.pridatro.driver.internal.message.typed.request.BookingFeedbackRequest;
import com.pridatro.driver.internal.message.typed.request.CancellationReasonsRequest;
import com.pridatro.driver.internal.message.typed.request.CashSettingsRequest;
import com.pridatro.driver.internal.message.typed.request.GetBookingsRequest;
import com.pridatro.driver.internal.message.typed.request.GetDailyHistoryRequest;
import com.pridatro.driver.internal.message.typed.request.GetWeeklyStatementRequest;
import com.pridatro.driver.internal.message.typed.request.JobStateChangeRequest;
import com.pridatro.driver.internal.message.typed.request.LocationUpdate;
import com.pridatro.driver.internal.message.typed.request.NtpSyncRequest;
import com.pridatro.driver.internal.message.typed.request.PackagesExistRequest;
import com.pridatro.driver.internal.message.typed.request.RetrieveJobsRequest;
import com.pridatro.driver.internal.message.typed.request.ToggleAssignmentAvailabilityRequest;
import com.pridatro.driver.internal.message.typed.request.TopupViaWalletRequest;
import com.pridatro.driver.internal.message.typed.shared.FareMatrixSharedEvent;
import com.pridatro.driver.internal.message.typed.shared.ImHereSharedEvent;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.rest.gm.GMSignatureHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SocketMessageSenderImpl {
    /**
     * Reply class given for sends that correlate no typed reply, as in sendRaw and updateLocation.
     */
    @VisibleForTesting
    public static final Class<Boolean> BOOLEAN_CLASS = Boolean.class;

    // acknowledgement mode sent along with authorized requests
    public static final int ackMode = ApplicationConstants.TOKEN_ONLY_AUTH ? 2 : 1;

    /**
     * Transport that every request goes through, via observeBehavior in sendTyped.
     */
    public final SocketMessageSender<TypedMessage> messageSender;
    /**
     * Source of the current client id and its auth token, read on each buildAuthorization call.
     */
    public final AppTokenStorage tokenStorage;

    public SocketMessageSenderImpl(@NonNull SocketMessageSender<TypedMessage> messageSender,
                                   @NonNull AppTokenStorage tokenStorage) {
        this.messageSender = messageSender;
        this.tokenStorage = tokenStorage;
    }

    /**
     * Central path for every request: wraps type, body and msgId in a TypedMessage and asks the
     * sender to observe replies of eventType. The filter is nullable. Methods with nothing to
     * correlate pass null, and the others pass a predicate that compares a field echoed in the
     * reply.
     */
    @VisibleForTesting
    public final <U> BehaviorObservable<Boolean, U> sendTyped(int type,
                                                              Object body,
                                                              String msgId,
                                                              @NonNull Class<U> eventType,
                                                              @Nullable Func1<U, Boolean> resultFilterFunction) {
        TypedMessage message = TypedMessage.create(type, body, msgId);
        return messageSender.observeBehavior(message, eventType, resultFilterFunction);
    }

    /**
     * Looks up the token belonging to the current client, so the client id must be read first. A
     * single clock reading feeds both the signature and the formatted TID, keeping them
     * consistent. With TOKEN_ONLY_AUTH only the token is used and the timestamp is discarded.
     */
    @VisibleForTesting
    public final Authorization buildAuthorization() {
        final String currentClientId = tokenStorage.getCurrentClientId().getValue();
        final String token = tokenStorage.getAuthToken(currentClientId).getValue();
        final long epochMilli = SystemTime.currentTimeMillis();
        final String TID = GMSignatureHelper.formatTimestamp(epochMilli);
        return ApplicationConstants.TOKEN_ONLY_AUTH
                ? Authorization.createWithoutTime(token)
                : Authorization.create(GMSignatureHelper.createSignature(epochMilli, token), TID);
    }

    /**
     * Sends without tying any reply to the request, using BOOLEAN_CLASS as the reply class and no
     * filter. body and msgId may be null and are passed through to TypedMessage.create.
     */
    @AnyThread
    public final Observable<?> sendRaw(int type, @Nullable Object body, @Nullable String msgId) {
        return sendTyped(type, body, msgId, BOOLEAN_CLASS, null);
    }

    /**
     * Empty-body request of type 219 expecting a RetrieveBalanceEvent. There is no filter, so no
     * echoed field ties the reply to this call.
     */
    @AnyThread
    public final BehaviorObservable<Boolean, RetrieveBalanceEvent> retrieveBalance() {
        return sendTyped(219, SDKConstants.EMPTY_BODY, null, RetrieveBalanceEvent.class, null);
    }

    @AnyThread
    public final BehaviorObservable<Boolean, ConfigSyncEvent> retrieveConfigSync() {
        // Same empty-body shape as retrieveBalance, with type 229 and ConfigSyncEvent.
        return sendTyped(229, SDKConstants.EMPTY_BODY, null, ConfigSyncEvent.class, null);
    }

    @AnyThread
    public final BehaviorObservable<Boolean, DriverPlan> retrieveDriverPlan() {
        // Same shape again, with type 248 and DriverPlan.
        return sendTyped(248, SDKConstants.EMPTY_BODY, null, DriverPlan.class, null);
    }

    /**
     * The amount is checked only for being parsable as a float: "12.5" and "1e3" pass while "abc"
     * fails. The original string, not the parsed value, goes into the request.
     */
    @AnyThread
    public final BehaviorObservable<Boolean, TopupViaWalletEvent> topupViaWallet(
            @NonNull String amount, @NonNull String walletType) {
        try {
            Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            // On a bad amount both sides of the BehaviorObservable error with the
            // NumberFormatException, and nothing is sent.
            return BehaviorObservable.errorOnBoth(e);
        }

        // Authorization is built only after validation, so a rejected amount never reads the token
        // storage.
        final Authorization meta = buildAuthorization();
        return ApplicationConstants.TOKEN_ONLY_AUTH
                ? sendTyped(
                        236,
                        TopupViaWalletRequest.create(walletType, amount, ackMode, meta),
                        null,
                        TopupViaWalletEvent.class,
                        null)
                : sendTyped(
                        236,
                        TopupViaWalletRequest.create(walletType, amount, ackMode, meta),
                        null,
                        TopupViaWalletEvent.class,
                        null);
    }

    @AnyThread
    public final BehaviorObservable<Boolean, ImHereSharedEvent> sendImHere(final @NonNull String bookingCode) {
        // The reply filter requires the echoed booking code to equal the requested one exactly:
        // "AB12" accepts "AB12" but not "ab12".
        return sendTyped(
                220,
                ImHereSharedEvent.create(bookingCode),
                null,
                ImHereSharedEvent.class,
                (Func1<ImHereSharedEvent, Boolean>) imHereSharedEvent -> bookingCode.equals(imHereSharedEvent.getBookingCode()));
    }

    /**
     * The reply is the updated Job. It passes the filter only when its booking code matches
     * ignoring case and JobFlags.Utils.matchesState accepts its state for the requested one.
     * cancelReason is forwarded unchanged in the request.
     */
    @AnyThread
    public final BehaviorObservable<Boolean, Job> changeJobState(@NonNull String bookingCode,
                                                                 int state,
                                                                 int cancelReason) {
        return sendTyped(
                227,
                JobStateChangeRequest.create(bookingCode, state, cancelReason),
                null,
                Job.class,
                job -> bookingCode.equalsIgnoreCase(job.getBookingCode())
                        && JobFlags.Utils.matchesState(state, job.getState()));
    }

    /**
     * Location report sent with BOOLEAN_CLASS and no filter, so no particular reply is awaited.
     */
    @AnyThread
    public final Observable<Boolean> updateLocation(double latitude,
                                                    double longitude,
                                                    float accuracy,
                                                    int source,
                                                    float speed,
                                                    float bearing,
                                                    double altitude,
                                                    long epochMilli,
                                                    long lastRealUpdateEpochMilli,
                                                    @Nullable float[] rssi,
                                                    @Nullable float[] environmentSnr,
                                                    int networkType,
                                                    int settingFlags,
                                                    @Nullable String cSigStr) {
        // LocationUpdate.create takes its arguments in a different order from this method.
        // Latitude and longitude are packed into one [lat, lon] array, altitude comes before
        // accuracy, and bearing comes before speed. Any parameter change must therefore be mapped
        // by name, not by position.
        LocationUpdate request = LocationUpdate.create(
                new double[]{latitude, longitude},
                altitude,
                accuracy,
                bearing,
                speed,
                source,
                networkType,
                settingFlags,
                epochMilli,
                lastRealUpdateEpochMilli,
                rssi,
                environmentSnr,
                cSigStr);

        return sendTyped(216, request, null, BOOLEAN_CLASS, null);
    }

    @AnyThread
    public final BehaviorObservable<Boolean, CancellationReasonsEvent> getCancellationReasons(
            final int taxiTypeId) {
        // The filter drops null events and any event whose taxi type id differs: a request for 4
        // ignores a reply for 2.
        return sendTyped(
                238,
                CancellationReasonsRequest.create(taxiTypeId),
                null,
                CancellationReasonsEvent.class,
                (Func1<CancellationReasonsEvent, Boolean>) event -> event != null && event.getTaxiTypeId() == taxiTypeId);
    }

    @AnyThread
    public final BehaviorObservable<Boolean, GetBookingsEvent> getBookings(@NonNull @Size(min = 1) final List<String> bookingCodes) {
        // An empty list fails fast: both sides error with an IllegalStateException and no request
        // is sent. A null list would throw at isEmpty.
        if (bookingCodes.isEmpty()) {
            return BehaviorObservable.errorOnBoth(new IllegalStateException("BookingCodes should not be null"));
        }

        // Copied so that the filter's view of the requested codes cannot change if the caller
        // later edits its own list.
        final List<String> safeBookingCodes = new ArrayList<>(bookingCodes);
        return sendTyped(
                240,
                GetBookingsRequest.create(bookingCodes),
                null,
                GetBookingsEvent.class,
                getBookingEvent -> {
                    // A reply matches when every returned job's booking code is among the
                    // requested ones, so a subset is enough. Requesting [A, B] accepts [A] and an
                    // empty list but rejects [A, C]. A null bookings list never matches.
                    if (getBookingEvent.getBookings() != null) {
                        for (Job job : getBookingEvent.getBookings()) {
                            if (!safeBookingCodes.contains(job.getBookingCode())) {
                                return false;
                            }
                        }
                        return true;
                    } else {
                        return false;
                    }
                });
    }

    @AnyThread
    public final BehaviorObservable<Boolean, NtpSyncEvent> syncNtp() {
        // The ping is captured once in the request, so the filter compares that same value with
        // the one the reply echoes.
        final NtpSyncRequest request = NtpSyncRequest.create(SystemTime.pingTime());
        return sendTyped(
                218,
                request,
                null,
                NtpSyncEvent.class,
                (Func1<NtpSyncEvent, Boolean>) event -> event.getPing() == request.getPing());
    }

    @AnyThread
    public final Observable checkPackagesExist(boolean driverInstalled, boolean passengerInstalled) {
        // Sent through sendRaw, so no reply is correlated.
        return sendRaw(
                223,
                PackagesExistRequest.create(driverInstalled, passengerInstalled),
                null);
    }

    @Deprecated
    @AnyThread
    public final BehaviorObservable<Boolean, RetrieveAssignmentDetailEvent> retrieveAssignmentDetail() {
        // Shares message type 225 and the reply class with toggleAssignmentAvailability, and
        // neither passes a filter.
        return sendTyped(225, SDKConstants.EMPTY_BODY, null, RetrieveAssignmentDetailEvent.class, null);
    }

    /**
     * @param enable if <code>true</code>, turn on availability, turn it off otherwise
     */
    @Deprecated
    @AnyThread
    public final BehaviorObservable<Boolean, RetrieveAssignmentDetailEvent> toggleAssignmentAvailability(boolean enable) {
        // The request factory receives null as its second argument, and the reply is awaited with
        // no filter.
        return sendTyped(
                225,
                ToggleAssignmentAvailabilityRequest.create(enable, null),
                null,
                RetrieveAssignmentDetailEvent.class,
                null);
    }

    @AnyThread
    public final BehaviorObservable<Boolean, RetrieveJobsEvent> retrieveJobs(int taxiType) {
        // Sends a fixed -1L as the first request field alongside the taxi type. Replies are not
        // filtered.
        return sendTyped(
                209,
                RetrieveJobsRequest.create(-1L, taxiType),
                null,
                RetrieveJobsEvent.class,
                null);
    }

    @AnyThread
    public final BehaviorObservable<Boolean, GetDailyHistoryEvent> getDailyHistory(@NonNull String startDate) {
        return sendTyped(
                244,
                GetDailyHistoryRequest.create(startDate),
                null,
                GetDailyHistoryEvent.class,
                (getDailyHistoryEvent) -> {
                    try {
                        // Only the first history entry's date is compared with startDate. An empty
                        // list, or a missing list or date, throws and is caught as no match. For
                        // example, a startDate of "w1" matches a reply whose first entry is dated
                        // "w1", whatever later entries hold.
                        return startDate.equals(getDailyHistoryEvent.getDailyHistoryList().get(0).getDate());
                    } catch (IndexOutOfBoundsException | NullPointerException exception) {
                        // a message without entries or with missing fields is ignored
                        return false;
                    }
                });
    }

    @AnyThread
    public final BehaviorObservable<Boolean, RetrieveTaxiTypeEvent> retrieveTaxiType() {
        // Empty-body request of type 212 awaiting a RetrieveTaxiTypeEvent, with no filter.
        return sendTyped(212, SDKConstants.EMPTY_BODY, null, RetrieveTaxiTypeEvent.class, null);
    }

    /**
     * An empty booking code on the event never matches, even against a job whose code is also
     * empty. Otherwise the codes must be exactly equal. SocketMessageSenderImpl$$Lambda$1
     * delegates to this check.
     */
    static Boolean matchesJobBookingCode(@NonNull Job job, FareMatrixSharedEvent event) {
        return !StringUtils.isEmpty(event.getBookingCode()) && event.getBookingCode().equals(job.getBookingCode());
    }

    public final BehaviorObservable<Boolean, CashSettingsEvent> getCashSettings(@NonNull final String msgId) {
        // Authorization is built before sending, which reads token storage and the clock on the
        // calling thread.
        final Authorization meta = buildAuthorization();
        return sendTyped(
                261,
                CashSettingsRequest.create(msgId, ackMode, meta),
                null,
                CashSettingsEvent.class,
                (Func1<CashSettingsEvent, Boolean>) event -> msgId.equals(event.getMsgId()));
    }

    public final BehaviorObservable<Boolean, GetWeeklyStatementEvent> getWeeklyStatement(
            @NonNull final String startDate, @NonNull final String endDate) {
        // Both echoed dates must equal the requested strings exactly for a reply to pass the
        // filter.
        return sendTyped(
                246,
                GetWeeklyStatementRequest.create(startDate, endDate),
                null,
                GetWeeklyStatementEvent.class,
                event -> startDate.equals(event.getStartDate()) && endDate.equals(event.getEndDate()));
    }

    @AnyThread
    public final BehaviorObservable<Boolean, BookingFeedbackResponse> submitBookingFeedback(
            @NonNull String bookingCode, int useful,
            @Nullable String feedback,
            @Nullable List<Integer> feedbackCategories,
            int feedbackType) {
        // BookingFeedbackRequest.create takes feedbackCategories before feedback, the reverse of
        // this method's parameter order.
        return sendTyped(
                330,
                BookingFeedbackRequest.create(bookingCode, useful, feedbackCategories, feedback, feedbackType),
                null,
                BookingFeedbackResponse.class,
                bkfResp -> {
                    try {
                        // A reply with a null target code throws on the equals call and is caught
                        // as no match. The booking code comparison is case-sensitive.
                        return bkfResp.getTargetCode().equals(bookingCode);
                    } catch (IndexOutOfBoundsException | NullPointerException exception) {
                        // a message with missing fields is ignored
                        return false;
                    }
                });
    }

    @AnyThread
    public final BehaviorObservable<Boolean, GetAvailabilityEvent> getAvailability() {
        // Empty-body request of type 400 for the current availability, with no filter.
        return sendTyped(400, SDKConstants.EMPTY_BODY, null, GetAvailabilityEvent.class, null);
    }

    @AnyThread
    public final BehaviorObservable<Boolean, SwitchAvailabilityEvent> switchAvailabilityStatus() {
        // Types 401 and 402 both expect a SwitchAvailabilityEvent with no filter, so their replies
        // share one class and nothing here tells them apart.
        return sendTyped(401, SDKConstants.EMPTY_BODY, null, SwitchAvailabilityEvent.class, null);
    }

    @AnyThread
    public final BehaviorObservable<Boolean, SwitchAvailabilityEvent> switchAvailabilityMode() {
        // Differs from switchAvailabilityStatus only in its message type, 402.
        return sendTyped(402, SDKConstants.EMPTY_BODY, null, SwitchAvailabilityEvent.class, null);
    }
}
