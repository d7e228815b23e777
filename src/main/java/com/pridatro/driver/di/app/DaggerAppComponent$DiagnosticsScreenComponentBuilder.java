/*
 * Collects the two inputs the diagnostics subcomponent needs, the screen and its module, and then
 * creates the component. seedInstance must be called before build. The module is optional and is
 * created with its no-argument constructor when absent.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen;
import com.pridatro.driver.di.screen.impl.diagnostics.DiagnosticsScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.diagnostics.DiagnosticsScreenComponent$DiagnosticsScreenModule;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

final class DaggerAppComponent$DiagnosticsScreenComponentBuilder extends DiagnosticsScreenComponent$Builder {
    /**
     * Left null unless set elsewhere; build fills it in before constructing the component, which
     * reads it directly.
     */
    DiagnosticsScreenComponent$DiagnosticsScreenModule diagnosticsScreenModule;

    DiagnosticsScreen diagnosticsScreen;

    final DaggerAppComponent appComponent;

    private DaggerAppComponent$DiagnosticsScreenComponentBuilder(final DaggerAppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void seedInstance(final DiagnosticsScreen o) {
        // Rejects null.
        this.diagnosticsScreen = Preconditions.checkNotNull(o);
    }

    @Override
    public AndroidInjector<DiagnosticsScreen> build() {
        // Defaults the module so the component's factories never receive a null module.
        if (this.diagnosticsScreenModule == null) {
            this.diagnosticsScreenModule = new DiagnosticsScreenComponent$DiagnosticsScreenModule();
        }
        // A missing screen is fatal, because the component wraps it as a provider.
        if (this.diagnosticsScreen == null) {
            throw new IllegalStateException(DiagnosticsScreen.class.getCanonicalName() + " must be set");
        }
        // Passes this builder itself; the component reads the screen and module fields during its
        // initialize.
        return new DaggerAppComponent$DiagnosticsScreenComponentImpl(this.appComponent, this, (byte)0);
    }

    DaggerAppComponent$DiagnosticsScreenComponentBuilder(final DaggerAppComponent appComponent, final byte b) {
        this(appComponent);
    }
}
