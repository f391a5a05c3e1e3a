/*
 * Supplies the OkHttpClient bound as secured. create() captures a NetworkModule and seven untyped
 * providers. Each get() goes through createClient, which reads every provider, casts each value to
 * its interceptor or config type, and passes them to buildClient. buildClient calls
 * NetworkModule.provideSecuredOkHttpClient and runs the result through b_2.o. Inputs are matched
 * to parameters purely by position, from WelcomeComponentImpl.initGraph through create, the
 * constructor and createClient.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.IncodeWelcome;

import com.telrofen.welcome_sdk.commons.httpinterceptors.ApiKeyInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.RequestIdInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SslPinningInterceptor;

import ls.b_2;

import ns.d_2;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements d_2 {
    private static int step = 1;
    private static int lastStep;
    /**
     * All fields are final and set only in the private constructor, so an instance's wiring cannot
     * change after create().
     */
    private final NetworkModule networkModule;
    private final Provider requestIdInterceptorProvider;
    private final Provider authInterceptorProvider;
    private final Provider loggingInterceptorProvider;
    private final Provider apiKeyInterceptorProvider;
    private final Provider connectivityInterceptorProvider;
    private final Provider sslConfigProvider;
    private final Provider sslPinningInterceptorProvider;

    /**
     * Parameter order matches create() and buildClient(). All seven providers share the untyped
     * Provider type, so only their position links each one to its interceptor.
     */
    private OkHttpClientProvider(NetworkModule networkModule, Provider requestIdInterceptorProvider2, Provider authInterceptorProvider2, Provider loggingInterceptorProvider2, Provider apiKeyInterceptorProvider2, Provider connectivityInterceptorProvider2, Provider sslConfigProvider2, Provider sslPinningInterceptorProvider2) {
        this.networkModule = networkModule;
        requestIdInterceptorProvider = requestIdInterceptorProvider2;
        authInterceptorProvider = authInterceptorProvider2;
        loggingInterceptorProvider = loggingInterceptorProvider2;
        apiKeyInterceptorProvider = apiKeyInterceptorProvider2;
        connectivityInterceptorProvider = connectivityInterceptorProvider2;
        sslConfigProvider = sslConfigProvider2;
        sslPinningInterceptorProvider = sslPinningInterceptorProvider2;
    }

    /**
     * The SSL config is passed as the sixth argument, between the connectivity and pinning
     * interceptors, matching the parameter order of provideSecuredOkHttpClient.
     */
    private static OkHttpClient buildClient(NetworkModule networkModule, RequestIdInterceptor requestInterceptor, AuthInterceptor authInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, ApiKeyInterceptor apiKeyInterceptor, ConnectivityInterceptor connectivityInterceptor, IncodeWelcome.SSLConfig sSLConfig, SslPinningInterceptor sslPinningInterceptor) {
        step = (lastStep + 89) % 128;
        OkHttpClient provideSecuredOkHttpClient = networkModule.provideSecuredOkHttpClient(requestInterceptor, authInterceptor, httpLoggingInterceptor, apiKeyInterceptor, connectivityInterceptor, sSLConfig, sslPinningInterceptor);
        b_2.o(provideSecuredOkHttpClient);
        int i = step + 125;
        lastStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return provideSecuredOkHttpClient;
    }

    /**
     * This is the only way to get an instance, since the constructor is private. Arguments are
     * forwarded in the same order.
     */
    public static OkHttpClientProvider create(NetworkModule networkModule, Provider requestIdInterceptorProvider2, Provider authInterceptorProvider2, Provider loggingInterceptorProvider2, Provider apiKeyInterceptorProvider2, Provider connectivityInterceptorProvider2, Provider sslConfigProvider2, Provider sslPinningInterceptorProvider2) {
        OkHttpClientProvider okHttpClientProvider = new OkHttpClientProvider(networkModule, requestIdInterceptorProvider2, authInterceptorProvider2, loggingInterceptorProvider2, apiKeyInterceptorProvider2, connectivityInterceptorProvider2, sslConfigProvider2, sslPinningInterceptorProvider2);
        int i = step + 47;
        lastStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return okHttpClientProvider;
    }

    @Override
    public final Object get() {
        step = (lastStep + 63) % 128;
        OkHttpClient createClient = createClient();
        int i = lastStep + 37;
        step = i % 128;
        if (i % 2 != 0) {
            return createClient;
        }
        throw null;
    }

    private OkHttpClient createClient() {
        step = (lastStep + 41) % 128;
        // Java evaluates these arguments from left to right, so the providers are asked in order,
        // from request-id to SSL pinning. If one of them throws, the later ones are never called.
        // Each cast states the type the matching provider must produce: RequestIdInterceptor,
        // AuthInterceptor, HttpLoggingInterceptor, ApiKeyInterceptor, ConnectivityInterceptor,
        // SSLConfig, SslPinningInterceptor.
        OkHttpClient buildClient = buildClient(networkModule, (RequestIdInterceptor) requestIdInterceptorProvider.get(), (AuthInterceptor) authInterceptorProvider.get(), (HttpLoggingInterceptor) loggingInterceptorProvider.get(), (ApiKeyInterceptor) apiKeyInterceptorProvider.get(), (ConnectivityInterceptor) connectivityInterceptorProvider.get(), (IncodeWelcome.SSLConfig) sslConfigProvider.get(), (SslPinningInterceptor) sslPinningInterceptorProvider.get());
        int i = step + 67;
        lastStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return buildClient;
    }
}
