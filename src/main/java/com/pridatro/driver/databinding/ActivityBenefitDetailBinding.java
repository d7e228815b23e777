/*
 * Binds a benefit detail screen's views to a BenefitDetailViewModel and turns taps on those views
 * into view-model actions. The constructor collects 35 views into slots and builds eight click
 * wrappers that all report to one dispatcher by source id. It then calls invalidateAll to schedule
 * a first full bind. setVariable and onFieldChange record what changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, re-reads only the observables whose own bit,
 * the new-view-model bit or the full-rebind bit is set, and pushes the values into the views.
 */
package com.pridatro.driver.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridatro.common.utils.IntentUtils;
import com.pridatro.common.utils.rx.data.RxObservableBoolean;
import com.pridatro.common.utils.rx.data.RxObservableInt;
import com.pridatro.common.utils.rx.data.RxObservableString;
import com.pridatro.driver.app.core.databinding.DataBindingUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailViewModel;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;
import com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen;
import com.pridatro.driver.app.ui.v5.views.CustomTextView;
import com.pridatro.driver.internal.message.rest.benefits.BrandLocation;
import com.pridatro.driver.internal.message.rest.benefits.Logo;
import com.pridatro.driver.utils.ImageDownloader;
import com.pridatro.driver.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implements OnClickListener.Listener so that each click wrapper built in the constructor calls
 * back into _internalCallbackOnClick with the source id it was created with.
 */
public class ActivityBenefitDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views reached by id rather than by binding
     * tag. The static block fills slots 22 to 34, after the 22 tagged views that sit in slots 0 to
     * 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CardView logoCard;
    @NonNull
    public final CustomTextView telephoneTag;
    @NonNull
    public final CustomTextView aboutBrand;
    @NonNull
    public final CustomTextView statusText;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final ImageView brandLogoImage;
    @NonNull
    public final CustomTextView phoneNumberText;
    @NonNull
    public final CustomTextView brandNameText;
    @NonNull
    public final ImageView expandArrow;
    @NonNull
    public final CardView brandCard;
    @NonNull
    public final CustomTextView expiryText;
    @NonNull
    public final CustomTextView secondaryTitle;
    @NonNull
    public final ImageView brandLogo;
    @NonNull
    public final CustomTextView helpText;
    @NonNull
    public final ImageView helpArrow;
    @NonNull
    public final CustomTextView nearestLocation;
    @NonNull
    public final CustomTextView redeemText;
    @NonNull
    public final CustomTextView shareText;
    @NonNull
    public final CustomTextView brandNameSecondary;
    @NonNull
    public final CustomTextView termsCondition;
    @NonNull
    public final CustomTextView aboutText;
    @NonNull
    public final CustomTextView redeemAction;
    @NonNull
    public final CustomTextView termsLink;
    @NonNull
    public final ImageView viewAllArrow;
    @NonNull
    public final ImageView viewAllArrowSecond;
    @NonNull
    public final View viewAllDivider;
    @NonNull
    public final View viewAllDividerSecond;
    @NonNull
    public final CustomTextView locationsText;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Row at slot 18; its tap opens the help screen through source id 7.
     */
    @NonNull
    private final View callRow;
    /**
     * This view and logoImageSecond both load the same imageUrl in executeBindings.
     */
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final ImageView logoImageSecond;
    @NonNull
    public final CustomTextView nearestLocationText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Replaced through setVariable. executeBindings and each click case copy it into a local first
     * and work only on that copy.
     */
    @Nullable
    private BenefitDetailViewModel viewModel;
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x200 stand for observable
     * slots 0 to 9, 0x400 means a new view model and 0x800 requests a full rebind. It starts at -1
     * with every bit set, until invalidateAll in the constructor replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    /**
     * The eight click wrappers are built once in the constructor and attached only on a full
     * rebind. Each one carries the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener redeemClickListener;
    @Nullable
    private final View.OnClickListener expandClickListener;
    @Nullable
    private final View.OnClickListener helpClickListener;
    @Nullable
    private final View.OnClickListener locationsClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener termsClickListener;
    @Nullable
    private final View.OnClickListener shareClickListener;
    @Nullable
    private final View.OnClickListener viewAllClickListener;

    static {
        // Slot numbers here must match the casts in the constructor. For example, slot 22 is cast
        // to Toolbar and slot 23 to the logo CardView, so changing one side alone breaks the cast.
        sViewsWithIds.put(com.ezypzy.mts.R.id.toolbar, 22);
        sViewsWithIds.put(com.ezypzy.mts.R.id.benefit_detail_logo_toolbar, 23);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_brand_logo, 24);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_nearest_location, 25);
        sViewsWithIds.put(com.ezypzy.mts.R.id.benefit_detail_telephone_tag, 26);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_view_all_divider, 27);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_view_all_arrow, 28);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_term_condition, 29);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_view_all_divider_1, 30);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_view_all_arrow_1, 31);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_about_brand, 32);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_help, 33);
        sViewsWithIds.put(com.ezypzy.mts.R.id.detail_help_arrow, 34);
    }

    /**
     * Private; callers get instances from bind, which checks the root's layout tag first.
     */
    private ActivityBenefitDetailBinding(@NonNull DataBindingComponent component,
            @NonNull View root) {
        // 10 is the number of observable slots registered through updateRegistration, matching the
        // ids 0 to 9 that onFieldChange handles.
        super(component, root, 10);
        // Fills a 35-slot array: tagged views land at 0 to 21 and views found by id at 22 to 34.
        // The casts below index into this array.
        final Object[] bindings = mapBindings(component, root, 35, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // Views captured through binding tags have their tags cleared. Views found by id, such as
        // logoCard or toolbar, keep their tags.
        this.appBarLayout.setTag(null);
        this.logoCard = (CardView) bindings[23];
        this.telephoneTag = (CustomTextView) bindings[26];
        this.aboutBrand = (CustomTextView) bindings[32];
        this.statusText = (CustomTextView) bindings[17];
        this.statusText.setTag(null);
        this.titleText = (CustomTextView) bindings[10];
        this.titleText.setTag(null);
        this.brandLogoImage = (ImageView) bindings[3];
        this.brandLogoImage.setTag(null);
        this.phoneNumberText = (CustomTextView) bindings[8];
        this.phoneNumberText.setTag(null);
        this.brandNameText = (CustomTextView) bindings[7];
        this.brandNameText.setTag(null);
        this.expandArrow = (ImageView) bindings[16];
        this.expandArrow.setTag(null);
        this.brandCard = (CardView) bindings[24];
        this.expiryText = (CustomTextView) bindings[6];
        this.expiryText.setTag(null);
        this.secondaryTitle = (CustomTextView) bindings[20];
        this.secondaryTitle.setTag(null);
        this.brandLogo = (ImageView) bindings[2];
        this.brandLogo.setTag(null);
        this.helpText = (CustomTextView) bindings[33];
        this.helpArrow = (ImageView) bindings[34];
        this.nearestLocation = (CustomTextView) bindings[25];
        this.redeemText = (CustomTextView) bindings[11];
        this.redeemText.setTag(null);
        this.shareText = (CustomTextView) bindings[12];
        this.shareText.setTag(null);
        this.brandNameSecondary = (CustomTextView) bindings[19];
        this.brandNameSecondary.setTag(null);
        this.termsCondition = (CustomTextView) bindings[29];
        this.aboutText = (CustomTextView) bindings[14];
        this.aboutText.setTag(null);
        this.redeemAction = (CustomTextView) bindings[21];
        this.redeemAction.setTag(null);
        this.termsLink = (CustomTextView) bindings[15];
        this.termsLink.setTag(null);
        this.viewAllArrow = (ImageView) bindings[28];
        this.viewAllArrowSecond = (ImageView) bindings[31];
        this.viewAllDivider = (View) bindings[27];
        this.viewAllDividerSecond = (View) bindings[30];
        this.locationsText = (CustomTextView) bindings[13];
        this.locationsText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.callRow = (View) bindings[18];
        this.callRow.setTag(null);
        this.logoImage = (ImageView) bindings[4];
        this.logoImage.setTag(null);
        this.logoImageSecond = (ImageView) bindings[5];
        this.logoImageSecond.setTag(null);
        this.nearestLocationText = (CustomTextView) bindings[9];
        this.nearestLocationText.setTag(null);
        this.toolbar = (Toolbar) bindings[22];
        // Links the root view to this binding.
        setRootTag(root);
        // listeners
        this.redeemClickListener = new OnClickListener(this, 8);
        this.expandClickListener = new OnClickListener(this, 6);
        this.helpClickListener = new OnClickListener(this, 7);
        this.locationsClickListener = new OnClickListener(this, 4);
        this.backClickListener = new OnClickListener(this, 1);
        this.termsClickListener = new OnClickListener(this, 5);
        this.shareClickListener = new OnClickListener(this, 2);
        this.viewAllClickListener = new OnClickListener(this, 3);
        // Schedules the first bind, which fills every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the 0x800 bit is left. Every block mask in
            // executeBindings includes 0x800, so the next pass rebinds all views and re-attaches
            // the listeners.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit, including the initial -1, has not yet been consumed by
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // binding variable id of the view model
        if (46 == variableId) {
            this.viewModel = (BenefitDetailViewModel) variable;
            synchronized (this) {
                // 0x400 is in every field mask except the listener block's. A new view model
                // therefore re-reads all ten observables and moves each registration onto the new
                // instances.
                mDirtyFlags |= 0x400L;
            }
            // Tells observers of this binding's view-model property about the swap before the
            // rebind is requested.
            notifyPropertyChanged(46);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int id, Object object, int field) {
        // id is the slot given to updateRegistration in executeBindings. For example, slot 3
        // (redeemInfo) goes to markDirtyBit3 and bit 0x8. Returning true asks for a rebind; ids
        // outside 0 to 9 return false.
        switch (id) {
            case 0:
                return markDirtyBit0(field);
            case 1:
                return markDirtyBit1(field);
            case 2:
                return markDirtyBit2(field);
            case 3:
                return markDirtyBit3(field);
            case 4:
                return markDirtyBit4(field);
            case 5:
                return markDirtyBit5(field);
            case 6:
                return markDirtyBit6(field);
            case 7:
                return markDirtyBit7(field);
            case 8:
                return markDirtyBit8(field);
            case 9:
                return markDirtyBit9(field);
        }
        return false;
    }
    /**
     * Each markDirtyBitN method works the same way. Only field id 0 sets bit 1 << N and returns
     * true; any other field id returns false and leaves the flags unchanged.
     */
    private boolean markDirtyBit0(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean markDirtyBit1(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean markDirtyBit2(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean markDirtyBit3(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean markDirtyBit4(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean markDirtyBit5(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean markDirtyBit6(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean markDirtyBit7(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean markDirtyBit8(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * 0x200 belongs to the headline slot, the last of the ten.
     */
    private boolean markDirtyBit9(int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitDetailViewModel viewModel = this.viewModel;
        // These locals keep their defaults when their block is skipped. The apply section below
        // tests the same masks, so a skipped value is never written to a view.
        String brandName = null;
        String termsHtml = null;
        String logoUrl = null;
        String phoneNumber = null;
        ImageDownloader imageDownloader = null;
        String imageUrl = null;
        String redeemInfo = null;
        boolean redeemInfoVisible = false;
        boolean expanded = false;
        int locationCount = 0;
        String contact = null;
        String title = null;
        String details = null;
        String headline = null;
        boolean headlineVisible = false;
        // 0xfff covers every bit; with no bit set, nothing is read or applied.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each mask is the slot's own bit plus 0x400 and 0x800. If only phoneNumber changed,
            // the flags are 0x4: that passes 0xc04 but gives 0 against 0xc01, so only the phone
            // text is re-read and reset.
            if ((dirtyFlags & 0xc01L) != 0) {
                RxObservableString brandNameField = null;
                if (viewModel != null) {
                    brandNameField = viewModel.brandTitle;
                }
                // Moves slot 0's listener onto the current observable, so later changes to it
                // arrive as onFieldChange(0, ...).
                updateRegistration(0, brandNameField);
                if (brandNameField != null) {
                    brandName = brandNameField.get();
                }
            }
            // Terms and logos are not observables. This block has no slot bit of its own and runs
            // only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {
                List<Logo> logos;
                if (viewModel != null) {
                    List<String> terms = viewModel.getBenefitTerms();
                    if (terms != null && !terms.isEmpty()) {
                        // one bulleted paragraph per term
                        StringBuilder builder = new StringBuilder();
                        Iterator<String> iterator = terms.iterator();
                        while (iterator.hasNext()) {
                            // For terms ["Free coffee", "One per visit"] the result is "<p>• Free
                            // coffee</p><p>• One per visit</p>".
                            builder.append(String.format("<p>\u2022 %s</p>", iterator.next()));
                        }
                        termsHtml = builder.toString();
                    } else {
                        // A null or empty list gives an empty string here rather than null.
                        termsHtml = "";
                    }
                    logos = viewModel.benefit.getMedia();
                } else {
                    logos = null;
                }
                if (viewModel != null) {
                    // The background logo URL is derived from the benefit's media list. With no
                    // view model it stays null.
                    logoUrl = BenefitDetailViewModel.getBackgroundLogoUrl(logos);
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                RxObservableString imageUrlField = null;
                if (viewModel != null) {
                    imageUrlField = viewModel.imageUrl;
                    // The downloader is read in this block because its mask includes 0x400 and
                    // 0x800. It is therefore also set whenever the 0xc00 block below passes it to
                    // loadImage for brandLogo.
                    imageDownloader = viewModel.imageDownloader;
                }
                updateRegistration(1, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                RxObservableString phoneNumberField = null;
                if (viewModel != null) {
                    phoneNumberField = viewModel.phoneNumber;
                }
                updateRegistration(2, phoneNumberField);
                if (phoneNumberField != null) {
                    phoneNumber = phoneNumberField.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                RxObservableString redeemInfoField = null;
                if (viewModel != null) {
                    redeemInfoField = viewModel.redeemInfo;
                }
                updateRegistration(3, redeemInfoField);
                if (redeemInfoField != null) {
                    redeemInfo = redeemInfoField.get();
                }
                // Visibility depends only on null: an empty string still shows redeemText.
                redeemInfoVisible = redeemInfo != null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                RxObservableBoolean expandedField = null;
                if (viewModel != null) {
                    expandedField = viewModel.isVisible;
                }
                updateRegistration(4, expandedField);
                if (expandedField != null) {
                    // Without an observable, expanded stays false, which hides statusText.
                    expanded = expandedField.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                RxObservableInt locationCountField = null;
                if (viewModel != null) {
                    locationCountField = viewModel.locationCount;
                }
                updateRegistration(5, locationCountField);
                if (locationCountField != null) {
                    // Without a view model the count stays 0, and the plural text is still
                    // formatted with 0.
                    locationCount = locationCountField.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                RxObservableString contactField = null;
                if (viewModel != null) {
                    contactField = viewModel.contact;
                }
                updateRegistration(6, contactField);
                if (contactField != null) {
                    contact = contactField.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                RxObservableString titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.benefitTitle;
                }
                updateRegistration(7, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // 0x100 is the description slot; its text goes to statusText.
            if ((dirtyFlags & 0xd00L) != 0) {
                RxObservableString detailsField = null;
                if (viewModel != null) {
                    detailsField = viewModel.benefitDescription;
                }
                updateRegistration(8, detailsField);
                if (detailsField != null) {
                    details = detailsField.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                RxObservableString headlineField = null;
                if (viewModel != null) {
                    headlineField = viewModel.headline;
                }
                updateRegistration(9, headlineField);
                if (headlineField != null) {
                    headline = headlineField.get();
                }
                // As with redeemInfo, only a null headline hides titleText.
                headlineVisible = headline != null;
            }
        }

        // Runs only on a full rebind, not when the view model is replaced. The wrappers read
        // this.viewModel at tap time, so they do not need re-attaching.
        if ((dirtyFlags & 0x800L) != 0) {
            BenefitDetailScreen.attachAppBarListener(this.appBarLayout, this.logoCard);
            this.brandLogoImage.setOnClickListener(backClickListener);
            this.expandArrow.setOnClickListener(expandClickListener);
            this.shareText.setOnClickListener(viewAllClickListener);
            // Caps the terms text at five lines. The expand arrow toggles statusText, not this
            // view.
            this.aboutText.setMaxLines(5);
            this.redeemAction.setOnClickListener(redeemClickListener);
            this.termsLink.setOnClickListener(termsClickListener);
            this.locationsText.setOnClickListener(locationsClickListener);
            this.callRow.setOnClickListener(helpClickListener);
            this.nearestLocationText.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // statusText shows the description, while its visibility follows isVisible in the next
            // block.
            TextViewBindingAdapter.setText(this.statusText, details);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            DataBindingUtils.setVisible(this.statusText, expanded);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Text and visibility share one mask, so they always change together.
            TextViewBindingAdapter.setText(this.titleText, headline);
            DataBindingUtils.setVisible(this.titleText, headlineVisible);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumber);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The same brand name feeds both the header text and the secondary line.
            TextViewBindingAdapter.setText(this.brandNameText, brandName);
            TextViewBindingAdapter.setText(this.brandNameSecondary, brandName);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Both views take the benefitTitle value from slot 7.
            TextViewBindingAdapter.setText(this.expiryText, title);
            TextViewBindingAdapter.setText(this.secondaryTitle, title);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // brandLogo shows the background logo from the media list, and aboutText renders the
            // bulleted terms HTML built above.
            DataBindingUtils.loadImage(this.brandLogo, imageDownloader, logoUrl, 0);
            DataBindingUtils.setHtml(this.aboutText, termsHtml);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.redeemText, redeemInfo);
            DataBindingUtils.setVisible(this.redeemText, redeemInfoVisible);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.shareText, contact);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Picks the plural form from locationCount. For example, a count of 1 uses the
            // singular form where the locale has one.
            DataBindingUtils.setQuantityText(this.locationsText, com.ezypzy.mts.R.plurals.view_all_locations, locationCount);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Both logo image views load the same URL through the same downloader.
            DataBindingUtils.loadImage(this.logoImage, imageDownloader, imageUrl, 0);
            DataBindingUtils.loadImage(this.logoImageSecond, imageDownloader, imageUrl, 0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case copies the view model into a local and does nothing if it is null. Where it
        // goes ahead, each case vibrates before or alongside its action.
        switch (sourceId) {
            // Source 1, on brandLogoImage, acts like the back button.
            case 1: {
                // localize variables for thread safety
                BenefitDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    viewModel.activity.onBackPressed();
                }
                break;
            }
            case 2: {
                BenefitDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // With no brand location the vibration still fires, but no navigation starts.
                    BrandLocation location = viewModel.brandLocation;
                    if (location != null) {
                        // Passes the user's chosen navigation-app setting as an int, together with
                        // an intent for this detail screen built from the same benefit and the
                        // location's coordinates.
                        int intValue = viewModel.settingsPrefs.getNavigationApp().getValue();
                        NavigationUtils.navigate(viewModel.activity,
                                BenefitDetailScreen.createIntent((Context) viewModel.activity, viewModel.benefit),
                                location.getLatitude(), location.getLongitude(), intValue);
                    }
                }
                break;
            }
            case 3: {
                BenefitDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // Source 3 is attached to shareText, which shows the contact value, so the
                    // value launched here is the one on screen.
                    String contact = viewModel.contact.get();
                    IntentUtils.launch(viewModel.activity, contact);
                }
                break;
            }
            case 4: {
                BenefitDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // A null locations list becomes an empty ArrayList, so the list screen is
                    // given a non-null list in every case.
                    List list = viewModel.benefit.getLocations();
                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    viewModel.activity.startActivity(BenefitLocationListScreen.createIntent(viewModel.activity,
                            viewModel.benefitTitle.get(),
                            new ArrayList<BrandLocation>(list == null ? Collections.emptyList() : list)));
                }
                break;
            }
            case 5: {
                BenefitDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    List<String> terms = viewModel.getBenefitTerms();
                    // Null terms skip both the vibration and the screen launch; an empty list
                    // still opens the screen.
                    if (terms != null) {
                        viewModel.vibrateUtils.vibrateMediumIfEnabled();
                        viewModel.activity.startActivity(BenefitsTermScreen.newIntent(viewModel.activity, new ArrayList<>(terms)));
                    }
                }
                break;
            }
            case 6: {
                BenefitDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // Flips isVisible, which through slot 4 shows or hides statusText on the next
                    // bind. For example, if expanded was true it becomes false and the tapped
                    // arrow turns to 90 degrees; otherwise to 270.
                    boolean expanded = viewModel.isVisible.get();
                    viewModel.isVisible.set(!expanded);
                    view.setRotation(expanded ? 90.0F : 270.0F);
                }
                break;
            }
            case 7: {
                BenefitDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    // Opens the help screen at a fixed section path.
                    viewModel.activity.startActivity(ZendeskScreen.createIntent(viewModel.activity, "/sections/115003859968"));
                }
                break;
            }
            case 8: {
                BenefitDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.vibrateUtils.vibrateMediumIfEnabled();
                    viewModel.activity.startActivity(BenefitRedeemScreen.createIntent(viewModel.activity));
                    // Slides the redeem screen up on entry; 0 gives no exit animation for this
                    // screen.
                    viewModel.activity.overridePendingTransition(com.ezypzy.mts.R.anim.slide_up, 0);
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static ActivityBenefitDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any root whose tag does not match this layout's marker and throws with the tag
        // it found, so a wrong layout fails at once instead of failing in a later cast.
        if (!"layout/activity_benefit_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBenefitDetailBinding(bindingComponent, view);
    }
}
