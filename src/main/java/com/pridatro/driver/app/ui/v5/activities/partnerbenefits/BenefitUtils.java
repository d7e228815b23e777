/*
 * Builds a one-line opening-hours status for a benefit from the current day and time.
 * getOpeningStatus picks the OpeningHour entry for the calendar's weekday and hands it to
 * getOpeningStatusForDay. That method checks the always-open and always-closed flags before
 * comparing minutes since midnight against the "HH:mm" opening and closing times. Results are
 * localized strings from the ResourcesProvider with times shown in 12-hour form, and an empty
 * string means no status could be built.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits;

import android.support.annotation.NonNull;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.internal.message.rest.benefits.OpeningHour;
import com.pridatro.driver.internal.message.rest.benefits.WeeklyOpeningHours;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class BenefitUtils {
    /**
     * Times arrive in 24-hour form and are shown in 12-hour form; Locale.US keeps parsing and the
     * AM/PM marker independent of the device locale.
     */
    private static final SimpleDateFormat TIME_FORMAT_24 = new SimpleDateFormat("HH:mm", Locale.US);
    private static final SimpleDateFormat TIME_FORMAT_12 = new SimpleDateFormat("h:mm a", Locale.US);

    @NonNull
    public static String getOpeningStatus(@NonNull Calendar calendar, @NonNull ResourcesProvider resourcesProvider,
                                          @NonNull WeeklyOpeningHours weeklyOpeningHours) {
        OpeningHour openingHour = null;
        switch(calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                openingHour = weeklyOpeningHours.getMonday();
                break;
            case Calendar.TUESDAY:
                openingHour = weeklyOpeningHours.getTuesday();
                break;
            case Calendar.WEDNESDAY:
                openingHour = weeklyOpeningHours.getWednesday();
                break;
            case Calendar.THURSDAY:
                openingHour = weeklyOpeningHours.getThursday();
                break;
            case Calendar.FRIDAY:
                openingHour = weeklyOpeningHours.getFriday();
                break;
            case Calendar.SATURDAY:
                openingHour = weeklyOpeningHours.getSaturday();
                break;
            case Calendar.SUNDAY:
                openingHour = weeklyOpeningHours.getSunday();
                break;
        }

        // A weekday without an entry yields an empty status rather than "closed".
        return openingHour != null ? getOpeningStatusForDay(calendar, resourcesProvider, openingHour) : "";
    }

    @NonNull
    private static String getOpeningStatusForDay(@NonNull Calendar calendar, @NonNull ResourcesProvider resourcesProvider,
                                                 @NonNull OpeningHour openingHour) {
        // The flags take priority over any open and close times; if either time is empty or
        // missing, the method falls through to the empty string.
        if (openingHour.getAlwaysOpen()) {
            return resourcesProvider.getString(R.string.open_always);
        } else if (openingHour.getAlwaysClose()) {
            return resourcesProvider.getString(R.string.closed);
        } else if (!StringUtils.isEmpty((CharSequence) openingHour.getOpen())
                && !StringUtils.isEmpty((CharSequence) openingHour.getClose())) {
            try {
                Date openingDate = TIME_FORMAT_24.parse(openingHour.getOpen());
                Date closingDate = TIME_FORMAT_24.parse(openingHour.getClose());

                // Current time as minutes since midnight, e.g. 08:15 gives 495; it is read before
                // the calendar is reused below.
                int nowMinutes = (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE);

                // The caller's calendar is overwritten with the parsed times, so after this call
                // it no longer holds the current time.
                calendar.setTime(openingDate);
                int openingMinutes = (calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE);

                calendar.setTime(closingDate);
                int openingHour24Hr = calendar.get(Calendar.HOUR_OF_DAY);
                // closing at midnight
                if (openingHour24Hr == 0 || openingHour24Hr == 24) {
                    if (nowMinutes < openingMinutes) {
                        return resourcesProvider.getFormattedString(R.string.opening_later_today, new Object[]{TIME_FORMAT_12.format(openingDate)});
                    }
                    return resourcesProvider.getFormattedString(R.string.closing_later_today, new Object[]{"12:00 AM"});
                }

                // Example: open "09:00" and close "17:30" give 540 and 1050; at 08:15 (495) the
                // status is opening at "9:00 AM", at 12:00 (720) closing at "5:30 PM", and at
                // 18:00 (1080) closed.
                int closingMinutes = (openingHour24Hr * 60) + calendar.get(Calendar.MINUTE);

                if (nowMinutes > closingMinutes) {
                    return resourcesProvider.getString(R.string.closed);
                } else if (nowMinutes < openingMinutes) {
                    return resourcesProvider.getFormattedString(R.string.opening_later_today, new Object[]{TIME_FORMAT_12.format(openingDate)});
                } else if (nowMinutes >= openingMinutes && nowMinutes <= closingMinutes) {
                    return resourcesProvider.getFormattedString(R.string.closing_later_today, new Object[]{TIME_FORMAT_12.format(closingDate)});
                }
            } catch (Exception exception) {
                Timber.e(exception);
            }
        }

        return "";
    }
}
