/*
 * Binds a top-up account chooser screen to a TopUpChooseAccountViewModel. It fills the title and
 * balance texts from observable strings, marks the selected payment option with a checkmark chosen
 * by an integer code, hides or shows the second and third options, and turns taps on the options
 * and the close icon into view model calls. Pending work is a bit mask guarded by the binding's
 * lock. Observers and setVariable set bits and request a rebind, and executeBindings takes and
 * clears the mask and updates only the affected views. Third-option visibility comes from stored
 * preferences and country config rather than an observable, so it is recomputed only when the view
 * model is set or on a full refresh.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pridatro.common.utils.PhoneUtils;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountViewModel;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.utils.config.Config;
import com.pridatro.driver.utils.config.country.CountryConfig;

/**
 * Dirty bits are 0x1 for chooseAccountEnabled, 0x2 for topUpOption, 0x4 for cashLabel, 0x8 for
 * accountDisplay, 0x10 for a replaced view model and 0x20 for a full refresh, so 0x3f is all six.
 * Click source ids are 1 for the close icon and 2, 3 and 4 for the first, second and third option
 * layouts.
 */
public class ScreenTopUpChooseAccountBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final FrameLayout firstOptionLayout;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final FrameLayout thirdOptionLayout;
    @NonNull
    public final View firstOptionDivider;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final FrameLayout secondOptionLayout;
    @NonNull
    public final View secondOptionDivider;
    @NonNull
    public final CustomTextView balanceText;
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    private final FrameLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondOptionClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdOptionClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstOptionClickListener;

    @Nullable
    private TopUpChooseAccountViewModel viewModel;

    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ScreenTopUpChooseAccountBinding(@NonNull DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // Four observable slots, matching registrations 0 to 3 in executeBindings and the cases of
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Twelve views are mapped. The indices below are array slots, not screen order, so
        // firstOptionLayout is slot 2 while secondIcon is slot 10.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[3];
        this.titleText.setTag(null);
        this.firstIcon = (ImageView) bindings[4];
        this.firstIcon.setTag(null);
        this.firstOptionLayout = (FrameLayout) bindings[2];
        this.firstOptionLayout.setTag(null);
        this.secondIcon = (ImageView) bindings[10];
        this.secondIcon.setTag(null);
        this.thirdOptionLayout = (FrameLayout) bindings[9];
        this.thirdOptionLayout.setTag(null);
        this.firstOptionDivider = (View) bindings[11];
        this.firstOptionDivider.setTag(null);
        this.thirdIcon = (ImageView) bindings[7];
        this.thirdIcon.setTag(null);
        this.secondOptionLayout = (FrameLayout) bindings[5];
        this.secondOptionLayout.setTag(null);
        this.secondOptionDivider = (View) bindings[8];
        this.secondOptionDivider.setTag(null);
        this.balanceText = (CustomTextView) bindings[6];
        this.balanceText.setTag(null);
        this.closeIcon = (ImageView) bindings[1];
        this.closeIcon.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new OnClickListener(this, 1);
        secondOptionClickListener = new OnClickListener(this, 3);
        thirdOptionClickListener = new OnClickListener(this, 4);
        firstOptionClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 passes every mask checked in executeBindings, so assigning it covers any
            // narrower bits already pending.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 46 is the view model variable id
        if (46 == variableId) {
            this.viewModel = (TopUpChooseAccountViewModel) variable;
            synchronized (this) {
                // Example: 0x10 alone is inside 0x30, 0x31, 0x32, 0x34 and 0x38, so all four
                // observables are re-read and third-option visibility recomputed. The listeners,
                // gated by 0x20 only, are not re-attached.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 chooseAccountEnabled, 1 topUpOption, 2
        // cashLabel, 3 accountDisplay. Each handler sets its bit only for field id 0 and otherwise
        // returns false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseAccountEnabled(fieldId);
            case 1 :
                return onChangeTopUpOption(fieldId);
            case 2 :
                return onChangeCashLabel(fieldId);
            case 3 :
                return onChangeAccountDisplay(fieldId);
        }
        return false;
    }

    private boolean onChangeChooseAccountEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopUpOption(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCashLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountDisplay(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes that arrive during the update set new
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean topUpOptionJavaLangObjectNull = false;
        boolean topUpOptionJavaLangObjectNull1 = false;
        boolean topUpOptionJavaLangObjectNull2 = false;
        String cashLabelJavaLangStringGet = null;
        boolean chooseAccountEnabled = false;
        RxObservableBoolean chooseAccountEnabled1 = null;
        String accountDisplayJavaLangStringGet = null;
        RxObservableInt topUpOption = null;
        boolean thirdOptionVisible = false;
        int topUpOptionJavaLangObjectGet = 0;
        RxObservableString cashLabel = null;
        TopUpChooseAccountViewModel viewModel = this.viewModel;
        RxObservableString accountDisplay = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 holds only the view model and full-refresh bits, so no observable change
            // recomputes this flag. A new phone number or country shows only after setVariable or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // the third option shows only for a Singapore phone number while the current country is Singapore
                        CountryConfig config = Config.findCountry("sg");
                        // Short-circuiting means the config methods are called only when a phone
                        // number is stored and config is non-null. With no view model the flag
                        // stays false, hiding the third option and the first divider.
                        thirdOptionVisible = !StringUtils.isEmpty((CharSequence) viewModel.mainPrefs.getPhoneNumber().getValue())
                                && config != null
                                && config.getCountryCode().equals(Config.getCountry().getCountryCode())
                                && PhoneUtils.isFromCountry(viewModel.mainPrefs.getPhoneNumber().getValue(), config.getDialingCode());
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseAccountEnabled
                        chooseAccountEnabled1 = viewModel.chooseAccountEnabled;
                    }
                    // Registration runs even when the observable is null, which drops any listener
                    // left on a previous view model's field.
                    updateRegistration(0, chooseAccountEnabled1);


                if (chooseAccountEnabled1 != null) {
                    // read viewModel.chooseAccountEnabled.get()
                    chooseAccountEnabled = chooseAccountEnabled1.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topUpOption
                        topUpOption = viewModel.topUpOption;
                    }
                    updateRegistration(1, topUpOption);


                // With no observable the code stays 0, which matches none of 2, 4 or 8, so all
                // three checkmarks are hidden.
                if (topUpOption != null) {
                    // read viewModel.topUpOption.get()
                    topUpOptionJavaLangObjectGet = topUpOption.get();
                }

                // read (viewModel.topUpOption.get()) == (8)
                topUpOptionJavaLangObjectNull1 = (topUpOptionJavaLangObjectGet) == (8);
                // read (viewModel.topUpOption.get()) == (4)
                topUpOptionJavaLangObjectNull = (topUpOptionJavaLangObjectGet) == (4);
                // read (viewModel.topUpOption.get()) == (2)
                topUpOptionJavaLangObjectNull2 = (topUpOptionJavaLangObjectGet) == (2);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashLabel
                        cashLabel = viewModel.cashLabel;
                    }
                    updateRegistration(2, cashLabel);


                // A missing cashLabel leaves the string null, and that null is passed to setText
                // for the title.
                if (cashLabel != null) {
                    // read viewModel.cashLabel.get()
                    cashLabelJavaLangStringGet = cashLabel.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountDisplay
                        accountDisplay = viewModel.accountDisplay;
                    }
                    updateRegistration(3, accountDisplay);


                if (accountDisplay != null) {
                    // read viewModel.accountDisplay.get()
                    accountDisplayJavaLangStringGet = accountDisplay.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cashLabelJavaLangStringGet);
        }
        // Each code lights one icon: 2 shows firstIcon, 4 shows secondIcon and 8 shows thirdIcon.
        // The tests are equality, not bit tests, so a value such as 6 hides all three.
        if ((dirtyFlags & 0x32L) != 0) {
            DataBindingUtils.setVisible(this.firstIcon, topUpOptionJavaLangObjectNull2);
            DataBindingUtils.setVisible(this.secondIcon, topUpOptionJavaLangObjectNull);
            DataBindingUtils.setVisible(this.thirdIcon, topUpOptionJavaLangObjectNull1);
        }
        // Listeners depend on no data, so they are attached only on a full refresh, which the
        // constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstOptionLayout.setOnClickListener(firstOptionClickListener);
            this.thirdOptionLayout.setOnClickListener(thirdOptionClickListener);
            this.secondOptionLayout.setOnClickListener(secondOptionClickListener);
            this.closeIcon.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            DataBindingUtils.setVisible(this.thirdOptionLayout, thirdOptionVisible);
            // The first divider follows the third option's visibility, not the first option's.
            DataBindingUtils.setVisible(this.firstOptionDivider, thirdOptionVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When chooseAccountEnabled is false or there is no view model, the second option and
            // its divider are both hidden.
            DataBindingUtils.setVisible(this.secondOptionLayout, chooseAccountEnabled);
            DataBindingUtils.setVisible(this.secondOptionDivider, chooseAccountEnabled);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, accountDisplayJavaLangStringGet);
        }
    }

    /**
     * Each branch does nothing without a view model, so taps before setVariable are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TopUpChooseAccountViewModel viewModel = this.viewModel;



        // Codes sent per option: the first option (id 2) sends 2, the second (id 3) sends 8 and
        // the third (id 4) sends 4. These are the same codes whose equality tests pick the visible
        // checkmark in executeBindings.
        switch(sourceId) {
            case 2:
            {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.selectPaymentMethod(2)
                    viewModel.selectPaymentMethod(2);
                }
                break;
            }
            case 3:
            {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.selectPaymentMethod(8)
                    viewModel.selectPaymentMethod(8);
                }
                break;
            }
            case 4:
            {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.selectPaymentMethod(4)
                    viewModel.selectPaymentMethod(4);
                }
                break;
            }
            case 1:
            {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // close the screen
                    viewModel.vibrateUtils.vibrateShortIfEnabled();
                    // Only the close branch vibrates here and then finishes the hosting screen.
                    viewModel.screen.finish();
                }
                break;
            }
        }
    }

    @NonNull
    public static ScreenTopUpChooseAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view not inflated from this layout is rejected before the constructor casts the
        // mapped views.
        if (!"layout/screen_top_up_choose_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenTopUpChooseAccountBinding(bindingComponent, view);
    }
}
