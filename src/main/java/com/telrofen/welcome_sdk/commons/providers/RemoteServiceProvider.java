/*
 * Supplies an OmniApi built by ServicesModule.provideSmileToOnboardServiceUnsecured from the
 * clientProvider.get() result, cast to u0_2. get calls provideRemote, which fetches the client
 * value and hands it to createRemoteService; that method calls the module and passes the service
 * to ls.b_2.o. Both counters are static, so every instance and thread shares them. Each update
 * keeps them in 0..127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.remote.api.OmniApi;

import j60.u0_2;

public final class RemoteServiceProvider implements ns.d_2 {
    // Call counters; the parity of each update decides which branch runs.
    private static int sequence = 1;
    private static int lastSequence;
    private final ServicesModule remoteModule;
    private final ns.i_2 clientProvider;

    private RemoteServiceProvider(ServicesModule remoteModule, ns.i_2 clientProvider) {
        this.remoteModule = remoteModule;
        this.clientProvider = clientProvider;
    }

    public static RemoteServiceProvider create(
            ServicesModule remoteModule,
            ns.i_2 clientProvider
    ) {
        // From sequence 1, i = 92 is even, so create returns with lastSequence 92.
        RemoteServiceProvider remoteServiceProvider = new RemoteServiceProvider(remoteModule, clientProvider);
        int i = sequence + 91;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return remoteServiceProvider;
    }

    /**
     * The value stored in lastSequence here is replaced inside createRemoteService before it is
     * read. For example, 58 gives (58 + 83) % 128 = 13, which is odd, so the service is returned.
     */
    private OmniApi provideRemote() {
        lastSequence = (sequence + 27) % 128;
        OmniApi createRemoteService = createRemoteService(remoteModule, (u0_2) clientProvider.get());
        int i = lastSequence;
        sequence = (i + 83) % 128;
        if (!(((i + 83) % 128 % 2 == 0))) {
            return createRemoteService;
        }
        throw null;
    }

    /**
     * Both tests read sequence, which this method leaves unchanged. With sequence 77, i = 92 has
     * parity 0 and next = 186 is even, so the service is returned and lastSequence ends at 58.
     */
    private static OmniApi createRemoteService(ServicesModule remoteModule, u0_2 retrofit) {
        int i = sequence + 15;
        lastSequence = i % 128;
        int parity = i % 2;
        OmniApi originalRemoteService = remoteModule.provideSmileToOnboardServiceUnsecured(retrofit);
        ls.b_2.o(originalRemoteService);
        if (parity != 0) {
            throw null;
        }
        int next = sequence + 109;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return originalRemoteService;
    }

    /**
     * After create, i = 92 + 113 = 205, so sequence becomes 77; 205 is odd, so the final
     * provideRemote return is taken.
     */
    @Override
    public final Object get() {
        int i = lastSequence + 113;
        sequence = i % 128;
        if (i % 2 == 0) {
            provideRemote();
            throw null;
        }
        return provideRemote();
    }
}
