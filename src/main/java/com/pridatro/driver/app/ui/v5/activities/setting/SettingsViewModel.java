/*
 * Fills the settings screen's bindable fields from two transaction history counts and from stored
 * settings, and marks the analytics state while the screen is visible. onStart merges nine streams
 * into one subscription. Each stream maps its source value, drops repeats and writes the result
 * into one observable field, and onStop releases the subscription. Three of the streams read the
 * stored custom ringtone to derive its availability, whether its row shows, and its title.
 * onResume sets the analytics state and onPause clears it.
 */
package com.pridatro.driver.app.ui.v5.activities.setting;

import android.app.Activity;
import android.app.Application;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.annotation.VisibleForTesting;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.utils.data.AppInfoPrefs;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.rx.operators.Loggable;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class SettingsViewModel extends LifecycleInterractor {
    public final RxCashTransactionHistoryDAO cashTransactionHistoryDao;
    /**
     * Holds the merged stream from onStart; each time onStart runs, the old one is unsubscribed
     * and then replaced.
     */
    protected Subscription combinedSubscription;
    final Application application;
    public final Activity activity;
    /**
     * transactionCount and cashTransactionCount take the distinct counts reported by the two DAOs.
     */
    public final RxObservableInt cashTransactionCount;
    public final RxObservableInt transactionCount;
    public final RxObservableBoolean hasAlertSetting;
    public final RxObservableBoolean hasSoundSetting;
    public final RxObservableBoolean hasVibrationSetting;
    public final RxObservableBoolean hasOtherSetting;
    public final RxObservableBoolean customRingtoneVisible;
    public final RxObservableString selectedNavigationApp;
    public final RxObservableString ringtoneName;
    public final AppInfoPrefs appInfoPrefs;
    public final SettingsSharedPrefs sharedPrefs;
    public final RxTransactionHistoryDAO transactionHistoryDao;
    public final ScreenAlertDialog alertDialog;
    public final ScreenProgressDialog progressDialog;
    public final VibrateUtils vibrateUtils;
    public final LifecycleTransformer lifecycleTransformer;
    public final AnalyticsManager analyticsManager;
    public final EnvSharedPrefs envSharedPrefs;

    @VisibleForTesting
    public Subscription pendingSubscription;

    public SettingsViewModel(RxTransactionHistoryDAO rxTransactionHistoryDAO, RxCashTransactionHistoryDAO rxCashTransactionHistoryDAO,
            Application application, SettingsSharedPrefs settingsSharedPrefs, VibrateUtils vibrateUtils,
            ScreenActivity screenActivity, AnalyticsManager analyticsManager, EnvSharedPrefs envSharedPrefs,
            LifecycleTransformer lifecycleTransformer, ScreenProgressDialog screenProgressDialog,
            ScreenAlertDialog screenAlertDialog) {
        super(screenActivity);
        this.transactionHistoryDao = rxTransactionHistoryDAO;
        this.cashTransactionHistoryDao = rxCashTransactionHistoryDAO;
        this.application = application;
        this.sharedPrefs = settingsSharedPrefs;
        this.vibrateUtils = vibrateUtils;
        this.activity = screenActivity;
        this.lifecycleTransformer = lifecycleTransformer;
        this.progressDialog = screenProgressDialog;
        this.alertDialog = screenAlertDialog;
        this.transactionCount = new RxObservableInt();
        this.cashTransactionCount = new RxObservableInt();
        this.analyticsManager = analyticsManager;
        this.envSharedPrefs = envSharedPrefs;
        this.hasAlertSetting = new RxObservableBoolean();
        this.hasSoundSetting = new RxObservableBoolean();
        this.hasVibrationSetting = new RxObservableBoolean();
        this.hasOtherSetting = new RxObservableBoolean();
        this.customRingtoneVisible = new RxObservableBoolean();
        this.selectedNavigationApp = new RxObservableString();
        this.ringtoneName = new RxObservableString();
        this.appInfoPrefs = new AppInfoPrefs(application);
    }

    @Override
    public final void onStart() {
        // Releasing the old merge first keeps a second onStart without an onStop from leaving two
        // subscriptions writing the same fields.
        RxUtils.unsubscribeAll(this.combinedSubscription);
        // The merge interleaves the nine streams, and an error from any one of them ends the whole
        // merged subscription, so every field stops updating at once.
        this.combinedSubscription = Observable.merge(this.transactionHistoryDao.count().distinctUntilChanged().doOnNext(this.transactionCount),
                this.cashTransactionHistoryDao.count().distinctUntilChanged().doOnNext(this.cashTransactionCount),
                this.sharedPrefs.getHaptic().flatMapResult().map(new Func1() {
                    @Override
                    public Object call(Object obj) {
                        // The stored value is cast to Long, and any positive value counts as set,
                        // so 0 gives false and 250 gives true.
                        return ((Long) obj) > 0L;
                    }
                }).distinctUntilChanged().doOnNext(this.hasAlertSetting),
                this.sharedPrefs.getKeepAwake().flatMapResult().distinctUntilChanged().doOnNext(this.hasSoundSetting),
                this.sharedPrefs.getShortVibration().flatMapResult().map(new Func1() {
                    @Override
                    public Object call(Object obj) {
                        // Same rule as the haptic stream: the Long must be above zero, so a stored
                        // 0 leaves hasVibrationSetting false.
                        return ((Long) obj) > 0L;
                    }
                }).distinctUntilChanged().doOnNext(this.hasVibrationSetting),
                this.sharedPrefs.getCustomRingtone().flatMapResult().map(new Func1() {
                    @Override
                    public Object call(Object obj) {
                        // hasOtherSetting is true when IntentUtils.isAvailable accepts the URI
                        // that IntentUtils.toUri builds from the stored ringtone string with a
                        // null first argument.
                        return IntentUtils.isAvailable(application, IntentUtils.toUri((String) null, (String) obj));
                    }
                }).distinctUntilChanged().doOnNext(this.hasOtherSetting),
                this.sharedPrefs.getCustomRingtone().flatMapResult().map(new Func1() {
                    @Override
                    public Object call(Object obj) {
                        // The job ringtone row shows while there is a ringtone to change: the
                        // stored one, else the device's notification sound that Sounds plays
                        // in its place.
                        return !StringUtils.isEmpty((String) obj) || Sounds.getDefaultSoundUri() != null;
                    }
                }).distinctUntilChanged().doOnNext(this.customRingtoneVisible),
                this.sharedPrefs.getCustomRingtone().flatMapResult().map(new Func1() {
                    @Override
                    public Object call(Object obj) {
                        // The title of the stored ringtone; none stored, or none found, gives "".
                        Ringtone ringtone = StringUtils.isEmpty((String) obj) ? null
                                : RingtoneManager.getRingtone(application, Uri.parse((String) obj));
                        // Repeats are dropped after this map, so switching to another ringtone
                        // with the same title does not update ringtoneName.
                        return ringtone == null ? "" : ringtone.getTitle(application);
                    }
                }).distinctUntilChanged().doOnNext(this.ringtoneName),
                this.sharedPrefs.getNavigationApp().flatMapResult().map(new Func1() {
                    @Override
                    public Object call(Object obj) {
                        // Values 1 to 4 select the four map app names from string resources; any
                        // other value, such as 0, leaves the name empty.
                        Object appName = "";
                        // The stored value is unboxed as an Integer here, so a null value throws
                        // inside this stream and, through the merge, stops the other fields too.
                        switch ((Integer) obj) {
                            case 1:
                                appName = activity.getString(R.string.google_maps);
                                break;
                            case 2:
                                appName = activity.getString(R.string.waze_maps);
                                break;
                            case 3:
                                appName = activity.getString(R.string.sygic_maps);
                                break;
                            case 4:
                                appName = activity.getString(R.string.here_maps);
                                break;
                        }
                        return appName;
                    }
                }).distinctUntilChanged().doOnNext(this.selectedNavigationApp)).lift(new Loggable()).subscribe();
    }

    @Override
    public final void onStop() {
        // Releases the merged stream and pendingSubscription together so no field is written while
        // the screen is stopped.
        RxUtils.unsubscribeAll(this.pendingSubscription, this.combinedSubscription);
    }

    @Override
    public final void onResume() {
        // The analytics state is SETTINGS only between resume and pause, because onPause clears
        // it.
        this.analyticsManager.setState("SETTINGS");
    }

    @Override
    public final void onPause() {
        this.analyticsManager.clearState();
    }
}
