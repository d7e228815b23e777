/*
 * Builds the HTTP stack for dependency injection. Three Retrofit.Builder variants share the same
 * setup: a 60-second connect timeout, an RxJava call adapter on the io scheduler and the
 * JsonParser's converter. They differ only in which header-adding interceptor runs before the
 * logging interceptor: none, a signature with a time header (grabAuth), or a session token header
 * (apiGateway). Each API provider takes one builder lazily, sets a base URL and creates the
 * interface. Each service provider wraps its API Lazy in a deferred Observable subscribed on the
 * io scheduler, so building the API waits until the service subscribes.
 */
package com.pridatro.driver.di.app;

import android.app.Application;

import com.pridatro.common.jsonparser.JsonParser;
import com.pridatro.common.network.connectivity.NetworkConnectivityManager;
import com.pridatro.common.systemtime.SystemTime;
import com.pridatro.common.utils.StringUtils;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.api.SelfieAuthService;
import com.pridatro.driver.app.ui.v5.activities.selfieauth.api.SelfieAuthServiceImpl;
import com.pridatro.driver.di.BuildVariants;
import com.pridatro.driver.internal.SDKConstants;
import com.pridatro.driver.internal.db.dao.RxCashTransactionHistoryDAO;
import com.pridatro.driver.internal.service.data.AppTokenStorage;
import com.pridatro.driver.internal.service.data.ConfigSharedPreferences;
import com.pridatro.driver.internal.service.data.EnvSharedPrefs;
import com.pridatro.driver.internal.service.data.FavLocSharedPrefs;
import com.pridatro.driver.internal.service.grabid.GrabIdTokenService;
import com.pridatro.driver.internal.service.grabid.GrabIdTokenServiceImpl;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsAPI;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsService;
import com.pridatro.driver.internal.service.rest.benefits.PartnerBenefitsServiceImpl;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthApi;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthService;
import com.pridatro.driver.internal.service.rest.commonoauth.OAuthServiceImpl;
import com.pridatro.driver.internal.service.rest.favloc.FavLocApi;
import com.pridatro.driver.internal.service.rest.favloc.FavLocService;
import com.pridatro.driver.internal.service.rest.favloc.FavLocServiceHelper;
import com.pridatro.driver.internal.service.rest.favloc.FavLocServiceImpl;
import com.pridatro.driver.internal.service.rest.gm.GMSignatureHelper;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyAPI;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyService;
import com.pridatro.driver.internal.service.rest.gm.GrabMoneyServiceImpl;
import com.pridatro.driver.internal.service.rest.paysi.MandiriUtils;
import com.pridatro.driver.internal.service.rest.paysi.PaysiAPI;
import com.pridatro.driver.internal.service.rest.paysi.PaysiService;
import com.pridatro.driver.internal.service.rest.paysi.PaysiServiceHybridImpl;
import com.pridatro.driver.internal.service.rest.selfieauth.SelfieImageApi;
import com.pridatro.driver.internal.service.rest.selfieauth.SelfieLicenseApi;
import com.pridatro.driver.internal.service.socket.SocketMessageSenderImpl;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Every provider is static, so the module needs no instance, and none carries a scope annotation
 * here, so each one runs again whenever its factory is asked.
 */
@Module
class NetModule {
    /**
     * The lambda runs once per request, so the signature and the x-gm-time value are computed
     * fresh for each call from the captured storage, not when the interceptor is built.
     */
    @Provides
    static Interceptor provideGrabAuthInterceptor(AppTokenStorage storage) {
        return chain -> {
            // Both values are built before the request is read, and the ternaries below put an
            // empty string in place of any value StringUtils.isEmpty rejects, so both header names
            // are set on every request.
            String signature = GMSignatureHelper.buildAuthHeader(storage);
            String timestamp = GMSignatureHelper.formatTimestamp(SystemTime.now());

            Request request = chain.request();

            // header() replaces any header of the same name the caller already set, and the
            // rebuilt request keeps the original method and body.
            return chain.proceed(request.newBuilder()
                    .header(
                            "Authorization",
                            StringUtils.isEmpty(signature) ? "" : signature)
                    .header(
                            "x-gm-time",
                            StringUtils.isEmpty(timestamp) ? "" : timestamp)
                    .method(request.method(), request.body())
                    .build());
        };
    }

    /**
     * Body-level logging is chosen only when SDKConstants.DEBUG is true; with Level.NONE the
     * interceptor passes requests through without logging.
     */
    @Provides
    static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // Log lines are discarded
        return new HttpLoggingInterceptor(message -> {
        }).setLevel(SDKConstants.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    /**
     * Returns an unbuilt builder so each API provider can set its own base URL, and each call
     * creates a new OkHttpClient. Only the connect timeout is changed, to 60000 ms, which is 60 s;
     * read and write timeouts stay at OkHttp's defaults.
     */
    @Provides
    static Retrofit.Builder provideRetrofitBuilder(
            Lazy<HttpLoggingInterceptor> loggingInterceptorLazy, JsonParser jsonParser) {
        // The Lazy is read at once, so the logging interceptor is created together with the client
        // rather than on the first request.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptorLazy.get());

        // The call adapter subscribes each API call on the io scheduler, so observables returned
        // by the APIs do their HTTP work off the subscribing thread.
        return new Retrofit.Builder()
                .client(okHttpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(jsonParser.createConverterFactory());
    }

    /**
     * Same client settings as the default builder, plus the signing interceptor from
     * provideGrabAuthInterceptor; PaysiAPI and FavLocApi are built from this builder.
     */
    @Provides
    @Named("grabAuth")
    static Retrofit.Builder provideGrabAuthRetrofitBuilder(
            Lazy<HttpLoggingInterceptor> loggingInterceptorLazy,
            Lazy<Interceptor> interceptorLazy,
            JsonParser jsonParser) {
        // OkHttp runs application interceptors in the order they are added, so the auth headers
        // are already on the request when the logging interceptor sees it; swapping the two lines
        // would log requests without them.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .addInterceptor(interceptorLazy.get())
                .addInterceptor(loggingInterceptorLazy.get())
                .build();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(jsonParser.createConverterFactory());
    }

    @Provides
    @Named("apiGateway")
    static Retrofit.Builder provideAPIGatewayRetrofitBuilder(
            AppTokenStorage storage,
            Lazy<HttpLoggingInterceptor> loggingInterceptorLazy,
            JsonParser jsonParser) {
        // Reads the current client id and then that client's token on every request, so a token
        // stored after the client was built is still used. The value goes into the header as read,
        // with no empty-string substitute like the one in provideGrabAuthInterceptor.
        Interceptor authInterceptor = chain -> {
            String clientId = storage.getCurrentClientId().getValue();
            String token = storage.getAuthToken(clientId).getValue();

            Request request = chain.request();

            return chain.proceed(request.newBuilder()
                    .header("x-mts-ssid", token)
                    .method(request.method(), request.body())
                    .build());
        };

        // Same order as the grabAuth client: the token header is added first, then logging runs.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptorLazy.get())
                .build();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(jsonParser.createConverterFactory());
    }

    /**
     * The default builder adds no interceptor-set auth headers to these calls.
     */
    @Provides
    static OAuthApi provideOAuthApi(Lazy<Retrofit.Builder> retrofitBuilderLazy) {
        return retrofitBuilderLazy.get()
                .baseUrl("https://oauth.driverapp.example/")
                .build()
                .create(OAuthApi.class);
    }

    /**
     * Built from the unqualified builder, so no signature or token headers are added.
     */
    @Provides
    static GrabMoneyAPI provideGrabMoneyAPI(Lazy<Retrofit.Builder> retrofitBuilderLazy) {
        return retrofitBuilderLazy.get()
                .baseUrl("https://money.driverapp.example/")
                .build()
                .create(GrabMoneyAPI.class);
    }

    /**
     * The grabAuth builder makes every Paysi call carry the signature and x-gm-time headers.
     */
    @Provides
    static PaysiAPI providePaysiApi(@Named("grabAuth") Lazy<Retrofit.Builder> retrofitBuilderLazy) {
        return retrofitBuilderLazy.get()
                .baseUrl("https://paysi.driverapp.example/")
                .build()
                .create(PaysiAPI.class);
    }

    /**
     * Signed like PaysiAPI; the same base URL string is also passed to FavLocServiceImpl in
     * provideFavLocService.
     */
    @Provides
    static FavLocApi provideFavLocApi(@Named("grabAuth") Lazy<Retrofit.Builder> retrofitBuilderLazy) {
        return retrofitBuilderLazy.get()
                .baseUrl("https://p.driverapp.example/")
                .build()
                .create(FavLocApi.class);
    }

    /**
     * The base URL is repeated as a plain string in providePartnerBenefitsService.
     */
    @Provides
    static PartnerBenefitsAPI providePartnerBenefitsApi(Lazy<Retrofit.Builder> retrofitBuilderLazy) {
        return retrofitBuilderLazy.get()
                .baseUrl("https://static.driverapp.example/partner-benefits/")
                .build()
                .create(PartnerBenefitsAPI.class);
    }

    /**
     * Its paths are relative, so the base is the auth server that the env prefs select (the one
     * OAuthService is pointed at), read when the API is built; a separate Retrofit instance.
     */
    @Provides
    static SelfieImageApi provideSelfieImageApi(Lazy<Retrofit.Builder> retrofitBuilderLazy, EnvSharedPrefs envPrefs) {
        // Retrofit rejects a base URL whose path does not end in '/', so a stored auth server
        // without the trailing slash makes baseUrl throw IllegalArgumentException when this API is
        // injected.
        return retrofitBuilderLazy.get()
                .baseUrl(envPrefs.getAuthServer().getValue())
                .build()
                .create(SelfieImageApi.class);
    }

    /**
     * The liveness licence request goes to the env prefs' auth server too, like the other REST
     * services, so it is sent to the server the settings select.
     */
    @Provides
    static SelfieLicenseApi provideSelfieLicenseApi(Lazy<Retrofit.Builder> retrofitBuilderLazy, EnvSharedPrefs envPrefs) {
        // The prefs are read again here, separately from provideSelfieImageApi, and the same
        // trailing-slash rule applies to the stored value.
        return retrofitBuilderLazy.get()
                .baseUrl(envPrefs.getAuthServer().getValue())
                .build()
                .create(SelfieLicenseApi.class);
    }

    /**
     * Observable.defer calls the function returned by BuildVariants.provideService only when a
     * subscriber arrives. subscribeOn(io) moves that work off the subscribing thread. The other
     * service providers below use the same pattern.
     */
    @Provides
    static OAuthService provideOAuthService(
            BuildVariants buildVariants,
            Lazy<OAuthApi> oAuthApiLazy,
            AppTokenStorage storage,
            GrabIdTokenService grabIdTokenService) {
        // GrabIdTokenService is passed in ready-made, so building this service also builds it,
        // through provideGrabIdLoginService when the graph resolves it from this module.
        return new OAuthServiceImpl(
                Observable.defer(buildVariants.provideService(oAuthApiLazy)).subscribeOn(Schedulers.io()),
                storage,
                grabIdTokenService);
    }

    @Provides
    static GrabMoneyService provideGrabMoneyService(
            BuildVariants buildVariants,
            Lazy<GrabMoneyAPI> grabMoneyApiLazy,
            RxCashTransactionHistoryDAO cashTxDao,
            AppTokenStorage storage) {
        // The constructor takes storage before the DAO, the reverse of this method's parameter
        // order.
        return new GrabMoneyServiceImpl(
                Observable.defer(buildVariants.provideService(grabMoneyApiLazy)).subscribeOn(Schedulers.io()),
                storage,
                cashTxDao);
    }

    @Provides
    static PaysiService providePaysiService(
            BuildVariants buildVariants,
            Lazy<PaysiAPI> paysiApiLazy,
            MandiriUtils mandiriUtils,
            AppTokenStorage storage,
            SocketMessageSenderImpl socketMessageSender,
            ConfigSharedPreferences configSharedPreferences) {
        // The API observable comes first, followed by storage, the Application-based helper, the
        // socket sender and the config prefs.
        return new PaysiServiceHybridImpl(
                Observable.defer(buildVariants.provideService(paysiApiLazy)).subscribeOn(Schedulers.io()),
                storage,
                mandiriUtils,
                socketMessageSender,
                configSharedPreferences);
    }

    @Provides
    static FavLocService provideFavLocService(
            BuildVariants buildVariants,
            Lazy<FavLocApi> favLocApiLazy,
            AppTokenStorage storage,
            NetworkConnectivityManager connectivityManager,
            FavLocSharedPrefs favLocSharedPrefs) {
        // FavLocServiceHelper receives the same prefs instance as the service, so both work on one
        // store.
        return new FavLocServiceImpl(
                Observable.defer(buildVariants.provideService(favLocApiLazy)).subscribeOn(Schedulers.io()),
                storage,
                new FavLocServiceHelper(favLocSharedPrefs, connectivityManager),
                favLocSharedPrefs,
                "https://p.driverapp.example/");
    }

    /**
     * A new helper is created on each injection from the Application context.
     */
    @Provides
    static MandiriUtils provideMandiriUtils(Application application) {
        return new MandiriUtils(application);
    }

    @Provides
    static PartnerBenefitsService providePartnerBenefitsService(
            BuildVariants buildVariants, Lazy<PartnerBenefitsAPI> partnerBenefitsAPILazy) {
        // The string is the same value as the base URL in providePartnerBenefitsApi.
        return new PartnerBenefitsServiceImpl(
                Observable.defer(buildVariants.provideService(partnerBenefitsAPILazy)).subscribeOn(Schedulers.io()),
                "https://static.driverapp.example/partner-benefits/");
    }

    @Provides
    static SelfieAuthService provideSelfieAuthService(
            SocketMessageSenderImpl socketMessageSender,
            Lazy<SelfieImageApi> selfieImageApiLazy) {
        // This service skips BuildVariants. The first subscription calls the Lazy, which runs
        // provideSelfieImageApi and reads the auth server at that moment. Dagger's Lazy keeps that
        // instance, so later subscriptions reuse the server read the first time.
        return new SelfieAuthServiceImpl(
                socketMessageSender,
                Observable.defer(() -> Observable.just(selfieImageApiLazy.get()))
                        .subscribeOn(Schedulers.io()));
    }

    @Provides
    static GrabIdTokenService provideGrabIdLoginService(
            SocketMessageSenderImpl socketMessageSender,
            AppTokenStorage storage) {
        // Token handling here goes through the socket sender and token storage, not through any
        // Retrofit API from this module.
        return new GrabIdTokenServiceImpl(socketMessageSender, storage);
    }
}
