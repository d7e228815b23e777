/*
 * Holds the DigitCodePairScreen needed to create its subcomponent and creates that component once
 * it has been seeded. Unlike the diagnostics builder, it has no module to default, so build only
 * checks the screen.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.grabnow.DigitCodePairScreen;
import com.pridatro.driver.di.screen.impl.streethailing.DigitCodePairScreenComponent$Builder;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$DigitCodePairScreenComponentBuilder extends DigitCodePairScreenComponent$Builder {
    DigitCodePairScreen digitCodePairScreen;

    final DaggerAppComponent appComponent;

    private DaggerAppComponent$DigitCodePairScreenComponentBuilder(final DaggerAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void seedInstance(final DigitCodePairScreen o) {
        // Rejects null.
        this.digitCodePairScreen = Preconditions.checkNotNull(o);
    }

    @Override
    public AndroidInjector build() {
        // build fails until seedInstance has stored a screen, naming the missing type.
        if (this.digitCodePairScreen == null) {
            throw new IllegalStateException(DigitCodePairScreen.class.getCanonicalName() + " must be set");
        }
        // Hands over this builder along with the parent so the new component can read the stored
        // screen.
        return new DaggerAppComponent$DigitCodePairScreenComponentImpl(this.appComponent, this, (byte)0);
    }

    /**
     * The byte argument is ignored and only separates this package-visible constructor from the
     * private one.
     */
    DaggerAppComponent$DigitCodePairScreenComponentBuilder(final DaggerAppComponent appComponent, final byte b) {
        this(appComponent);
    }
}
