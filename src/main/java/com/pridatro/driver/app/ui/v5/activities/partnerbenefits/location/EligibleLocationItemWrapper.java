/*
 * Holds one BrandLocation together with the context and helpers that a location row needs, so the
 * row layout can reach them through data binding. It only stores what the constructor is given and
 * has no methods of its own.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.core.res.ResourcesProvider;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.message.rest.benefits.BrandLocation;

public class EligibleLocationItemWrapper{

    @NonNull
    public final Context context;
    @NonNull
    public final BrandLocation location;
    @NonNull
    private final PositionManager positionManager;
    @NonNull
    public final CalendarUtils calendarUtils;
    @NonNull
    public final SettingsSharedPrefs settingsPrefs;
    @NonNull
    public final VibrateUtils vibrateUtils;
    @NonNull
    public final ResourcesProvider resourcesProvider;

    /**
     * The constructor is package-private, so only code in this package, such as
     * BenefitLocationListViewModel, can create rows.
     */
    EligibleLocationItemWrapper(@NonNull Context context, @NonNull BrandLocation location, @NonNull CalendarUtils calendarUtils, @NonNull SettingsSharedPrefs settingsPrefs, @NonNull PositionManager positionManager, @NonNull VibrateUtils vibrateUtils, @NonNull ResourcesProvider resourcesProvider) {
        this.context = context;
        this.location = location;
        this.calendarUtils = calendarUtils;
        this.settingsPrefs = settingsPrefs;
        this.positionManager = positionManager;
        this.vibrateUtils = vibrateUtils;
        this.resourcesProvider = resourcesProvider;
    }
}
