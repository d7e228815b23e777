/*
 * Builds and holds the app-wide object graph and sends dagger-android injection to per-screen,
 * per-service and per-receiver subcomponents. The constructor only wires providers through
 * initialize(), which calls no get(). Each binding is therefore created on first request, and
 * DoubleCheck keeps that one instance afterwards. inject(GrabApplication) turns four
 * class-to-builder-provider maps into DispatchingAndroidInjectors and resolves the
 * AppLogicComponent. When an injected object's class is found in a map, its provider makes a new
 * builder, dagger-android seeds and builds it, and the new subcomponent draws app-level bindings
 * from this instance's fields.
 */
package com.pridatro.driver.di.app;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.support.v4.app.NotificationManagerCompat;
import android.view.WindowManager;

import com.pridatro.chat.GrabChatConfig;
import com.pridatro.chat.GrabChatService;
import com.pridatro.chat.plugins.booking.BookingSource;
import com.pridatro.chat.plugins.log.LogCallback;
import com.pridatro.chat.plugins.socket.SocketCallback;
import com.pridatro.chat.plugins.time.TimeSource;
import com.pridatro.common.currencyformatter.CurrencyFormatter;
import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.service.position.PositionManager;
import com.pridatro.common.service.socketconnection.SocketConnectionConfig;
import com.pridatro.common.socketmessage.SocketMessageSender;
import com.pridatro.common.socketmessage.SocketMessageSenderConfig;
import com.pridatro.common.utils.Sounds;
import com.pridatro.common.utils.VibrateUtils;
import com.pridatro.driver.AppLogicComponent_Factory;
import com.pridatro.driver.GrabApplication;
import com.pridatro.driver.GrabApplication_MembersInjector;
import com.pridatro.driver.app.receivers.DownloadManagerReceiver;
import com.pridatro.driver.app.receivers.InstallationReceiver;
import com.pridatro.driver.app.services.FloatingButtonService;
import com.pridatro.driver.app.ui.v5.activities.feedback.PendingFeedbackRepo;
import com.pridatro.driver.app.ui.v5.activities.feedback.PendingFeedbackRepoImpl;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdWindow;
import com.pridatro.driver.app.ui.v5.activities.landing.splash.SplashScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.signin.SignInScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.intro.IntroScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.terms.TermsScreen;
import com.pridatro.driver.app.ui.v5.activities.landing.ssl.SslErrorScreen;
import com.pridatro.driver.app.ui.v5.activities.onjob.JobDialogFragment;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnJobActivity;
import com.pridatro.driver.app.ui.v5.activities.onjob.OnGrabFoodJobActivity;
import com.pridatro.driver.app.ui.v5.activities.feedback.BookingFeedbackScreen;
import com.pridatro.driver.di.screen.impl.feedback.BookingFeedbackComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.history.transaction.TransactionHistoryScreen;
import com.pridatro.driver.di.screen.impl.history.tx.TxHistoryComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.history.cash.CashTransactionHistoryScreen;
import com.pridatro.driver.app.ui.v5.activities.history.job.bookingdetails.BookingDetailScreen;
import com.pridatro.driver.di.screen.impl.history.cash.CashTransactionHistoryComponent$Builder;
import com.pridatro.driver.di.screen.impl.history.job.BookingDetailComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.history.job.PartnerStatementScreen;
import com.pridatro.driver.di.screen.impl.history.job.PartnerStatementComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.history.job.v2.HistoryScreen;
import com.pridatro.driver.di.screen.impl.history.job.HistoryScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobDetailScreen;
import com.pridatro.driver.app.ui.v5.activities.scheduledjob.ScheduledJobScreen;
import com.pridatro.driver.di.screen.impl.scheduledjob.ScheduledJobDetailScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.scheduledjob.ScheduledJobScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.chat.v2.ChatV2Activity;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.FareInputDialog;
import com.pridatro.driver.app.ui.v5.activities.onjob.ereceipt.EnhancedReceiptDialogFragment;
import com.pridatro.driver.di.screen.impl.onjob.receipt.ReceiptScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.FaceIDLicenseChecker;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.api.SelfieAuthService;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.capture.SelfieCaptureScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.onboarding.OnboardingTutorialScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.processing.SelfieProcessScreen;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.verification.SelfieStartVerificationScreen;
import com.pridatro.driver.di.screen.impl.selfieauth.OnboardingTutorialScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieCaptureScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieProcessScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.selfieauth.SelfieVerificationScreenComponent$Builder;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.pridatro.driver.app.ui.v5.activities.ftue.assignment.AssignmentTutorialScreen;
import com.pridatro.driver.di.screen.impl.ftue.assignment.AssignmentTutorialScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.ftue.pooling.PoolingFtueScreen;
import com.pridatro.driver.di.screen.impl.ftue.pooling.PoolingFtueScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.grabnow.AutoPairScreen;
import com.pridatro.driver.di.screen.impl.streethailing.AutoPairScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.grabnow.DigitCodePairScreen;
import com.pridatro.driver.di.screen.impl.streethailing.DigitCodePairScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.grabnow.PairSuccessScreen;
import com.pridatro.driver.di.screen.impl.streethailing.PairSuccessScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowTipsScreen;
import com.pridatro.driver.di.screen.impl.streethailing.GrabNowTipsScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.grabnow.GrabNowWorkStepsScreen;
import com.pridatro.driver.di.screen.impl.streethailing.GrabNowWorkStepsScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.chat.ChatV2ScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.onjob.receipt.FareInputComponent$Builder;
import com.pridatro.driver.di.screen.impl.onjob.JobDialogComponent$Builder;
import com.pridatro.driver.di.screen.impl.onjob.OnJobActivityComponent$Builder;
import com.pridatro.driver.di.screen.impl.onjob.OnGrabFoodJobActivityComponent$Builder;
import com.pridatro.transitdetails.repo.DriverPlanRepo;
import com.pridatro.transitdetails.repo.DriverPlanRepoImpl_Factory;
import com.pridatro.driver.di.screen.impl.splash.SplashScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.signin.SignInScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.intro.IntroScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.terms.TermsScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.ssl.SslErrorScreenComponent$Builder;
import com.pridatro.driver.app.utils.CalendarUtils;
import com.pridatro.driver.app.utils.DownloadUtils;
import com.pridatro.driver.app.utils.InputMethodHelper;
import com.pridatro.driver.app.utils.ThreatMetrixUtils;
import com.pridatro.driver.app.utils.data.SettingsSharedPrefs;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.di.receiver.DownloadManagerReceiverComponent$Builder;
import com.pridatro.driver.di.receiver.InstallationReceiverComponent$Builder;
import com.pridatro.driver.di.service.FloatingButtonServiceComponent$Builder;
import com.pridatro.driver.di.service.ServiceComponent$Builder;
import com.pridatro.driver.di.ui.UiComponent;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.db.dao.RxJobsDAO;
import com.pridatro.driver.internal.db.dao.RxTransactionHistoryDAO;
import com.pridatro.driver.internal.message.typed.TypedMessage;
import com.pridatro.driver.internal.service.ConnectionStatusHolder;
import com.pridatro.driver.internal.service.GrabService;
import com.pridatro.driver.internal.service.GrabServiceManager;
import com.pridatro.driver.internal.service.chat.GrabChatNotification;
import com.pridatro.driver.internal.service.chat.GrabChatNotification_Factory;
import com.pridatro.driver.internal.service.crypto.aes.Encryption;
import com.pridatro.driver.internal.service.crypto.manager.CryptoKey;
import com.pridatro.driver.internal.service.crypto.manager.CryptoManager;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.AvailabilitySharedPrefs;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.data.MainSharedPrefs;
import com.pridatro.driver.internal.service.data.PerformanceRatingSharedPrefs;
import com.pridatro.driver.internal.service.data.TopUpPaxSharedPrefs;
import com.pridatro.driver.internal.service.grabid.GrabIdTokenService;
import com.pridatro.driver.internal.service.leanplum.LeanplumManager;
import com.pridatro.driver.internal.service.leanplum.analytics.AnalyticsManager;
import com.pridatro.driver.internal.service.leanplum.message.InboxManager;
import com.pridatro.driver.internal.service.leanplum.variables.VariablesManager;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthApi;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.favloc.FavLocApi;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.rest.gm.GMAuthErrorHandler;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyAPI;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsAPI;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsService;
import com.pridatro.driver.internal.service.rest.paysi.MandiriUtils;
import com.pridatro.driver.internal.service.rest.paysi.PaysiAPI;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.DeliveryColumnTypeAdapter;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.ListDoubleColumnTypeAdapter;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.ListStringColumnTypeAdapter;
import com.pridatro.driver.internal.utils.autovalue.cursor.adapters.WaypointListColumnAdapter;
import com.pridatro.driver.utils.AppAlertDialog;
import com.pridatro.driver.utils.activity.ActivityMonitor;
import com.pridatro.driver.utils.health.HealthMonitor;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import com.pridatro.transitdetails.di.TransitDetailsComponent$Builder;
import com.pridatro.transitdetails.fragment.TransitDetailsFragment;
import com.pridatro.driver.app.ui.v5.activities.home.v2.HomeScreen;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxDetailsScreen;
import com.pridatro.driver.app.ui.v5.activities.inbox.InboxListScreen;
import com.pridatro.driver.app.ui.v5.activities.jobad.v2.JobAdScreen;
import com.pridatro.driver.di.screen.impl.home.HomeScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.inbox.InboxDetailsScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.inbox.InboxScreenComponent$Builder;
import com.pridatro.driver.di.screen.impl.jobad.JobAdScreenComponent$Builder;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import rx.Observable;
import rx.Scheduler;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletScreenV2;
import com.pridatro.driver.di.screen.impl.wallet.WalletScreenComponentV2$Builder;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountListScreen;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountListScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.wallet.WalletAddAccountDetailScreen;
import com.pridatro.driver.di.screen.impl.wallet.WalletAddAccountDetailcreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.mandiri.login.MandiriLoginActivity;
import com.pridatro.driver.di.screen.impl.mandiri.login.MandiriLoginComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.mandiri.otp.MandiriOtpActivity;
import com.pridatro.driver.di.screen.impl.mandiri.otp.MandiriOtpComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.mandiri.register.MandiriRegisterActivity;
import com.pridatro.driver.di.screen.impl.mandiri.register.MandiriRegisterComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.mandiri.atm.ATMTutorialScreen;
import com.pridatro.driver.di.screen.impl.mandiri.atm.ATMTutorialComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.topuppax.TopUpPaxScreen;
import com.pridatro.driver.di.screen.impl.topuppax.TopUpPaxComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.CreditWalletScreenV2;
import com.pridatro.driver.di.screen.impl.topup.CreditWalletScreenComponentV2$Builder;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpScreenV2;
import com.pridatro.driver.di.screen.impl.topup.TopUpScreenComponentV2$Builder;
import com.pridatro.driver.app.ui.v5.activities.topup.v2.TopUpChooseAccountScreen;
import com.pridatro.driver.di.screen.impl.topup.TopUpChooseAccountScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpReviewScreen;
import com.pridatro.driver.di.screen.impl.topup.TopUpReviewScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.topup.v3.TopUpResultScreen;
import com.pridatro.driver.di.screen.impl.topup.type.TopUpResultScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.cashout.WithdrawBaseChoiceScreen;
import com.pridatro.driver.di.screen.impl.cashout.WithdrawBaseChoiceComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.cashout.PinCodeDialogActivity;
import com.pridatro.driver.di.screen.impl.cashout.PinCodeDialogComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.cashout.result.PaymentResultActivity;
import com.pridatro.driver.di.screen.impl.cashout.PaymentResultComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutScreenV2;
import com.pridatro.driver.di.screen.impl.cashout.CashOutScreenComponentV2$Builder;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashOutChooseAccountScreen;
import com.pridatro.driver.di.screen.impl.cashout.CashOutChooseAccountScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.cashout.v2.CashWalletScreenV2;
import com.pridatro.driver.di.screen.impl.cashout.CashWalletScreenComponentV2$Builder;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionResultScreen;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionResultScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.cashout.v3.CashTransactionReviewScreen;
import com.pridatro.driver.di.screen.impl.cashout.CashTransactionReviewScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.incentive.IncentivesScreen;
import com.pridatro.driver.di.screen.impl.incentive.IncentiveScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.incentive.campaign.CampaignScorecardsScreen;
import com.pridatro.driver.di.screen.impl.incentive.campaign.CampaignScorecardsComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.ScorecardDetailScreen;
import com.pridatro.driver.di.screen.impl.incentive.detail.ScorecardDetailComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveTermsScreen;
import com.pridatro.driver.di.screen.impl.incentive.detail.IncentiveTermsComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.EligibleTimeScreen;
import com.pridatro.driver.di.screen.impl.incentive.detail.EligibleTimeComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.incentive.detail.IncentiveMapScreen;
import com.pridatro.driver.di.screen.impl.incentive.detail.IncentiveMapScreenComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.incentive.ride.EligibleRidesScreen;
import com.pridatro.driver.di.screen.impl.incentive.ride.EligibleRidesComponent$Builder;
import com.pridatro.driver.app.ui.v5.activities.wallet.v2.WalletTransactionResultScreen;
import com.pridatro.driver.di.screen.impl.wallet.WalletTransactionResultScreenComponent$Builder;

/**
 * The app component (Dagger 2.13 form). Every app-level binding is one package-private provider
 * field, read by the subcomponent pieces (DaggerAppComponent$*) under that same name.
 *
 * Each screen, service or receiver that dagger-android dispatches on has a builder provider
 * field, its line in initialize(), and one put(...) in the map of its kind.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the GrabApplication seeded into DaggerAppComponent$Builder. Every get() returns that
   * same object, and the Application binding is derived from it.
   */
  Provider<GrabApplication> seedInstanceProvider;
  /**
   * Passed to more factories in initialize() than any other provider. It is memoized, so all of
   * them share one Application instance.
   */
  Provider<Application> androidApplicationProvider;
  /**
   * Takes no input and is memoized. PositionManager, HealthMonitor, GrabChatService and most
   * network service factories receive it, so they all see one value.
   */
  Provider<BuildVariants> buildVariantsProvider;
  /**
   * Three memoized Scheduler bindings share one type, and each call site names its field, so
   * passing the wrong one still compiles. GrabServiceManager, PositionManager, HealthMonitor and
   * the socket connection config take the looper one; ThreatMetrix and AppLogicComponent take the
   * background one.
   */
  Provider<Scheduler> looperSchedulerProvider;
  Provider<Scheduler> mainThreadSchedulerProvider;
  Provider<Scheduler> backgroundSchedulerProvider;
  Provider<ActivityMonitor> activityMonitorProvider;
  /**
   * The connection status holder, HealthMonitor, socket sender config, chat socket callback and
   * AppLogicComponent all receive this one memoized instance.
   */
  Provider<GrabServiceManager> grabServiceManagerProvider;
  Provider<ConnectionStatusHolder> connectionStatusHolderProvider;
  Provider<PackageManager> packageManagerProvider;
  Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;
  /**
   * The one JSON parser, given to MainSharedPrefs, the FavLoc prefs and service, and both Retrofit
   * builder bindings.
   */
  Provider<JsonParser> jsonParserProvider;
  /**
   * Private fields such as this one are read only within this class; this one backs
   * envSharedPrefsProvider.
   */
  private Provider<SharedPreferences> gtDebugSharedPreferencesProvider;
  /**
   * Reaches PositionManager, Encryption, Leanplum, both selfie API factories and
   * AppLogicComponent.
   */
  Provider<EnvSharedPrefs> envSharedPrefsProvider;
  Provider<PositionManager> positionManagerProvider;
  Provider<HealthMonitor> healthMonitorProvider;
  Provider<WindowManager> windowManagerProvider;
  /**
   * Private and memoized: every get() returns the same WakeLock, and only the JobAdWindow factory
   * receives this provider.
   */
  private Provider<PowerManager.WakeLock> wakeLockProvider;
  Provider<InputMethodHelper> inputMethodHelperProvider;
  Provider<JobAdWindow> jobAdWindowProvider;
  Provider<SocketConnectionConfig> socketConnectionConfigProvider;
  /**
   * Encryption and CryptoKey stay private. The rest of the graph sees them only through
   * cryptoManagerProvider, which is built from both.
   */
  private Provider<Encryption> encryptionProvider;
  private Provider<CryptoKey> cryptoKeyProvider;
  Provider<CryptoManager> cryptoManagerProvider;
  private Provider<SharedPreferences> gtConfigSharedPreferencesProvider;
  /**
   * Built from the private gtConfig preferences above it, and passed to the availability prefs,
   * the socket sender config and the Paysi service.
   */
  Provider<ConfigSharedPreferences> configSharedPreferencesProvider;
  /**
   * The app-token and auth-token SharedPreferences are two bindings of one type that only
   * AppTokenStorage receives; only the field tells them apart.
   */
  private Provider<SharedPreferences> appTokenSharedPreferencesProvider;
  private Provider<SharedPreferences> authTokenSharedPreferencesProvider;
  private Provider<GMAuthErrorHandler> authErrorHandlerProvider;
  /**
   * One token store shared by the auth interceptor, the GrabId token service, OAuth, GrabMoney,
   * Paysi, FavLoc and the socket sender implementation.
   */
  Provider<AppTokenStorage> appTokenStorageProvider;
  private Provider<SharedPreferences> myTeksiApplicationSharedPreferencesProvider;
  /**
   * Built by a lambda from a Lazy of its SharedPreferences plus the JSON parser and CryptoManager.
   * It feeds the availability prefs, FaceIDLicenseChecker and AppLogicComponent.
   */
  Provider<MainSharedPrefs> mainSharedPrefsProvider;
  private Provider<SharedPreferences> gtSettingsSharedPreferencesProvider;
  /**
   * Read by VibrateUtils, AppAlertDialog and AppLogicComponent, which therefore share one
   * SettingsSharedPrefs.
   */
  Provider<SettingsSharedPrefs> settingsSharedPrefsProvider;
  private Provider<SharedPreferences> topUpPaxSharedPreferencesProvider;
  Provider<TopUpPaxSharedPrefs> topUpPaxSharedPrefsProvider;
  private Provider<SharedPreferences> favLocSharedPreferencesProvider;
  Provider<FavLocSharedPrefs> favLocSharedPrefsProvider;
  private Provider<SharedPreferences> taxiTypeSharedPreferencesProvider;
  Provider<PerformanceRatingSharedPrefs> performanceRatingSharedPrefsProvider;
  private Provider<SharedPreferences> availabilityRxSharedPreferencesProvider;
  Provider<AvailabilitySharedPrefs> availabilitySharedPrefsProvider;
  /**
   * Private: only the socket message sender is built from this config.
   */
  private Provider<SocketMessageSenderConfig<TypedMessage>> socketMessageSenderConfigProvider;
  /**
   * The generic sender; socketMessageSenderImplProvider is built from it together with token
   * storage.
   */
  Provider<SocketMessageSender<TypedMessage>> socketMessageSenderProvider;
  /**
   * This implementation type, not the generic sender, is what the GrabId token service, the Paysi
   * service and the selfie auth service receive.
   */
  Provider<SocketMessageSenderImpl> socketMessageSenderImplProvider;
  /**
   * One memoized Observable<BriteDatabase>. The three DAO lambdas each get() it, so they share the
   * same observable.
   */
  private Provider<Observable<BriteDatabase>> briteDatabaseProvider;
  /**
   * Read by the chat booking source and by GrabChatNotification.
   */
  Provider<RxJobsDAO> rxJobsDAOProvider;
  Provider<RxTransactionHistoryDAO> rxTransactionHistoryDAOProvider;
  /**
   * Also handed to the GrabMoney service factory, so that service and the cash history screens
   * share one DAO.
   */
  Provider<RxCashTransactionHistoryDAO> rxCashTransactionHistoryDAOProvider;
  Provider<NotificationManager> notificationManagerProvider;
  Provider<NotificationManagerCompat> notificationManagerCompatProvider;
  Provider<Sounds> soundsProvider;
  /**
   * Also read by DaggerAppComponent$WalletTransactionResultScreenComponentImpl.inject, so every
   * result screen injected there receives this one memoized VibrateUtils.
   */
  Provider<VibrateUtils> vibrateUtilsProvider;
  Provider<CalendarUtils> calendarUtilsProvider;
  Provider<CurrencyFormatter> currencyFormatterProvider;
  Provider<DownloadUtils> downloadUtilsProvider;
  Provider<AppAlertDialog> appAlertDialogProvider;
  /**
   * The analytics, variables and inbox managers are each built from the single LeanplumManager
   * held here.
   */
  Provider<LeanplumManager> leanplumManagerProvider;
  Provider<AnalyticsManager> analyticsManagerProvider;
  Provider<VariablesManager> variablesManagerProvider;
  Provider<InboxManager> inboxManagerProvider;
  /**
   * Builder providers are plain lambdas, not DoubleCheck. Each get() makes a new builder, and so a
   * new component for each injected screen.
   */
  Provider<HomeScreenComponent$Builder> homeScreenComponentBuilderProvider;
  Provider<InboxScreenComponent$Builder> inboxScreenComponentBuilderProvider;
  Provider<InboxDetailsScreenComponent$Builder> inboxDetailsScreenComponentBuilderProvider;
  Provider<JobAdScreenComponent$Builder> jobAdScreenComponentBuilderProvider;
  /**
   * Bound to the PendingFeedbackRepo interface, although PendingFeedbackRepoImpl is what
   * initialize() creates.
   */
  Provider<PendingFeedbackRepo> pendingFeedbackRepoProvider;
  Provider<ThreatMetrixUtils> threatMetrixUtilsProvider;
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private Provider<Interceptor> grabAuthInterceptorProvider;
  /**
   * Private and not memoized: the API factories receive the provider, and each get() calls the
   * factory instead of returning a stored Retrofit.Builder.
   */
  private Provider<Retrofit.Builder> retrofitBuilderProvider;
  /**
   * The builder variant that also takes grabAuthInterceptorProvider; the GrabMoney, Paysi and
   * FavLoc APIs receive it.
   */
  private Provider<Retrofit.Builder> grabAuthRetrofitBuilderProvider;
  private Provider<OAuthApi> oAuthApiProvider;
  Provider<GrabIdTokenService> grabIdTokenServiceProvider;
  /**
   * initialize() assigns this only after oAuthApiProvider and grabIdTokenServiceProvider, whose
   * providers its factory takes.
   */
  Provider<OAuthService> oAuthServiceProvider;
  private Provider<GrabMoneyAPI> grabMoneyAPIProvider;
  Provider<GrabMoneyService> grabMoneyServiceProvider;
  Provider<MandiriUtils> mandiriUtilsProvider;
  private Provider<PaysiAPI> paysiAPIProvider;
  Provider<PaysiService> paysiServiceProvider;
  private Provider<FavLocApi> favLocApiProvider;
  Provider<FavLocService> favLocServiceProvider;
  Provider<com.pridatro.driver.di.screen.impl.favloc.FavSavedScreenComponent$Builder> favSavedScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.favloc.FavQuotaScreenComponent$Builder> favQuotaScreenComponentBuilderProvider;
  private Provider<PartnerBenefitsAPI> partnerBenefitsAPIProvider;
  Provider<PartnerBenefitsService> partnerBenefitsServiceProvider;
  Provider<com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitsCatalogueScreenComponent$Builder> benefitsCatalogueScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitsCategoryScreenComponent$Builder> benefitsCategoryScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitDetailScreenComponent$Builder> benefitDetailScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitLocationListScreenComponent$Builder> benefitLocationListScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitRedeemScreenComponent$Builder> benefitRedeemScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.partnerbenefits.BenefitsTermScreenComponent$Builder> benefitsTermScreenComponentBuilderProvider;
  /**
   * The six chat plugin providers are private, and grabChatServiceProvider is the only binding
   * given all of them.
   */
  private Provider<BookingSource> bookingSourceProvider;
  private Provider<LogCallback> logCallbackProvider;
  private Provider<GrabChatNotification> grabChatNotificationProvider;
  private Provider<SocketCallback> socketCallbackProvider;
  private Provider<TimeSource> timeSourceProvider;
  private Provider<GrabChatConfig> grabChatConfigProvider;
  /**
   * Memoized GrabChatService built from the build variants, the Application and the six chat
   * plugins.
   */
  Provider<GrabChatService> grabChatServiceProvider;
  /**
   * Declared without a type argument. inject(GrabApplication) gets its value and passes it to
   * injectAppLogicComponent.
   */
  private Provider appLogicComponentProvider;
  Provider<com.pridatro.driver.di.screen.impl.support.help.HelpScreenComponent$Builder> helpScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.support.support.SupportScreenComponent$Builder> supportScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.support.tutorial.TutorialsScreenComponent$Builder> tutorialsScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.support.zendesk.ZendeskScreenComponent$Builder> zendeskScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.settings.SettingsScreenComponent$Builder> settingsScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.settings.NavigationSettingsScreenComponent$Builder> navigationSettingsScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.profile.ProfileScreenComponent$Builder> profileScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.emergency.EmergencyScreenComponent$Builder> emergencyScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.diagnostics.DiagnosticsScreenComponent$Builder> diagnosticsScreenComponentBuilderProvider;
  Provider<com.pridatro.driver.di.screen.impl.debug.DebugScreenComponent$Builder> debugScreenComponentBuilderProvider;
  Provider<SplashScreenComponent$Builder> splashScreenComponentBuilderProvider;
  Provider<SignInScreenComponent$Builder> signInScreenComponentBuilderProvider;
  Provider<IntroScreenComponent$Builder> introScreenComponentBuilderProvider;
  Provider<TermsScreenComponent$Builder> termsScreenComponentBuilderProvider;
  Provider<SslErrorScreenComponent$Builder> sslErrorScreenComponentBuilderProvider;
  /**
   * Keyed under GrabService.class in serviceInjectorFactories(); its builder is
   * DaggerAppComponent$ServiceComponentBuilder.
   */
  Provider<ServiceComponent$Builder> serviceComponentBuilderProvider;
  Provider<FloatingButtonServiceComponent$Builder> floatingButtonServiceComponentBuilderProvider;
  /**
   * The two receiver builder providers are the only entries in receiverInjectorFactories().
   */
  Provider<DownloadManagerReceiverComponent$Builder> downloadManagerReceiverComponentBuilderProvider;
  Provider<InstallationReceiverComponent$Builder> installationReceiverComponentBuilderProvider;
  /**
   * Memoized, so this component holds one DriverPlanRepo.
   */
  Provider<DriverPlanRepo> driverPlanRepoProvider;
  Provider<OnJobActivityComponent$Builder> onJobActivityComponentBuilderProvider;
  Provider<OnGrabFoodJobActivityComponent$Builder> onGrabFoodJobActivityComponentBuilderProvider;
  /**
   * Keyed in the support-fragment map along with the fare input, receipt, transit details,
   * scheduled job detail and wallet result builders; the activity map's key type cannot hold these
   * classes.
   */
  Provider<JobDialogComponent$Builder> jobDialogComponentBuilderProvider;
  Provider<ChatV2ScreenComponent$Builder> chatV2ScreenComponentBuilderProvider;
  Provider<FareInputComponent$Builder> fareInputComponentBuilderProvider;
  Provider<ReceiptScreenComponent$Builder> receiptScreenComponentBuilderProvider;
  Provider<TransitDetailsComponent$Builder> transitDetailsComponentBuilderProvider;
  Provider<ScheduledJobScreenComponent$Builder> scheduledJobScreenComponentBuilderProvider;
  Provider<BookingFeedbackComponent$Builder> bookingFeedbackComponentBuilderProvider;
  Provider<TxHistoryComponent$Builder> txHistoryComponentBuilderProvider;
  Provider<CashTransactionHistoryComponent$Builder> cashTransactionHistoryComponentBuilderProvider;
  Provider<BookingDetailComponent$Builder> bookingDetailComponentBuilderProvider;
  Provider<PartnerStatementComponent$Builder> partnerStatementComponentBuilderProvider;
  Provider<HistoryScreenComponent$Builder> historyScreenComponentBuilderProvider;
  Provider<ScheduledJobDetailScreenComponent$Builder> scheduledJobDetailScreenComponentBuilderProvider;

  /**
   * One checker per component, created on the first get() with its own license API and
   * LivenessLicenseManager, neither of which is kept in a field.
   */
  Provider<FaceIDLicenseChecker> faceIdLicenseCheckerProvider;
  /**
   * Memoized selfie auth service, built from the socket sender implementation and a selfie image
   * API factory.
   */
  Provider<SelfieAuthService> selfieAuthServiceProvider;
  /**
   * Keyed under SelfieStartVerificationScreen.class in the activity map; each get() makes a
   * DaggerAppComponent$SelfieVerificationScreenComponentBuilder.
   */
  Provider<SelfieVerificationScreenComponent$Builder> selfieVerificationScreenComponentBuilderProvider;
  Provider<OnboardingTutorialScreenComponent$Builder> onboardingTutorialScreenComponentBuilderProvider;
  Provider<SelfieCaptureScreenComponent$Builder> selfieCaptureScreenComponentBuilderProvider;
  Provider<SelfieProcessScreenComponent$Builder> selfieProcessScreenComponentBuilderProvider;

  Provider<AutoPairScreenComponent$Builder> autoPairScreenComponentBuilderProvider;
  Provider<DigitCodePairScreenComponent$Builder> digitCodePairScreenComponentBuilderProvider;
  Provider<PairSuccessScreenComponent$Builder> pairSuccessScreenComponentBuilderProvider;
  Provider<GrabNowTipsScreenComponent$Builder> grabNowTipsScreenComponentBuilderProvider;
  Provider<GrabNowWorkStepsScreenComponent$Builder> grabNowWorkStepsScreenComponentBuilderProvider;
  Provider<WalletScreenComponentV2$Builder> walletScreenComponentV2BuilderProvider;
  Provider<WalletAddAccountListScreenComponent$Builder> walletAddAccountListScreenComponentBuilderProvider;
  Provider<WalletAddAccountDetailcreenComponent$Builder> walletAddAccountDetailcreenComponentBuilderProvider;
  Provider<MandiriLoginComponent$Builder> mandiriLoginComponentBuilderProvider;
  Provider<MandiriOtpComponent$Builder> mandiriOtpComponentBuilderProvider;
  Provider<MandiriRegisterComponent$Builder> mandiriRegisterComponentBuilderProvider;
  Provider<ATMTutorialComponent$Builder> aTMTutorialComponentBuilderProvider;
  Provider<TopUpPaxComponent$Builder> topUpPaxComponentBuilderProvider;
  Provider<CreditWalletScreenComponentV2$Builder> creditWalletScreenComponentV2BuilderProvider;
  /**
   * That screen's component has a separate provider of result-screen builders,
   * DaggerAppComponent$TopUpScreenComponentV2Impl$1, which is tied to that component instead of
   * this one.
   */
  Provider<TopUpScreenComponentV2$Builder> topUpScreenComponentV2BuilderProvider;
  Provider<TopUpChooseAccountScreenComponent$Builder> topUpChooseAccountScreenComponentBuilderProvider;
  Provider<TopUpReviewScreenComponent$Builder> topUpReviewScreenComponentBuilderProvider;
  Provider<TopUpResultScreenComponent$Builder> topUpResultScreenComponentBuilderProvider;
  Provider<WithdrawBaseChoiceComponent$Builder> withdrawBaseChoiceComponentBuilderProvider;
  Provider<PinCodeDialogComponent$Builder> pinCodeDialogComponentBuilderProvider;
  Provider<PaymentResultComponent$Builder> paymentResultComponentBuilderProvider;
  Provider<CashOutScreenComponentV2$Builder> cashOutScreenComponentV2BuilderProvider;
  Provider<CashOutChooseAccountScreenComponent$Builder> cashOutChooseAccountScreenComponentBuilderProvider;
  Provider<CashWalletScreenComponentV2$Builder> cashWalletScreenComponentV2BuilderProvider;
  Provider<CashTransactionResultScreenComponent$Builder> cashTransactionResultScreenComponentBuilderProvider;
  Provider<CashTransactionReviewScreenComponent$Builder> cashTransactionReviewScreenComponentBuilderProvider;
  /**
   * The app-level result-screen builder provider, registered in the support-fragment map; the
   * component it leads to is built from this instance alone.
   */
  Provider<WalletTransactionResultScreenComponent$Builder> walletTransactionResultScreenComponentBuilderProvider;

  Provider<AssignmentTutorialScreenComponent$Builder> assignmentTutorialScreenComponentBuilderProvider;
  Provider<PoolingFtueScreenComponent$Builder> poolingFtueScreenComponentBuilderProvider;
  Provider<IncentiveScreenComponent$Builder> incentiveScreenComponentBuilderProvider;
  Provider<CampaignScorecardsComponent$Builder> campaignScorecardsComponentBuilderProvider;
  Provider<ScorecardDetailComponent$Builder> scorecardDetailComponentBuilderProvider;
  Provider<IncentiveTermsComponent$Builder> incentiveTermsComponentBuilderProvider;
  Provider<EligibleTimeComponent$Builder> eligibleTimeComponentBuilderProvider;
  Provider<IncentiveMapScreenComponent$Builder> incentiveMapScreenComponentBuilderProvider;
  Provider<EligibleRidesComponent$Builder> eligibleRidesComponentBuilderProvider;

  /**
   * Package-private and reached through builder(). It only calls initialize(), which runs no
   * get(), so constructing the component creates none of its dependencies.
   */
  DaggerAppComponent(DaggerAppComponent$Builder builder) {
    initialize(builder);
  }

  /**
   * Callers get a DaggerAppComponent$Builder here; initialize() later reads its seedInstance and
   * cryptoModule fields.
   */
  public static AppComponent$Builder builder() {
    return new DaggerAppComponent$Builder();
  }

  /**
   * Assignment order is dependency order: a factory reads the provider fields it is given when it
   * is created, so each field is assigned before the first line that passes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerAppComponent$Builder builder) {
    // The root of the Application chain: everything built from androidApplicationProvider traces
    // back to the instance set on the builder.
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // Assigned second because most factories below take it. A factory receives the provider object
    // itself when it is created, so this field must already hold it.
    this.androidApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(seedInstanceProvider));
    this.buildVariantsProvider = DoubleCheck.provider(AppModule_ProvideBuildVariantFactory.create());
    this.looperSchedulerProvider = DoubleCheck.provider(AppModule_ProvideLooperSchedulerFactory.create());
    this.mainThreadSchedulerProvider = DoubleCheck.provider(AppModule_ProvideMainThreadSchedulerFactory.create());
    this.backgroundSchedulerProvider = DoubleCheck.provider(AppModule_ProvideBackgroundSchedulerFactory.create());
    this.activityMonitorProvider = DoubleCheck.provider(AppModule_ProvideActivityMonitorFactory.create(androidApplicationProvider));
    // Takes the looper scheduler. The main-thread and background fields provide the same Scheduler
    // type, so the field named here is what decides which one is used.
    this.grabServiceManagerProvider = DoubleCheck.provider(AppModule_ProvideGrabServiceManagerFactory.create(androidApplicationProvider, looperSchedulerProvider));
    // Connection status comes from the service manager memoized on the line before.
    this.connectionStatusHolderProvider = DoubleCheck.provider(AppModule_ProvideGrabServiceConnectionIndicatorFactory.create(grabServiceManagerProvider));
    // Provider has one method, so a lambda serves as one. DoubleCheck runs it on the first get()
    // and returns the stored PackageManager afterwards. A lambda reads fields through this when it
    // runs, not when it is created.
    this.packageManagerProvider = DoubleCheck.provider(() -> AppModule.getPackageManager(androidApplicationProvider.get()));
    this.networkConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideNetworkConnectivityManagerFactory.create(androidApplicationProvider));
    this.jsonParserProvider = DoubleCheck.provider(AppModule_ProvideGSONImplFactory.create());
    this.gtDebugSharedPreferencesProvider = DoubleCheck.provider(() -> DataModule.gtDebugSharedPreferences(androidApplicationProvider.get()));
    // Worked order example: this factory takes the debug prefs, Application and connectivity
    // providers, all assigned earlier in this method. If this line moved above the debug prefs
    // line, the factory would be created while that field was still null.
    this.envSharedPrefsProvider = DoubleCheck.provider(DataModule_ProvideEnvSharedPrefsFactory.create(gtDebugSharedPreferencesProvider, androidApplicationProvider, networkConnectivityManagerProvider));
    // PositionManager takes five providers: BuildVariants, the looper scheduler, Application,
    // PackageManager and EnvSharedPrefs, all set above.
    this.positionManagerProvider = DoubleCheck.provider(AppModule_ProvidePositionManagerFactory.create(buildVariantsProvider, looperSchedulerProvider, androidApplicationProvider, packageManagerProvider, envSharedPrefsProvider));
    // HealthMonitor is given the PositionManager and GrabServiceManager assigned before it.
    this.healthMonitorProvider = DoubleCheck.provider(AppModule_ProvideHealthMonitorFactory.create(buildVariantsProvider, androidApplicationProvider, looperSchedulerProvider, grabServiceManagerProvider, positionManagerProvider, networkConnectivityManagerProvider));
    this.windowManagerProvider = DoubleCheck.provider(AppModule_ProvideWindowManagerFactory.create(androidApplicationProvider));
    this.wakeLockProvider = DoubleCheck.provider(AppModule_ProvideWakeLockFactory.create(androidApplicationProvider));
    this.inputMethodHelperProvider = DoubleCheck.provider(AppModule_ProvideInputMethodHelperFactory.create(androidApplicationProvider));
    // JobAdWindow is the only binding given the private WakeLock provider.
    this.jobAdWindowProvider = DoubleCheck.provider(AppModule_ProvideJobAdWindowFactory.create(androidApplicationProvider, windowManagerProvider, wakeLockProvider));
    this.socketConnectionConfigProvider = DoubleCheck.provider(AppModule_ProvideSocketConnectionConfigFactory.create(androidApplicationProvider, looperSchedulerProvider));
    // builder.cryptoModule is shared by the three crypto factories. Encryption comes first because
    // the key and the manager are built from it.
    this.encryptionProvider = DoubleCheck.provider(CryptoModule_ProvideAesHelperFactory.create(builder.cryptoModule, androidApplicationProvider, envSharedPrefsProvider));
    this.cryptoKeyProvider = DoubleCheck.provider(CryptoModule_ProvideCryptoKeyFactory.create(builder.cryptoModule, encryptionProvider));
    // CryptoManager receives both private crypto providers. MainSharedPrefs and AppTokenStorage
    // get the manager, never Encryption itself.
    this.cryptoManagerProvider = DoubleCheck.provider(CryptoModule_ProvideCryptoManagerFactory.create(builder.cryptoModule, encryptionProvider, cryptoKeyProvider));
    this.gtConfigSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideConfigRxSharedPreferencesFactory.create(androidApplicationProvider));
    // Config prefs are built from the private gtConfig SharedPreferences assigned on the line
    // before.
    this.configSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideConfigSharedPreferencesFactory.create(gtConfigSharedPreferencesProvider));
    this.appTokenSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideAppTokenSharedPreferencesFactory.create(androidApplicationProvider));
    this.authTokenSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideAuthTokenStorageRxSharedPreferencesFactory.create(androidApplicationProvider));
    this.authErrorHandlerProvider = DoubleCheck.provider(DataModule_ProvideAuthErrorHandlerFactory.create());
    // Takes the app-token and then the auth-token SharedPreferences, two providers of one type.
    // Swapping them would still compile, but each parameter would get the other's preferences.
    this.appTokenStorageProvider = DoubleCheck.provider(DataModule_ProvideAppTokenStorageFactory.create(appTokenSharedPreferencesProvider, authTokenSharedPreferencesProvider, cryptoManagerProvider, authErrorHandlerProvider));
    this.myTeksiApplicationSharedPreferencesProvider = DoubleCheck.provider(() -> DataModule.myTeksiApplicationSharedPreferences(androidApplicationProvider.get()));
    // The SharedPreferences arrive as DoubleCheck.lazy, so their lambda runs only when
    // MainSharedPrefs first calls get() on the Lazy. The JSON parser and CryptoManager, by
    // contrast, are resolved as soon as this lambda runs, which builds the crypto chain on first
    // use.
    this.mainSharedPrefsProvider = DoubleCheck.provider(() -> DataModule.createMainSharedPrefs(DoubleCheck.lazy(myTeksiApplicationSharedPreferencesProvider), jsonParserProvider.get(), cryptoManagerProvider.get()));
    this.gtSettingsSharedPreferencesProvider = DoubleCheck.provider(() -> DataModule.gtSettingsSharedPreferences(androidApplicationProvider.get()));
    // The same Lazy pattern as MainSharedPrefs, with no other inputs; the top-up, fav-loc and
    // taxi-type prefs below repeat it.
    this.settingsSharedPrefsProvider = DoubleCheck.provider(() -> DataModule.createSettingsSharedPrefs(DoubleCheck.lazy(gtSettingsSharedPreferencesProvider)));
    this.topUpPaxSharedPreferencesProvider = DoubleCheck.provider(() -> DataModule.topUpPaxSharedPreferences(androidApplicationProvider.get()));
    this.topUpPaxSharedPrefsProvider = DoubleCheck.provider(() -> DataModule.createTopUpPaxSharedPrefs(DoubleCheck.lazy(topUpPaxSharedPreferencesProvider)));
    this.favLocSharedPreferencesProvider = DoubleCheck.provider(() -> DataModule.favLocSharedPreferences(androidApplicationProvider.get()));
    // The FavLoc prefs pair their Lazy SharedPreferences with the memoized JSON parser, which is
    // resolved when this lambda first runs.
    this.favLocSharedPrefsProvider = DoubleCheck.provider(() -> DataModule.createFavLocSharedPrefs(DoubleCheck.lazy(favLocSharedPreferencesProvider), jsonParserProvider.get()));
    this.taxiTypeSharedPreferencesProvider = DoubleCheck.provider(() -> DataModule.taxiTypeSharedPreferences(androidApplicationProvider.get()));
    // PerformanceRatingSharedPrefs is built over the SharedPreferences held in
    // taxiTypeSharedPreferencesProvider.
    this.performanceRatingSharedPrefsProvider = DoubleCheck.provider(() -> DataModule.createPerformanceRatingSharedPrefs(DoubleCheck.lazy(taxiTypeSharedPreferencesProvider)));
    this.availabilityRxSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideAvailabilitySharedPrefsRxSharedPreferenceFactory.create(androidApplicationProvider));
    // The availability prefs combine their own preferences with MainSharedPrefs and
    // ConfigSharedPreferences, so this line must stay after both.
    this.availabilitySharedPrefsProvider = DoubleCheck.provider(DataModule_ProvideAvailabilitySharedPrefsFactory.create(availabilityRxSharedPreferencesProvider, mainSharedPrefsProvider, configSharedPreferencesProvider));
    // The socket chain runs in three memoized steps: the config from the service manager and
    // config prefs, the sender from that config, then the implementation from the sender and token
    // storage. Each step takes the field set just before it.
    this.socketMessageSenderConfigProvider = DoubleCheck.provider(AppModule_ProvideSocketMessageSenderConfigFactory.create(grabServiceManagerProvider, configSharedPreferencesProvider));
    this.socketMessageSenderProvider = DoubleCheck.provider(AppModule_ProvideSocketMessageSenderFactory.create(socketMessageSenderConfigProvider));
    this.socketMessageSenderImplProvider = DoubleCheck.provider(AppModule_ProvideSocketSenderFactory.create(socketMessageSenderProvider, appTokenStorageProvider));
    // The database observable is created once, by whichever of the three DAO providers below is
    // asked for an instance first.
    this.briteDatabaseProvider = DoubleCheck.provider(() -> DataModule.createBriteDatabase(androidApplicationProvider.get()));
    // Each DAO is memoized separately, so there is one jobs, one transaction and one cash
    // transaction DAO, all over the same observable.
    this.rxJobsDAOProvider = DoubleCheck.provider(() -> new RxJobsDAO(briteDatabaseProvider.get()));
    this.rxTransactionHistoryDAOProvider = DoubleCheck.provider(() -> new RxTransactionHistoryDAO(briteDatabaseProvider.get()));
    this.rxCashTransactionHistoryDAOProvider = DoubleCheck.provider(() -> new RxCashTransactionHistoryDAO(briteDatabaseProvider.get()));
    // NotificationManager and NotificationManagerCompat are separate bindings;
    // GrabChatNotification takes the compat one.
    this.notificationManagerProvider = DoubleCheck.provider(() -> AppModule.getNotificationManager(androidApplicationProvider.get()));
    this.notificationManagerCompatProvider = DoubleCheck.provider(() -> AppModule.createNotificationManagerCompat(androidApplicationProvider.get()));
    // A constructor reference serves as the provider: the first get() calls the no-argument Sounds
    // constructor, and later gets return that object. CalendarUtils, CurrencyFormatter and
    // DownloadUtils below work the same way.
    this.soundsProvider = DoubleCheck.provider(Sounds::new);
    // Worked example: the first vibrateUtilsProvider.get() runs this lambda. It gets the
    // Application (running that factory once if nothing asked before) and SettingsSharedPrefs
    // (whose preferences stay behind a Lazy), then calls createVibrateUtils. A second get()
    // returns the stored result without calling it again.
    this.vibrateUtilsProvider = DoubleCheck.provider(() -> AppModule.createVibrateUtils(androidApplicationProvider.get(), settingsSharedPrefsProvider.get()));
    this.calendarUtilsProvider = DoubleCheck.provider(CalendarUtils::new);
    this.currencyFormatterProvider = DoubleCheck.provider(CurrencyFormatter::new);
    this.downloadUtilsProvider = DoubleCheck.provider(DownloadUtils::new);
    // AppAlertDialog takes six memoized inputs, all set above. As a lambda, it resolves them only
    // on its own first get().
    this.appAlertDialogProvider = DoubleCheck.provider(() -> new AppAlertDialog(androidApplicationProvider.get(), calendarUtilsProvider.get(), vibrateUtilsProvider.get(), soundsProvider.get(), settingsSharedPrefsProvider.get(), downloadUtilsProvider.get()));
    // LeanplumManager takes the Application, EnvSharedPrefs and Sounds; the three managers after
    // it are each built from this one instance.
    this.leanplumManagerProvider = DoubleCheck.provider(() -> AppModule.createLeanplumManager(androidApplicationProvider.get(), envSharedPrefsProvider.get(), soundsProvider.get()));
    this.analyticsManagerProvider = DoubleCheck.provider(() -> new AnalyticsManager(leanplumManagerProvider.get()));
    this.variablesManagerProvider = DoubleCheck.provider(() -> new VariablesManager(leanplumManagerProvider.get()));
    this.inboxManagerProvider = DoubleCheck.provider(() -> new InboxManager(leanplumManagerProvider.get()));
    // Builder lambdas capture this and make a new builder on each get(). They run only after
    // initialize() returns, so every builder gets a fully wired component, and their order among
    // themselves does not matter.
    this.homeScreenComponentBuilderProvider = () -> new DaggerAppComponent$HomeScreenComponentBuilder(this, (byte) 0);
    this.inboxScreenComponentBuilderProvider = () -> new DaggerAppComponent$InboxScreenComponentBuilder(this, (byte) 0);
    this.inboxDetailsScreenComponentBuilderProvider = () -> new DaggerAppComponent$InboxDetailsScreenComponentBuilder(this, (byte) 0);
    this.jobAdScreenComponentBuilderProvider = () -> new DaggerAppComponent$JobAdScreenComponentBuilder(this, (byte) 0);
    // A constructor reference bound to the PendingFeedbackRepo interface.
    this.pendingFeedbackRepoProvider = DoubleCheck.provider(PendingFeedbackRepoImpl::new);
    // ThreatMetrixUtils takes the background scheduler. Its get() of PositionManager builds that
    // manager if nothing asked for it before.
    this.threatMetrixUtilsProvider = DoubleCheck.provider(() -> AppModule.createThreatMetrixUtils(positionManagerProvider.get(), androidApplicationProvider.get(), backgroundSchedulerProvider.get()));
    // The logging interceptor feeds both Retrofit builder bindings.
    this.httpLoggingInterceptorProvider = DoubleCheck.provider(NetModule_ProvideHttpLoggingInterceptorFactory.create());
    // The auth interceptor is given AppTokenStorage, the same store the services below receive.
    this.grabAuthInterceptorProvider = DoubleCheck.provider(NetModule_ProvideGrabAuthInterceptorFactory.create(appTokenStorageProvider));
    // Neither Retrofit.Builder binding is memoized, so each factory that asks for one gets
    // whatever the factory returns on that call rather than one shared builder.
    this.retrofitBuilderProvider = NetModule_ProvideStandardRetrofitBuilderFactory.create(httpLoggingInterceptorProvider, jsonParserProvider);
    // The auth builder takes the same inputs as the plain one plus the auth interceptor.
    this.grabAuthRetrofitBuilderProvider = NetModule_ProvideGrabAuthRetrofitBuilderFactory.create(httpLoggingInterceptorProvider, grabAuthInterceptorProvider, jsonParserProvider);
    // The OAuth API is built from the plain Retrofit builder.
    this.oAuthApiProvider = DoubleCheck.provider(NetModule_ProvideOAuthApiFactory.create(retrofitBuilderProvider));
    // The GrabId token service is built from the socket sender implementation and token storage,
    // not from Retrofit; OAuthService on the next line needs it.
    this.grabIdTokenServiceProvider = DoubleCheck.provider(NetModule_ProvideGrabIdLoginServiceFactory.create(socketMessageSenderImplProvider, appTokenStorageProvider));
    this.oAuthServiceProvider = DoubleCheck.provider(NetModule_ProvideOAuthFactory.create(buildVariantsProvider, oAuthApiProvider, appTokenStorageProvider, grabIdTokenServiceProvider));
    // GrabMoneyAPI is the only API given both Retrofit builders.
    this.grabMoneyAPIProvider = DoubleCheck.provider(NetModule_ProvideGrabMoneyAPIFactory.create(grabAuthRetrofitBuilderProvider, retrofitBuilderProvider));
    // The GrabMoney service also takes the cash transaction DAO assigned earlier with the other
    // DAOs.
    this.grabMoneyServiceProvider = DoubleCheck.provider(NetModule_ProvideGrabMoneyServiceFactory.create(buildVariantsProvider, grabMoneyAPIProvider, rxCashTransactionHistoryDAOProvider, appTokenStorageProvider));
    this.mandiriUtilsProvider = DoubleCheck.provider(NetModule_ProvideMandiriUtilsFactory.create(androidApplicationProvider));
    this.paysiAPIProvider = DoubleCheck.provider(NetModule_ProvidePaysiAPIFactory.create(grabAuthRetrofitBuilderProvider));
    // The Paysi service takes six providers: build variants, its API, MandiriUtils, token storage,
    // the socket sender implementation and config prefs.
    this.paysiServiceProvider = DoubleCheck.provider(NetModule_ProvidePaysiServiceFactory.create(buildVariantsProvider, paysiAPIProvider, mandiriUtilsProvider, appTokenStorageProvider, socketMessageSenderImplProvider, configSharedPreferencesProvider));
    this.favLocApiProvider = DoubleCheck.provider(NetModule_ProvideFavLocApiFactory.create(grabAuthRetrofitBuilderProvider));
    // The FavLoc service takes seven providers, ending with the FavLoc prefs set earlier.
    this.favLocServiceProvider = DoubleCheck.provider(NetModule_ProvideFavLocServiceFactory.create(buildVariantsProvider, favLocApiProvider, appTokenStorageProvider, androidApplicationProvider, jsonParserProvider, networkConnectivityManagerProvider, favLocSharedPrefsProvider));
    this.partnerBenefitsAPIProvider = DoubleCheck.provider(NetModule_ProvidePartnerBenefitsAPIFactory.create(retrofitBuilderProvider));
    // Partner benefits reach the plain builder through their API, and no token storage is passed
    // to this service.
    this.partnerBenefitsServiceProvider = DoubleCheck.provider(NetModule_ProvidePartnerBenefitsServiceFactory.create(buildVariantsProvider, partnerBenefitsAPIProvider));
    // Chat plugins: the booking source is built from the jobs DAO. All six plugins are private and
    // memoized, and only the chat service at the end of this group receives them.
    this.bookingSourceProvider = DoubleCheck.provider(ChatModule_ProvideBookingSourceFactory.create(rxJobsDAOProvider));
    this.logCallbackProvider = DoubleCheck.provider(ChatModule_ProvideLogCallbackFactory.create());
    // GrabChatNotification takes the Application, the jobs DAO, Sounds and
    // NotificationManagerCompat, all set above.
    this.grabChatNotificationProvider = DoubleCheck.provider(GrabChatNotification_Factory.create(androidApplicationProvider, rxJobsDAOProvider, soundsProvider, notificationManagerCompatProvider));
    this.socketCallbackProvider = DoubleCheck.provider(ChatModule_ProvideSocketCallbackFactory.create(grabServiceManagerProvider));
    this.timeSourceProvider = DoubleCheck.provider(ChatModule_ProvideTimeSourceFactory.create());
    this.grabChatConfigProvider = DoubleCheck.provider(ChatModule_ProvideGrabChatConfigFactory.create());
    // GrabChatService gets eight providers, and each of its six plugins is assigned in the lines
    // just before it.
    this.grabChatServiceProvider = DoubleCheck.provider(ChatModule_ProvideApplicationFactory.create(buildVariantsProvider, androidApplicationProvider, bookingSourceProvider, logCallbackProvider, grabChatNotificationProvider, socketCallbackProvider, timeSourceProvider, grabChatConfigProvider));
    // AppLogicComponent takes seventeen providers, spanning schedulers, prefs and every network
    // service, so it comes after all of them. inject(GrabApplication) is where its get() happens.
    this.appLogicComponentProvider = DoubleCheck.provider(AppLogicComponent_Factory.create(backgroundSchedulerProvider, grabServiceManagerProvider, mainSharedPrefsProvider, networkConnectivityManagerProvider, envSharedPrefsProvider, oAuthServiceProvider, grabMoneyServiceProvider, paysiServiceProvider, leanplumManagerProvider, calendarUtilsProvider, settingsSharedPrefsProvider, androidApplicationProvider, soundsProvider, socketConnectionConfigProvider, favLocServiceProvider, currencyFormatterProvider, partnerBenefitsServiceProvider));
    // Landing screens: the splash builder fills in a default module in build(), while the sign-in,
    // terms and SSL error builders need only the seeded screen.
    this.splashScreenComponentBuilderProvider = () -> new DaggerAppComponent$SplashScreenComponentBuilder(this, (byte) 0);
    this.signInScreenComponentBuilderProvider = () -> new DaggerAppComponent$SignInScreenComponentBuilder(this, (byte) 0);
    this.introScreenComponentBuilderProvider = () -> new DaggerAppComponent$IntroScreenComponentBuilder(this, (byte) 0);
    this.termsScreenComponentBuilderProvider = () -> new DaggerAppComponent$TermsScreenComponentBuilder(this, (byte) 0);
    this.sslErrorScreenComponentBuilderProvider = () -> new DaggerAppComponent$SslErrorScreenComponentBuilder(this, (byte) 0);
    // Service and receiver builders, listed only in serviceInjectorFactories() and
    // receiverInjectorFactories().
    this.serviceComponentBuilderProvider = () -> new DaggerAppComponent$ServiceComponentBuilder(this, (byte) 0);
    this.floatingButtonServiceComponentBuilderProvider = () -> new DaggerAppComponent$FloatingButtonServiceComponentBuilder(this, (byte) 0);
    this.downloadManagerReceiverComponentBuilderProvider = () -> new DaggerAppComponent$DownloadManagerReceiverComponentBuilder(this, (byte) 0);
    this.installationReceiverComponentBuilderProvider = () -> new DaggerAppComponent$InstallationReceiverComponentBuilder(this, (byte) 0);
    // The factory is cast to a raw Provider before memoizing, an unchecked step that the method's
    // annotation covers.
    this.driverPlanRepoProvider = DoubleCheck.provider((Provider) DriverPlanRepoImpl_Factory.create());
    // On-job builders: the two job activities are keyed in the activity map, while the job dialog,
    // fare input and receipt builders are keyed in the support-fragment map.
    this.onJobActivityComponentBuilderProvider = () -> new DaggerAppComponent$OnJobActivityComponentBuilder(this, (byte) 0);
    this.onGrabFoodJobActivityComponentBuilderProvider = () -> new DaggerAppComponent$OnGrabFoodJobActivityComponentBuilder(this, (byte) 0);
    this.jobDialogComponentBuilderProvider = () -> new DaggerAppComponent$JobDialogComponentBuilder(this, (byte) 0);
    this.chatV2ScreenComponentBuilderProvider = () -> new DaggerAppComponent$ChatV2ScreenComponentBuilder(this, (byte) 0);
    this.fareInputComponentBuilderProvider = () -> new DaggerAppComponent$FareInputComponentBuilder(this, (byte) 0);
    this.receiptScreenComponentBuilderProvider = () -> new DaggerAppComponent$ReceiptScreenComponentBuilder(this, (byte) 0);
    // The transit details builder serves TransitDetailsFragment through the support-fragment map.
    this.transitDetailsComponentBuilderProvider = () -> new DaggerAppComponent$TransitDetailsComponentBuilder(this, (byte) 0);
    this.scheduledJobScreenComponentBuilderProvider = () -> new DaggerAppComponent$ScheduledJobScreenComponentBuilder(this, (byte) 0);
    this.bookingFeedbackComponentBuilderProvider = () -> new DaggerAppComponent$BookingFeedbackComponentBuilder(this, (byte) 0);
    this.scheduledJobDetailScreenComponentBuilderProvider = () -> new DaggerAppComponent$ScheduledJobDetailScreenComponentBuilder(this, (byte) 0);
    // Everything inside the lambda runs once, on the first get(): the selfie license API factory
    // is created and resolved there, and a new LivenessLicenseManager is made for the checker.
    this.faceIdLicenseCheckerProvider = DoubleCheck.provider(() -> new FaceIDLicenseChecker(mainSharedPrefsProvider.get(),
        NetModule_ProvideSelfieLicenseApiFactory.create(retrofitBuilderProvider, envSharedPrefsProvider).get(), new LivenessLicenseManager(androidApplicationProvider.get())));
    // The selfie image API factory is passed without DoubleCheck, unlike the memoized service
    // built from it.
    this.selfieAuthServiceProvider = DoubleCheck.provider(NetModule_ProvideSelfieAuthServiceFactory.create(socketMessageSenderImplProvider,
        NetModule_ProvideSelfieImageApiFactory.create(retrofitBuilderProvider, envSharedPrefsProvider)));
    // Selfie screen builders; the verification one fills in a default
    // SelfieStartVerificationScreenModule in build().
    this.selfieVerificationScreenComponentBuilderProvider = () -> new DaggerAppComponent$SelfieVerificationScreenComponentBuilder(this, (byte) 0);
    this.onboardingTutorialScreenComponentBuilderProvider = () -> new DaggerAppComponent$OnboardingTutorialScreenComponentBuilder(this, (byte) 0);
    this.selfieCaptureScreenComponentBuilderProvider = () -> new DaggerAppComponent$SelfieCaptureScreenComponentBuilder(this, (byte) 0);
    this.selfieProcessScreenComponentBuilderProvider = () -> new DaggerAppComponent$SelfieProcessScreenComponentBuilder(this, (byte) 0);
    // Pairing and GrabNow screen builders, all keyed in the activity map.
    this.autoPairScreenComponentBuilderProvider = () -> new DaggerAppComponent$AutoPairScreenComponentBuilder(this, (byte) 0);
    this.digitCodePairScreenComponentBuilderProvider = () -> new DaggerAppComponent$DigitCodePairScreenComponentBuilder(this, (byte) 0);
    this.pairSuccessScreenComponentBuilderProvider = () -> new DaggerAppComponent$PairSuccessScreenComponentBuilder(this, (byte) 0);
    this.grabNowTipsScreenComponentBuilderProvider = () -> new DaggerAppComponent$GrabNowTipsScreenComponentBuilder(this, (byte) 0);
    this.grabNowWorkStepsScreenComponentBuilderProvider = () -> new DaggerAppComponent$GrabNowWorkStepsScreenComponentBuilder(this, (byte) 0);
    // Wallet and Mandiri builders; the detail builder is keyed under
    // WalletAddAccountDetailScreen.class.
    this.walletScreenComponentV2BuilderProvider = () -> new DaggerAppComponent$WalletScreenComponentV2Builder(this, (byte) 0);
    this.walletAddAccountListScreenComponentBuilderProvider = () -> new DaggerAppComponent$WalletAddAccountListScreenComponentBuilder(this, (byte) 0);
    this.walletAddAccountDetailcreenComponentBuilderProvider = () -> new DaggerAppComponent$WalletAddAccountDetailcreenComponentBuilder(this, (byte) 0);
    this.mandiriLoginComponentBuilderProvider = () -> new DaggerAppComponent$MandiriLoginComponentBuilder(this, (byte) 0);
    this.mandiriOtpComponentBuilderProvider = () -> new DaggerAppComponent$MandiriOtpComponentBuilder(this, (byte) 0);
    this.mandiriRegisterComponentBuilderProvider = () -> new DaggerAppComponent$MandiriRegisterComponentBuilder(this, (byte) 0);
    this.aTMTutorialComponentBuilderProvider = () -> new DaggerAppComponent$ATMTutorialComponentBuilder(this, (byte) 0);
    // The TopUpPax builder adds a default TopUpPaxScreenModule in build().
    this.topUpPaxComponentBuilderProvider = () -> new DaggerAppComponent$TopUpPaxComponentBuilder(this, (byte) 0);
    this.creditWalletScreenComponentV2BuilderProvider = () -> new DaggerAppComponent$CreditWalletScreenComponentV2Builder(this, (byte) 0);
    // TopUpScreenV2's builder; the component it builds carries its own provider of result-screen
    // builders.
    this.topUpScreenComponentV2BuilderProvider = () -> new DaggerAppComponent$TopUpScreenComponentV2Builder(this, (byte) 0);
    this.topUpChooseAccountScreenComponentBuilderProvider = () -> new DaggerAppComponent$TopUpChooseAccountScreenComponentBuilder(this, (byte) 0);
    this.topUpReviewScreenComponentBuilderProvider = () -> new DaggerAppComponent$TopUpReviewScreenComponentBuilder(this, (byte) 0);
    this.topUpResultScreenComponentBuilderProvider = () -> new DaggerAppComponent$TopUpResultScreenComponentBuilder(this, (byte) 0);
    this.withdrawBaseChoiceComponentBuilderProvider = () -> new DaggerAppComponent$WithdrawBaseChoiceComponentBuilder(this, (byte) 0);
    this.pinCodeDialogComponentBuilderProvider = () -> new DaggerAppComponent$PinCodeDialogComponentBuilder(this, (byte) 0);
    this.paymentResultComponentBuilderProvider = () -> new DaggerAppComponent$PaymentResultComponentBuilder(this, (byte) 0);
    this.cashOutScreenComponentV2BuilderProvider = () -> new DaggerAppComponent$CashOutScreenComponentV2Builder(this, (byte) 0);
    this.cashOutChooseAccountScreenComponentBuilderProvider = () -> new DaggerAppComponent$CashOutChooseAccountScreenComponentBuilder(this, (byte) 0);
    this.cashWalletScreenComponentV2BuilderProvider = () -> new DaggerAppComponent$CashWalletScreenComponentV2Builder(this, (byte) 0);
    this.cashTransactionResultScreenComponentBuilderProvider = () -> new DaggerAppComponent$CashTransactionResultScreenComponentBuilder(this, (byte) 0);
    this.cashTransactionReviewScreenComponentBuilderProvider = () -> new DaggerAppComponent$CashTransactionReviewScreenComponentBuilder(this, (byte) 0);
    // The app-level result-screen builder, registered in the support-fragment map under
    // WalletTransactionResultScreen.
    this.walletTransactionResultScreenComponentBuilderProvider = () -> new DaggerAppComponent$WalletTransactionResultScreenComponentBuilder(this, (byte) 0);
    this.assignmentTutorialScreenComponentBuilderProvider = () -> new DaggerAppComponent$AssignmentTutorialScreenComponentBuilder(this, (byte) 0);
    this.poolingFtueScreenComponentBuilderProvider = () -> new DaggerAppComponent$PoolingFtueScreenComponentBuilder(this, (byte) 0);
    // Transaction history sits among the incentive builders here. Position among builder lambdas
    // is free, since none of them is called during initialize().
    this.txHistoryComponentBuilderProvider = () -> new DaggerAppComponent$TxHistoryComponentBuilder(this, (byte) 0);
    this.incentiveScreenComponentBuilderProvider = () -> new DaggerAppComponent$IncentiveScreenComponentBuilder(this, (byte) 0);
    this.campaignScorecardsComponentBuilderProvider = () -> new DaggerAppComponent$CampaignScorecardsComponentBuilder(this, (byte) 0);
    this.scorecardDetailComponentBuilderProvider = () -> new DaggerAppComponent$ScorecardDetailComponentBuilder(this, (byte) 0);
    this.incentiveTermsComponentBuilderProvider = () -> new DaggerAppComponent$IncentiveTermsComponentBuilder(this, (byte) 0);
    this.eligibleTimeComponentBuilderProvider = () -> new DaggerAppComponent$EligibleTimeComponentBuilder(this, (byte) 0);
    this.incentiveMapScreenComponentBuilderProvider = () -> new DaggerAppComponent$IncentiveMapScreenComponentBuilder(this, (byte) 0);
    this.eligibleRidesComponentBuilderProvider = () -> new DaggerAppComponent$EligibleRidesComponentBuilder(this, (byte) 0);
    this.cashTransactionHistoryComponentBuilderProvider = () -> new DaggerAppComponent$CashTransactionHistoryComponentBuilder(this, (byte) 0);
    this.bookingDetailComponentBuilderProvider = () -> new DaggerAppComponent$BookingDetailComponentBuilder(this, (byte) 0);
    this.partnerStatementComponentBuilderProvider = () -> new DaggerAppComponent$PartnerStatementComponentBuilder(this, (byte) 0);
    this.historyScreenComponentBuilderProvider = () -> new DaggerAppComponent$HistoryScreenComponentBuilder(this, (byte) 0);
    this.benefitsCatalogueScreenComponentBuilderProvider = () -> new DaggerAppComponent$BenefitsCatalogueScreenComponentBuilder(this, (byte) 0);
    this.benefitsCategoryScreenComponentBuilderProvider = () -> new DaggerAppComponent$BenefitsCategoryScreenComponentBuilder(this, (byte) 0);
    this.benefitDetailScreenComponentBuilderProvider = () -> new DaggerAppComponent$BenefitDetailScreenComponentBuilder(this, (byte) 0);
    this.benefitLocationListScreenComponentBuilderProvider = () -> new DaggerAppComponent$BenefitLocationListScreenComponentBuilder(this, (byte) 0);
    this.benefitRedeemScreenComponentBuilderProvider = () -> new DaggerAppComponent$BenefitRedeemScreenComponentBuilder(this, (byte) 0);
    this.benefitsTermScreenComponentBuilderProvider = () -> new DaggerAppComponent$BenefitsTermScreenComponentBuilder(this, (byte) 0);
    this.favSavedScreenComponentBuilderProvider = () -> new DaggerAppComponent$FavSavedScreenComponentBuilder(this, (byte) 0);
    this.favQuotaScreenComponentBuilderProvider = () -> new DaggerAppComponent$FavQuotaScreenComponentBuilder(this, (byte) 0);
    this.helpScreenComponentBuilderProvider = () -> new DaggerAppComponent$HelpScreenComponentBuilder(this, (byte) 0);
    // The support and tutorials builders add a default module in build().
    this.supportScreenComponentBuilderProvider = () -> new DaggerAppComponent$SupportScreenComponentBuilder(this, (byte) 0);
    this.tutorialsScreenComponentBuilderProvider = () -> new DaggerAppComponent$TutorialsScreenComponentBuilder(this, (byte) 0);
    this.zendeskScreenComponentBuilderProvider = () -> new DaggerAppComponent$ZendeskScreenComponentBuilder(this, (byte) 0);
    // The settings builder also adds a default SettingsScreenModule in build().
    this.settingsScreenComponentBuilderProvider = () -> new DaggerAppComponent$SettingsScreenComponentBuilder(this, (byte) 0);
    this.navigationSettingsScreenComponentBuilderProvider = () -> new DaggerAppComponent$NavigationSettingsScreenComponentBuilder(this, (byte) 0);
    this.profileScreenComponentBuilderProvider = () -> new DaggerAppComponent$ProfileScreenComponentBuilder(this, (byte) 0);
    this.emergencyScreenComponentBuilderProvider = () -> new DaggerAppComponent$EmergencyScreenComponentBuilder(this, (byte) 0);
    this.diagnosticsScreenComponentBuilderProvider = () -> new DaggerAppComponent$DiagnosticsScreenComponentBuilder(this, (byte) 0);
    // The method ends having called no get(), so a binding that fails to build shows up only when
    // something first asks for it.
    this.debugScreenComponentBuilderProvider = () -> new DaggerAppComponent$DebugScreenComponentBuilder(this, (byte) 0);
  }

  /**
   * Activities that dagger-android injects: one put per screen.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorFactories() {
    // Worked example: injecting a SettingsScreen makes DispatchingAndroidInjector look up
    // SettingsScreen.class here and call get() on settingsScreenComponentBuilderProvider for a new
    // DaggerAppComponent$SettingsScreenComponentBuilder. It seeds that builder with the screen,
    // calls build() (which adds a default SettingsScreenModule) and injects through the new
    // component. The raw Provider casts let builder providers of different types share one map,
    // and a new map is built on every call.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(5)
        .put(SplashScreen.class, (Provider) splashScreenComponentBuilderProvider)
        .put(SignInScreen.class, (Provider) signInScreenComponentBuilderProvider)
        .put(IntroScreen.class, (Provider) introScreenComponentBuilderProvider)
        .put(TermsScreen.class, (Provider) termsScreenComponentBuilderProvider)
        .put(SslErrorScreen.class, (Provider) sslErrorScreenComponentBuilderProvider)
        .put(HomeScreen.class, (Provider) homeScreenComponentBuilderProvider)
        .put(InboxListScreen.class, (Provider) inboxScreenComponentBuilderProvider)
        .put(InboxDetailsScreen.class, (Provider) inboxDetailsScreenComponentBuilderProvider)
        .put(JobAdScreen.class, (Provider) jobAdScreenComponentBuilderProvider)
        .put(OnJobActivity.class, (Provider) onJobActivityComponentBuilderProvider)
        .put(OnGrabFoodJobActivity.class, (Provider) onGrabFoodJobActivityComponentBuilderProvider)
        .put(ChatV2Activity.class, (Provider) chatV2ScreenComponentBuilderProvider)
        .put(ScheduledJobScreen.class, (Provider) scheduledJobScreenComponentBuilderProvider)
        .put(BookingFeedbackScreen.class, (Provider) bookingFeedbackComponentBuilderProvider)
        .put(TransactionHistoryScreen.class, (Provider) txHistoryComponentBuilderProvider)
        .put(CashTransactionHistoryScreen.class, (Provider) cashTransactionHistoryComponentBuilderProvider)
        .put(BookingDetailScreen.class, (Provider) bookingDetailComponentBuilderProvider)
        .put(PartnerStatementScreen.class, (Provider) partnerStatementComponentBuilderProvider)
        .put(HistoryScreen.class, (Provider) historyScreenComponentBuilderProvider)
        .put(SelfieStartVerificationScreen.class, (Provider) selfieVerificationScreenComponentBuilderProvider)
        .put(OnboardingTutorialScreen.class, (Provider) onboardingTutorialScreenComponentBuilderProvider)
        .put(SelfieCaptureScreen.class, (Provider) selfieCaptureScreenComponentBuilderProvider)
        .put(SelfieProcessScreen.class, (Provider) selfieProcessScreenComponentBuilderProvider)
        .put(AutoPairScreen.class, (Provider) autoPairScreenComponentBuilderProvider)
        .put(DigitCodePairScreen.class, (Provider) digitCodePairScreenComponentBuilderProvider)
        .put(PairSuccessScreen.class, (Provider) pairSuccessScreenComponentBuilderProvider)
        .put(GrabNowTipsScreen.class, (Provider) grabNowTipsScreenComponentBuilderProvider)
        .put(GrabNowWorkStepsScreen.class, (Provider) grabNowWorkStepsScreenComponentBuilderProvider)
        .put(WalletScreenV2.class, (Provider) walletScreenComponentV2BuilderProvider)
        .put(WalletAddAccountListScreen.class, (Provider) walletAddAccountListScreenComponentBuilderProvider)
        .put(WalletAddAccountDetailScreen.class, (Provider) walletAddAccountDetailcreenComponentBuilderProvider)
        .put(MandiriLoginActivity.class, (Provider) mandiriLoginComponentBuilderProvider)
        .put(MandiriOtpActivity.class, (Provider) mandiriOtpComponentBuilderProvider)
        .put(MandiriRegisterActivity.class, (Provider) mandiriRegisterComponentBuilderProvider)
        .put(ATMTutorialScreen.class, (Provider) aTMTutorialComponentBuilderProvider)
        .put(TopUpPaxScreen.class, (Provider) topUpPaxComponentBuilderProvider)
        .put(CreditWalletScreenV2.class, (Provider) creditWalletScreenComponentV2BuilderProvider)
        .put(TopUpScreenV2.class, (Provider) topUpScreenComponentV2BuilderProvider)
        .put(TopUpChooseAccountScreen.class, (Provider) topUpChooseAccountScreenComponentBuilderProvider)
        .put(TopUpReviewScreen.class, (Provider) topUpReviewScreenComponentBuilderProvider)
        .put(TopUpResultScreen.class, (Provider) topUpResultScreenComponentBuilderProvider)
        .put(WithdrawBaseChoiceScreen.class, (Provider) withdrawBaseChoiceComponentBuilderProvider)
        .put(PinCodeDialogActivity.class, (Provider) pinCodeDialogComponentBuilderProvider)
        .put(PaymentResultActivity.class, (Provider) paymentResultComponentBuilderProvider)
        .put(CashOutScreenV2.class, (Provider) cashOutScreenComponentV2BuilderProvider)
        .put(CashOutChooseAccountScreen.class, (Provider) cashOutChooseAccountScreenComponentBuilderProvider)
        .put(CashWalletScreenV2.class, (Provider) cashWalletScreenComponentV2BuilderProvider)
        .put(CashTransactionResultScreen.class, (Provider) cashTransactionResultScreenComponentBuilderProvider)
        .put(CashTransactionReviewScreen.class, (Provider) cashTransactionReviewScreenComponentBuilderProvider)
        .put(AssignmentTutorialScreen.class, (Provider) assignmentTutorialScreenComponentBuilderProvider)
        .put(PoolingFtueScreen.class, (Provider) poolingFtueScreenComponentBuilderProvider)
        .put(IncentivesScreen.class, (Provider) incentiveScreenComponentBuilderProvider)
        .put(CampaignScorecardsScreen.class, (Provider) campaignScorecardsComponentBuilderProvider)
        .put(ScorecardDetailScreen.class, (Provider) scorecardDetailComponentBuilderProvider)
        .put(IncentiveTermsScreen.class, (Provider) incentiveTermsComponentBuilderProvider)
        .put(EligibleTimeScreen.class, (Provider) eligibleTimeComponentBuilderProvider)
        .put(IncentiveMapScreen.class, (Provider) incentiveMapScreenComponentBuilderProvider)
        .put(EligibleRidesScreen.class, (Provider) eligibleRidesComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.partnerbenefits.catalogue.BenefitsCatalogueScreen.class, (Provider) benefitsCatalogueScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.partnerbenefits.category.BenefitsCategoryScreen.class, (Provider) benefitsCategoryScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.partnerbenefits.detail.BenefitDetailScreen.class, (Provider) benefitDetailScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.partnerbenefits.location.BenefitLocationListScreen.class, (Provider) benefitLocationListScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.partnerbenefits.redeem.BenefitRedeemScreen.class, (Provider) benefitRedeemScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.partnerbenefits.term.BenefitsTermScreen.class, (Provider) benefitsTermScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.favloc.FavSavedScreen.class, (Provider) favSavedScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.favloc.FavQuotaScreen.class, (Provider) favQuotaScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.support.help.HelpScreen.class, (Provider) helpScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.support.support.SupportScreen.class, (Provider) supportScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.support.tutorials.TutorialsScreen.class, (Provider) tutorialsScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.support.zendesk.ZendeskScreen.class, (Provider) zendeskScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.setting.SettingsScreen.class, (Provider) settingsScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.setting.NavigationSettingsScreen.class, (Provider) navigationSettingsScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.profile.ProfileScreen.class, (Provider) profileScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.emergency.EmergencyScreen.class, (Provider) emergencyScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.diagnostics.DiagnosticsScreen.class, (Provider) diagnosticsScreenComponentBuilderProvider)
        .put(com.pridatro.driver.app.ui.v5.activities.debug.DebugScreen.class, (Provider) debugScreenComponentBuilderProvider)
        .build();
  }

  /**
   * Support fragments reached from the application (the activities' own maps come first).
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> supportFragmentInjectorFactories() {
    // Keys must extend the support-library Fragment, so dialog fragments such as FareInputDialog
    // and WalletTransactionResultScreen are looked up here; the activity map cannot hold them.
    return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(0)
        .put(JobDialogFragment.class, (Provider) jobDialogComponentBuilderProvider)
        .put(FareInputDialog.class, (Provider) fareInputComponentBuilderProvider)
        .put(EnhancedReceiptDialogFragment.class, (Provider) receiptScreenComponentBuilderProvider)
        .put(TransitDetailsFragment.class, (Provider) transitDetailsComponentBuilderProvider)
        .put(ScheduledJobDetailScreen.class, (Provider) scheduledJobDetailScreenComponentBuilderProvider)
        .put(WalletTransactionResultScreen.class, (Provider) walletTransactionResultScreenComponentBuilderProvider)
        .build();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> serviceInjectorFactories() {
    // Two entries, GrabService and FloatingButtonService. Injecting any other service class
    // through this map's injector finds no factory and fails.
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(2)
        .put(GrabService.class, (Provider) serviceComponentBuilderProvider)
        .put(FloatingButtonService.class, (Provider) floatingButtonServiceComponentBuilderProvider)
        .build();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> receiverInjectorFactories() {
    // Two entries, one per receiver; each injection makes a new receiver builder.
    return MapBuilder.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>newMapBuilder(2)
        .put(DownloadManagerReceiver.class, (Provider) downloadManagerReceiverComponentBuilderProvider)
        .put(InstallationReceiver.class, (Provider) installationReceiverComponentBuilderProvider)
        .build();
  }

  /**
   * The support-fragment injector that activities and fragments without their own fragment
   * subcomponents receive.
   */
  DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Returns a new injector on each call, but its entries are the same builder-provider fields,
    // so any two copies dispatch alike.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(supportFragmentInjectorFactories());
  }

  /**
   * No framework fragment is injected by this app, so this injector's map is empty.
   */
  static DispatchingAndroidInjector<Fragment> getFrameworkFragmentInjector() {
    // Being static, it needs no component instance. An inject call through it finds no factory,
    // and DispatchingAndroidInjector throws IllegalArgumentException.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  @Override
  public void inject(GrabApplication instance) {
    // Each of the four injectors is made from a freshly built map, so calling inject twice gives
    // the application new injector objects with the same entries.
    GrabApplication_MembersInjector.injectActivityInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorFactories()));
    GrabApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    GrabApplication_MembersInjector.injectServiceInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(serviceInjectorFactories()));
    GrabApplication_MembersInjector.injectBroadcastReceiverInjector(instance, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(receiverInjectorFactories()));
    // The one binding resolved while injecting the application. It is memoized, so the
    // AppLogicComponent made on the first call is reused later.
    GrabApplication_MembersInjector.injectAppLogicComponent(instance, appLogicComponentProvider.get());
  }

  // The column adapters have no injected members.
  @Override
  public void injectDeliveryColumnTypeAdapter(DeliveryColumnTypeAdapter deliveryColumnTypeAdapter) {}

  /**
   * Like the adapter before it, nothing is set here.
   */
  @Override
  public void injectListDoubleColumnTypeAdapter(ListDoubleColumnTypeAdapter listDoubleColumnTypeAdapter) {}

  @Override
  public void injectListStringColumnTypeAdapter(ListStringColumnTypeAdapter listStringColumnTypeAdapter) {}

  @Override
  public void injectWaypointListColumnAdapter(WaypointListColumnAdapter waypointListColumnAdapter) {}

  @Override
  public JobAdWindowComponent createJobAdWindowComponent(JobAdWindowComponent$JobAdWindowModule jobAdWindowModule) {
    // Unlike the dagger-android builders, the caller passes the JobAdWindowModule; each call makes
    // a new component that is given this one.
    return new DaggerAppComponent$JobAdWindowComponentImpl(this, jobAdWindowModule, (byte) 0);
  }

  @Override
  public UiComponent uiComponent() {
    // A new DaggerAppComponent$UiComponentImpl on each call, not memoized, and given this
    // component.
    return new DaggerAppComponent$UiComponentImpl(this, (byte) 0);
  }
}
