/*
 * Collects an AutoPairScreen and an optional module and builds the AutoPair screen component from
 * them; seedInstance must be called before build(), which refuses to proceed without a screen.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;
import com.pridatro.driver.di.screen.impl.streethailing.AutoPairScreenComponent$AutoPairActivityModule;
import com.pridatro.driver.di.screen.impl.streethailing.AutoPairScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$AutoPairScreenComponentBuilder extends AutoPairScreenComponent$Builder {
    final DaggerAppComponent appComponent;

    /**
     * Package-visible and may stay null; build() then supplies a default module.
     */
    AutoPairScreenComponent$AutoPairActivityModule module;
    AutoPairScreen screen;

    private DaggerAppComponent$AutoPairScreenComponentBuilder(DaggerAppComponent component)
    {
        this.appComponent = component;
    }

    // The byte parameter only sets this package-visible constructor apart from the private one.
    DaggerAppComponent$AutoPairScreenComponentBuilder(DaggerAppComponent component, byte b)
    {
        this(component);
    }

    @Override
    public final AndroidInjector build()
    {
        if (module == null)
        {
            this.module = new AutoPairScreenComponent$AutoPairActivityModule();
        }
        // A missing screen fails here, with a message naming the screen class, before any
        // component is created.
        if (screen == null)
        {
            throw new IllegalStateException(AutoPairScreen.class.getCanonicalName() + " must be set");
        }
        return new DaggerAppComponent$AutoPairScreenComponentImpl(appComponent, this, (byte) 0);
    }

    @Override
    public final void seedInstance(AutoPairScreen instance)
    {
        // Null is rejected here.
        this.screen = Preconditions.checkNotNull(instance);
    }
}
