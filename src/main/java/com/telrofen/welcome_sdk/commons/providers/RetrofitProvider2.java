/*
 * Supplies the u0_2 value built by NetworkModule.provideUnsecuredRetrofit from the OkHttpClient
 * returned by clientProvider.get(). get calls provideRetrofit, which fetches the client and hands
 * it to createRetrofit; that method calls the module and passes the result to ls.b_2.o. Only
 * provideRetrofit tests a counter; the other methods just step the shared static values modulo
 * 128.
 */
package com.telrofen.welcome_sdk.commons.providers;

import j60.u0_2;

import okhttp3.OkHttpClient;

public final class RetrofitProvider2 implements ns.d_2 {
    // Call counters; the parity of each update decides which branch runs.
    private static int sequence = 1;
    private static int lastSequence;
    private final NetworkModule networkModule;
    private final ns.i_2 clientProvider;

    private RetrofitProvider2(NetworkModule networkModule, ns.i_2 clientProvider) {
        this.networkModule = networkModule;
        this.clientProvider = clientProvider;
    }

    public static RetrofitProvider2 create(
            NetworkModule networkModule,
            ns.i_2 clientProvider
    ) {
        // From sequence 1, create sets lastSequence to 40 and has no branch.
        RetrofitProvider2 retrofitProvider = new RetrofitProvider2(networkModule, clientProvider);
        lastSequence = (sequence + 39) % 128;
        return retrofitProvider;
    }

    /**
     * The clientProvider result must be an OkHttpClient, or the cast throws ClassCastException.
     * With lastSequence 42, sequence becomes 21 and i = 92 is even, so the value is returned.
     */
    private u0_2 provideRetrofit() {
        sequence = (lastSequence + 107) % 128;
        u0_2 originalRetrofit = createRetrofit(networkModule, (OkHttpClient) clientProvider.get());
        int i = sequence + 71;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return originalRetrofit;
    }

    private static u0_2 createRetrofit(NetworkModule networkModule, OkHttpClient client) {
        lastSequence = (sequence + 5) % 128;
        u0_2 originalRetrofit = networkModule.provideUnsecuredRetrofit(client);
        ls.b_2.o(originalRetrofit);
        lastSequence = (sequence + 83) % 128;
        return originalRetrofit;
    }

    /**
     * On a first call, lastSequence is 42 before provideRetrofit and (21 + 113) % 128 = 6 after
     * it.
     */
    @Override
    public final Object get() {
        lastSequence = (sequence + 41) % 128;
        u0_2 originalRetrofit = provideRetrofit();
        lastSequence = (sequence + 113) % 128;
        return originalRetrofit;
    }
}
