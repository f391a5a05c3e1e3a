/*
 * Supplies the u0_2 bound as securedRetrofit. create() stores a NetworkModule and an untyped
 * client provider. Each get() goes through loadRetrofit, which fetches an OkHttpClient from that
 * provider and passes it to NetworkModule.provideSecuredRetrofit via the static provideRetrofit.
 * The result goes through b_2.o before it is returned.
 */
package com.telrofen.welcome_sdk.commons.providers;

import ls.b_2;

import ns.d_2;
import dagger.internal.Provider;

import j60.u0_2;

import okhttp3.OkHttpClient;

public final class RetrofitProvider implements d_2 {
    private static int lastStep;
    private static int step = 1;
    private final NetworkModule networkModule;
    private final Provider okHttpClientProvider;

    /**
     * The client comes in as an argument. In WelcomeComponentImpl it is produced by
     * securedOkHttpClientProvider, so this Retrofit instance carries that client's interceptors.
     */
    private static u0_2 provideRetrofit(NetworkModule networkModule, OkHttpClient okHttpClient) {
        step = (lastStep + 115) % 128;
        u0_2 provideSecuredRetrofit = networkModule.provideSecuredRetrofit(okHttpClient);
        b_2.o(provideSecuredRetrofit);
        step = (lastStep + 19) % 128;
        return provideSecuredRetrofit;
    }

    private RetrofitProvider(NetworkModule networkModule, Provider okHttpClientProvider2) {
        this.networkModule = networkModule;
        okHttpClientProvider = okHttpClientProvider2;
    }

    public static RetrofitProvider create(NetworkModule networkModule, Provider okHttpClientProvider2) {
        RetrofitProvider retrofitProvider = new RetrofitProvider(networkModule, okHttpClientProvider2);
        int i = step + 37;
        lastStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return retrofitProvider;
    }

    @Override
    public final Object get() {
        int i = lastStep + 45;
        step = i % 128;
        if (i % 2 == 0) {
            u0_2 loadRetrofit = loadRetrofit();
            throw null;
        }
        return loadRetrofit();
    }

    /**
     * Both branches fetch the client and build the result the same way. The client provider is
     * asked again on every call rather than stored here.
     */
    private u0_2 loadRetrofit() {
        int i = lastStep + 25;
        step = i % 128;
        u0_2 provideRetrofit;
        if (i % 2 == 0) {
            provideRetrofit = provideRetrofit(networkModule, (OkHttpClient) okHttpClientProvider.get());
            int i2 = 42 / 0;
        } else {
            provideRetrofit = provideRetrofit(networkModule, (OkHttpClient) okHttpClientProvider.get());
        }
        int i3 = lastStep + 7;
        step = i3 % 128;
        if (i3 % 2 != 0) {
            return provideRetrofit;
        }
        throw null;
    }
}
