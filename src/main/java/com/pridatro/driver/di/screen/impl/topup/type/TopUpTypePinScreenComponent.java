package com.pridatro.driver.di.screen.impl.topup.type;

import com.pridatro.driver.app.ui.v5.activities.topup.type.TopUpTypePinV2Fragment;

/**
 * Injector for TopUpTypePinV2Fragment.
 */
public interface TopUpTypePinScreenComponent extends dagger.android.AndroidInjector<TopUpTypePinV2Fragment> {
}
