/*
 * Supplies the request-id interceptor binding. create() stores a NetworkModule and an untyped
 * subject provider. Each get() goes through loadRequestIdInterceptor, which pulls the subject from
 * subjectProvider and hands it with the module to the static factory. The factory calls
 * NetworkModule.provideProgressInterceptor and passes the result through b_2.o before returning
 * it.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.commons.httpinterceptors.RequestIdInterceptor;

import ls.b_2;

import ns.d_2;
import dagger.internal.Provider;

public final class InterceptorProvider implements d_2 {
    private static int lastStep;
    private static int step = 1;
    private final NetworkModule networkModule;
    private final Provider subjectProvider;

    /**
     * This is the only place the NetworkModule method is called. Its return type is
     * RequestIdInterceptor despite the method's name.
     */
    private static RequestIdInterceptor provideRequestIdInterceptor(NetworkModule networkModule, io.reactivex.subjects.a_2 subject) {
        lastStep = (step + 109) % 128;
        RequestIdInterceptor provideProgressInterceptor = networkModule.provideProgressInterceptor(subject);
        b_2.o(provideProgressInterceptor);
        int i = lastStep + 67;
        step = i % 128;
        if (i % 2 != 0) {
            return provideProgressInterceptor;
        }
        throw null;
    }

    private InterceptorProvider(NetworkModule networkModule, Provider subjectProvider2) {
        this.networkModule = networkModule;
        subjectProvider = subjectProvider2;
    }

    public static InterceptorProvider create(NetworkModule networkModule, Provider subjectProvider2) {
        InterceptorProvider get = new InterceptorProvider(networkModule, subjectProvider2);
        lastStep = (step + 83) % 128;
        return get;
    }

    @Override
    public final Object get() {
        int i = lastStep + 33;
        step = i % 128;
        if (i % 2 == 0) {
            RequestIdInterceptor loadRequestIdInterceptor = loadRequestIdInterceptor();
            int i2 = 32 / 0;
            return loadRequestIdInterceptor;
        }
        return loadRequestIdInterceptor();
    }

    private RequestIdInterceptor loadRequestIdInterceptor() {
        lastStep = (step + 65) % 128;
        // The cast to a_2 is where a wrongly wired subjectProvider would fail. In
        // WelcomeComponentImpl, this is the SubjectProvider built from the same NetworkModule.
        RequestIdInterceptor provideRequestIdInterceptor = provideRequestIdInterceptor(networkModule, (io.reactivex.subjects.a_2) subjectProvider.get());
        lastStep = (step + 89) % 128;
        return provideRequestIdInterceptor;
    }
}
