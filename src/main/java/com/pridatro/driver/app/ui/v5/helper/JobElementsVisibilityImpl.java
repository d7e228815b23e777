/*
 * Answers, for one job at a time, whether each detail of that job is hidden from the driver,
 * whether flags block it, and whether it has food orders to update. Most hide checks OR several
 * sources together: an app feature switch read from the config preferences, a remote variable from
 * the VariablesManager, and bits or states on the job itself. Any one source that is set is enough
 * to hide the detail. The class keeps no state besides its two injected sources, so its methods
 * can be called in any order.
 */
package com.pridatro.driver.app.ui.v5.helper;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.pridatro.driver.internal.model.job.AbsJob;
import com.pridatro.driver.internal.model.job.Job;
import com.pridatro.driver.internal.model.job.JobFlags;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.job.JobElementsVisibility;

/**
 * Decides which job details are hidden from the driver. A restricted job shows everything it has,
 * and this check runs before any hide setting.
 * <p>
 * The server's hide settings are the job's hiddenFieldFlag bits. Nothing names the bits; their
 * order is read from the order of the settings here: drop-off info 1, fare 2, promo 4, payment
 * method 8, additional info 16, extra info 32.
 */
public class JobElementsVisibilityImpl implements JobElementsVisibility {

    /**
     * The drop-off, fare, promo, payment and extra-info checks all read feature 2048 from here.
     * Turning that feature on hides all five of them for an unrestricted job.
     */
    private final ConfigSharedPreferences prefs;
    /**
     * getVariables() is called on every check rather than being cached in this class.
     */
    private final VariablesManager variablesManager;

    public JobElementsVisibilityImpl(ConfigSharedPreferences prefs, VariablesManager variablesManager) {
        this.prefs = prefs;
        this.variablesManager = variablesManager;
    }

    @VisibleForTesting
    private static boolean isJobRestricted(@NonNull AbsJob job) {
        return job.isRestrictedJob()
                || job.isLimitedJob()
                || JobFlags.Utils.isRestricted(job.getFlags());
    }

    @Override
    public final boolean isDropoffInfoHidden(@NonNull AbsJob job) {
        if (isJobRestricted(job)) {
            return false;
        }
        boolean appHideDropoffInfo = prefs.observeFeature(2048).getValue();
        boolean leanPlumDropoffInfoVisible = variablesManager.getVariables().hideDropoffInfo;
        boolean hideMeContactButton = job.isHiddenFlag1();
        boolean taxiTypeAsk = job.isTaxiTypeAsk();
        // Four sources are ORed together. Example: an unrestricted job whose only set source is
        // taxiTypeAsk still has its drop-off info hidden.
        return appHideDropoffInfo || leanPlumDropoffInfoVisible || hideMeContactButton || taxiTypeAsk;
    }

    @Override
    public final boolean isFareHidden(@NonNull AbsJob job) {
        if (isJobRestricted(job)) {
            return false;
        }
        boolean appHideFare = prefs.observeFeature(2048).getValue();
        boolean leanPlumHideFare = variablesManager.getVariables().hideFare;
        boolean serverHideFare = job.isHiddenFlag2();
        boolean taxiTypeAsk = job.isTaxiTypeAsk();
        // Same pattern as drop-off, with server bit 2 in place of bit 1. A taxi-type-ask job also
        // hides its fare.
        return appHideFare || leanPlumHideFare || serverHideFare || taxiTypeAsk;
    }

    @Override
    public final boolean isPromoHidden(@NonNull AbsJob job) {
        // This runs before the restricted check. A job without flag 8 hides its promo even when it
        // is restricted, so restriction only reveals the promo on jobs that have flag 8 set.
        if (!job.isFlag8()) {
            return true;
        }
        if (isJobRestricted(job)) {
            return false;
        }
        boolean appHidePromo = prefs.observeFeature(2048).getValue();
        boolean leanPlumHidePromo = variablesManager.getVariables().hidePromo;
        boolean serverHidePromo = job.isHiddenFlag4();
        // Unlike drop-off and fare, taxi-type-ask does not affect the promo.
        return appHidePromo || leanPlumHidePromo || serverHidePromo;
    }

    @Override
    public final boolean isPaymentMethodHidden(@NonNull AbsJob job) {
        if (isJobRestricted(job)) {
            return false;
        }
        boolean appHidePaymentMethod = prefs.observeFeature(2048).getValue();
        boolean serverHidePaymentMethod = job.isHiddenFlag8();
        boolean leanPlumHidePaymentMethod = variablesManager.getVariables().hidePaymentMethod;

        return appHidePaymentMethod || leanPlumHidePaymentMethod || serverHidePaymentMethod;
    }

    @Override
    public final boolean isAdditionalInfoHidden(@NonNull AbsJob job) {
        // Only server bit 16 decides this. The app feature and the remote variables play no part
        // for additional info.
        return
                !isJobRestricted(job) && job.isHiddenFlag16();
    }

    @Override
    public final boolean isExtraInfoHidden(@NonNull AbsJob job) {
        if (isJobRestricted(job)) {
            return false;
        }
        boolean appHideExtraInfo = prefs.observeFeature(2048).getValue();
        boolean serverHideExtraInfo = job.isHiddenFlag32();
        // No remote variable is read here; either the app feature or server bit 32 is enough to
        // hide extra info.
        return appHideExtraInfo || serverHideExtraInfo;
    }

    @Override
    public final boolean isFlagCleared(int flags) {
        // This is the inverse of the blocking test on a single flags word, so any non-blocking
        // value counts as cleared.
        return !JobFlags.Utils.isBlocking(flags);
    }

    @Override
    public final boolean hasBlockingFlags(int jobFlags, int extraFlagsOne, @NonNull AbsJob job) {
        // A blocking value in any one of three words is enough: the passed job flags, the job's
        // own current flags, or the first extra flags word. Evaluation stops at the first match.
        return JobFlags.Utils.isBlocking(jobFlags)
                || JobFlags.Utils.isBlocking(job.getFlags())
                || JobFlags.Utils.isBlocking(extraFlagsOne);
    }

    /**
     * A job that carries a delivery has food orders to show with it.
     */
    @Override
    public final boolean shouldUpdateFoodOrders(@NonNull AbsJob job) {
        // The instanceof test guards the cast, so any other AbsJob kind returns false instead of
        // failing.
        return job instanceof Job && ((Job) job).getDeliveryData() != null;
    }
}
