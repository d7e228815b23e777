/*
 * Builds and injects the object graph for one selfie capture screen. The private constructor wraps
 * the screen held by the builder in a provider. It then chains caching providers for face quality,
 * detection config, presenter, camera helper, toast and alert dialog, mixing that screen with
 * providers owned by the parent DaggerAppComponent. inject sets the activity's two fragment
 * injectors from the parent and then pulls each screen-level value out of those providers. Setup
 * happens entirely in the constructor, so every provider field is set before inject can read it.
 */
package com.pridatro.driver.di.app;

import com.pridatro.driver.app.core.screen.v2.ScreenAlertDialog;
import com.pridatro.driver.app.core.screen.v2.ScreenToast;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.ISelfieCaptureContract$SelfieCapturePresenter;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen_MembersInjector;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.faceidUtil.CameraHelper;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideCameraHelperFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideDetectionConfigFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideFaceQualityManagerFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenAlertDialogFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenToastFactory;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideSelfieCapturePresenterFactory;
import com.megvii.livenessdetection.DetectionConfig;
import com.megvii.livenessdetection.FaceQualityManager;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

final class DaggerAppComponent$SelfieCaptureScreenComponentImpl implements SelfieCaptureScreenComponent {
    // Called by the component builder; the extra byte only separates it from the private constructor.
    DaggerAppComponent$SelfieCaptureScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                        DaggerAppComponent$SelfieCaptureScreenComponentBuilder daggerAppComponent$SelfieCaptureScreenComponentBuilder,
                                                        byte accessMarker) {
        // Delegates all wiring to the private constructor, so the component is fully built before
        // the builder returns it.
        this(daggerAppComponent, daggerAppComponent$SelfieCaptureScreenComponentBuilder);
    }

    /**
     * Values come from caching providers, so the first call creates the presenter, camera helper,
     * toast and dialog. A later call on the same component receives those same instances, not
     * fresh ones.
     */
    @Override
    public final void inject(SelfieCaptureScreen selfieCaptureScreen) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(selfieCaptureScreen, appComponent.getDispatchingAndroidInjectorOfFragment());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(selfieCaptureScreen, DaggerAppComponent.getFrameworkFragmentInjector());
        // Asking for the presenter is what first creates the face quality manager and detection
        // config, since only the presenter factory reads them here.
        SelfieCaptureScreen_MembersInjector.injectPresenter(selfieCaptureScreen, presenter.get());
        SelfieCaptureScreen_MembersInjector.injectCameraHelper(selfieCaptureScreen, cameraHelper.get());
        SelfieCaptureScreen_MembersInjector.injectScreenToast(selfieCaptureScreen, screenToast.get());
        SelfieCaptureScreen_MembersInjector.injectScreenAlertDialog(selfieCaptureScreen, screenAlertDialog.get());
    }

    /**
     * Assignment order follows the dependencies: a factory receives the provider fields as they
     * stand at its call. Moving a line above the fields it reads would hand it null.
     */
    private DaggerAppComponent$SelfieCaptureScreenComponentImpl(DaggerAppComponent daggerAppComponent,
                                                                DaggerAppComponent$SelfieCaptureScreenComponentBuilder daggerAppComponent$SelfieCaptureScreenComponentBuilder) {
        this.appComponent = daggerAppComponent;
        // Factories below receive the screen object stored in the builder, not the argument later
        // passed to inject.
        this.screen = InstanceFactory.create(daggerAppComponent$SelfieCaptureScreenComponentBuilder.selfieCaptureScreen);
        // DoubleCheck caches the first value the factory yields, so every later get on this
        // component returns that one object. This factory takes no inputs.
        this.faceQualityManager = DoubleCheck.provider(
                SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideFaceQualityManagerFactory
                        .create());
        this.detectionConfig = DoubleCheck.provider(
                SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideDetectionConfigFactory
                        .create());
        // Needs the screen, face quality and detection config providers already set above, plus
        // three providers from the parent.
        this.presenter = DoubleCheck.provider(
                SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideSelfieCapturePresenterFactory
                        .create(this.screen, daggerAppComponent.androidApplicationProvider,
                                this.faceQualityManager, this.detectionConfig,
                                daggerAppComponent.analyticsManagerProvider
                        ));
        // Built only from the parent's application provider, so nothing in this component has to
        // exist before it.
        this.cameraHelper = DoubleCheck.provider(
                SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideCameraHelperFactory
                        .create(daggerAppComponent.androidApplicationProvider
                        ));
        this.screenToast = DoubleCheck.provider(
                SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenToastFactory
                        .create(this.screen));
        // The only factory in this class that also receives the module instance held by the
        // builder.
        this.screenAlertDialog = DoubleCheck.provider(
                SelfieCaptureScreenComponent_SelfieCaptureScreenModule_ProvideScreenAlertDialogFactory
                        .create(daggerAppComponent$SelfieCaptureScreenComponentBuilder.selfieCaptureScreenModule,
                                this.screen,
                                daggerAppComponent.androidApplicationProvider,
                                daggerAppComponent.grabServiceManagerProvider,
                                daggerAppComponent.vibrateUtilsProvider
                        ));
    }
    /**
     * Parent component, read by inject for the fragment injector and by the constructor for
     * app-wide providers.
     */
    final DaggerAppComponent appComponent;

    /**
     * Holds the builder's screen instance; shared as input by the presenter, toast and alert
     * dialog factories.
     */
    private Provider<SelfieCaptureScreen> screen;

    /**
     * Read only by the presenter factory in this class.
     */
    private Provider<FaceQualityManager> faceQualityManager;

    private Provider<DetectionConfig> detectionConfig;

    private Provider<ISelfieCaptureContract$SelfieCapturePresenter> presenter;

    private Provider<CameraHelper> cameraHelper;

    private Provider<ScreenToast> screenToast;

    private Provider<ScreenAlertDialog> screenAlertDialog;
}
