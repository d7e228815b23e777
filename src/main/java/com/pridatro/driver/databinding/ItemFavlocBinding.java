/*
 * Binds one favourite-location row: the row model fills the title, subtitle, address, distance and
 * icon, the favourite image shows only while the view model's presenter tagsLoaded flag is true,
 * and the two click listeners call into the view model. setVariable stores the view model or row
 * model and sets a dirty bit, and executeBindings later takes and clears the bits under a lock and
 * updates only the views whose mask matches. Bit 0x1 marks a tagsLoaded change, 0x2 a new view
 * model, 0x4 a new row model and 0x8 a full rebind. A container click starts an Rx chain on the
 * view model, and a favourite click toggles the tag picker and logs an analytics event.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ezypzy.mts.R;
import com.google.android.flexbox.FlexboxLayout;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.core.databinding.CommonBindings;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationAdapter$FavLocModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel$1;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel$2;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel$4;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel$5;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel$6;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel$7;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedViewModel;
import com.pridatro.driver.app.ui.v5.activities.favloc.FavouriteLocationSetTagFragment;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.rest.favloc.FavLocation;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsParamBuilder;
import com.pridatro.driver.utils.rx.operators.Loggable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Completable;
import rx.Observable;
import rx.functions.Func1;

/**
 * Implements OnClickListener.Listener so both click listeners call back into
 * _internalCallbackOnClick with their source id.
 */
public class ItemFavlocBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both are passed to mapBindings as null: the layout has no included layouts and no views
     * found only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CustomTextView addressText;
    @NonNull
    public final CustomTextView distanceText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final CustomTextView titleText;
    /**
     * Created once in the constructor with source ids 1 and 2; executeBindings attaches them to
     * their views only on a full rebind (bit 0x8).
     */
    @Nullable
    private final View.OnClickListener containerClickListener;
    @Nullable
    private final View.OnClickListener favoriteClickListener;
    /**
     * Both stay null until setVariable supplies them; binding and both click paths check for null
     * before reading them.
     */
    @Nullable
    private com.pridatro.driver.app.ui.v5.activities.favloc.FavLocationItemViewModel viewModel;
    @Nullable
    private FavLocationAdapter$FavLocModel model;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8; every
     * read and write is inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FlexboxLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;

    private ItemFavlocBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument 1 reserves one observed-field slot, which updateRegistration(0, ...)
        // fills with the tagsLoaded observable.
        super(bindingComponent, root, 1);
        // Collects the layout's 8 tagged views into an array indexed 0 to 7; each is then cast to
        // its type and its tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addressText = (CustomTextView) bindings[6];
        this.addressText.setTag(null);
        this.distanceText = (CustomTextView) bindings[4];
        this.distanceText.setTag(null);
        this.subtitleText = (CustomTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.favoriteImage = (ImageView) bindings[7];
        this.favoriteImage.setTag(null);
        this.titleText = (CustomTextView) bindings[1];
        this.titleText.setTag(null);
        this.rootLayout = (FlexboxLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new OnClickListener(this, 1);
        favoriteClickListener = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets the texts, icon, visibility and
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x8 is inside every mask tested in executeBindings, so
            // this one bit makes every block run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 selects the item view model (bit 0x2) and 22 the row model (bit 0x4); any other id
        // returns false, telling the caller this layout has no such variable.
        if (46 == variableId) {
            this.viewModel = (FavLocationItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else if (22 == variableId) {
            this.model = (FavLocationAdapter$FavLocModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the tagsLoaded observable.
        switch (localFieldId) {
            case 0: {
                return onLoadingChanged(fieldId);
            }
        }
        return false;
    }

    private boolean onLoadingChanged(int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other id
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared in one locked step, so bits set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavLocationItemViewModel viewModel = this.viewModel;
        double modelCGetDistance = 0.0;
        java.lang.String model1String = null;
        java.lang.String addressStringAddress = null;
        boolean presenterLoadingValue = false;
        RxObservableBoolean presenterGetLoading = null;
        boolean modelA = false;
        java.lang.String subtitleString = null;
        FavLocationAdapter$FavLocModel model = this.model;

        // 0xb is 0x1, 0x2 and 0x8 together: tagsLoaded is read again when it changed, when the
        // view model changed or on a full rebind.
        if ((dirtyFlags & 0xfL) != 0 && (dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.presenter.loading
                presenterGetLoading = viewModel.presenter.tagsLoaded;
            }
            // Points slot 0 at the current observable, or at none when the view model is null, so
            // later changes reach onFieldChange.
            updateRegistration(0, presenterGetLoading);

            if (presenterGetLoading != null) {
                // read viewModel.presenter.loading.get()
                presenterLoadingValue = presenterGetLoading.get();
            }
        }
        int iconRes;
        java.lang.String formatLocalizedFavLocViewModelScreenGetStr;
        // 0xe is 0x2, 0x4 and 0x8 together, since the distance text needs both objects. Example:
        // setVariable(22, m) sets only 0x4, which passes 0xe and 0xc but not 0xb, so texts, icon
        // and distance update while the favourite image's visibility stays as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            // 0xc is 0x4 and 0x8: row-model fields are read only for a new row model or a full
            // rebind; when only the view model changed, iconRes stays 0 and the icon view is not
            // touched below.
            if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String modelTag;
                if (model != null) {
                    // read model.location.tag
                    modelTag = model.location.getTag();
                    // read model.title
                    model1String = model.title;
                    // read model.location.address
                    addressStringAddress = model.location.getAddress();
                    // read model.titleVisible
                    modelA = model.titleVisible;
                    // read model.location.subtitle
                    subtitleString = model.location.getSubtitle();
                } else {
                    modelTag = null;
                }

                boolean tagEmpty = StringUtils.isEmpty((CharSequence) modelTag);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (tagEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // untagged locations get the generic icon
                iconRes = tagEmpty ? R.drawable.ic_location_generic : R.drawable.ic_location_favorite;
            } else {
                iconRes = 0;
            }
            // Distance stays 0.0 for a null model, so with a view model present the text still
            // shows a formatted zero.
            if (model != null) {
                // read model.location.distance
                modelCGetDistance = model.location.getDistance();
            }

            if (viewModel != null) {
                // One decimal in the device locale, e.g. 3.27 becomes "3.3", or "3,3" where the
                // comma is the decimal mark; the result is put into the fav_loc_distance string.
                String distance = String.format(Locale.getDefault(), "%.1f", modelCGetDistance);
                formatLocalizedFavLocViewModelScreenGetStr = viewModel.screen.getString(R.string.fav_loc_distance, distance);
            } else {
                // Without a view model there is no screen to read the string from, so the distance
                // text is set to null.
                formatLocalizedFavLocViewModelScreenGetStr = null;
            }
        } else {
            formatLocalizedFavLocViewModelScreenGetStr = null;
            iconRes = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.addressText, addressStringAddress);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleString);
            CommonBindings.setImageResource(this.iconImage, iconRes);
            TextViewBindingAdapter.setText(this.titleText, model1String);
            // The title view is shown or hidden by the model's titleVisible flag; a null model
            // leaves it false.
            DataBindingUtils.setVisible(this.titleText, modelA);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.distanceText, formatLocalizedFavLocViewModelScreenGetStr);
        }
        // The listeners never change, so they are attached only on the full rebind from the
        // constructor or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.favoriteImage.setOnClickListener(this.favoriteClickListener);
            this.containerLayout.setOnClickListener(this.containerClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The favourite image is visible only while tagsLoaded is true; a null view model or
            // observable leaves it false.
            DataBindingUtils.setVisible(this.favoriteImage, presenterLoadingValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each OnClickListener: 1 for the container, 2 for the
        // favourite image.
        switch(sourceId) {
            case 1: {

                FavLocationItemViewModel viewModel = this.viewModel;
                FavLocationAdapter$FavLocModel model = this.model;

                boolean viewModelPresenter = viewModel != null;
                boolean modelI = model != null;
                // The click does nothing unless both the view model and the row model are bound.
                viewModelPresenter = ((viewModelPresenter) && (modelI)) ? true : false;
                if (viewModelPresenter) {
                    FavLocation location = model.location;
                    // The previous subscription is passed to unsubscribe before a new chain is
                    // stored in the same field.
                    FavLocationItemViewModel.unsubscribe(viewModel.subscription);
                    // An unavailable driver is first asked to go online (a dialog, so on the main
                    // thread); then the location is enabled on the server and saved locally, and
                    // the screen closes with it.
                    Observable gate = viewModel.availabilityPrefs.isAvailable().take(1)
                            .observeOn(FavLocationItemViewModel.getMainScheduler()).map(new FavLocationItemViewModel$7(viewModel));
                    // take(1) keeps only the first availability value, so one click runs the chain
                    // once; the map turns that value into the Completable that the first flatMap
                    // below casts.
                    viewModel.subscription = gate.flatMap(new Func1() {
                                @Override
                                public Object call(Object completable) {
                                    // Turns the Completable's completion into a single TRUE so the
                                    // later flatMaps run; if it fails, no TRUE is emitted and the
                                    // error reaches the second subscriber callback.
                                    return ((Completable) completable).andThen(Observable.just(Boolean.TRUE));
                                }
                            })
                            .flatMap(new FavLocationItemViewModel$6(viewModel, location))
                            .flatMap(new FavLocationItemViewModel$5(viewModel))
                            .flatMap(new FavLocationItemViewModel$4(viewModel, location))
                            .observeOn(FavLocationItemViewModel.getMainScheduler())
                            .compose(viewModel.lifecycle.bindToLifecycle())
                            .subscribe(new FavLocationItemViewModel$1(viewModel), new FavLocationItemViewModel$2(viewModel));
                }
                break;
            }
            case 2: {

                FavLocationItemViewModel viewModel = this.viewModel;
                FavLocationAdapter$FavLocModel model = this.model;

                boolean viewModelPresenter = viewModel != null;
                boolean modelI = model != null;
                // As for the container, both the view model and the row model must be bound.
                viewModelPresenter = ((viewModelPresenter) && (modelI)) ? true : false;
                if (viewModelPresenter) {
                    FavLocation location = model.location;
                    FavSavedViewModel savedViewModel = viewModel.screen.viewModel;
                    // With a null or empty tag list the click does nothing, and no analytics event
                    // is logged.
                    if (savedViewModel.tags != null && !savedViewModel.tags.isEmpty()) {
                        List tags = savedViewModel.tags;
                        // a second click closes the open tag picker
                        if (savedViewModel.dialogFragment != null) {
                            savedViewModel.dialogFragment.dismissAllowingStateLoss();
                            savedViewModel.dialogFragment = null;
                        } else {
                            // The picker gets a new ArrayList copied from the tag list, together
                            // with the clicked location.
                            savedViewModel.dialogFragment = FavouriteLocationSetTagFragment.newInstance(
                                    new ArrayList<String>(tags), location);
                            savedViewModel.dialogFragment.show(
                                    savedViewModel.screen.getSupportFragmentManager(), null);
                        }
                        // Logged on both opening and closing clicks. TAG_MULTIOPTION is true for
                        // any tag count but one, e.g. 3 tags gives true and 1 gives false; the
                        // previous tag is the location's current tag.
                        AnalyticsParamBuilder builder = new AnalyticsParamBuilder().withPoiId(location.getPoiId());
                        boolean multiOption = savedViewModel.tags.size() != 1;
                        builder.params.putBoolean("TAG_MULTIOPTION", multiOption);
                        AnalyticsParamBuilder tagBuilder = builder.withPreviousTag(location.getTag());
                        savedViewModel.analyticsManager.logStateEventWithParams("FL_SEARCH", "MULTI_OPTION_CLICK", tagBuilder.params);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemFavlocBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other tag, null
        // included, throws with that tag in the message.
        if ("layout/item_favloc_0".equals(view.getTag())) {
            return new ItemFavlocBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
