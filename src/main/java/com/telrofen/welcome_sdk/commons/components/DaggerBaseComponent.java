/*
 * Builds and holds the object graph declared by BaseComponent. A caller gets a Builder, supplies
 * the application and network modules, and calls build, which fills in default local,
 * face-detector and face-recognition modules and constructs BaseComponentImpl. Its constructor
 * wires most dependencies into Provider fields in dependency order: first the Application, then
 * storage and recognition objects, then interceptors, the two HTTP clients and the two Retrofit
 * instances built on them. The getters read those providers, except the face detectors, which are
 * built from the stored FaceDetectorModule and the current RecogManager on each call.
 */
package com.telrofen.welcome_sdk.commons.components;

import events.BaseConfirmDetailsViewModel;

import barcode.BarcodeDetector;

import inject.AppIsReadyViewModel;
import inject.BaseViewModel2;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import io.reactivex.Observable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerBaseComponent {
    private static int stateIndex = 1;
    private static int stateValue;

    /**
     * Entry point for creating a component; the returned Builder starts with every module field
     * null until set or defaulted in build.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        stateIndex = (stateValue + 75) % 128;
        return builder;
    }

    private DaggerBaseComponent() {
    }

    /**
     * Concrete graph returned by Builder.build. Instances are created only through that
     * constructor, so every provider field is assigned before any getter can run.
     */
    static final class BaseComponentImpl implements BaseComponent {
        private static int implState = 1;
        private static int implStateCounter;
        /**
         * Provider fields stay null until initProviders assigns them, and the getters dereference
         * them without checks, so a getter added here must read a field that initProviders sets.
         */
        private Provider<BaseConfirmDetailsViewModel<ProgressState>> downloadProgressBus;
        private Provider<DownloadProgressInterceptor> downloadProgressInterceptor;
        private Provider<DelayedOnboardingDatabase> delayedOnboardingDatabase;
        private Provider<Observable<RecogManager>> observableRecogManager;
        private Provider<RecogManager> recogManager;
        private Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptor;
        private Provider<BarcodeDetector> barcodeDetector;
        private Provider<SharedPreferences> sharedPreferences;
        private Provider<ConnectivityInterceptor> connectivityInterceptor;
        private Provider<E2EEInterceptor> e2eeInterceptor;
        private Provider<Retrofit> securedRetrofit;
        private Provider<OkHttpClient> unsecuredOkHttpClient;
        private Provider<AuthenticationInterceptor> authenticationInterceptor;
        private Provider<OkHttpClient> securedOkHttpClient;
        private Provider<IncodeWelcome.SSLConfig> sslConfig;
        private Provider<Retrofit> unsecuredRetrofit;
        private Provider<HttpLoggingInterceptor> loggingInterceptor;
        /**
         * Held as the module itself rather than as a provider because initProviders does not use
         * it; the face-detector getters pass it to the factories' static provide methods on every
         * call.
         */
        private final FaceDetectorModule faceDetectorModule;
        private Provider<Application> application;
        private Provider<WelcomeDatabase> welcomeDatabase;
        private final BaseComponentImpl self = this;

        // Picks the delayed onboarding database lookup when the key expression equals 1, else the shared preferences lookup.
        public static Object dispatch(Object[] o, int i, int i2, int i3) {
            int notI = ~i;
            int notI2 = ~i2;
            if (i * 284 + i2 * -282 + (~(notI | i2) | ~(notI | i3)) * -283 + ~(i | notI2) * 283 + ~(notI | notI2 | i3) * 283 == 1) {
                return dispatchDelayedOnboardingDatabase(o);
            }
            return dispatchSharedPreferences(o);
        }

        /**
         * Unpacks the component from slot 0 of the argument array built by getSharedPreferences;
         * the array must hold a BaseComponentImpl there or the cast fails.
         */
        private static Object dispatchSharedPreferences(Object[] o) {
            BaseComponentImpl component = (BaseComponentImpl) o[0];
            int i = implStateCounter + 93;
            int i2 = i % 128;
            implState = i2;
            int i3 = i % 2;
            // Reads the cached shared-preferences provider of the component passed in, not of any
            // static instance, so each component answers from its own graph.
            SharedPreferences sharedPreferences = component.sharedPreferences.get();
            if (i3 == 0) {
                throw null;
            }
            return sharedPreferences;
        }

        @Override
        public final SharedPreferences getSharedPreferences() {
            Object[] o = {this};
            return (SharedPreferences) dispatch(o, -433790904, 433790904, System.identityHashCode(this));
        }

        /**
         * The order of assignments matters: factories receive provider fields as arguments when
         * they are created, so a field read before its own assignment would hand the factory null.
         * For example, moving the recogManager line above the sharedPreferences line would pass a
         * null sharedPreferences provider into the recognition factory.
         */
        private void initProviders(ApplicationModule applicationModule, NetworkModule networkModule, LocalModule localModule, FaceRecogModule faceRecogModule) {
            implState = (implStateCounter + 77) % 128;
            // The application provider comes first because the shared preferences, both databases,
            // the recognition manager, the barcode detector and the connectivity interceptor are
            // all created from it.
            Provider<Application> applicationProvider = AppIsReadyViewModel.cache(ApplicationModule_ProvidesApplicationFactory.create(applicationModule));
            this.application = applicationProvider;
            // Uses the local applicationProvider, which holds the same cached provider as
            // this.application, so these two factories and the later ones that read the field
            // share one Application source.
            this.sharedPreferences = AppIsReadyViewModel.cache(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModule, applicationProvider));
            this.welcomeDatabase = AppIsReadyViewModel.cache(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModule, applicationProvider));
            this.delayedOnboardingDatabase = AppIsReadyViewModel.cache(LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(localModule, this.application));
            // Must follow both the application and shared-preferences assignments, since the
            // recognition factory takes those two providers as inputs.
            Provider<RecogManager> recogManagerProvider = AppIsReadyViewModel.cache(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModule, this.application, this.sharedPreferences));
            this.recogManager = recogManagerProvider;
            // The observable is built from the same cached recognition provider that
            // getRecogManager and the face-detector getters read, so all of them start from one
            // provider.
            this.observableRecogManager = AppIsReadyViewModel.cache(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModule, recogManagerProvider));
            this.barcodeDetector = AppIsReadyViewModel.cache(LocalModule_CreateBarcodeDetectorFactory.create(localModule, this.application));
            // The bus provider is created before the download-progress interceptor and handed to
            // its factory, so the bus returned by getDownloadProgressBus comes from the same
            // provider the interceptor was given.
            Provider<BaseConfirmDetailsViewModel<ProgressState>> downloadProgressBusProvider = AppIsReadyViewModel.cache(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModule));
            this.downloadProgressBus = downloadProgressBusProvider;
            this.downloadProgressInterceptor = AppIsReadyViewModel.cache(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModule, downloadProgressBusProvider));
            // Each interceptor, the SSL configuration and the pinning-error interceptor must be
            // assigned before the HTTP clients below, which take all of them as factory inputs.
            this.e2eeInterceptor = AppIsReadyViewModel.cache(E2EEInterceptor_Factory.create());
            this.loggingInterceptor = AppIsReadyViewModel.cache(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModule));
            this.authenticationInterceptor = AppIsReadyViewModel.cache(AuthenticationInterceptor_Factory.create());
            this.connectivityInterceptor = AppIsReadyViewModel.cache(ConnectivityInterceptor_Factory.create(this.application));
            Provider<IncodeWelcome.SSLConfig> sslConfigProvider = AppIsReadyViewModel.cache(NetworkModule_ProvidesSSLConfigFactory.create(networkModule));
            this.sslConfig = sslConfigProvider;
            Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider = AppIsReadyViewModel.cache(SSLPinningErrorInterceptor_Factory.create());
            this.sslPinningErrorInterceptor = sslPinningErrorInterceptorProvider;
            // The secured client is assembled from seven providers: download progress, E2EE,
            // logging, authentication and connectivity interceptors, the SSL configuration and the
            // pinning-error interceptor.
            this.securedOkHttpClient = AppIsReadyViewModel.cache(NetworkModule_ProvidesOkHttpClientFactory.create(networkModule, this.downloadProgressInterceptor, this.e2eeInterceptor, this.loggingInterceptor, this.authenticationInterceptor, this.connectivityInterceptor, sslConfigProvider, sslPinningErrorInterceptorProvider));
            // The secured Retrofit depends only on the secured client, so it must be assigned
            // after that client.
            this.securedRetrofit = AppIsReadyViewModel.cache(NetworkModule_ProvidesRetrofitApiFactory.create(networkModule, this.securedOkHttpClient));
            // Receives the same seven providers as the secured client, read here through fields
            // instead of locals; the two clients differ only in which NetworkModule factory builds
            // them.
            this.unsecuredOkHttpClient = AppIsReadyViewModel.cache(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModule, this.downloadProgressInterceptor, this.e2eeInterceptor, this.loggingInterceptor, this.authenticationInterceptor, this.connectivityInterceptor, this.sslConfig, this.sslPinningErrorInterceptor));
            // The unsecured Retrofit is tied to the unsecured client, never to the secured one, so
            // the two getters cannot share a client.
            this.unsecuredRetrofit = AppIsReadyViewModel.cache(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModule, this.unsecuredOkHttpClient));
            int i = implState + 51;
            implStateCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        /**
         * Counterpart of dispatchSharedPreferences for the delayed-onboarding database; it also
         * expects the component in slot 0 of the array and reads that component's own cached
         * provider.
         */
        private static Object dispatchDelayedOnboardingDatabase(Object[] o) {
            BaseComponentImpl component = (BaseComponentImpl) o[0];
            int i = implStateCounter + 15;
            int i2 = i % 128;
            implState = i2;
            int i3 = i % 2;
            DelayedOnboardingDatabase delayedOnboardingDatabase = component.delayedOnboardingDatabase.get();
            if (i3 == 0) {
                int i5 = 94 / 0;
            }
            int i4 = implState + 103;
            implStateCounter = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return delayedOnboardingDatabase;
        }

        /**
         * The face-detector module is stored before initProviders runs; the remaining four modules
         * are used only while building providers and are not kept.
         */
        BaseComponentImpl(ApplicationModule applicationModule, NetworkModule networkModule, LocalModule localModule, FaceDetectorModule faceDetectorModule, FaceRecogModule faceRecogModule) {
            this.faceDetectorModule = faceDetectorModule;
            initProviders(applicationModule, networkModule, localModule, faceRecogModule);
        }

        @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
        public final Retrofit getRetrofitApi() {
            int i = implStateCounter + 67;
            int i2 = i % 128;
            implState = i2;
            if (i % 2 == 0) {
                Retrofit retrofit = this.securedRetrofit.get();
                int i3 = 22 / 0;
                return retrofit;
            }
            Retrofit securedRetrofitApi = this.securedRetrofit.get();
            return securedRetrofitApi;
        }

        @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
        public final Retrofit getRetrofitApiUnsecure() {
            implState = (implStateCounter + 109) % 128;
            Retrofit retrofit = this.unsecuredRetrofit.get();
            implState = (implStateCounter + 43) % 128;
            return retrofit;
        }

        @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
        public final Application getApplication() {
            int i = implStateCounter + 121;
            implState = i % 128;
            if (i % 2 == 0) {
                Application application = this.application.get();
                throw null;
            }
            return this.application.get();
        }

        @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
        public final WelcomeDatabase getDatabase() {
            int i = implState + 97;
            int i2 = i % 128;
            implStateCounter = i2;
            if (i % 2 != 0) {
                WelcomeDatabase welcomeDatabase = this.welcomeDatabase.get();
                throw null;
            }
            WelcomeDatabase database = this.welcomeDatabase.get();
            return database;
        }

        @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
        public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
            Object[] o = {this};
            return (DelayedOnboardingDatabase) dispatch(o, 1453964720, -1453964719, System.identityHashCode(this));
        }

        @Override
        public final IncodeIdFaceDetector getIdFaceDetector() {
            int i = implState + 87;
            implStateCounter = i % 128;
            if (i % 2 != 0) {
                FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(this.faceDetectorModule, this.recogManager.get());
                throw null;
            }
            IncodeIdFaceDetector idFaceDetector = FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(this.faceDetectorModule, this.recogManager.get());
            implStateCounter = (implState + 29) % 128;
            return idFaceDetector;
        }

        @Override
        public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
            implState = (implStateCounter + 19) % 128;
            IncodeSelfieFaceDetector selfieFaceDetector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(this.faceDetectorModule, this.recogManager.get());
            int i = implState + 75;
            implStateCounter = i % 128;
            if (i % 2 != 0) {
                int i2 = 73 / 0;
            }
            return selfieFaceDetector;
        }

        @Override
        public final RecogManager getRecogManager() {
            implStateCounter = (implState + 13) % 128;
            RecogManager recogManager = this.recogManager.get();
            int i = implStateCounter + 67;
            implState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return recogManager;
        }

        @Override
        public final BarcodeDetector getBarcodeDetector() {
            int i = implState + 15;
            implStateCounter = i % 128;
            if (i % 2 != 0) {
                BarcodeDetector barcodeDetector = this.barcodeDetector.get();
                throw null;
            }
            BarcodeDetector detector = this.barcodeDetector.get();
            int i2 = implStateCounter + 73;
            implState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return detector;
        }

        @Override
        public final Observable<RecogManager> getObservableRecogManager() {
            int i = implState + 7;
            implStateCounter = i % 128;
            if (i % 2 != 0) {
                Observable<RecogManager> observable = this.observableRecogManager.get();
                throw null;
            }
            return this.observableRecogManager.get();
        }

        @Override // com.telrofen.welcome_sdk.commons.components.BaseComponent
        public final BaseConfirmDetailsViewModel<ProgressState> getDownloadProgressBus() {
            implState = (implStateCounter + 1) % 128;
            BaseConfirmDetailsViewModel<ProgressState> baseConfirmDetailsViewModel = this.downloadProgressBus.get();
            implStateCounter = (implState + 89) % 128;
            return baseConfirmDetailsViewModel;
        }
    }

    /**
     * Collects modules for one component. Only the application and network modules have setters
     * here; build supplies defaults for the other three.
     */
    public static final class Builder {
        private static int builderStateIndex;
        private static int builderStateFlag = 1;
        /**
         * Null until set; build assigns new default instances to the local, face-detector and
         * face-recognition fields, so a second build call on the same Builder reuses those same
         * default modules.
         */
        private LocalModule localModule;
        private ApplicationModule applicationModule;
        private FaceDetectorModule faceDetectorModule;
        private NetworkModule networkModule;
        private FaceRecogModule faceRecogModule;

        Builder() {
        }

        /**
         * Stores the module after passing it through BaseViewModel2.checkNotNull and returns this
         * Builder so calls can be chained before build.
         */
        public final Builder networkModule(NetworkModule networkModule) {
            int i = builderStateFlag + 31;
            builderStateIndex = i % 128;
            int i2 = i % 2;
            this.networkModule = BaseViewModel2.checkNotNull(networkModule);
            if (i2 != 0) {
                int i3 = 61 / 0;
            }
            builderStateFlag = (builderStateIndex + 115) % 128;
            return this;
        }

        /**
         * Stores the module through BaseViewModel2.checkNotNull and returns this Builder for
         * chaining; the module becomes the source of the Application provider.
         */
        public final Builder applicationModule(ApplicationModule applicationModule) {
            int i = builderStateFlag + 21;
            builderStateIndex = i % 128;
            if (i % 2 != 0) {
                this.applicationModule = BaseViewModel2.checkNotNull(applicationModule);
                throw null;
            }
            this.applicationModule = BaseViewModel2.checkNotNull(applicationModule);
            int i2 = builderStateIndex + 43;
            builderStateFlag = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Application and network modules are required and checked first through
         * BaseViewModel2.checkRequired; the other three are created with no-argument constructors
         * when unset. Each call constructs a new BaseComponentImpl, so building twice yields two
         * separate graphs with separate providers, even when they share the same module objects.
         */
        public final BaseComponent build() {
            builderStateIndex = (builderStateFlag + 41) % 128;
            BaseViewModel2.checkRequired(this.applicationModule, ApplicationModule.class);
            BaseViewModel2.checkRequired(this.networkModule, NetworkModule.class);
            if (this.localModule == null) {
                this.localModule = new LocalModule();
                builderStateFlag = (builderStateIndex + 117) % 128;
            }
            if (this.faceDetectorModule == null) {
                this.faceDetectorModule = new FaceDetectorModule();
            }
            if (this.faceRecogModule == null) {
                this.faceRecogModule = new FaceRecogModule();
            }
            return new BaseComponentImpl(this.applicationModule, this.networkModule, this.localModule, this.faceDetectorModule, this.faceRecogModule);
        }
    }
}
