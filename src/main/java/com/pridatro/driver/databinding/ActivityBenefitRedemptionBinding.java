/*
 * Binds a benefit redemption screen, a ConstraintLayout with a profile image, a name and text
 * fields, to a BenefitRedeemViewModel. Four observable strings of the view model (nameText,
 * statusText, dateText, amountText) each hold a registration slot whose number n matches dirty bit
 * 1<<n; setVariable uses bit 4 and invalidateAll bit 5. executeBindings re-reads only the strings
 * whose own bit, the view-model bit or the full-refresh bit is set, then writes them into
 * hintText, titleText, subtitleText and descriptionText. Two click callbacks route through
 * _internalCallbackOnClick by index: one finishes the activity, the other opens the home screen
 * first.
 */
package com.pridatro.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ezypzy.mts.R;

public class ActivityBenefitRedemptionBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagsLayout;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView descriptionText;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView hintText;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView hintTitle;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView profileName;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView subtitleText;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.CustomTextView titleText;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener profileClickCallback;
    @Nullable
    private final android.view.View.OnClickListener redeemClickCallback;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemViewModel viewModel;
    /**
     * Bits 0 to 3 mark changes of nameText, statusText, dateText and amountText, bit 4 a new view
     * model and bit 5 a full refresh.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.benefit_redemption_driver_profile_section, 7);
        sViewsWithIds.put(R.id.benefit_redemption_driver_profile_image, 8);
        sViewsWithIds.put(R.id.benefit_redemption_hint2, 9);
    }

    private ActivityBenefitRedemptionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, one for each string registered in executeBindings.
        super(bindingComponent, root, 4);
        // Ten entries: indices 0 to 6 come from the layout's binding tags and 7 to 9 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The views at indices 7, 8 and 9 keep their tags, unlike the tagged views below, whose
        // tags are cleared after lookup.
        this.arrowIcon = (android.widget.ImageView) bindings[8];
        this.profileImage = (android.widget.ImageView) bindings[1];
        this.profileImage.setTag(null);
        this.tagsLayout = (com.google.android.flexbox.FlexboxLayout) bindings[7];
        this.descriptionText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[3];
        this.descriptionText.setTag(null);
        this.hintText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[4];
        this.hintText.setTag(null);
        this.hintTitle = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[9];
        this.profileName = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[2];
        this.profileName.setTag(null);
        this.subtitleText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[6];
        this.subtitleText.setTag(null);
        this.titleText = (com.pridatro.driver.app.ui.v5.views.CustomTextView) bindings[5];
        this.titleText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        profileClickCallback = new OnClickListener(this, 1);
        // Index 2 selects the second branch of _internalCallbackOnClick; index 1 above selects the
        // first.
        redeemClickCallback = new OnClickListener(this, 2);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone suffices: every mask in executeBindings contains it, so all four
                // texts and both click listeners are rebound.
                mDirtyFlags = 0b100000L;
        } super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 46, casting the value to BenefitRedeemViewModel and setting bit 4,
     * which every text mask includes, so all four strings are re-read. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (46 == variableId) {
                this.viewModel = (com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0b10000L;
                }
                notifyPropertyChanged(46);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    // Dispatches a change of an observed field to its handler
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileName(fieldId);
            case 1 :
                return onChangeTitle(fieldId);
            case 2 :
                return onChangeDescription(fieldId);
            case 3 :
                return onChangeSubtitle(fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers below marks its own bit only for fieldId 0 and returns false for
     * any other id.
     */
    private boolean onChangeProfileName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets a
            // new bit for the next pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridatro.common.utils.rx.data.RxObservableString titleJavaLangObjectNull = null;
        com.pridatro.common.utils.rx.data.RxObservableString subtitleJavaLangObjectNull = null;
        java.lang.String titleGet = null;
        java.lang.String subtitleGet = null;
        com.pridatro.common.utils.rx.data.RxObservableString descriptionJavaLangObjectNull = null;
        java.lang.String profileNameGet = null;
        com.pridatro.common.utils.rx.data.RxObservableString profileNameJavaLangObjectNull = null;
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemViewModel viewModel = this.viewModel;
        java.lang.String descriptionGet = null;

        // 0b110010 is statusText (bit 1), the view model (bit 4) or a full refresh (bit 5). For
        // example, flags 0b10 from a statusText change re-read only statusText, leaving the other
        // three strings and their views alone.
        if ((dirtyFlags & 0b110010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusText
                    titleJavaLangObjectNull = viewModel.statusText;
                }
                // Re-registering slot 1 keeps the listener on the current view model's statusText;
                // a null view model leaves a null registration and a null text.
                updateRegistration(1, titleJavaLangObjectNull);


                if (titleJavaLangObjectNull != null) {
                    // read viewModel.statusText.get()
                    titleGet = titleJavaLangObjectNull.get();
                }
        }
        if ((dirtyFlags & 0b111000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amountText
                    subtitleJavaLangObjectNull = viewModel.amountText;
                }
                // Slot 3 pairs with bit 3 in onChangeSubtitle, so amountText changes rebind
                // subtitleText.
                updateRegistration(3, subtitleJavaLangObjectNull);


                if (subtitleJavaLangObjectNull != null) {
                    // read viewModel.amountText.get()
                    subtitleGet = subtitleJavaLangObjectNull.get();
                }
        }
        if ((dirtyFlags & 0b110100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateText
                    descriptionJavaLangObjectNull = viewModel.dateText;
                }
                updateRegistration(2, descriptionJavaLangObjectNull);


                if (descriptionJavaLangObjectNull != null) {
                    // read viewModel.dateText.get()
                    descriptionGet = descriptionJavaLangObjectNull.get();
                }
        }
        // nameText feeds hintText below; profileName only receives a click listener.
        if ((dirtyFlags & 0b110001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nameText
                    profileNameJavaLangObjectNull = viewModel.nameText;
                }
                updateRegistration(0, profileNameJavaLangObjectNull);


                if (profileNameJavaLangObjectNull != null) {
                    // read viewModel.nameText.get()
                    profileNameGet = profileNameJavaLangObjectNull.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0b100000L) != 0) {
            // Listeners are set only on a full refresh because both callbacks are fixed at
            // construction; the image takes the first callback and the name the second.
            this.profileImage.setOnClickListener(profileClickCallback);
            this.profileName.setOnClickListener(redeemClickCallback);
        }
        if ((dirtyFlags & 0b110001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, profileNameGet);
        }
        if ((dirtyFlags & 0b110010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
        if ((dirtyFlags & 0b111000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
        if ((dirtyFlags & 0b110100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, descriptionGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalMethodIndex, android.view.View callbackArg_0) {
        // The index is the one given to OnClickListener in the constructor: 1 for the image, 2 for
        // the name.
        switch(__internalMethodIndex) {
            case 1: {
                // localize variables for thread safety
                com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model makes the click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    viewModel.activity.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // Unlike case 1, this branch starts HomeScreen, built from the activity,
                    // before finishing.
                    viewModel.activity.startActivity(com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen.createIntent(viewModel.activity));
                    viewModel.activity.finish();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityBenefitRedemptionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws RuntimeException
        // with the tag it found.
        if (!"layout/activity_benefit_redemption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBenefitRedemptionBinding(bindingComponent, view);
    }

}
