/*
 * Abstract builder that takes a TopUpTypePinV2Fragment, a fragment rather than a screen, and
 * builds its injector.
 */
package com.pridatro.driver.di.screen.impl.topup.type;

import com.pridatro.driver.app.ui.v5.activities.topup.type.TopUpTypePinV2Fragment;

public abstract class TopUpTypePinScreenComponent$Builder extends dagger.android.AndroidInjector.Builder<TopUpTypePinV2Fragment> {
}
