/*
 * Binds a benefits catalogue screen, a back button, a RecyclerView list and a GenericErrorView in
 * a FrameLayout, to a BenefitsCatalogueViewModel. The view model's emptyOrError flag and its
 * title, message and actionText strings are observed in slots 0 to 3, each slot n setting dirty
 * bit 1<<n; bit 4 marks a new view model and bit 5 a full refresh. executeBindings reads what the
 * set bits cover and feeds the error view and the list: emptyOrError true shows the error and
 * hides the list, false the reverse. The back button vibrates if enabled and finishes the view
 * model's screen.
 */
package com.pridatro.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBenefitsCatalogueBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final com.pridatro.driver.app.ui.v5.views.GenericErrorView errorView;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @NonNull
    private final android.widget.FrameLayout container;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueViewModel viewModel;
    /**
     * Bit 0 emptyOrError, bit 1 title, bit 2 message, bit 3 actionText, bit 4 new view model, bit
     * 5 full refresh.
     */
    private long mDirtyFlags = -1;

    private ActivityBenefitsCatalogueBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, matching the four updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        // Four tagged views: index 0 the container, 1 the back button, 2 the list, 3 the error
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.errorView = (com.pridatro.driver.app.ui.v5.views.GenericErrorView) bindings[3];
        this.errorView.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.list.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only bit 5 is enough, because each mask below includes it.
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
     * Accepts only variable id 46, cast to BenefitsCatalogueViewModel; bit 4 then forces every
     * observed value, the adapter and the error listener to be re-read. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (46 == variableId) {
                this.viewModel = (com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueViewModel) variable;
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
        // Slots 0 to 3 map to the four handlers; each sets its bit only for fieldId 0 and
        // otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty(fieldId);
            case 1 :
                return onChangeServerErrorTitle(fieldId);
            case 2 :
                return onChangeServerErrorMessage(fieldId);
            case 3 :
                return onChangeServerErrorAction(fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerErrorTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerErrorMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerErrorAction(int fieldId) {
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
        // Flags are swapped to zero under the lock so changes during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serverErrorTitleGet = null;
        java.lang.String serverErrorMessageGet = null;
        com.pridatro.common.utils.rx.data.RxObservableString serverErrorTitleJavaLangObjectNull = null;
        com.pridatro.common.utils.rx.data.RxObservableString serverErrorMessageJavaLangObjectNull = null;
        boolean isEmptyDerived = false;
        com.pridatro.common.utils.rx.data.RxObservableString serverErrorActionJavaLangObjectNull = null;
        boolean isEmpty = false;
        com.pridatro.common.utils.rx.data.RxObservableListIsEmpty isEmptyJavaLangObjectNull = null;
        boolean serverErrorShowError = false;
        java.lang.String serverErrorActionGet = null;
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueViewModel viewModel = this.viewModel;
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.BenefitsCatalogueAdapter viewModelAdapter = null;

        // 0b111111 covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0b111111L) != 0) {


            // For example, a title change sets 0b10, which matches 0b110010 here but not the
            // message, action or emptyOrError masks, so only the error title is re-read and set.
            if ((dirtyFlags & 0b110010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        serverErrorTitleJavaLangObjectNull = viewModel.title;
                    }
                    updateRegistration(1, serverErrorTitleJavaLangObjectNull);


                    if (serverErrorTitleJavaLangObjectNull != null) {
                        // read viewModel.title.get()
                        serverErrorTitleGet = serverErrorTitleJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0b110100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        serverErrorMessageJavaLangObjectNull = viewModel.message;
                    }
                    updateRegistration(2, serverErrorMessageJavaLangObjectNull);


                    if (serverErrorMessageJavaLangObjectNull != null) {
                        // read viewModel.message.get()
                        serverErrorMessageGet = serverErrorMessageJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0b111000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        serverErrorActionJavaLangObjectNull = viewModel.actionText;
                    }
                    updateRegistration(3, serverErrorActionJavaLangObjectNull);


                    if (serverErrorActionJavaLangObjectNull != null) {
                        // read viewModel.actionText.get()
                        serverErrorActionGet = serverErrorActionJavaLangObjectNull.get();
                    }
            }
            // Worked example: emptyOrError reads true, so isEmpty is true and isEmptyDerived
            // false; below, the error view is shown and the list hidden. A null view model or null
            // flag leaves isEmpty false, so the list shows.
            if ((dirtyFlags & 0b110001L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyOrError
                        isEmptyJavaLangObjectNull = viewModel.emptyOrError;
                    }
                    // Slot 0 watches emptyOrError; its change sets bit 0, which re-runs this block
                    // and the visibility updates below.
                    updateRegistration(0, isEmptyJavaLangObjectNull);


                    if (isEmptyJavaLangObjectNull != null) {
                        // read viewModel.emptyOrError.get()
                        isEmpty = isEmptyJavaLangObjectNull.get();
                    }


                // read !viewModel.emptyOrError.get()
                isEmptyDerived = !isEmpty;
            }
            // The adapter is not observed, so it is re-read only for a new view model or a full
            // refresh.
            if ((dirtyFlags & 0b110000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
            }


            // read viewModel.emptyOrError.get()
            serverErrorShowError = isEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0b111000L) != 0) {
            this.errorView.setServerErrorAction(serverErrorActionGet);
        }
        if ((dirtyFlags & 0b110100L) != 0) {
            this.errorView.setServerErrorMessage(serverErrorMessageGet);
        }
        if ((dirtyFlags & 0b110010L) != 0) {
            this.errorView.setServerErrorTitle(serverErrorTitleGet);
        }
        if ((dirtyFlags & 0b110001L) != 0) {
            // serverErrorShowError is copied from isEmpty outside the 0b110001 block but used only
            // here, where that block has run.
            this.errorView.setError(serverErrorShowError);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setVisible(this.list, isEmptyDerived);
        }
        if ((dirtyFlags & 0b110000L) != 0) {
            // The view model itself is passed to the error view as its action listener, so this
            // changes only when the view model does.
            this.errorView.setOnErrorActionClickListener(viewModel);
            com.pridatro.driver.app.core.databinding.DataBindingUtils.setAdapter(this.list, viewModelAdapter);
        }
        if ((dirtyFlags & 0b100000L) != 0) {
            // The back listener is fixed at construction, so it is attached only on a full
            // refresh.
            this.backButton.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalMethodIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the back click does nothing; the method index is unused because
        // only one callback exists.
        if (viewModelJavaLangObjectNull) {




            viewModel.vibrateUtils.vibrateMediumIfEnabled();
            viewModel.screen.finish();
        }
    }
    @NonNull
    public static ActivityBenefitsCatalogueBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout by throwing RuntimeException.
        if (!"layout/activity_benefits_catalogue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBenefitsCatalogueBinding(bindingComponent, view);
    }

}
