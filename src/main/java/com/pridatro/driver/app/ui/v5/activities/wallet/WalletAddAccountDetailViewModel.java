/*
 * View model for the add-bank-account form. onBind reads the wallet from the arguments, or shows a
 * toast and finishes if it is absent, then restores text saved by onStop and builds one stream
 * that trims both inputs, updates the over-limit counters and drives submitEnabled. Between
 * onStart and onStop it watches layout changes to spot the keyboard closing and clears focus then,
 * and focus changes swap the field icons. submit sends the request and passes the reply to
 * AddBankAccountSubscriber, which may call showErrorSnackbar.
 */
package com.pridatro.driver.app.ui.v5.activities.wallet;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleTransformer;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.screen.v2.ScreenActivity;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.internal.message.typed.event.WalletListEvent$Wallet;
import com.pridatro.driver.internal.message.typed.event.AddBankAccountEvent;
import com.pridatro.driver.internal.message.typed.request.AddBankAccountRequest;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.config.country.CountryConfig;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import icepick.State;

import java.util.regex.Pattern;

import rx.Observable;
import java.util.UUID;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;

public class WalletAddAccountDetailViewModel extends LifecycleInterractor implements View.OnFocusChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Two-way key: the wallet parcelable arrives under it, and the wallet type int goes back under
     * it in the result intent.
     */
    final static String EXTRA_KEY = "WalletAddAccountDetailViewModel.ALT_ARETELXW";
    // letters and Unicode separator characters only
    final static Pattern namePattern = Pattern.compile("[\\p{Alpha}\\p{Z}]*");

    @State
    @Nullable String inputAccountNameState;

    @State
    @Nullable String inputAccountNumberState;

    @Nullable
    public Subscription subscription;

    @Nullable
    @VisibleForTesting
    public WalletListEvent$Wallet wallet;

    @NonNull
    public final ScreenActivity activity;

    @NonNull
    private final ScreenToast toast;

    @NonNull
    public final ScreenProgressDialog progressDialog;

    @NonNull
    public final LifecycleTransformer lifecycleTransformer;

    @NonNull
    public final VibrateUtils vibrateUtils;

    @NonNull
    public final ImageDownloader imageDownloader;

    @NonNull
    public final SocketMessageSenderImpl socketMessageSender;

    @NonNull
    public final IWalletAddAccountDetailScreen screen;

    @NonNull
    public final CountryConfig countryConfig;

    @NonNull
    public final RxObservableString inputAccountName;

    @NonNull
    public final RxObservableString inputAccountNumber;

    @NonNull
    public final RxObservableBoolean submitEnabled;

    @NonNull
    public final RxObservableString accountNumberCounter;

    @NonNull
    public final RxObservableString accountNameCounter;

    @NonNull
    public final RxObservableInt accountNameIcon;

    @NonNull
    public final RxObservableInt accountNumberIcon;

    @NonNull
    public final RxObservableInt bankIconPlaceholder;

    @NonNull
    public final RxObservableString walletName;

    @VisibleForTesting
    public boolean accountNameFocused;

    @VisibleForTesting
    public boolean accountNumberFocused;

    @VisibleForTesting
    boolean keyboardVisible;

    public WalletAddAccountDetailViewModel(
            @NonNull final ScreenActivity activity,
            @NonNull final ScreenToast toast,
            @NonNull final ScreenProgressDialog progressDialog,
            @NonNull final LifecycleTransformer lifecycleTransformer,
            @NonNull final VibrateUtils vibrateUtils,
            @NonNull final ImageDownloader imageDownloader,
            @NonNull final SocketMessageSenderImpl socketMessageSender,
            @NonNull final IWalletAddAccountDetailScreen screen,
            @NonNull final CountryConfig countryConfig) {
        super(activity);
        this.activity = activity;
        this.toast = toast;
        this.progressDialog = progressDialog;
        this.lifecycleTransformer = lifecycleTransformer;
        this.vibrateUtils = vibrateUtils;
        this.imageDownloader = imageDownloader;
        this.socketMessageSender = socketMessageSender;
        this.screen = screen;
        this.countryConfig = countryConfig;
        inputAccountName = new RxObservableString();
        inputAccountNumber = new RxObservableString();
        submitEnabled = new RxObservableBoolean();
        accountNumberCounter = new RxObservableString();
        accountNameCounter = new RxObservableString();
        // The icons start at the edit drawable and the bank icon at the empty-image placeholder.
        accountNameIcon = new RxObservableInt(R.drawable.ic_edit);
        accountNumberIcon = new RxObservableInt(R.drawable.ic_edit);
        bankIconPlaceholder = new RxObservableInt(R.drawable.ic_empty_image_holder);
        walletName = new RxObservableString();
    }

    @Override
    public final void onBind(
            @NonNull final View view,
            @Nullable final Bundle addArguments,
            @Nullable final Bundle replaceArguments,
            @Nullable final ViewDataBinding binding) {
        super.onBind(view, addArguments, replaceArguments, binding);

        // The assignment inside the condition stores the wallet. A null bundle, a missing key or a
        // null parcelable shows the generic error toast and finishes before any stream is built.
        if (addArguments == null || !addArguments.containsKey(EXTRA_KEY) || (wallet = addArguments.getParcelable(EXTRA_KEY)) == null) {
            toast.show(activity.getString(R.string.wallet_generic_error), Toast.LENGTH_SHORT);
            activity.finish();
            return;
        }

        if (binding != null) {
            binding.setVariable(47, wallet);
        }

        // Only non-empty saved text is restored, so a fresh screen keeps the inputs' initial
        // values.
        if (!StringUtils.isEmpty(inputAccountNameState)) {
            inputAccountName.set(inputAccountNameState);
        }

        if (!StringUtils.isEmpty(inputAccountNumberState)) {
            inputAccountNumber.set(inputAccountNumberState);
        }

        walletName.set(wallet.getIcon() == null ? "" : wallet.getIcon());

        // combineLatest emits once each input has emitted, then again on every change of either
        // input, passing the trimmed values to the validity check.
        Observable
                .combineLatest(
                        inputAccountName
                                .asObservable()
                                .map(new Func1<String, String>() {
                                    @NonNull
                                    @Override
                                    public String call(@NonNull final String s) {
                                        return s.trim();
                                    }
                                })
                                .distinctUntilChanged()
                                .doOnNext(new LazySafeAction1<String>() {
                                    @Override
                                    public final void safeCall(final String s) throws Exception {
                                        final int length = s.length();
                                        // The limit is read from resources on each change, not
                                        // cached.
                                        final int maxChar =
                                                activity
                                                        .getResources()
                                                        .getInteger(R.integer.max_account_name);
                                        // The counter appears only past the limit: with a limit of
                                        // 30, a 31-character name shows "31/30" and a 30-character
                                        // name shows nothing.
                                        accountNameCounter.set(
                                                length > maxChar
                                                        ? String.format("%s/%s", length, maxChar)
                                                        : ""
                                        );
                                    }
                                }),
                        inputAccountNumber.asObservable()
                                .map(new Func1<String, String>() {
                                    @NonNull
                                    @Override
                                    public String call(@NonNull final String s) {
                                        return s.trim();
                                    }
                                })
                                .distinctUntilChanged()
                                .doOnNext(new LazySafeAction1<String>() {
                                    @Override
                                    public final void safeCall(final String s) throws Exception {
                                        final int length = s.length();
                                        final int maxChar =
                                                activity
                                                        .getResources()
                                                        .getInteger(R.integer.max_account_number);
                                        accountNumberCounter.set(
                                                length > maxChar
                                                        ? String.format("%s/%s", length, maxChar)
                                                        : ""
                                        );
                                    }
                                }),
                        new Func2<String, String, Boolean>() {
                            @NonNull
                            @Override
                            public final Boolean call(
                                    @NonNull final String accountName,
                                    @NonNull final String accountNumber) {
                                // Both trimmed values must be non-empty and within their resource
                                // limits, so a name of only spaces trims to "" and keeps submit
                                // off.
                                return !StringUtils.isEmpty(accountName) &&
                                        !StringUtils.isEmpty(accountNumber) &&
                                        accountName.length() <= activity.getResources().getInteger(R.integer.max_account_name) &&
                                        accountNumber.length() <= activity.getResources().getInteger(R.integer.max_account_number);
                            }
                        }
                )
                .distinctUntilChanged()
                .doOnNext(submitEnabled)
                .compose(lifecycleTransformer.bindToLifecycle())
                .lift(new Loggable())
                .subscribe();

    }

    @Override
    public final void onStart() {
        super.onStart();

        if (activity.getContentView() != null) {
            // Added here and removed in onStop, so keyboard detection runs only while the screen
            // is started.
            activity.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public final void onStop() {
        // Captured before the superclass stop so that onBind can restore the text later.
        inputAccountNameState = inputAccountName.get();
        inputAccountNumberState = inputAccountNumber.get();

        if (activity.getContentView() != null) {
            activity.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onStop();
    }

    @Override
    public void onGlobalLayout() {
        if (activity.getContentView() != null) {
            final View root = activity.getContentView();
            final Rect bounds = new Rect();

            root.getWindowVisibleDisplayFrame(bounds);

            // The keyboard counts as shown when the content view is taller than the visible frame
            // by more than the threshold. For example, an 1800 px view with an 1100 px frame and a
            // 150 px threshold gives 700 > 150, which counts as visible.
            final boolean isVisible = activity.getContentView().getHeight() - bounds.height() > activity.getResources().getDimensionPixelOffset(R.dimen.keyboard_visible_threshold);
            if (isVisible != keyboardVisible) {
                keyboardVisible = isVisible;
                final View focusedView = activity.getWindow().getCurrentFocus();
                // Focus is cleared only when the keyboard goes from shown to hidden, and the
                // resulting focus change sets the field icon back to ic_edit through
                // onFocusChange.
                if (!isVisible && focusedView != null) {
                    focusedView.clearFocus();
                }
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both fields share this listener, and ids other than those two are ignored.
        switch(v.getId()) {
            case R.id.wallet_add_account_detail_account_name :
                accountNameFocused = hasFocus;
                accountNameIcon.set(!hasFocus ? R.drawable.ic_edit : R.drawable.ic_clear_circle);
                break;
            case R.id.wallet_add_account_detail_account_number :
                accountNumberFocused = hasFocus;
                accountNumberIcon.set(!hasFocus ? R.drawable.ic_edit : R.drawable.ic_clear_circle);
                break;
            default:
                break;
        }
    }

    public static MovementMethod getLinkMovementMethod() {
        // Returns the shared LinkMovementMethod instance, which makes links in a text view respond
        // to taps.
        return LinkMovementMethod.getInstance();
    }

    /**
     * Sends the trimmed name and number for this wallet (message 266). AddBankAccountSubscriber
     * closes the screen on success and shows the error snackbar otherwise.
     */
    public final void submit() {
        vibrateUtils.vibrateShortIfEnabled();
        // Drops any earlier request's subscription, so a repeated tap leaves only the newest reply
        // handled.
        RxUtils.unsubscribeAll(subscription);
        // A random UUID with its dashes removed gives a 32-character hex request id.
        String requestId = UUID.randomUUID().toString().replaceAll("-", "");
        subscription = socketMessageSender.sendTyped(266,
                AddBankAccountRequest.create(requestId, inputAccountName.get().trim(), inputAccountNumber.get().trim(),
                        socketMessageSender.buildAuthorization(), SocketMessageSenderImpl.ackMode, wallet.getId()),
                null, AddBankAccountEvent.class, null)
                .getTimedResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(progressDialog.loadingTransformer())
                .compose(lifecycleTransformer.bindToLifecycle())
                .subscribe(new AddBankAccountSubscriber(this));
    }

    @UiThread
    @VisibleForTesting
    final void showErrorSnackbar() {
        final View view = activity.getContentView();
        // No snackbar appears when there is no content view.
        if (view != null) {
            final Snackbar snackbar = Snackbar.make(view, R.string.wallet_generic_error, Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE);
            // Changing snackbar background color
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.dusty_orange));
            snackbar.show();
        }
    }
}
