/*
 * Writes the fragment injector straight into the BaseFragmentV3 field, so that field must be
 * visible in this package.
 */
package com.pridatro.core.fmt;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BaseFragmentV3_MembersInjector {
    public static void injectFragmentInjector(BaseFragmentV3 instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
