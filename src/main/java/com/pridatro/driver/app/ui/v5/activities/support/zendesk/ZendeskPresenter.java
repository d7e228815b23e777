/*
 * Presenter for the support-ticket screen. composeTicket resolves bookings through
 * ZendeskPresenter$2, collects them with toList and combines them with stored driver values
 * through $1, $4 and $3, producing one JSON ticket. The fields are package-visible because those
 * helper functions read them directly. onDestroy completes two URL subjects, and three static
 * checks sort URLs by markers in their text.
 */
package com.pridatro.driver.app.ui.v5.activities.support.zendesk;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.message.typed.event.GetDailyHistoryEvent$BookingDetail;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ZendeskPresenter extends LifecycleInterractor {

    /**
     * This class never creates it; onDestroy completes it and drops the reference, so nothing may
     * use it afterwards.
     */
    PublishSubject<Uri> urlSubject;

    final ZendeskScreen screen;
    final MainSharedPrefs mainPrefs;
    final SocketMessageSenderImpl socketSender;
    final CalendarUtils calendarUtils;
    final JsonParser jsonParser;
    PublishSubject<Uri[]> urlArraySubject;
    boolean hasStarted = false;

    public ZendeskPresenter(@NonNull ZendeskScreen screen, @NonNull MainSharedPrefs mainPrefs, @NonNull SocketMessageSenderImpl socketSender,
                            @NonNull CalendarUtils calendarUtils, @NonNull JsonParser jsonParser) {
        super(screen);
        this.screen = screen;
        this.mainPrefs = mainPrefs;
        this.socketSender = socketSender;
        this.calendarUtils = calendarUtils;
        this.jsonParser = jsonParser;
    }

    /**
     * The ticket as JSON: the given booking, or without one the driver's current jobs, with the
     * driver's details.
     */
    public final Observable<String> composeTicket(@Nullable GetDailyHistoryEvent$BookingDetail booking) {
        // toList waits until every booking has been emitted, so with no booking given, the ticket
        // is built only after the job response finishes. An empty job list still yields a ticket
        // with an empty booking list. The null event leaves out the top-up fields, and first()
        // keeps one JSON result.
        return Observable.just(booking).flatMap(new ZendeskPresenter$2(this)).toList()
                .flatMap(new ZendeskPresenter$1(this, null)).first();
    }

    @Override
    public final void onDestroy() {
        // Completing the subject tells any subscribers the stream is over before the reference is
        // dropped; the null checks make a repeated onDestroy harmless.
        if (urlSubject != null) {
            urlSubject.onCompleted();
            urlSubject = null;
        }
        if (urlArraySubject != null) {
            urlArraySubject.onCompleted();
            urlArraySubject = null;
        }
    }

    static boolean isFirstPageUrl(@Nullable String url) {
        // This is a substring match anywhere in the URL, so the marker still matches after other
        // query parameters; a null or empty URL returns false before contains runs.
        return !StringUtils.isEmpty((CharSequence) url) && url.contains("grab_redirect=first_page");
    }

    static boolean isExternalUrl(@Nullable String url) {
        // Uses the same substring rule as isFirstPageUrl, with a different marker.
        return !StringUtils.isEmpty((CharSequence) url) && url.contains("grab_external=true");
    }

    static boolean isTelUrl(@Nullable String url) {
        // A case-sensitive prefix check, so a URL starting with "TEL:" returns false.
        return !StringUtils.isEmpty((CharSequence) url) && url.startsWith("tel:");
    }
}
