/*
 * Turns a ServiceConfiguration into a Retrofit service implementation. The first createService
 * call takes a class lock and builds one static OkHttpClient, decorated by the provided decorator
 * and carrying the base interceptor chain. Every call then derives its own client with newBuilder
 * and adds interceptors chosen by the configuration's trusted, retryEnabled and secure flags. It
 * then sets timeouts and builds Retrofit with a Gson or supplied converter and optional RxJava
 * adapters. Interceptor instances are created lazily into the public fields and reused by later
 * calls on the same builder.
 */
package co.fentetia.atlas.android.core.webapi;

import android.content.Context;

import app.network2.AndroidIdInterceptor;
import app.network2.ConnectivityInterceptor;
import app.network2.LocaleErrorInterceptor;
import app.network2.ServiceInterceptor;
import app.network2.SessionHeaderInterceptor;

import co.fentetia.atlas.android.core.utilities.TalaBuildConfig;
import co.fentetia.atlas.network.AppOkHttpDecorator;
import co.fentetia.common.core.data.network.OkHttpDecorator;
import co.fentetia.demo.DemoModeStatus;
import co.fentetia.demo.request.RequestIdProvider;

import com.google.gson.Gson;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds service interface implementations backed by a shared HTTP client.
 */
public class ServicesBuilder {

    /**
     * A field that already holds an interceptor before it is needed is used as is instead of a new
     * one; the base-chain fields are read only while the shared client is being built.
     */
    public SessionHeaderInterceptor headerInterceptor = null;
    public ConnectivityInterceptor connectivityInterceptor = null;
    public SessionHeaderInterceptor retryHeaderInterceptor = null;
    public ConnectivityInterceptor secureConnectivityInterceptor = null;
    public LocaleErrorInterceptor localeErrorInterceptor = null;
    public LocaleErrorInterceptor credentialErrorInterceptor = null;
    public ServiceInterceptor fallbackErrorInterceptor = null;
    public ServiceInterceptor monolithicVersioningInterceptor = null;
    public AndroidIdInterceptor androidIdInterceptorInterceptor = null;

    /**
     * Static, so every ServicesBuilder instance shares the client built by whichever instance ran
     * first; volatile so the unlocked null check in createService sees a fully built client.
     */
    public static volatile OkHttpClient sharedHttpClient;
    public final Provider<?> decoratorProvider;
    public final RequestIdProvider requestIdProvider;
    public final DemoModeStatus demoModeStatus;

    public ServicesBuilder(Provider<?> decoratorProvider, RequestIdProvider requestIdProvider, DemoModeStatus demoModeStatus) {
        this.decoratorProvider = decoratorProvider;
        this.requestIdProvider = requestIdProvider;
        this.demoModeStatus = demoModeStatus;
    }

    /**
     * Null or non-positive values fall back to 10 seconds, and the one value is used for connect,
     * read and write. For example 30 gives 30 s each, while null, 0 or -5 give 10 s.
     */
    public static void applyTimeouts(OkHttpClient.Builder builder, Integer customTimeout) {
        int defaultTimeout = 10;
        if ((customTimeout == null) || customTimeout <= 0) {
            customTimeout = defaultTimeout;
        }

        builder.connectTimeout(customTimeout, TimeUnit.SECONDS);

        // Also apply the same to readTimeout and writeTimeout
        builder.readTimeout(customTimeout, TimeUnit.SECONDS);
        builder.writeTimeout(customTimeout, TimeUnit.SECONDS);
    }

    /**
     * The Boolean flag is unboxed, so it must not be null; true adds the RxJava call adapters.
     * configuration.retryCount is passed to applyTimeouts, where it becomes the timeout in
     * seconds.
     */
    public final <S> S createService(Context context, ServiceConfiguration<S> configuration, Converter.Factory responseBodyConverter, Boolean bool) {
        final Context appContext = context.getApplicationContext();

        // Singleton-safe lazy initialization of shared base client
        if (sharedHttpClient == null) {
            // Double-checked locking: the second null check stops two threads that both passed the
            // first check from each building a client.
            synchronized (ServicesBuilder.class) {
                if (sharedHttpClient == null) {
                    OkHttpClient.Builder baseClientBuilder = new OkHttpClient.Builder();
                    baseClientBuilder.retryOnConnectionFailure(true);

                    // The provider's object is cast to AppOkHttpDecorator, so any other type fails
                    // with ClassCastException; decoration happens before any interceptor is added.
                    OkHttpDecorator decorator = (OkHttpDecorator) decoratorProvider.get();
                    ((AppOkHttpDecorator) decorator).decorateOkHttpBuilder(baseClientBuilder);

                    // Base interceptors
                    if (headerInterceptor == null) {
                        headerInterceptor = new SessionHeaderInterceptor(this, appContext, 1);
                    }
                    // Application interceptors run in the order added, so requests pass the
                    // session header, the two ServiceInterceptor modes, connectivity, locale and
                    // credential interceptors in that order.
                    baseClientBuilder.addInterceptor(headerInterceptor);

                    if (fallbackErrorInterceptor == null) {
                        fallbackErrorInterceptor = new ServiceInterceptor(this, 0);
                    }
                    baseClientBuilder.addInterceptor(fallbackErrorInterceptor);

                    if (monolithicVersioningInterceptor == null) {
                        monolithicVersioningInterceptor = new ServiceInterceptor(this, 1);
                    }
                    baseClientBuilder.addInterceptor(monolithicVersioningInterceptor);

                    if (connectivityInterceptor == null) {
                        connectivityInterceptor = new ConnectivityInterceptor(appContext, 0);
                    }
                    baseClientBuilder.addInterceptor(connectivityInterceptor);

                    // The locale error interceptor is added only for build flavors whose name
                    // contains "mx"; other flavors leave it out of the chain.
                    String variantType = TalaBuildConfig.getFlavor();
                    if (variantType.contains("mx")) {
                        if (localeErrorInterceptor == null) {
                            localeErrorInterceptor = new LocaleErrorInterceptor(0);
                        }
                        baseClientBuilder.addInterceptor(localeErrorInterceptor);
                    }

                    if (credentialErrorInterceptor == null) {
                        credentialErrorInterceptor = new LocaleErrorInterceptor(1);
                    }
                    baseClientBuilder.addInterceptor(credentialErrorInterceptor);

                    // Apply default timeouts
                    applyTimeouts(baseClientBuilder, null);

                    // Build shared base OkHttpClient
                    sharedHttpClient = baseClientBuilder.build();
                }
            }
        }

        // Derive a per-configuration client from shared
        OkHttpClient.Builder derivedBuilder = sharedHttpClient.newBuilder();

        // These interceptors are appended after the shared ones and apply only to this derived
        // client; the shared client itself is left unchanged.
        if (configuration.trusted) {
            if (androidIdInterceptorInterceptor == null) {
                androidIdInterceptorInterceptor = new AndroidIdInterceptor(appContext);
            }
            derivedBuilder.addInterceptor(androidIdInterceptorInterceptor);
        }

        // A second SessionHeaderInterceptor, built with mode 0 and kept apart from the base one
        // built with mode 1.
        if (configuration.retryEnabled) {
            if (retryHeaderInterceptor == null) {
                retryHeaderInterceptor = new SessionHeaderInterceptor(this, appContext, 0);
            }
            derivedBuilder.addInterceptor(retryHeaderInterceptor);
        }

        if (configuration.secure) {
            if (secureConnectivityInterceptor == null) {
                secureConnectivityInterceptor = new ConnectivityInterceptor(appContext, 1);
            }
            derivedBuilder.addInterceptor(secureConnectivityInterceptor);
        }

        // Apply timeouts with specified retryCount if provided
        applyTimeouts(derivedBuilder, configuration.retryCount);

        // The cast is unchecked; the created service is cast back to S on return.
        Class<Object> serviceClass = (Class<Object>) configuration.serviceClass;
        String baseUrl = configuration.baseUrl;

        // Build Retrofit
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in '/', so the configuration must
        // supply one that does.
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(derivedBuilder.build());

        // Without a supplied converter, a Gson instance with default settings is used.
        if (responseBodyConverter == null) {
            Gson gson = new Gson();
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        } else {
            retrofitBuilder.addConverterFactory(responseBodyConverter);
        }

        // Both factories are registered, and Retrofit uses the first one able to adapt a method's
        // return type, so RxJava 2 types go to the first and RxJava 3 types to the second.
        if (bool) {
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Some APIs (the cash-out OTP API) return RxJava 3 types.
            retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        }

        return (S) retrofitBuilder.build().create(serviceClass);
    }
}
