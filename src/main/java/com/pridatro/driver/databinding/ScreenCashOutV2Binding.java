/*
 * Binds the cash-out screen layout to a CashOutViewModelV2 and to two plain variables, a hint and
 * a subtitle. setVariable and the onChange handlers store values, set bits in dirtyFlags and
 * request a rebind. executeBindings later takes those bits under the lock and reads only the
 * view-model fields whose own bits, the view-model bit or the full-refresh bit are set. It then
 * pushes the values into the views. Each of the eight observable fields it reads is registered
 * under a slot from 0 to 7, so later change notices come back through onFieldChange with that slot
 * number. Clicks on five views go through one shared callback, keyed by a source id, which
 * forwards to the current view model.
 */
package com.pridatro.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ezypzy.mts.R;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutViewModelV2;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutConfirmListener;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.analytics.ParamMap;
import com.pridatro.driver.utils.ImageDownloader;

/**
 * Implements the click Listener so that the five OnClickListener instances built in the
 * constructor all call back into _internalCallbackOnClick with their own source id.
 */
public class ScreenCashOutV2Binding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are passed to mapBindings as null: this layout has no included layouts
     * and no extra views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final CustomTextView tvSubtitle;
    @NonNull
    public final CustomTextView tvBalance;
    @NonNull
    public final LinearLayout llTransfer;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final CustomTextView tvError;
    @NonNull
    public final CustomTextView tvNext;
    @NonNull
    public final CustomTextView tvCancel;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    private final FrameLayout flRoot;
    /**
     * Each of these listeners carries a fixed source id, from 1 to 5, and _internalCallbackOnClick
     * switches on that id. They are final, so they are attached once and never replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListenerInfo;
    @Nullable
    private final android.view.View.OnClickListener clickListenerNext;
    @Nullable
    private final android.view.View.OnClickListener clickListenerClose;
    @Nullable
    private final android.view.View.OnClickListener clickListenerCancel;
    @Nullable
    private final android.view.View.OnClickListener clickListenerTransfer;
    // variables
    @Nullable
    private CharSequence hint;
    @Nullable
    private String subtitle;
    @Nullable
    private CashOutViewModelV2 viewModel;
    /**
     * Holds the view model that was last added to etAmount as a text watcher, so that it can be
     * removed before another one is added.
     */
    @Nullable
    private CashOutViewModelV2 boundTextWatcher;
    // values
    private long dirtyFlags = -1;

    /**
     * Casts the eleven mapped views from their binding indices, clears their tags, creates the
     * click listeners and marks everything dirty. The 8 given to super is the number of observable
     * slots that updateRegistration uses.
     */
    private ScreenCashOutV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // Index 0 is the root frame. The other indices follow the binding tags in the layout, so
        // the casts must match the view types at those positions.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.tvTitle = (CustomTextView) bindings[4];
        this.tvTitle.setTag(null);
        this.ivClose = (ImageView) bindings[5];
        this.ivClose.setTag(null);
        this.tvSubtitle = (CustomTextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.tvBalance = (CustomTextView) bindings[7];
        this.tvBalance.setTag(null);
        this.llTransfer = (LinearLayout) bindings[3];
        this.llTransfer.setTag(null);
        this.etAmount = (EditText) bindings[8];
        this.etAmount.setTag(null);
        this.tvError = (CustomTextView) bindings[9];
        this.tvError.setTag(null);
        this.tvNext = (CustomTextView) bindings[10];
        this.tvNext.setTag(null);
        this.tvCancel = (CustomTextView) bindings[2];
        this.tvCancel.setTag(null);
        this.ivInfo = (ImageView) bindings[1];
        this.ivInfo.setTag(null);
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerInfo = new OnClickListener(this, 1);
        this.clickListenerNext = new OnClickListener(this, 5);
        this.clickListenerClose = new OnClickListener(this, 4);
        this.clickListenerCancel = new OnClickListener(this, 2);
        this.clickListenerTransfer = new OnClickListener(this, 3);
        // Called last, after every final field is assigned, so that the first executeBindings pass
        // binds every view and sets the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 (2048) is the full-refresh bit. Every mask that guards a view update in
            // executeBindings includes it, so the next pass rewrites all views. This replaces the
            // starting value of -1 rather than adding to it.
            dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set. The field starts at -1, so the binding counts as
            // pending even before invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            // viewModel
            this.viewModel = (CashOutViewModelV2) variable;
            synchronized (this) {
                // Every read mask in executeBindings includes 0x100, so a new or null view model
                // makes every derived value be read again and every slot be registered again.
                dirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else if (19 == variableId) {
            // hint
            this.hint = (CharSequence) variable;
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        } else if (8 == variableId) {
            // subtitle
            this.subtitle = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputAmount(fieldId);
            case 1:
                return onChangeViewModelAmountError(fieldId);
            case 2:
                return onChangeViewModelAccountTitle(fieldId);
            case 3:
                return onChangeViewModelAccountSubtitle(fieldId);
            case 4:
                return onChangeViewModelCashOutOption(fieldId);
            case 5:
                return onChangeViewModelSubmitEnabled(fieldId);
            case 6:
                return onChangeViewModelIconSubtext(fieldId);
            case 7:
                return onChangeViewModelIconRes(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInputAmount(int fieldId) {
        // Only field id 0, a notice that the whole observable changed, counts; any other id
        // returns false. Slot n sets bit 1 << n, which here is 0x1. The seven handlers below
        // follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCashOutOption(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconSubtext(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIconRes(int fieldId) {
        // 0x80 is the last of the eight slot bits. Together with 0x40, it decides whether the icon
        // is loaded again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared inside the lock. A change that arrives while the views
        // are being updated therefore sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        boolean viewModelSubmitEnabledGet = false;
        boolean android_text_TextUtils_isEmpty_viewModelAmountErrorGet = false;
        CurrencyFormatter viewModelCurrencyFormatter = null;
        RxObservableBoolean viewModelSubmitEnabled = null;
        boolean androidTextTextUtilsIsEmptyErrors = false;
        ImageDownloader viewModelImageDownloader = null;
        int viewModelIconResGet = 0;
        boolean viewModelCashOutOptionGetOGreaterThan0 = false;
        String viewModelIconSubtextGet = null;
        RxObservableString viewModelAmountError = null;
        String viewModelAmountErrorGet = null;
        CharSequence Hint = this.hint;
        String viewModelAccountTitleGet = null;
        RxObservableString viewModelInputAmount = null;
        RxObservableString viewModelAccountTitle = null;
        String Subtitle = this.subtitle;
        CashOutViewModelV2 viewModel = this.viewModel;
        String viewModelAccountSubtitleGet = null;
        RxObservableInt viewModelCashOutOption = null;
        int viewModelCashOutOptionGet = 0;
        boolean androidTextTextUtilsIsEmptyInputAmount = false;
        RxObservableInt viewModelIconRes = null;
        RxObservableString viewModelIconSubtext = null;
        String viewModelInputAmountGet = null;
        int androidDatabindingEditableAmountAndroidDrawableViewModelAmountErrorPro1 = 0;
        boolean viewModelCashOutOptionGetOEquals0 = false;
        RxObservableString viewModelAccountSubtitle = null;

        // 0x9ff covers the eight slot bits plus the view-model and full-refresh bits. A change to
        // only the hint (0x200) or the subtitle (0x400) skips every view-model read.
        if ((dirtyFlags & 0x9ffL) != 0) {

            if ((dirtyFlags & 0x903L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputAmount
                    viewModelInputAmount = viewModel.inputAmount;
                }
                // Registration runs even when the observable is null, because null clears the
                // slot. A view model that is replaced or removed then stops sending change notices
                // for this field.
                updateRegistration(0, viewModelInputAmount);


                if (viewModelInputAmount != null) {
                    // read viewModel.inputAmount.get()
                    viewModelInputAmountGet = viewModelInputAmount.get();
                }


                // read StringUtils.isEmpty(viewModel.inputAmount.get())
                androidTextTextUtilsIsEmptyInputAmount = StringUtils.isEmpty(viewModelInputAmountGet);
                // Records the empty test as a local bit: 0x8000 for empty input and 0x4000
                // otherwise. Only the local copy is changed, and the 0x4000 block below reads it
                // later in the same pass.
                if ((dirtyFlags & 0x903L) != 0) {
                    if (androidTextTextUtilsIsEmptyInputAmount) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountError
                    viewModelAmountError = viewModel.amountError;
                }
                // Slot 1 is registered here and also in the 0x4000 block. Registering the same
                // observable again keeps a single registration.
                updateRegistration(1, viewModelAmountError);


                if (viewModelAmountError != null) {
                    // read viewModel.amountError.get()
                    viewModelAmountErrorGet = viewModelAmountError.get();
                }


                // read StringUtils.isEmpty(viewModel.amountError.get())
                android_text_TextUtils_isEmpty_viewModelAmountErrorGet = StringUtils.isEmpty(viewModelAmountErrorGet);
            }
            if ((dirtyFlags & 0x904L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountTitle
                    viewModelAccountTitle = viewModel.accountTitle;
                }
                updateRegistration(2, viewModelAccountTitle);


                if (viewModelAccountTitle != null) {
                    // read viewModel.accountTitle.get()
                    viewModelAccountTitleGet = viewModelAccountTitle.get();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountSubtitle
                    viewModelAccountSubtitle = viewModel.accountSubtitle;
                }
                updateRegistration(3, viewModelAccountSubtitle);


                if (viewModelAccountSubtitle != null) {
                    // read viewModel.accountSubtitle.get()
                    viewModelAccountSubtitleGet = viewModelAccountSubtitle.get();
                }
            }
            // Both derived flags come from one read. For a negative option, both are false.
            if ((dirtyFlags & 0x910L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cashOutOption
                    viewModelCashOutOption = viewModel.cashOutOption;
                }
                updateRegistration(4, viewModelCashOutOption);


                if (viewModelCashOutOption != null) {
                    // read viewModel.cashOutOption.get()
                    viewModelCashOutOptionGet = viewModelCashOutOption.get();
                }


                // read viewModel.cashOutOption.get() > 0
                viewModelCashOutOptionGetOGreaterThan0 = viewModelCashOutOptionGet > 0;


                // read viewModel.cashOutOption.get() == 0
                viewModelCashOutOptionGetOEquals0 = viewModelCashOutOptionGet == 0;
            }
            // The image downloader is a plain field with no slot, so a change to it alone does not
            // trigger a rebind. Only the URL text (slot 6) and the drawable id (slot 7) are
            // watched.
            if ((dirtyFlags & 0x9c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageDownloader
                    viewModelImageDownloader = viewModel.imageDownloader;
                    // read viewModel.accountIconUrl
                    viewModelIconSubtext = viewModel.accountIconUrl;
                    // read viewModel.accountIcon
                    viewModelIconRes = viewModel.accountIcon;
                }
                updateRegistration(6, viewModelIconSubtext);
                updateRegistration(7, viewModelIconRes);


                if (viewModelIconSubtext != null) {
                    // read viewModel.accountIconUrl.get()
                    viewModelIconSubtextGet = viewModelIconSubtext.get();
                }
                if (viewModelIconRes != null) {
                    // read viewModel.accountIcon.get()
                    viewModelIconResGet = viewModelIconRes.get();
                }
            }
            // currencyFormatter is also a plain field, so it is read again only when the view
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0x900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currencyFormatter
                    viewModelCurrencyFormatter = viewModel.currencyFormatter;
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateRegistration(5, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
        }
        // Runs when the amount check above found non-empty input. It reads amountError again so
        // that the combined test below has a real value even when amountError's own bits are
        // clear. For example, if only inputAmount changes from "" to "50", only bit 0x1 is set,
        // and 0x902 does not match.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (viewModel != null) {
                // read viewModel.amountError
                viewModelAmountError = viewModel.amountError;
            }
            updateRegistration(1, viewModelAmountError);


            if (viewModelAmountError != null) {
                // read viewModel.amountError.get()
                viewModelAmountErrorGet = viewModelAmountError.get();
            }


            // read StringUtils.isEmpty(viewModel.amountError.get())
            android_text_TextUtils_isEmpty_viewModelAmountErrorGet = StringUtils.isEmpty(viewModelAmountErrorGet);
        }
        // The error state holds only when the input is non-empty and amountError is non-empty.
        // With input "50" and error "Too high", the result is false: bit 0x1000 is set and the
        // error drawable is chosen. With empty input, the result is true whatever the error, and
        // the normal drawable is kept.
        if ((dirtyFlags & 0x903L) != 0) {

            // read StringUtils.isEmpty(viewModel.inputAmount.get()) ? true : StringUtils.isEmpty(viewModel.amountError.get())
            androidTextTextUtilsIsEmptyErrors = ((androidTextTextUtilsIsEmptyInputAmount) ? (true) : (android_text_TextUtils_isEmpty_viewModelAmountErrorGet));
            if ((dirtyFlags & 0x903L) != 0) {
                if (androidTextTextUtilsIsEmptyErrors) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // normal input background unless there is an amount and an error for it
            androidDatabindingEditableAmountAndroidDrawableViewModelAmountErrorPro1 = ((androidTextTextUtilsIsEmptyErrors) ? (R.drawable.bg_wallet_input_edittext) : (R.drawable.bg_wallet_input_edittext_error));
        }
        // The hint is set only when it changes (0x200) or on a full refresh.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.etAmount.setHint(Hint);
        }
        // tvTitle is bound to the subtitle variable and is updated only when that variable changes
        // (0x400) or on a full refresh.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, Subtitle);
        }
        // Listeners are attached only on a full refresh. Later passes leave them in place.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivClose.setOnClickListener(clickListenerClose);
            this.llTransfer.setOnClickListener(clickListenerTransfer);
            this.tvNext.setOnClickListener(clickListenerNext);
            this.tvCancel.setOnClickListener(clickListenerCancel);
            this.ivInfo.setOnClickListener(clickListenerInfo);
        }
        // The downloader, the URL text and the drawable id are handed to loadImage together. When
        // the view model is null, these are null, null and 0.
        if ((dirtyFlags & 0x9c0L) != 0) {
            DataBindingUtils.loadImage(this.ivClose, viewModelImageDownloader, viewModelIconSubtextGet, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelAccountTitleGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, viewModelAccountSubtitleGet);
        }
        // Option 0 passes true to setGone for tvBalance and false to setVisible for etAmount and
        // tvNext. Option 2 gives false, true and true. A negative option gives false to all three
        // calls.
        if ((dirtyFlags & 0x910L) != 0) {

            DataBindingUtils.setGone(this.tvBalance, viewModelCashOutOptionGetOEquals0);
            DataBindingUtils.setVisible(this.etAmount, viewModelCashOutOptionGetOGreaterThan0);
            DataBindingUtils.setVisible(this.tvNext, viewModelCashOutOptionGetOGreaterThan0);
        }
        // Runs on a view-model change or a full refresh. The formatter is attached and the text
        // watcher is swapped at the same time, so both follow the current view model.
        if ((dirtyFlags & 0x900L) != 0) {

            DataBindingUtils.setCurrencyFormatter(this.etAmount, viewModelCurrencyFormatter);
            // The view model receives the edits of etAmount, replacing the previous one, if any.
            if (this.boundTextWatcher != null) {
                // Removing before adding keeps a single registration when the same view model is
                // bound again, as happens on a full refresh. Without this, each edit would reach
                // it twice.
                this.etAmount.removeTextChangedListener(this.boundTextWatcher);
            }
            if (viewModel != null) {
                this.etAmount.addTextChangedListener(viewModel);
            }
            this.boundTextWatcher = viewModel;
        }
        // The background resource comes from the combined test above, so it is recomputed whenever
        // either the input or the error changes.
        if ((dirtyFlags & 0x903L) != 0) {

            DataBindingUtils.setBackgroundResource(this.etAmount, androidDatabindingEditableAmountAndroidDrawableViewModelAmountErrorPro1);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            // tvError shows the error text. tvNext is enabled exactly when that text is empty, so
            // any non-empty error disables it.
            TextViewBindingAdapter.setText(this.tvError, viewModelAmountErrorGet);
            this.tvNext.setEnabled(android_text_TextUtils_isEmpty_viewModelAmountErrorGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // Only the input's emptiness is passed to setGone for tvError. An error with empty
            // input does not count here.
            DataBindingUtils.setGone(this.tvError, androidTextTextUtilsIsEmptyInputAmount);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            // submitEnabled decides through setVisible whether tvCancel is shown.
            DataBindingUtils.setVisible(this.tvCancel, viewModelSubmitEnabledGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CashOutViewModelV2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChangePaymentMethodClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CashOutViewModelV2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // The amount sent in the event is the inputAmount text parsed by the currency
                    // formatter and turned into a double. The payment method detail is the current
                    // cashOutOption value.
                    ParamMap params = new AnalyticsParamBuilder()
                            .withDefault(false)
                            .withTopUpValue(viewModel.currencyFormatter.parseAmount(viewModel.inputAmount.get()).doubleValue())
                            .withPaymentMethodDetail(viewModel.cashOutOption.get())
                            .params;
                    viewModel.analyticsManager.logStateEventWithParams("GRABPAY_CASH_TRANSFER", "NEXT", params);

                    // The confirmation dialog opens directly when featureFlag is false or the
                    // other verification flag is true. Otherwise the review screen is started.
                    if (!viewModel.featureFlag || viewModel.verifiedMandiri) {
                        // The amount is formatted twice, with false and with true, and "0" sits
                        // between them. Confirm sends the cash-out (CashOutConfirmListener).
                        viewModel.alertDialog.showTransactionConfirmation(viewModel.screen.getString(R.string.wallet_cash_out_summary),
                                viewModel.screen.getString(R.string.wallet_cash_out_request, viewModel.accountTitle.get() + " " + viewModel.accountSubtitle.get()),
                                CalendarUtils.formatFullDateTime(SystemTime.currentTimeMillis()),
                                viewModel.currencyFormatter.formatString(viewModel.inputAmount.get(), false),
                                "0",
                                viewModel.currencyFormatter.formatString(viewModel.inputAmount.get(), true),
                                new CashOutConfirmListener(viewModel));

                    } else {
                        // A null balance is passed as 0.0 and a null bank name as "", so the review
                        // screen never receives null for either.
                        viewModel.screen.startActivity(CashTransactionReviewScreen.createIntent(viewModel.screen, viewModel.currencyFormatter.formatString(viewModel.inputAmount.get(), false), viewModel.accountTitle.get(), viewModel.accountSubtitle.get(), viewModel.balance == null ? 0.0 : viewModel.balance.doubleValue(), viewModel.cashSettings.getBankName() == null ? "" : viewModel.cashSettings.getBankName()));
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CashOutViewModelV2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // true is passed to openAccountSelection after the vibration.
                    viewModel.openAccountSelection(true);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CashOutViewModelV2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // Tapping the transfer row only vibrates and hides the keyboard for the
                    // screen.
                    viewModel.inputMethodHelper.hideKeyboard(viewModel.screen);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CashOutViewModelV2 viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // Tapping the info icon closes the screen after the vibration.
                    viewModel.screen.finish();
                }
                break;
            }
        }
    }

	@NonNull
	public static ScreenCashOutV2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
		// Only a view tagged with this exact layout tag is accepted. Any other tag, including a
		// null one, throws before the binding is built. The component may be null.
		final String tag = "layout/screen_cash_out_v2_0";
		if (!tag.equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ScreenCashOutV2Binding(component, view);
	}
}
