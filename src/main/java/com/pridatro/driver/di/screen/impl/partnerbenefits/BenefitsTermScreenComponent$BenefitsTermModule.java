/*
 * Static provider methods for the terms screen. provideScreenToast wraps the screen in a new
 * ScreenToast, and provideViewModel builds a new BenefitsTermViewModel from the screen, a
 * VibrateUtils and a ScreenToast. Each call makes a fresh object.
 */
package com.pridatro.driver.di.screen.impl.partnerbenefits;

import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen;
import com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermViewModel;

public abstract class BenefitsTermScreenComponent$BenefitsTermModule {

    static BenefitsTermViewModel provideViewModel(BenefitsTermScreen screen, VibrateUtils vibrateUtils, ScreenToast toast) {
        return new BenefitsTermViewModel(screen, vibrateUtils, toast);
    }

    static ScreenToast provideScreenToast(BenefitsTermScreen screen) {
        return new ScreenToast(screen);
    }
}
