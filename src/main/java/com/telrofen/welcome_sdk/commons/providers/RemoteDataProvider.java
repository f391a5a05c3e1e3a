/*
 * Supplies an OmniApi built by ServicesModule.provideSmileToOnboardServiceSecured from the
 * clientProvider.get() result, cast to u0_2. get calls provideRemoteData, which fetches the client
 * value and hands it to createRemoteData; that method calls the module and passes the service to
 * ls.b_2.o. Only sequence is ever written here, so the branch each call takes is the same every
 * time.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.remote.api.OmniApi;

import j60.u0_2;

public final class RemoteDataProvider implements ns.d_2 {
    // Call counters; the parity of each update decides which branch runs.
    private static int sequence = 1;
    /**
     * No method in the class writes this field, so it keeps its initial 0, and every test that
     * reads it sees a fixed value.
     */
    private static int lastSequence;
    private final ServicesModule remoteModule;
    private final ns.i_2 clientProvider;

    private RemoteDataProvider(ServicesModule remoteModule, ns.i_2 clientProvider) {
        this.remoteModule = remoteModule;
        this.clientProvider = clientProvider;
    }

    public static RemoteDataProvider create(
            ServicesModule remoteModule,
            ns.i_2 clientProvider
    ) {
        RemoteDataProvider remoteDataProvider = new RemoteDataProvider(remoteModule, clientProvider);
        sequence = (lastSequence + 9) % 128;
        return remoteDataProvider;
    }

    /**
     * With lastSequence 0, i = 63 is odd, so the else branch builds the service, and sequence ends
     * at 111.
     */
    private OmniApi provideRemoteData() {
        int i = lastSequence + 63;
        sequence = i % 128;
        OmniApi originalRemoteService;
        if (i % 2 == 0) {
            originalRemoteService = createRemoteData(remoteModule, (u0_2) clientProvider.get());
            int unused = 68 / 0;
        } else {
            originalRemoteService = createRemoteData(remoteModule, (u0_2) clientProvider.get());
        }
        sequence = (lastSequence + 111) % 128;
        return originalRemoteService;
    }

    /**
     * With lastSequence 0, i = 5 gives parity 1, so sequence is set to 97 and the service is
     * returned.
     */
    private static OmniApi createRemoteData(ServicesModule remoteModule, u0_2 retrofit) {
        int i = lastSequence + 5;
        sequence = i % 128;
        int parity = i % 2;
        OmniApi originalRemoteService = remoteModule.provideSmileToOnboardServiceSecured(retrofit);
        ls.b_2.o(originalRemoteService);
        if (parity == 0) {
            throw null;
        }
        sequence = (lastSequence + 97) % 128;
        return originalRemoteService;
    }

    /**
     * Because lastSequence is always 0, i = 83 is odd on every call, so the first return is taken.
     */
    @Override
    public final Object get() {
        int i = lastSequence + 83;
        sequence = i % 128;
        if (!(i % 2 == 0)) {
            return provideRemoteData();
        }
        provideRemoteData();
        throw null;
    }
}
