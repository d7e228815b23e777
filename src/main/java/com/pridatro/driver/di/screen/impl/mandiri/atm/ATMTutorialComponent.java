package com.pridatro.driver.di.screen.impl.mandiri.atm;

import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen;

/**
 * Injector for ATMTutorialScreen.
 */
public interface ATMTutorialComponent extends dagger.android.AndroidInjector<ATMTutorialScreen> {
}
