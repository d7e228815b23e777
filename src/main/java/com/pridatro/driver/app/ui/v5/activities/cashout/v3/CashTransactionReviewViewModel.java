/*
 * Reads the cash-out details from the screen's extras into observable fields when the view is
 * created. On confirm it starts the result screen with those values and closes the review.
 * onViewCreated must run before confirm, because confirm only forwards what onViewCreated stored.
 * When there are no extras, the screen closes instead.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v3;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.utils.ImageDownloader;

/**
 * Shows the cash-out to review (amount text, account, bank); confirm hands the same values, with
 * the wallet balance, to CashTransactionResultScreen, which sends the request.
 */
public class CashTransactionReviewViewModel extends LifecycleInterractor {
    /**
     * These are observable strings the layout can read. Each one holds null when its extra key is
     * absent, because Bundle.getString returns null for a missing key.
     */
    public final RxObservableString transactionReference = new RxObservableString();
    public final RxObservableString amountLabel = new RxObservableString();
    public final RxObservableString accountName = new RxObservableString();
    public final RxObservableString bankName = new RxObservableString();
    public final ImageDownloader imageDownloader;
    public final VibrateUtils vibrateUtils;
    private final CashTransactionReviewScreen screen;
    private final CurrencyFormatter currencyFormatter;
    private final AnalyticsManager analyticsManager;
    /**
     * Filled from the extras. Bundle.getDouble yields 0.0 when the key is missing, so a missing
     * amount is forwarded as zero.
     */
    double amount;

    public CashTransactionReviewViewModel(@NonNull CashTransactionReviewScreen screen, @NonNull ImageDownloader imageDownloader,
                                          @NonNull CurrencyFormatter currencyFormatter, @NonNull VibrateUtils vibrateUtils,
                                          @NonNull AnalyticsManager analyticsManager) {
        super(screen);
        this.screen = screen;
        this.imageDownloader = imageDownloader;
        this.currencyFormatter = currencyFormatter;
        this.vibrateUtils = vibrateUtils;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public final void onViewCreated(@NonNull View root, @Nullable Bundle extras, @Nullable Bundle savedInstanceState,
                                    @Nullable ViewDataBinding binding) {
        super.onViewCreated(root, extras, savedInstanceState, binding);
        // Like the result screen: with no extras there is nothing to review.
        if (extras == null) {
            screen.finish();
            return;
        }
        transactionReference.set(extras.getString("jksieemx"));
        amountLabel.set(extras.getString("gahannolegs"));
        accountName.set(extras.getString("qwiowenfo"));
        bankName.set(extras.getString("skjoslaso"));
        amount = extras.getDouble("weovncos");
    }

    public final void confirm() {
        vibrateUtils.vibrateShortIfEnabled();
        // The arguments go in the order amount, reference, amount label, bank, then account. Bank
        // comes before account here, unlike the field order, so swapping them would pass each
        // value under the other's name.
        screen.startActivity(CashTransactionResultScreen.createIntent(screen, amount, transactionReference.get(),
                amountLabel.get(), bankName.get(), accountName.get()));
        // Finishing after the start removes the review from the back stack, so pressing Back on
        // the result screen does not return here.
        screen.finish();
    }
}
