/*
 * Adapts a benefit Category into a list row that shows the category name and how many benefits it
 * holds, and opens the category screen when tapped.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen;
import com.pridatro.driver.internal.message.rest.benefits.Category;

public class CategoryItemWrapperImpl implements CategoryItemWrapper {
    private final Category category;
    private final Activity activity;
    private final VibrateUtils vibrateUtils;

    public CategoryItemWrapperImpl(@NonNull Category category, @NonNull Activity activity,
                                   @NonNull VibrateUtils vibrateUtils) {
        this.category = category;
        this.activity = activity;
        this.vibrateUtils = vibrateUtils;
    }

    @Override
    public final String getTitle() {
        return category.name;
    }

    @Override
    public final String getBenefitCount() {
        // The count is the size of the category's benefit list as text, e.g. three benefits give
        // "3".
        return String.valueOf(category.benefits.size());
    }

    @Override
    public final void openCategory() {
        vibrateUtils.vibrateMediumIfEnabled();
        activity.startActivity(BenefitsCategoryScreen.createIntent(activity, category.name, category.benefits));
    }
}
