/*
 * Abstract Dagger builder, seeded with an ATMTutorialScreen, that produces its member injector.
 */
package com.pridatro.driver.di.screen.impl.mandiri.atm;

import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen;

public abstract class ATMTutorialComponent$Builder extends dagger.android.AndroidInjector.Builder<ATMTutorialScreen> {
}
