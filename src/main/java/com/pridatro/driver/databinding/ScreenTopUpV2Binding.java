/*
 * Binds a top-up screen's views to a TopUpViewModelV2. It shows balance, default account, account
 * name and icon, an amount field with a currency hint, an input background and error text, and it
 * sends four clicks to the view model. Each of seven observables on the view model, plus the
 * view-model variable and a full-rebind request, owns one bit of mDirtyFlags. Change callbacks set
 * bits and request a rebind; executeBindings then snapshots and clears the bits, rereads only the
 * affected observables and pushes them into views. Until a view model is set through setVariable,
 * views get null or zero values and clicks do nothing.
 */
package com.pridatro.driver.databinding;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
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
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.core.databinding.CommonBindings;
import com.pridatro.driver.app.ApplicationConstants;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpViewModelV2;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpViewModelV2$1;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.internal.service.leanplum.analytics.ParamMap;
import com.pridatro.driver.utils.DisplayableStringUtils;

/**
 * Implements OnClickListener.Listener so the four OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick, each with its own source id.
 */
public class ScreenTopUpV2Binding extends ViewDataBinding implements OnClickListener.Listener {
  /**
   * Both lookup tables are null, so every bound view is found by its binding tag in mapBindings
   * and none is looked up separately.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * The bound variable, read again on every bind and every click, so replacing it changes what
   * both use.
   */
  @Nullable
  private TopUpViewModelV2 viewModel;
  /**
   * The view model currently registered as a text watcher on amountInput. It is kept so it can be
   * removed before a new one is added; without this, a replaced view model would keep receiving
   * typed text.
   */
  @Nullable
  private TopUpViewModelV2 boundTextWatcher;
  /**
   * Bit map of pending work: 0x1 to 0x40 are observable local ids 0 to 6, 0x80 is the viewModel
   * variable and 0x100 is a full rebind. The constructor's invalidateAll overwrites the initial -1
   * with 0x100.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout rootLayout;
  /**
   * The bound views are public for direct use by screen code; only the root layout is private.
   */
  @NonNull
  public final CustomTextView subtitleText;
  @NonNull
  public final LinearLayout closeContainer;
  @NonNull
  public final CustomTextView titleText;
  @NonNull
  public final ImageView helpIcon;
  @NonNull
  public final CustomTextView amountHintText;
  @NonNull
  public final EditText amountInput;
  @NonNull
  public final CustomTextView errorText;
  @NonNull
  public final CustomTextView nextButton;
  @NonNull
  public final ImageView closeIcon;
  // OnClick Listeners
  @Nullable
  private final View.OnClickListener callback4;
  /**
   * Ids 1 to 4 are attached in executeBindings to closeIcon, closeContainer, helpIcon and
   * nextButton respectively, and the same ids pick the branch in _internalCallbackOnClick.
   */
  @Nullable
  private final View.OnClickListener callback1;
  @Nullable
  private final View.OnClickListener callback2;
  @Nullable
  private final View.OnClickListener callback3;

  private ScreenTopUpV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the number of observable slots, matching local ids 0 to 6 handled in onFieldChange.
    super(bindingComponent, root, 7);
    // Ten views, indices 0 to 9; the casts below assume the layout's views sit at these indices
    // with these types.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.amountHintText = (CustomTextView) bindings[4];
    // Each view's binding tag is cleared once it has been mapped, so the tags play no part after
    // construction.
    this.amountHintText.setTag(null);
    this.amountInput = (EditText) bindings[7];
    this.amountInput.setTag(null);
    this.closeContainer = (LinearLayout) bindings[2];
    this.closeContainer.setTag(null);
    this.closeIcon = (ImageView) bindings[1];
    this.closeIcon.setTag(null);
    this.errorText = (CustomTextView) bindings[8];
    this.errorText.setTag(null);
    this.helpIcon = (ImageView) bindings[3];
    this.helpIcon.setTag(null);
    this.nextButton = (CustomTextView) bindings[9];
    this.nextButton.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText = (CustomTextView) bindings[6];
    this.subtitleText.setTag(null);
    this.titleText = (CustomTextView) bindings[5];
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.callback4 = new OnClickListener(this, 4);
    this.callback1 = new OnClickListener(this, 1);
    this.callback2 = new OnClickListener(this, 2);
    this.callback3 = new OnClickListener(this, 3);
    // Schedules the first full bind, which attaches click listeners and fills every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only 0x100 is set, replacing other bits; every mask tested in executeBindings includes
        // 0x100, so a full rebind still refreshes every view.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one set after the last executeBindings snapshot, counts as
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        // Only variable id 46 is accepted; any other id returns false so the caller can see it was
        // not this binding's variable.
        if (46 == variableId) {
            this.viewModel = (TopUpViewModelV2) variable;
            synchronized(this) {
                // 0x80 makes every view-model-dependent block in executeBindings run, because each
                // of their masks includes 0x80.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(46);
            // Rebinding is scheduled rather than run here, so several changes before the next
            // frame are merged into one executeBindings pass.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id equals the slot passed to updateRegistration in executeBindings: 0 amountInput, 1
    // errorMessage, 2 balanceText, 3 topUpOption, 4 defaultAccountText, 5 accountName, 6
    // iconResource. Returning true makes the base class request a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelAmountHint(fieldId);
        case 1 :
            return onChangeViewModelInputErrorMessage(fieldId);
        case 2 :
            return onChangeViewModelBalanceText(fieldId);
        case 3 :
            return onChangeViewModelTopUpOption(fieldId);
        case 4 :
            return onChangeViewModelDefaultAccount(fieldId);
        case 5 :
            return onChangeViewModelAccountName(fieldId);
        case 6 :
            return onChangeViewModelAccountIconRes(fieldId);
    }
    return false;
  }
  // a field id of 0 means the whole observable changed
  private boolean onChangeViewModelAmountHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
  /**
   * Same pattern for each remaining handler, with bits 0x2 to 0x40 in order of local id.
   */
  private boolean onChangeViewModelInputErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeViewModelBalanceText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeViewModelTopUpOption(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeViewModelDefaultAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeViewModelAccountName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
  private boolean onChangeViewModelAccountIconRes(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reading and clearing under the lock means a change arriving during this pass sets bits
        // in the fresh map and triggers another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RxObservableString viewModelAmountHint = null;
    TopUpViewModelV2 viewModel = this.viewModel;
    boolean viewModelAmountHintIsEmpty = false;
    boolean viewModelInputErrorMessageIsEmpty = false;
    CurrencyFormatter viewModelCurrencyFormatter = null;
    String viewModelBalanceTextGet;
    String viewModelAccountNameGet;
    String viewModelDefaultAccountGet;
    boolean viewModelTopUpOptionIsZero;
    boolean viewModelTopUpOptionIsPositive;
    Spanned viewModelAmountInputHint;
    int viewModelAccountIconResGet;
    RxObservableString viewModelInputErrorMessage;
    String viewModelInputErrorMessageGet;

    // 0x1ff covers all nine stored bits. When none is set, the else branch gives every value its
    // null, zero or false default.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // 0x183 means amountInput, errorMessage, the view model or a full rebind changed; any of
        // these can alter whether the amount is empty and so which input background applies.
        if ((dirtyFlags & 0x183L) != 0) {
            if (viewModel != null) {
                viewModelAmountHint = viewModel.amountInput;
            }
            // updateRegistration moves the slot-0 listener to the current observable, dropping the
            // one from a previous view model, so later text changes reach
            // onChangeViewModelAmountHint.
            updateRegistration(0, viewModelAmountHint);
            viewModelAmountHintIsEmpty = StringUtils.isEmpty(viewModelAmountHint != null ? (CharSequence) viewModelAmountHint.get() : (CharSequence) null);
            if ((dirtyFlags & 0x183L) != 0) {
                // 0x800 and 0x1000 exist only in this local copy, never in mDirtyFlags. 0x800,
                // meaning the amount is not empty, triggers the extra error-message read below.
                if (viewModelAmountHintIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The hint is a resource string formatted with the currency code and passed through
        // fromHtml; it and the formatter are rebuilt only when the view model is replaced or on a
        // full rebind.
        if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
            viewModelAmountInputHint = DisplayableStringUtils.fromHtml(viewModel.screen.getString(R.string.wallet_input_hint_format,
                    viewModel.currencyFormatter.getCurrency().getCurrencyCode()));
            viewModelCurrencyFormatter = viewModel.currencyFormatter;
        } else {
            viewModelAmountInputHint = null;
        }
        // errorMessage is read here only when its own bit, the view model or a full rebind is
        // dirty; an amount-only change reads it through the 0x800 block instead.
        if ((dirtyFlags & 0x182L) != 0) {
            if (viewModel != null) {
                viewModelInputErrorMessage = viewModel.errorMessage;
            } else {
                viewModelInputErrorMessage = null;
            }
            updateRegistration(1, viewModelInputErrorMessage);
            if (viewModelInputErrorMessage != null) {
                viewModelInputErrorMessageGet = viewModelInputErrorMessage.get();
            } else {
                viewModelInputErrorMessageGet = null;
            }
            viewModelInputErrorMessageIsEmpty = StringUtils.isEmpty((CharSequence) viewModelInputErrorMessageGet);
        } else {
            viewModelInputErrorMessageGet = null;
            viewModelInputErrorMessage = null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            RxObservableString viewModelBalanceText;
            if (viewModel != null) {
                viewModelBalanceText = viewModel.balanceText;
            } else {
                viewModelBalanceText = null;
            }
            updateRegistration(2, viewModelBalanceText);
            if (viewModelBalanceText != null) {
                viewModelBalanceTextGet = viewModelBalanceText.get();
            } else {
                viewModelBalanceTextGet = null;
            }
        } else {
            viewModelBalanceTextGet = null;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            RxObservableInt viewModelTopUpOption;
            if (viewModel != null) {
                viewModelTopUpOption = viewModel.topUpOption;
            } else {
                viewModelTopUpOption = null;
            }
            updateRegistration(3, viewModelTopUpOption);
            int viewModelTopUpOptionGet;
            if (viewModelTopUpOption != null) {
                viewModelTopUpOptionGet = viewModelTopUpOption.get();
            } else {
                // A missing view model gives option 0, so isZero is true and titleText is set gone
                // while amountInput and nextButton get setVisible with false.
                viewModelTopUpOptionGet = 0;
            }
            viewModelTopUpOptionIsPositive = viewModelTopUpOptionGet > 0;
            viewModelTopUpOptionIsZero = viewModelTopUpOptionGet == 0;
        } else {
            viewModelTopUpOptionIsZero = false;
            viewModelTopUpOptionIsPositive = false;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            RxObservableString viewModelDefaultAccount;
            if (viewModel != null) {
                viewModelDefaultAccount = viewModel.defaultAccountText;
            } else {
                viewModelDefaultAccount = null;
            }
            updateRegistration(4, viewModelDefaultAccount);
            if (viewModelDefaultAccount != null) {
                viewModelDefaultAccountGet = viewModelDefaultAccount.get();
            } else {
                viewModelDefaultAccountGet = null;
            }
        } else {
            viewModelDefaultAccountGet = null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            RxObservableString viewModelAccountName;
            if (viewModel != null) {
                viewModelAccountName = viewModel.accountName;
            } else {
                viewModelAccountName = null;
            }
            updateRegistration(5, viewModelAccountName);
            if (viewModelAccountName != null) {
                viewModelAccountNameGet = viewModelAccountName.get();
            } else {
                viewModelAccountNameGet = null;
            }
        } else {
            viewModelAccountNameGet = null;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            RxObservableInt viewModelAccountIconRes;
            if (viewModel != null) {
                viewModelAccountIconRes = viewModel.iconResource;
            } else {
                viewModelAccountIconRes = null;
            }
            updateRegistration(6, viewModelAccountIconRes);
            if (viewModelAccountIconRes != null) {
                viewModelAccountIconResGet = viewModelAccountIconRes.get();
            } else {
                viewModelAccountIconResGet = 0;
            }
        } else {
            viewModelAccountIconResGet = 0;
        }
    } else {
        viewModelAccountIconResGet = 0;
        viewModelBalanceTextGet = null;
        viewModelAccountNameGet = null;
        viewModelDefaultAccountGet = null;
        viewModelInputErrorMessageIsEmpty = false;
        viewModelInputErrorMessageGet = null;
        viewModelInputErrorMessage = null;
        viewModelTopUpOptionIsPositive = false;
        viewModelAmountHintIsEmpty = false;
        viewModelCurrencyFormatter = null;
        viewModelTopUpOptionIsZero = false;
        viewModelAmountInputHint = null;
    }

    // the error message is only needed when the amount is not empty
    if ((dirtyFlags & 0x800L) != 0) {
        if (viewModel != null) {
            viewModelInputErrorMessage = viewModel.errorMessage;
        }
        // Example: typing sets only 0x1. 0x183 matches, the amount is not empty, so 0x800 is set,
        // and this block re-registers slot 1 and reads errorMessage to decide the background. The
        // 0x182 block below does not run for an amount-only change.
        updateRegistration(1, viewModelInputErrorMessage);
        if (viewModelInputErrorMessage != null) {
            viewModelInputErrorMessageGet = viewModelInputErrorMessage.get();
        }
        viewModelInputErrorMessageIsEmpty = StringUtils.isEmpty((CharSequence) viewModelInputErrorMessageGet);
    }

    int amountInputBackground;

    if ((dirtyFlags & 0x183L) != 0) {
        boolean amountInputValid;
        // An empty amount always gets the normal background, whatever the error message holds;
        // otherwise the background follows whether the error message is empty.
        if (viewModelAmountHintIsEmpty) {
            amountInputValid = true;
        } else {
            amountInputValid = viewModelInputErrorMessageIsEmpty;
        }
        if ((dirtyFlags & 0x183L) != 0) {
            if (amountInputValid) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        amountInputBackground = amountInputValid ? R.drawable.bg_wallet_input_edittext : R.drawable.bg_wallet_input_edittext_error;
    } else {
        amountInputBackground = 0;
    }
    if ((dirtyFlags & 0x190L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, viewModelDefaultAccountGet);
    }
    // Click listeners are attached only on a full rebind; they read this.viewModel when clicked,
    // so replacing the view model needs no reattachment.
    if ((dirtyFlags & 0x100L) != 0) {
        this.closeContainer.setOnClickListener(callback2);
        this.helpIcon.setOnClickListener(callback3);
        this.nextButton.setOnClickListener(callback4);
        this.closeIcon.setOnClickListener(callback1);
    }
    if ((dirtyFlags & 0x184L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelBalanceTextGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
        // Option 0 hides titleText; a positive option shows the amount field and next button. A
        // negative option gives false for both.
        DataBindingUtils.setGone(this.titleText, viewModelTopUpOptionIsZero);
        DataBindingUtils.setVisible(this.amountInput, viewModelTopUpOptionIsPositive);
        DataBindingUtils.setVisible(this.nextButton, viewModelTopUpOptionIsPositive);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
        // helpIcon's image comes from the account's icon resource; a missing view model passes 0.
        CommonBindings.setImageResource(this.helpIcon, viewModelAccountIconResGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        TextViewBindingAdapter.setText(this.amountHintText, viewModelAccountNameGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        this.amountInput.setHint(viewModelAmountInputHint);
        DataBindingUtils.setCurrencyFormatter(this.amountInput, viewModelCurrencyFormatter);
        // Runs on every pass with a new view model or a full rebind, replacing the previous
        // watcher with the current view model, if any.
        if (this.boundTextWatcher != null) {
            this.amountInput.removeTextChangedListener(this.boundTextWatcher);
        }
        if (viewModel != null) {
            this.amountInput.addTextChangedListener(viewModel);
        }
        // Recorded even when null, so the next replacement removes exactly what was added here.
        this.boundTextWatcher = viewModel;
    }
    if ((dirtyFlags & 0x183L) != 0) {
        DataBindingUtils.setBackgroundResource((View) this.amountInput, amountInputBackground);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        TextViewBindingAdapter.setText(this.errorText, viewModelInputErrorMessageGet);
        // The next button is enabled only while the error message is empty, and it is updated only
        // with the error text itself.
        this.nextButton.setEnabled(viewModelInputErrorMessageIsEmpty);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // Error text is hidden whenever the amount is empty, so a stale message does not stay on
        // screen after the field is cleared.
        DataBindingUtils.setGone(this.errorText, viewModelAmountHintIsEmpty);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Every branch does nothing when no view model is bound.
    switch(sourceId) {
        case 1: {
            TopUpViewModelV2 viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.vibrateUtils.vibrateShortIfEnabled();
                // Close icon: short vibration, then the screen is finished.
                viewModel.screen.finish();
            }
            break;
        }
        case 2: {
            TopUpViewModelV2 viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.vibrateUtils.vibrateShortIfEnabled();
                viewModel.openChooseAccount();
            }
            break;
        }
        case 3: {
            TopUpViewModelV2 viewModel = this.viewModel;
            if (viewModel != null) {
                // Help icon opens account choice like the close container, but without the
                // vibration.
                viewModel.openChooseAccount();
            }
            break;
        }
        case 4: {
            TopUpViewModelV2 viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.vibrateUtils.vibrateShortIfEnabled();
                // Logs an analytics event carrying the parsed amount as a double and the current
                // top-up option before any navigation.
                ParamMap params = new AnalyticsParamBuilder().withDefault(false)
                        .withTopUpValue(viewModel.currencyFormatter.parseAmount(viewModel.amountInput.get()).doubleValue())
                        .withPaymentMethodDetail(viewModel.topUpOption.get()).params;
                viewModel.analyticsManager.logStateEventWithParams("GRABPAY_CREDIT_TOPUP", "NEXT", params);
                // Option 2 with the review flag on goes to the review screen, passing default
                // account text, balance text and raw amount text.
                if (viewModel.topUpOption.get() == 2 && ApplicationConstants.TOP_UP_REVIEW_ENABLED) {
                    Intent intent = TopUpReviewScreen.createIntent(viewModel.screen, viewModel.defaultAccountText.get(),
                            viewModel.balanceText.get(), viewModel.amountInput.get());
                    viewModel.screen.startActivity(intent);
                    // Leaving here skips the confirmation dialog, so only one of the two paths
                    // runs per click.
                    break;
                }
                // Otherwise a confirmation dialog gets a summary title, a request line with the
                // account name, the current time formatted, the amount formatted twice with
                // opposite boolean flags and a literal "0", and a TopUpViewModelV2$1 built from
                // the view model.
                viewModel.alertDialog.showTransactionConfirmation(viewModel.screen.getString(R.string.wallet_top_up_summary),
                        viewModel.screen.getString(R.string.wallet_top_up_request, viewModel.accountName.get()),
                        CalendarUtils.formatDateTime(SystemTime.now()),
                        viewModel.currencyFormatter.formatString(viewModel.amountInput.get(), false), "0",
                        viewModel.currencyFormatter.formatString(viewModel.amountInput.get(), true),
                        new TopUpViewModelV2$1(viewModel));
            }
            break;
        }
        default:
            break;
    }
  }

  @NonNull
  public static ScreenTopUpV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root view must carry this layout tag; any other tag, or none, throws instead of binding
    // mismatched views.
    if (!"layout/screen_top_up_v2_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ScreenTopUpV2Binding(bindingComponent, view);
  }

}
