/*
 * Supplies the HttpLoggingInterceptor binding from a NetworkModule. create() stores the module.
 * get() goes through loadLoggingInterceptor to the static provideLoggingInterceptor, which calls
 * NetworkModule.provideLoggingInterceptor and passes the result through b_2.o. This provider has
 * no Provider dependencies, so it pulls nothing from other providers.
 */
package com.telrofen.welcome_sdk.commons.providers;

import ls.b_2;

import ns.d_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements d_2 {
    private static int lastStep;
    private static int step = 1;
    private final NetworkModule networkModule;

    public static LoggingInterceptorProvider create(NetworkModule networkModule) {
        LoggingInterceptorProvider loggingInterceptorProvider = new LoggingInterceptorProvider(networkModule);
        int i = lastStep + 43;
        step = i % 128;
        if (i % 2 != 0) {
            return loggingInterceptorProvider;
        }
        int i2 = 59 / 0;
        return loggingInterceptorProvider;
    }

    /**
     * The interceptor's configuration is decided entirely inside
     * NetworkModule.provideLoggingInterceptor. This class only forwards the result.
     */
    private static HttpLoggingInterceptor provideLoggingInterceptor(NetworkModule networkModule) {
        int i = step + 83;
        lastStep = i % 128;
        int i2 = i % 2;
        HttpLoggingInterceptor provideLoggingInterceptor = networkModule.provideLoggingInterceptor();
        b_2.o(provideLoggingInterceptor);
        if (i2 != 0) {
            throw null;
        }
        return provideLoggingInterceptor;
    }

    private LoggingInterceptorProvider(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public final Object get() {
        int i = lastStep + 71;
        step = i % 128;
        HttpLoggingInterceptor loadLoggingInterceptor;
        if (i % 2 == 0) {
            loadLoggingInterceptor = loadLoggingInterceptor();
            int i2 = 0 / 0;
        } else {
            loadLoggingInterceptor = loadLoggingInterceptor();
        }
        int i3 = step + 65;
        lastStep = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return loadLoggingInterceptor;
    }

    /**
     * Each call asks the module again rather than keeping a field, so whether callers share one
     * interceptor depends on the c_2.c wrapper applied in WelcomeComponentImpl.
     */
    private HttpLoggingInterceptor loadLoggingInterceptor() {
        int i = step + 77;
        lastStep = i % 128;
        if (i % 2 != 0) {
            provideLoggingInterceptor(networkModule);
            throw null;
        }
        return provideLoggingInterceptor(networkModule);
    }
}
