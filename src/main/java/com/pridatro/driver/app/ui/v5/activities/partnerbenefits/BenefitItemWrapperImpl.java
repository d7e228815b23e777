/*
 * Adapts a Benefit from the REST model into the strings a benefit list row displays, and opens the
 * benefit's detail screen when the row is tapped. Each text getter walks the nested info, brand or
 * logo objects and returns an empty string instead of null when a checked link or the final value
 * is null, so the row never receives null text. The activity is kept only to start the detail
 * screen, and the image downloader is handed out as is for loading the logo.
 */
package com.pridatro.driver.app.ui.v5.activities.partnerbenefits;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen;
import com.pridatro.driver.internal.message.rest.benefits.Benefit;
import com.pridatro.driver.utils.ImageDownloader;

public class BenefitItemWrapperImpl implements BenefitItemWrapper {
    private final Benefit benefit;
    private final Activity activity;
    private final VibrateUtils vibrateUtils;
    private final ImageDownloader imageDownloader;

    public BenefitItemWrapperImpl(@NonNull Benefit benefit, @NonNull Activity activity,
                                  @NonNull VibrateUtils vibrateUtils, @NonNull ImageDownloader imageDownloader) {
        this.benefit = benefit;
        this.activity = activity;
        this.vibrateUtils = vibrateUtils;
        this.imageDownloader = imageDownloader;
    }

    @Override
    public final String getName() {
        return benefit.getInfo() != null && benefit.getInfo().getName() != null ? benefit.getInfo().getName() : "";
    }

    @Override
    public final String getDescription() {
        return benefit.getBrand() != null && benefit.getBrand().getInfo().getDescription() != null ? benefit.getBrand().getInfo().getDescription() : "";
    }

    @Override
    public final String getImageUrl() {
        return benefit.getBrand() != null && benefit.getBrand().getLogo() != null
                && benefit.getBrand().getLogo().getPath() != null ? benefit.getBrand().getLogo().getPath() : "";
    }

    @Override
    public final ImageDownloader getImageDownloader() {
        return imageDownloader;
    }

    @Override
    public final String getSubtitle() {
        return benefit.getInfo() != null && benefit.getInfo().getHighlights() != null ? benefit.getInfo().getHighlights() : "";
    }

    @Override
    public final void openDetail() {
        vibrateUtils.vibrateMediumIfEnabled();
        activity.startActivity(BenefitDetailScreen.createIntent(activity, benefit));
    }
}
