package com.pridatro.driver.app.ui.v5.activities.partnerbenefits;

public interface CategoryItemWrapper extends BenefitListItem {
    String getTitle();

    String getBenefitCount();

    void openCategory();
}
