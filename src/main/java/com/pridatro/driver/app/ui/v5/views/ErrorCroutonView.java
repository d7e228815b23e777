/*
 * Banner that shows one health code from a HealthMonitor as a yellow or red strip, hidden for 0
 * and for any code without a message. While attached to a window it subscribes to the monitor and
 * drops codes found in ignoredSymptoms. On the main thread it logs appear and disappear analytics
 * events for warning codes, and it updates the banner's text and colors. Injection and view
 * binding happen in onFinishInflate. Detaching unsubscribes, unbinds and empties ignoredSymptoms.
 * lastHealth is kept through state save and restore, so change logging carries on correctly after
 * a restore.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.util.ArraySet;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ezypzy.mts.R;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.driver.di.app.AppComponent$Injector;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.health.HealthMonitor;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import icepick.Icepick;
import icepick.State;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ErrorCroutonView extends FrameLayout {
    /**
     * Last code the subscriber saw, starting at 0.
     */
    @State
    int lastHealth;

    @BindView(R.id.error_text)
    TextView errorTextView;

    @BindColor(R.color.crouton_yellow)
    int yellowColor;
    @BindColor(R.color.crouton_red)
    int redColor;

    private Subscription healthSubscription;
    /**
     * Codes the filter drops before they reach the banner. The set is cleared on every detach, so
     * entries do not survive one.
     */
    final ArraySet<Integer> ignoredSymptoms = new ArraySet<>(11);

    /**
     * Set through inject() in onFinishInflate. onAttachedToWindow calls it directly, so it must be
     * set before the view is attached.
     */
    HealthMonitor healthMonitor;
    AnalyticsManager analyticsManager;

    private Unbinder unbinder;

    public ErrorCroutonView(Context context) {
        super(context);
        init(context);
    }

    public ErrorCroutonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorCroutonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ErrorCroutonView(Context context, AttributeSet attrs, int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The view starts GONE and appears only once a code with a message arrives.
     */
    private void init(@NonNull Context context) {
        try {
            inflate(context, R.layout.view_error_crouton, this);
        } catch (Exception e) {
        }

        setVisibility(GONE);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Icepick wraps the parent's state together with lastHealth, and restore unwraps it before
        // the parent sees it.
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In edit mode, injection and binding are skipped, so the monitor, analytics and bound
        // views stay null.
        if (!isInEditMode()) {
            AppComponent$Injector.getInstance().component.uiComponent().inject(this);
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // Rebinds after an earlier detach released the binding, since onFinishInflate binds
            // only once.
            if (unbinder == null) {
                unbinder = ButterKnife.bind(this);
            }
            // Any earlier subscription is dropped first, so a repeated attach does not leave two
            // subscribers.
            RxUtils.unsubscribeAll(healthSubscription);
            healthSubscription =
                    healthMonitor.observeHealth()
                            .filter(new Func1<Integer, Boolean>() {
                                @Override
                                public Boolean call(Integer health) {
                                    // The filter sits before observeOn, so it runs on whichever
                                    // thread the monitor emits on.
                                    return !getIgnoredSymptoms().contains(health);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .lift(new Loggable())
                            .subscribe(new LazySafeAction1<Integer>() {
                                @Override
                                public final void safeCall(Integer health) throws Exception {
                                  // Only changes are logged. Because lastHealth is restored from
                                  // saved state, a repeat of the restored code logs nothing.
                                  if (health != lastHealth) {
                                    // Codes 1 through 7 count as warnings. Example: going from 3
                                    // to 8 logs a disappear for 3 and no appear, since 8 is not a
                                    // warning. Going from 0 to 2 logs only an appear.
                                    if (isWarningHealth(lastHealth)) {
                                      analyticsManager.logStateEventWithParam(
                                          "WARNING_MESSAGE_DISAPPEAR",
                                          "MESSAGE_ID", lastHealth);
                                    }
                                    if (isWarningHealth(health)) {
                                      analyticsManager.logStateEventWithParam(
                                          "WARNING_MESSAGE_APPEAR",
                                          "MESSAGE_ID", health);
                                    }

                                    lastHealth = health;
                                  }
                                    // The display updates for every code that passes the filter,
                                    // even one equal to lastHealth, but only while the views are
                                    // bound.
                                    if (errorTextView != null) {
                                      // 0 hides the banner. The default branch below also hides it
                                      // for codes without a message.
                                      setVisibility(health == 0 ? View.GONE : View.VISIBLE);

                                      int textResId = 0;
                                      boolean isRed = false;
                                      // Codes 1, 2 and 3 give white text on red. Codes 4 through
                                      // 10 give black text on yellow. Example: 3 shows
                                      // error_no_internet on red.
                                      switch (health) {
                                        case 7:
                                          textResId = R.string.error_stale_location;
                                          break;
                                        case 1:
                                          isRed = true;
                                          textResId = R.string.location_unavailable;
                                          break;
                                        case 8:
                                          textResId = R.string.error_searching_location;
                                          break;
                                        case 2:
                                          isRed = true;
                                          textResId = R.string.location_mock_on;
                                          break;
                                        case 3:
                                          isRed = true;
                                          textResId = R.string.error_no_internet;
                                          break;
                                        case 6:
                                          isRed = false;
                                          textResId = R.string.error_slow_network;
                                          break;
                                        case 5:
                                          isRed = false;
                                          textResId = R.string.error_no_activity;
                                          break;
                                        case 4:
                                          isRed = false;
                                          textResId = R.string.error_timezone;
                                          break;
                                        case 9:
                                          isRed = false;
                                          textResId = R.string.error_connecting;
                                          break;
                                        case 10:
                                          isRed = false;
                                          textResId = R.string.error_disconnected;
                                          break;
                                        default:
                                          setVisibility(View.GONE);
                                      }

                                      // With no message, the old text stays in place; this happens
                                      // only while the banner is hidden.
                                      if (textResId != 0) {
                                        errorTextView.setText(textResId);
                                      }
                                      errorTextView.setTextColor(isRed ? Color.WHITE : Color.BLACK);
                                      errorTextView
                                          .setBackgroundColor(isRed ? redColor : yellowColor);
                                    }
                                }
                            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops health updates before the views they touch are unbound.
        RxUtils.unsubscribeAll(healthSubscription);

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        ignoredSymptoms.clear();
        super.onDetachedFromWindow();
    }

    static boolean isWarningHealth(int health) {
      // Only 1 to 7 inclusive count as warnings. Zero, negative codes and codes of 8 or more log
      // no analytics events.
      return health > 0 && health <= 7;
    }

    @VisibleForTesting
    ArraySet<Integer> getIgnoredSymptoms() {
      return ignoredSymptoms;
    }
}
