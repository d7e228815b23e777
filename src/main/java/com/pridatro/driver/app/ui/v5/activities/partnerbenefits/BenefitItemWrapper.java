package com.pridatro.driver.app.ui.v5.activities.partnerbenefits;

import com.pridatro.driver.utils.ImageDownloader;

public interface BenefitItemWrapper extends BenefitListItem {
    String getName();

    String getDescription();

    String getImageUrl();

    ImageDownloader getImageDownloader();

    String getSubtitle();

    void openDetail();
}
