/*
 * Backs the cash-out screen. onViewCreated reads the balance, cash settings and a verified flag
 * from the launch extras, letting restored state win where present. It then keeps the account
 * title, subtitle and icon in step with the chosen option, and enables submit only while the typed
 * amount is valid. openAccountSelection routes to an add-account list or a choose-account screen.
 * onStart acts on pendingAddedAccount when the user returns, and onAccountAdded applies the
 * result. The confirm listener reads this model's fields and reuses its requestSubscription, so
 * onStart and onDestroy also cancel a running cash-out.
 */
package com.pridatro.driver.app.ui.v5.activities.cashout.v2;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.annotation.VisibleForTesting;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor;
import com.pridatro.common.utils.PhoneUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.common.utils.rx.RxUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenProgressDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.prefix.features.Features;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$OnHighLightClickListener;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$AlignMode;
import com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$Builder;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.internal.message.rest.paysi.PaysiStates;
import com.pridatro.driver.internal.message.typed.event.CashSettingsEvent;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.utils.DisplayableStringUtils;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.config.country.CountryConfig;
import com.pridatro.driver.utils.rx.operators.Loggable;
import com.pridatro.driver.utils.rx.subscriber.LazySafeAction1;

import icepick.State;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CashOutViewModelV2 extends LifecycleInterractor implements TextWatcher,
        ToolTipPopupWindowV2$OnHighLightClickListener {

    public final CashOutScreenV2 screen;
    final GrabMoneyService grabMoneyService;
    final PaysiService paysiService;
    public final AnalyticsManager analyticsManager;
    public final VibrateUtils vibrateUtils;
    public final CurrencyFormatter currencyFormatter;
    public final ScreenAlertDialog alertDialog;
    public final InputMethodHelper inputMethodHelper;
    public final ImageDownloader imageDownloader;
    final ScreenProgressDialog progressDialog;
    final MainSharedPrefs mainSharedPrefs;
    final CountryConfig countryConfig;

    /**
     * The selected payout option. Code paths act on 2 and 8 only, and 0 hides the add-account
     * link.
     */
    public final RxObservableInt cashOutOption;
    public final RxObservableString accountTitle;
    public final RxObservableString accountSubtitle;
    public final RxObservableString amountError;
    public final RxObservableString inputAmount;
    public final RxObservableBoolean showAddAccount;
    public final RxObservableInt accountIcon;
    public final RxObservableString accountIconUrl;
    /** True while the typed amount passes the minimum and balance checks. */
    public final RxObservableBoolean submitEnabled = new RxObservableBoolean();

    @Nullable
    @VisibleForTesting
    @State
    public CashSettingsEvent cashSettings;

    @VisibleForTesting
    @State
    public boolean verifiedMandiri;

    @Nullable
    @VisibleForTesting
    public BigDecimal balance;

    @VisibleForTesting
    public boolean featureFlag;
    /**
     * Set to -1 in the constructor and again after a successful add. onStart acts on the values
     * -1, 4 and 1 only.
     */
    @VisibleForTesting
    int pendingAddedAccount;
    /**
     * The raw text last typed, saved so onViewCreated can restore it after recreation.
     */
    @Nullable
    @State
    String inputAmountState;
    @Nullable
    @VisibleForTesting
    Subscription tooltipSubscription;
    @Nullable
    @VisibleForTesting
    Subscription inputSubscription;
    @Nullable
    @VisibleForTesting
    ToolTipPopupWindowV2 tooltipWindow;
    /**
     * Written only by onAccountAdded. onViewCreated applies it only when it is above 0.
     */
    @State
    int cashOutOptionState;
    @Nullable
    @VisibleForTesting
    Subscription requestSubscription;
    private final SettingsSharedPrefs settingsSharedPrefs;
    private final CalendarUtils calendarUtils;
    private final ScreenToast screenToast;
    private final ConfigSharedPreferences configSharedPreferences;
    private final SocketMessageSenderImpl socketMessageSender;

    public CashOutViewModelV2(@NonNull CashOutScreenV2 cashOutScreenV2, @NonNull GrabMoneyService grabMoneyService, @NonNull PaysiService paysiService, @NonNull AnalyticsManager analyticsManager, @NonNull VibrateUtils vibrateUtils, @NonNull CurrencyFormatter currencyFormatter, @NonNull SettingsSharedPrefs settingsSharedPrefs, @NonNull CalendarUtils calendarUtils, @NonNull ScreenAlertDialog screenAlertDialog, @NonNull ScreenToast screenToast, @NonNull ScreenProgressDialog screenProgressDialog, @NonNull MainSharedPrefs mainSharedPrefs, @NonNull InputMethodHelper inputMethodHelper, @NonNull ImageDownloader imageDownloader, @NonNull CountryConfig countryConfig, @NonNull ConfigSharedPreferences configSharedPreferences, @NonNull SocketMessageSenderImpl socketMessageSenderImpl) {
        super(cashOutScreenV2);

        this.pendingAddedAccount = -1;
        this.cashOutOption = new RxObservableInt();
        this.accountTitle = new RxObservableString(cashOutScreenV2.getString(R.string.wallet_choose_account));
        this.accountSubtitle = new RxObservableString();
        this.amountError = new RxObservableString();
        this.inputAmount = new RxObservableString();
        this.showAddAccount = new RxObservableBoolean();
        this.accountIcon = new RxObservableInt(R.drawable.ic_wallet_choose_account);
        this.accountIconUrl = new RxObservableString();
        this.featureFlag = ApplicationConstants.featureFlagT;
        this.screen = cashOutScreenV2;
        this.grabMoneyService = grabMoneyService;
        this.paysiService = paysiService;
        this.analyticsManager = analyticsManager;
        this.vibrateUtils = vibrateUtils;
        this.currencyFormatter = currencyFormatter;
        this.settingsSharedPrefs = settingsSharedPrefs;
        this.calendarUtils = calendarUtils;
        this.alertDialog = screenAlertDialog;
        this.screenToast = screenToast;
        this.progressDialog = screenProgressDialog;
        this.mainSharedPrefs = mainSharedPrefs;
        this.inputMethodHelper = inputMethodHelper;
        this.imageDownloader = imageDownloader;
        this.countryConfig = countryConfig;
        this.configSharedPreferences = configSharedPreferences;
        this.socketMessageSender = socketMessageSenderImpl;
    }

    @Override // com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor
    public final void onViewCreated(@NonNull View view, @Nullable Bundle extras, @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding viewDataBinding) {
        super.onViewCreated(view, extras, savedInstanceState, viewDataBinding);
        // All three extras must be present. If any is missing, the screen closes with a generic
        // error toast before any state is touched.
        if (extras == null || !extras.containsKey("CashOutViewModelV2.SHEL_EXNAB_CCAAATR") || !extras.containsKey("CashOutViewModelV2.STGCENE_SATTSX_RAHI") || !extras.containsKey("CashOutViewModelV2.DEEIMIVRAFT_RNIRAI_EDX")) {
            this.screenToast.show(this.screen.getString(R.string.wallet_generic_error), Toast.LENGTH_SHORT);
            this.screen.finish();
            return;
        }
        // Once the verified flag is true, whether restored or set earlier, the extras cannot turn
        // it back off.
        if (!this.verifiedMandiri) {
            this.verifiedMandiri = extras.getBoolean("CashOutViewModelV2.DEEIMIVRAFT_RNIRAI_EDX");
        }
        // Restored cash settings take precedence over the ones passed in the extras.
        if (this.cashSettings == null) {
            this.cashSettings = (CashSettingsEvent) extras.getParcelable("CashOutViewModelV2.STGCENE_SATTSX_RAHI");
        }
        if (this.cashSettings == null) {
            this.screenToast.show(this.screen.getString(R.string.wallet_generic_error), Toast.LENGTH_SHORT);
            this.screen.finish();
            return;
        }
        if (this.cashOutOptionState > 0) {
            this.cashOutOption.set(this.cashOutOptionState);
        }
        if (!StringUtils.isEmpty(this.inputAmountState)) {
            this.inputAmount.set(this.inputAmountState);
        }
        // The balance is always re-read from the extras, never restored. BigDecimal.valueOf goes
        // through the double's decimal string, so 12.5 stays exactly 12.5.
        this.balance = BigDecimal.valueOf(extras.getDouble("CashOutViewModelV2.SHEL_EXNAB_CCAAATR"));
        if (viewDataBinding != null) {
            // Pushes the formatted balance and the hint with the currency code into the binding,
            // only when a binding exists.
            viewDataBinding.setVariable(8, this.currencyFormatter.formatDecimal(this.balance, true));
            viewDataBinding.setVariable(19, DisplayableStringUtils.toDisplayableString(this.screen.getString(R.string.wallet_input_hint_format, new Object[]{this.currencyFormatter.getCurrency().getCurrencyCode()})));
        }
        // Merges the option stream and the amount stream into one subscription.
        // distinctUntilChanged keeps a repeated set of the same value from re-running its handler.
        this.inputSubscription = Observable.merge(this.cashOutOption.asObservable().distinctUntilChanged().doOnNext(new LazySafeAction1() {
            @Override // com.pridatro.driver.utils.rx.subscriber.LazySafeAction1
            public final void safeCall(Object obj) throws Exception {
                switch (((Integer) obj).intValue()) {
                    case 2:
                        // Missing bank name, account number or icon each become an empty string
                        // rather than null.
                        CashOutViewModelV2.this.accountTitle.set(CashOutViewModelV2.this.cashSettings != null && !StringUtils.isEmpty(CashOutViewModelV2.this.cashSettings.getBankName()) ? CashOutViewModelV2.this.cashSettings.getBankName() : "");
                        CashOutViewModelV2.this.accountSubtitle.set(CashOutViewModelV2.this.cashSettings != null && !StringUtils.isEmpty(CashOutViewModelV2.this.cashSettings.getAccountNumber()) ? CashOutViewModelV2.this.cashSettings.getAccountNumber() : "");
                        CashOutViewModelV2.this.accountIcon.set(R.drawable.ic_wallet_top_up_with_bank);
                        CashOutViewModelV2.this.accountIconUrl.set(CashOutViewModelV2.this.cashSettings != null && CashOutViewModelV2.this.cashSettings.getBankIcon() != null ? CashOutViewModelV2.this.cashSettings.getBankIcon() : "");
                        return;
                    case 8:
                        CashOutViewModelV2.this.accountTitle.set(CashOutViewModelV2.this.screen.getString(R.string.wallet_mandiri_e_cash));
                        RxObservableString rxObservableString = CashOutViewModelV2.this.accountSubtitle;
                        String phoneNumber = CashOutViewModelV2.this.mainSharedPrefs.getDecryptedPhoneNumber().getValue();
                        int countryCode = CashOutViewModelV2.this.countryConfig.getDialingCode();
                        // Builds the subtitle as plus sign, dialing code, space, formatted number.
                        // A dialing code of 65 gives "+65 " followed by the formatted phone.
                        rxObservableString.set(String.format(Locale.getDefault(), "+%d %s", Integer.valueOf(countryCode), PhoneUtils.formatPhoneNumber(countryCode, phoneNumber)));
                        CashOutViewModelV2.this.accountIcon.set(R.drawable.ic_wallet_cash_out_mandiri);
                        CashOutViewModelV2.this.accountIconUrl.set("");
                        return;
                    default:
                        // With no option chosen, the title asks the user to choose when any
                        // account exists and to add one otherwise.
                        boolean hasAccount = CashOutViewModelV2.this.verifiedMandiri || CashOutViewModelV2.this.hasBankAccount();
                        RxObservableString rxObservableString2 = CashOutViewModelV2.this.accountTitle;
                        String string = hasAccount ? CashOutViewModelV2.this.screen.getString(R.string.wallet_choose_account) : CashOutViewModelV2.this.screen.getString(R.string.wallet_add_account);
                        rxObservableString2.set(string);
                        CashOutViewModelV2.this.accountSubtitle.set("");
                        CashOutViewModelV2.this.accountIcon.set(R.drawable.ic_wallet_choose_account);
                        CashOutViewModelV2.this.accountIconUrl.set("");
                        return;
                }
            }
        }), this.inputAmount.asObservable().distinctUntilChanged().doOnNext(new LazySafeAction1() {
            @Override // com.pridatro.driver.utils.rx.subscriber.LazySafeAction1
            public final void safeCall(Object obj) throws Exception {
                String amount = (String) obj;
                CashOutViewModelV2.this.submitEnabled.set(false);
                if (CashOutViewModelV2.this.cashSettings == null) {
                    CashOutViewModelV2.this.amountError.set(CashOutViewModelV2.this.screen.getString(R.string.wallet_generic_error));
                    return;
                }
                BigDecimal parseAmount = CashOutViewModelV2.this.currencyFormatter.parseAmount(amount);
                // Below the minimum shows the settings' instructions. From the minimum up to the
                // balance inclusive is valid. Above the balance, or with a null balance, shows the
                // insufficient-balance error. Example with minimum 10 and balance 100: 100 enables
                // submit, but 100.01 does not.
                if (parseAmount.compareTo(BigDecimal.valueOf(CashOutViewModelV2.this.cashSettings.getMinCashOut())) < 0) {
                    CashOutViewModelV2.this.amountError.set(CashOutViewModelV2.this.cashSettings.getInstructions());
                } else if (CashOutViewModelV2.this.balance != null && parseAmount.compareTo(CashOutViewModelV2.this.balance) <= 0) {
                    CashOutViewModelV2.this.amountError.set("");
                    CashOutViewModelV2.this.submitEnabled.set(true);
                    return;
                } else {
                    CashOutViewModelV2.this.amountError.set(CashOutViewModelV2.this.screen.getString(R.string.wallet_balance_not_sufficient));
                }
            }
        })).lift(new Loggable()).subscribe();
        // When feature 1024 is on or no tooltip can be shown, an option is preselected: 8 if
        // verified, else 2 if a bank account counts as present, else none. Only otherwise is the
        // tooltip path taken, and that path preselects nothing.
        if (Features.isFeatureEnabled(1024) || !this.screen.canShowTooltip()) {
            if (this.verifiedMandiri) {
                this.cashOutOption.set(8);
                return;
            } else {
                if (hasBankAccount()) {
                    this.cashOutOption.set(2);
                    return;
                }
                return;
            }
        }
        RxUtils.unsubscribeAll(this.tooltipSubscription);
        // The tooltip is built and anchored to the bank icon only after the flag write emits, on
        // the main thread.
        this.tooltipSubscription = this.settingsSharedPrefs.setFeatureFlag(1024).observeOn(AndroidSchedulers.mainThread()).doOnNext(new LazySafeAction1() {
            @Override // com.pridatro.driver.utils.rx.subscriber.LazySafeAction1
            public final void safeCall(Object obj) throws Exception {
                // Tapping the tooltip highlight calls back into onHighLightClick on this model.
                CashOutViewModelV2.this.tooltipWindow = new ToolTipPopupWindowV2$Builder(CashOutViewModelV2.this.screen).setWidthRes(R.dimen.wallet_tooltip_width).setMessageRes(R.string.wallet_cash_out_to_account_tooltips).setHighLightClickListener(CashOutViewModelV2.this).setAlignMode(ToolTipPopupWindowV2$AlignMode.CENTER_FIX).build();
                CashOutViewModelV2.this.tooltipWindow.show(CashOutViewModelV2.this.screen.bankIcon);
            }
        }).lift(new Loggable()).subscribe();
    }

    @Override // com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor
    public final void onStart() {
        super.onStart();
        // Cancels any request still running, including a cash-out started by the confirm listener.
        RxUtils.unsubscribeAll(this.requestSubscription);
        this.analyticsManager.setState("GRABPAY_CASH_TRANSFER");
        if (this.pendingAddedAccount == -1) {
            refreshShowAddAccount();
        } else if (this.pendingAddedAccount == 4) {
            // Pending value 4 is applied at once as a successful add of option 8, without a
            // network call.
            onAccountAdded(true, 8);
        } else if (this.pendingAddedAccount == 1) {
            // Pending value 1 fetches fresh cash settings over the socket, using a random UUID
            // with its dashes removed (32 hex characters) as the request id.
            this.requestSubscription = this.socketMessageSender.getCashSettings(UUID.randomUUID().toString().replaceAll("-", "")).getTimedResult().doOnNext(new LazySafeAction1() {
                @Override // com.pridatro.driver.utils.rx.subscriber.LazySafeAction1
                public final void safeCall(Object obj) throws Exception {
                    // The fetched settings are stored before the status check, so hasBankAccount
                    // sees the new account number.
                    CashOutViewModelV2.this.cashSettings = (CashSettingsEvent) obj;
                }
            }).map(event -> PaysiStates.isActive(((CashSettingsEvent) event).getStatus())).onErrorReturn(throwable -> false).compose(this.progressDialog.loadingTransformer()).observeOn(AndroidSchedulers.mainThread()).lift(new Loggable()).subscribe(new LazySafeAction1() {
                @Override // com.pridatro.driver.utils.rx.subscriber.LazySafeAction1
                public final void safeCall(Object obj) throws Exception {
                    // An inactive status, or any error, reaches onAccountAdded as false.
                    CashOutViewModelV2.this.onAccountAdded(((Boolean) obj).booleanValue(), 2);
                }
            });
        }
    }

    @Override // com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor
    public final void onStop() {
        this.analyticsManager.clearState();
        super.onStop();
    }

    @Override // com.pridatro.common.ui.widgets.lifecycle.LifecycleInterractor
    public final void onDestroy() {
        // The tooltip is dismissed before its reference is dropped, so its window does not outlive
        // the screen.
        if (this.tooltipWindow != null && this.tooltipWindow.isShowing()) {
            this.tooltipWindow.dismiss();
        }
        this.tooltipWindow = null;
        RxUtils.unsubscribeAll(this.tooltipSubscription, this.requestSubscription, this.inputSubscription);
    }

    public final void onChangePaymentMethodClick() {
        this.vibrateUtils.vibrateMediumIfEnabled();
        this.analyticsManager.logStateEvent("GRABPAY_CASH_TRANSFER", "CHANGE_PAYMENT_METHOD");
        openAccountSelection(false);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // A null editable is stored as an empty string. Setting inputAmount re-runs the amount
        // checks from onViewCreated.
        this.inputAmountState = editable == null ? "" : editable.toString();
        this.inputAmount.set(this.inputAmountState);
    }

    @Override // com.pridatro.driver.app.ui.v5.views.ToolTipPopupWindowV2$OnHighLightClickListener
    public final void onHighLightClick() {
        onChangePaymentMethodClick();
    }

    @UiThread
    @VisibleForTesting
    final void onAccountAdded(boolean success, int cashOutOptionState) {
        // On failure, pendingAddedAccount is left unchanged, so the next onStart handles it again.
        if (!success) {
            this.screenToast.show(this.screen.getString(R.string.retrigger_email_failure), Toast.LENGTH_SHORT);
            return;
        }
        if (cashOutOptionState == 8) {
            this.verifiedMandiri = true;
        }
        // Storing the option in the saved state lets onViewCreated restore it after recreation.
        this.cashOutOptionState = cashOutOptionState;
        this.cashOutOption.set(cashOutOptionState);
        // Clearing the pending marker stops the next onStart from repeating the add.
        this.pendingAddedAccount = -1;
        refreshShowAddAccount();
        // The success snackbar is skipped when the screen has no content view.
        if (this.screen.getContentView() != null) {
            Snackbar actionTextColor = Snackbar.make(this.screen.getContentView(), R.string.wallet_add_account_success, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            actionTextColor.getView().setBackgroundColor(ContextCompat.getColor(this.screen, R.color.v5_green));
            actionTextColor.show();
        }
    }

    @VisibleForTesting
    public final void openAccountSelection(boolean preferAddAccount) {
        boolean emoneyEnabled = isEmoneyEnabled();
        boolean bankAccount = hasBankAccount();
        boolean mandiriEnabled = isMandiriEnabled();
        // Does nothing unless an account exists or at least one addable method is enabled.
        if (bankAccount || this.verifiedMandiri || emoneyEnabled || mandiriEnabled) {
            int countAccountOptions = countAccountOptions();
            ArrayList<Integer> accountOptions = getAccountOptions();
            if (accountOptions.size() != 0) {
                // Both enabled methods still unadded, or a caller preferring to add, opens the add
                // list (request 21). Otherwise the choose screen opens (request 20). Example: both
                // enabled, no bank account and not verified give [1, 4], and 2 ≥ 2 opens the add
                // list. If already verified, the list is [1], so the choose screen opens unless
                // preferAddAccount is set.
                if (accountOptions.size() >= countAccountOptions || preferAddAccount) {
                    this.screen.startActivityForResult(WalletAddAccountListScreen.createIntent(this.screen, accountOptions), 21);
                } else {
                    this.screen.startActivityForResult(CashOutChooseAccountScreen.createIntent(this.screen, this.cashSettings, this.cashOutOption.get(), this.verifiedMandiri), 20);
                }
            } else {
                this.screen.startActivityForResult(CashOutChooseAccountScreen.createIntent(this.screen, this.cashSettings, this.cashOutOption.get(), this.verifiedMandiri), 20);
            }
        }
    }

    @VisibleForTesting
    private int countAccountOptions() {
        // Counts the enabled addable methods, giving 0, 1 or 2.
        int i = isEmoneyEnabled() ? 1 : 0;
        return isMandiriEnabled() ? i + 1 : i;
    }

    @VisibleForTesting
    private ArrayList<Integer> getAccountOptions() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        boolean isEmoneyEnabled = isEmoneyEnabled();
        boolean hasBankAccount = hasBankAccount();
        boolean isMandiriEnabled = isMandiriEnabled();
        // Option 1 is offered only when no bank account counts as present and e-money is enabled.
        // Option 4 is offered only when not yet verified and its feature is on.
        if (!hasBankAccount && isEmoneyEnabled) {
            arrayList.add(1);
        }
        if (!this.verifiedMandiri && isMandiriEnabled) {
            arrayList.add(4);
        }
        return arrayList;
    }

    @VisibleForTesting
    private boolean isMandiriEnabled() {
        // Requires both the remote feature 32 and the country's local-payment setting.
        return this.configSharedPreferences.observeFeature(32).getValue().booleanValue() && this.countryConfig.isLocalPaymentEnabled();
    }

    @VisibleForTesting
    private boolean isEmoneyEnabled() {
        return this.configSharedPreferences.observePaysiEndpoints(128).getValue().booleanValue();
    }

    @VisibleForTesting
    final boolean hasBankAccount() {
        // An account number in the settings counts as a bank account. Without one, the result is
        // true only when e-money is disabled. Example: no number and e-money off gives true.
        if (this.cashSettings != null && !StringUtils.isEmpty(this.cashSettings.getAccountNumber())) {
            return true;
        }
        return !isEmoneyEnabled();
    }

    @VisibleForTesting
    private void refreshShowAddAccount() {
        int size = getAccountOptions().size();
        // Shown only when some, but not all, enabled methods are still addable and an option is
        // selected. Example: count 2, one addable and option 2 shows the link.
        this.showAddAccount.set(size <= 0 || size >= countAccountOptions() || this.cashOutOption.get() == 0 ? false : true);
    }

    @VisibleForTesting
    static Scheduler mainScheduler() {
        // Package-visible so the confirm listener delivers results on the Android main thread.
        return AndroidSchedulers.mainThread();
    }
}
