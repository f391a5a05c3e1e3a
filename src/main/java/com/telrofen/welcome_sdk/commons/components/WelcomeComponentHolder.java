/*
 * Builds the implementation of WelcomeComponent. newBuilder() returns a Builder that takes the
 * required AppProvider and NetworkModule, creates default DatabaseModule, CaptureSessionFactory
 * and RecogManagerModule instances where none are set, and constructs WelcomeComponentImpl. Its
 * constructor wires one Provider per binding in initGraph, each wrapped by c_2.c. Earlier
 * providers are passed into later ones, so the application, database, interceptor, OkHttp client
 * and Retrofit providers form a chain. Most accessors cast the result of their provider's get();
 * sharedPreferences() and securedRetrofit() go through dispatch instead, which picks retrofitOf or
 * preferencesOf from its integer arguments.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.camera.CameraUtils;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.providers.AppProvider;
import com.telrofen.welcome_sdk.commons.providers.ApplicationProvider;
import com.telrofen.welcome_sdk.commons.providers.CaptureKitProvider;
import com.telrofen.welcome_sdk.commons.providers.CaptureSessionFactory;
import com.telrofen.welcome_sdk.commons.providers.DatabaseModule;
import com.telrofen.welcome_sdk.commons.providers.DatabaseProvider;
import com.telrofen.welcome_sdk.commons.providers.DelayedOnboardingDatabaseProvider;
import com.telrofen.welcome_sdk.commons.providers.InterceptorProvider;
import com.telrofen.welcome_sdk.commons.providers.LazyRecogManagerProvider;
import com.telrofen.welcome_sdk.commons.providers.LoggingInterceptorProvider;
import com.telrofen.welcome_sdk.commons.providers.NetworkModule;
import com.telrofen.welcome_sdk.commons.providers.OkHttpClientProvider;
import com.telrofen.welcome_sdk.commons.providers.OkHttpClientProvider2;
import com.telrofen.welcome_sdk.commons.providers.RecogManagerModule;
import com.telrofen.welcome_sdk.commons.providers.RecogManagerProvider;
import com.telrofen.welcome_sdk.commons.providers.RetrofitProvider;
import com.telrofen.welcome_sdk.commons.providers.RetrofitProvider2;
import com.telrofen.welcome_sdk.commons.providers.ServiceProvider;
import com.telrofen.welcome_sdk.commons.providers.SharedPreferencesProvider;
import com.telrofen.welcome_sdk.commons.providers.SslConfigProvider;
import com.telrofen.welcome_sdk.commons.providers.SubjectProvider;
import com.telrofen.welcome_sdk.commons.httpinterceptors.RetryInterceptorProvider;
import com.telrofen.welcome_sdk.commons.recog.component.RecogComponent;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity$3;

import j60.u0_2;

import ls.b_2;

import ns.c_2;
import dagger.internal.Provider;

import ol.n_2;

public final class WelcomeComponentHolder {
    /**
     * These counters are separate from the Builder's and WelcomeComponentImpl's static fields of
     * the same names; inside the nested classes, those fields shadow these ones.
     */
    private static int step = 1;
    private static int lastStep;

    public static Builder newBuilder() {
        Builder builder = new Builder();
        // Worked example: with step at its initial value 1, lastStep becomes (1 + 61) % 128 = 62.
        lastStep = (step + 61) % 128;
        return builder;
    }

    /**
     * Collects the modules before build(). Only AppProvider and NetworkModule have setters.
     * Nothing in this file assigns databaseModule, captureSessionFactory or recogManagerModule
     * before build(), so those three come from their no-argument constructors.
     */
    public static final class Builder {
        private static int step = 1;
        private static int lastStep;
        private AppProvider appModule;
        private NetworkModule networkModule;
        private DatabaseModule databaseModule;
        private CaptureSessionFactory captureSessionFactory;
        private RecogManagerModule recogManagerModule;

        /**
         * Sets the {@link AppProvider} module of the component.
         *
         * @param module {@link AppProvider} module instance.
         * @return Current {@link Builder}
         * @throws NullPointerException In the case, when argument is null.
         */
        public final Builder setAppModule(AppProvider module) {
            step = (lastStep + 67) % 128;
            // A null module falls through to the final throw null, which raises
            // NullPointerException, as the Javadoc states. The field is set only for a non-null
            // argument.
            if (module != null) {
                appModule = module;
                int i = step + 25;
                lastStep = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                return this;
            }
            throw null;
        }

        /**
         * Sets the {@link NetworkModule} module of the component.
         *
         * @param module {@link NetworkModule} module instance.
         * @return Current {@link Builder}
         * @throws NullPointerException In the case, when argument is null.
         */
        public final Builder setNetworkModule(NetworkModule module) {
            lastStep = (step + 17) % 128;
            // As with setAppModule, a null module raises NullPointerException through throw null
            // and leaves networkModule unchanged.
            if (module != null) {
                networkModule = module;
            } else {
                throw null;
            }
            lastStep = (step + 75) % 128;
            return this;
        }

        /**
         * Builds the {@link WelcomeComponent}, creating default modules for those that were not set.
         *
         * @return {@link WelcomeComponent} instance .
         */
        public final WelcomeComponent build() {
            int i = step + 91;
            lastStep = i % 128;
            if (i % 2 != 0) {
                // The two required modules are passed to b_2.j with their class before anything is
                // created. Unlike the other three modules, appModule and networkModule get no
                // default here.
                b_2.j(AppProvider.class, appModule);
                b_2.j(NetworkModule.class, networkModule);
                DatabaseModule databaseModule2 = databaseModule;
                int i2 = 27 / 0;
                if (databaseModule2 == null) {
                    databaseModule = new DatabaseModule();
                }
            } else {
                b_2.j(AppProvider.class, appModule);
                b_2.j(NetworkModule.class, networkModule);
                // A default DatabaseModule is created only when the field is still null, so
                // calling build() twice on one Builder reuses the first default.
                if (databaseModule == null) {
                    databaseModule = new DatabaseModule();
                }
            }
            // The same null-then-create rule applies to the capture session factory and the recog
            // manager module, and each default is kept on the Builder for later builds.
            if (captureSessionFactory == null) {
                captureSessionFactory = new CaptureSessionFactory();
            }
            if (recogManagerModule == null) {
                recogManagerModule = new RecogManagerModule();
                lastStep = (step + 49) % 128;
            }
            // Each build() call creates a new WelcomeComponentImpl, which gets a new set of
            // providers. Two components from one Builder share the module objects but not the
            // providers built from them.
            return new WelcomeComponentImpl(appModule, networkModule, databaseModule, captureSessionFactory, recogManagerModule);
        }
    }

    /**
     * Holds one raw Provider per binding. All of them are assigned in initGraph during
     * construction, and the accessors only read them. Because the fields are untyped, each
     * accessor's cast is the first place a wrongly wired provider shows up, as a
     * ClassCastException.
     */
    public static final class WelcomeComponentImpl implements WelcomeComponent {
        private static int step = 1;
        private static int lastStep;
        private final CaptureSessionFactory captureSessionFactory;
        private final WelcomeComponentImpl self = this;
        private Provider applicationProvider;
        private Provider sharedPreferencesProvider;
        private Provider welcomeDatabaseProvider;
        private Provider delayedOnboardingDatabaseProvider;
        private Provider onboardingServiceProvider;
        private Provider recogManagerProvider;
        private Provider lazyRecogManagerProvider;
        private Provider subjectProvider;
        private Provider requestIdInterceptorProvider;
        private Provider loggingInterceptorProvider;
        private Provider authInterceptorProvider;
        private Provider apiKeyInterceptorProvider;
        private Provider connectivityInterceptorProvider;
        private Provider sslConfigProvider;
        private Provider sslPinningInterceptorProvider;
        private Provider securedOkHttpClientProvider;
        private Provider securedRetrofitProvider;
        private Provider unsecuredOkHttpClientProvider;
        private Provider unsecuredRetrofitProvider;

        public WelcomeComponentImpl(AppProvider appProvider, NetworkModule networkModule, DatabaseModule databaseModule, CaptureSessionFactory captureSessionFactory, RecogManagerModule recogManagerModule) {
            // captureSessionFactory is the only module kept as a field, because recogComponent()
            // needs it after construction. The other modules survive only inside the providers
            // that initGraph creates.
            this.captureSessionFactory = captureSessionFactory;
            initGraph(appProvider, networkModule, databaseModule, recogManagerModule);
        }

        @Override
        public final Application application() {
            step = (lastStep + 97) % 128;
            // Returns whatever applicationProvider yields, which initGraph builds from
            // ApplicationProvider.create(appProvider).
            Object obj = applicationProvider.get();
            int i = step + 95;
            lastStep = i % 128;
            if (i % 2 == 0) {
                return (Application) obj;
            }
            throw null;
        }

        @Override
        public final SharedPreferences sharedPreferences() {
            // Instead of reading sharedPreferencesProvider directly, this packs the component into
            // a one-element array for dispatch, whose preferencesOf path reads objArr[0]. Java
            // evaluates arguments from left to right, so seed1 and seed2 come from the first two
            // seed() calls, k1 from the third and k3 from the fourth.
            Object[] objArr = new Object[1];
            objArr[0] = this;
            int seed1 = SelectDocumentSourceActivity$3.seed();
            int seed2 = SelectDocumentSourceActivity$3.seed();
            return (SharedPreferences) dispatch(objArr, SelectDocumentSourceActivity$3.seed(), -2036455701, SelectDocumentSourceActivity$3.seed(), 2036455702, seed1, seed2);
        }

        @Override
        public final WelcomeDatabase welcomeDatabase() {
            int i = lastStep + 41;
            step = i % 128;
            if (i % 2 != 0) {
                // Both branches read the same welcomeDatabaseProvider, the one initGraph builds
                // from DatabaseProvider with the database module and application provider.
                return (WelcomeDatabase) welcomeDatabaseProvider.get();
            }
            WelcomeDatabase welcomeDatabase = (WelcomeDatabase) welcomeDatabaseProvider.get();
            int i2 = 44 / 0;
            return welcomeDatabase;
        }

        @Override
        public final DelayedOnboardingDatabase delayedOnboardingDatabase() {
            int i = lastStep + 97;
            step = i % 128;
            DelayedOnboardingDatabase delayedOnboardingDatabase;
            if (i % 2 == 0) {
                delayedOnboardingDatabase = (DelayedOnboardingDatabase) delayedOnboardingDatabaseProvider.get();
                int i2 = 50 / 0;
            } else {
                delayedOnboardingDatabase = (DelayedOnboardingDatabase) delayedOnboardingDatabaseProvider.get();
            }
            int i3 = lastStep + 97;
            step = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 36 / 0;
            }
            return delayedOnboardingDatabase;
        }

        @Override
        public final n_2 onboardingService() {
            lastStep = (step + 31) % 128;
            // The onboarding service comes from ServiceProvider, which initGraph builds from the
            // database module and the application provider, not from the network modules.
            Object obj = onboardingServiceProvider.get();
            step = (lastStep + 59) % 128;
            return (n_2) obj;
        }

        @Override
        public final RecogManager recogManager() {
            int i = step + 97;
            lastStep = i % 128;
            if (i % 2 != 0) {
                RecogManager obj = (RecogManager) recogManagerProvider.get();
                throw null;
            }
            // recogManagerProvider is built with the application and shared-preferences providers,
            // so getting a RecogManager can pull both of them first.
            RecogManager recogManager = (RecogManager) recogManagerProvider.get();
            int i2 = lastStep + 43;
            step = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return recogManager;
        }

        @Override
        public final u0_2 securedRetrofit() {
            // Uses the same dispatch route as sharedPreferences(), but passes the constant pair
            // -1237770471 and 1237770471 as k2 and k4 in place of -2036455701 and 2036455702.
            Object[] objArr = new Object[1];
            objArr[0] = this;
            int seed1 = SelectDocumentSourceActivity$3.seed();
            int seed2 = SelectDocumentSourceActivity$3.seed();
            return (u0_2) dispatch(objArr, SelectDocumentSourceActivity$3.seed(), -1237770471, SelectDocumentSourceActivity$3.seed(), 1237770471, seed1, seed2);
        }

        @Override
        public final u0_2 unsecuredRetrofit() {
            step = (lastStep + 45) % 128;
            // Reads unsecuredRetrofitProvider directly. That provider sits on the
            // OkHttpClientProvider2 chain, not the OkHttpClientProvider chain behind
            // securedRetrofit().
            u0_2 retrofit = (u0_2) unsecuredRetrofitProvider.get();
            int i = lastStep + 93;
            step = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return retrofit;
        }

        @Override
        public final RecogComponent recogComponent() {
            step = (lastStep + 33) % 128;
            // The RecogComponent is not stored in a field. Each call goes back to
            // CaptureKitProvider.provideCaptureKit with the stored factory and the current value
            // of recogManagerProvider.
            RecogComponent recogComponent = CaptureKitProvider.provideCaptureKit(captureSessionFactory, (RecogManager) recogManagerProvider.get());
            int i = lastStep + 75;
            step = i % 128;
            if (i % 2 != 0) {
                return recogComponent;
            }
            int i2 = 93 / 0;
            return recogComponent;
        }

        @Override
        public final io.reactivex.subjects.a_2 subject() {
            lastStep = (step + 61) % 128;
            // subjectProvider is the same instance that initGraph passes into InterceptorProvider,
            // so the interceptor and this accessor draw from one provider.
            Object obj = subjectProvider.get();
            lastStep = (step + 103) % 128;
            return (io.reactivex.subjects.a_2) obj;
        }

        private void initGraph(AppProvider appProvider, NetworkModule networkModule, DatabaseModule databaseModule, RecogManagerModule recogManagerModule) {
            lastStep = (step + 11) % 128;
            // Assignment order matters. Each Provider field is passed by value when the next
            // provider is created, so a provider used as an argument before it is assigned would
            // be stored as null and fail only on a later get(). applicationProvider therefore
            // comes first, since most later providers take it.
            applicationProvider = c_2.c(ApplicationProvider.create(appProvider));
            sharedPreferencesProvider = c_2.c(SharedPreferencesProvider.create(databaseModule, applicationProvider));
            welcomeDatabaseProvider = c_2.c(DatabaseProvider.create(databaseModule, applicationProvider));
            delayedOnboardingDatabaseProvider = c_2.c(DelayedOnboardingDatabaseProvider.create(databaseModule, applicationProvider));
            // The recog manager depends on sharedPreferencesProvider, so that provider has to be
            // assigned on the line above this one.
            recogManagerProvider = c_2.c(RecogManagerProvider.create(recogManagerModule, applicationProvider, sharedPreferencesProvider));
            lazyRecogManagerProvider = c_2.c(LazyRecogManagerProvider.create(recogManagerModule, recogManagerProvider));
            // The onboarding service provider is created from the database module, although its
            // field name suggests a network binding.
            onboardingServiceProvider = c_2.c(ServiceProvider.create(databaseModule, applicationProvider));
            // The subject is created before requestIdInterceptorProvider, which receives it on the
            // next line.
            subjectProvider = c_2.c(SubjectProvider.create(networkModule));
            requestIdInterceptorProvider = c_2.c(InterceptorProvider.create(networkModule, subjectProvider));
            // authInterceptorProvider is filled from RetryInterceptorProvider.getInstance().
            // OkHttpClientProvider.createClient casts this provider's output to AuthInterceptor.
            authInterceptorProvider = c_2.c(RetryInterceptorProvider.getInstance());
            loggingInterceptorProvider = c_2.c(LoggingInterceptorProvider.create(networkModule));
            apiKeyInterceptorProvider = c_2.c(com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptorProvider.getInstance());
            connectivityInterceptorProvider = c_2.c(com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptorProvider.create(applicationProvider));
            // The SSL config and pinning providers are the last inputs the client providers need,
            // so they are set before both clients are created.
            sslConfigProvider = c_2.c(SslConfigProvider.create(networkModule));
            sslPinningInterceptorProvider = c_2.c(com.telrofen.welcome_sdk.commons.httpinterceptors.SslPinningInterceptorProvider.getInstance());
            // Both client providers take the same eight arguments in the same order. The Provider
            // parameters are untyped, so a swapped argument still compiles and shows up only as a
            // ClassCastException when a client is built.
            securedOkHttpClientProvider = c_2.c(OkHttpClientProvider.create(networkModule, requestIdInterceptorProvider, authInterceptorProvider, loggingInterceptorProvider, apiKeyInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningInterceptorProvider));
            // The secured Retrofit provider wraps the secured client provider. It must follow the
            // line above, or it would capture a null client provider.
            securedRetrofitProvider = c_2.c(RetrofitProvider.create(networkModule, securedOkHttpClientProvider));
            unsecuredOkHttpClientProvider = c_2.c(OkHttpClientProvider2.create(networkModule, requestIdInterceptorProvider, authInterceptorProvider, loggingInterceptorProvider, apiKeyInterceptorProvider, connectivityInterceptorProvider, sslConfigProvider, sslPinningInterceptorProvider));
            // Same pairing for the unsecured chain: RetrofitProvider2 receives
            // unsecuredOkHttpClientProvider, which is assigned on the line above.
            unsecuredRetrofitProvider = c_2.c(RetrofitProvider2.create(networkModule, unsecuredOkHttpClientProvider));
            int i = lastStep + 55;
            step = i % 128;
            if (i % 2 != 0) {
                return;
            }
            int i2 = 48 / 0;
        }

        private static Object retrofitOf(Object[] objArr) {
            // objArr[0] must be a WelcomeComponentImpl, or the cast throws ClassCastException.
            // Both accessors that call dispatch put this there.
            WelcomeComponentImpl welcomeComponentImpl = (WelcomeComponentImpl) objArr[0];
            int i = step + 83;
            lastStep = i % 128;
            int i2 = i % 2;
            u0_2 retrofit = (u0_2) welcomeComponentImpl.securedRetrofitProvider.get();
            if (i2 != 0) {
                throw null;
            }
            return retrofit;
        }

        private static Object preferencesOf(Object[] objArr) {
            // Same contract as retrofitOf: the array's first element supplies the component whose
            // sharedPreferencesProvider is read.
            WelcomeComponentImpl welcomeComponentImpl = (WelcomeComponentImpl) objArr[0];
            int i = step + 27;
            lastStep = i % 128;
            int i2 = i % 2;
            SharedPreferences preferences = (SharedPreferences) welcomeComponentImpl.sharedPreferencesProvider.get();
            if (i2 != 0) {
                throw null;
            }
            return preferences;
        }

        // Mixes the key values and picks either the secured Retrofit or the shared preferences accessor.
        public static Object dispatch(Object[] objArr, int k1, int k2, int k3, int k4, int k5, int k6) {
            // maskA through maskF are bitwise combinations of k2, k4 and k5 only. Because the
            // callers pass fixed constants as k2 and k4, these masks change from call to call only
            // through k5, which is seed1.
            int notK4 = ~k4;
            int notK5 = ~k5;
            int maskA = ~(notK4 | k2);
            int notK2 = ~k2;
            int maskB = notK2 | k4;
            int maskC = ~(k5 | maskB);
            int maskD = ~(notK4 | notK5) | maskA | maskC;
            int maskE = maskC | ~(notK4 | notK2 | notK5);
            int maskF = ~maskB | maskA;
            // The products and sums below exceed the int range and wrap around, as Java int
            // arithmetic always does. The route depends on those wrapped values, so reordering or
            // widening any term changes the result.
            int mixed = CameraUtils.mix(k3, -1595597844, -573665793 * k1 + (k4 + k2 + k6));
            if (CameraUtils.select(mixed, 1827733504,
                    k3 * -1943733020 + (k1 * 1405922725 + (k6 * 2143800411
                    + (maskF * 162 + (maskE * 324 + (maskD * -324 + (k2 * 2143800249 + (k4 * 2143800573 - 1595758))))))),
                    -911933440,
                    497221632 * mixed + (833617920 * k3 + (1316749312 * k1 + (-377225216 * k6 + (-1410634874 * maskF
                    + (1473697548 * maskE + (-1473697548 * maskD + (1033409659 * k2 + (-1787860089 * k4 + 959184896)))))))))
                    != 1) {
                // Any result from CameraUtils.select other than 1 goes to retrofitOf; only a
                // result of exactly 1 reaches preferencesOf.
                return retrofitOf(objArr);
            }
            return preferencesOf(objArr);
        }
    }
}
