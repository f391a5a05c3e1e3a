/*
 * Supplies a QueueApi built by ServicesModule.provideVideoConferenceServiceUnsecured from the
 * provider.get() result, cast to u0_2. get calls provideRemote, which fetches that value and hands
 * it to createRemoteResult; that method calls the module and passes the service to ls.b_2.o. Both
 * counters are static, so every instance and thread shares them. Each update keeps them in 0..127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.remote.api.QueueApi;

import j60.u0_2;

public final class RemoteResultProvider implements ns.d_2 {
    // Call counters; the parity of each update decides which branch runs.
    private static int lastSequence;
    private static int sequence = 1;
    private final ServicesModule remoteModule;
    private final ns.i_2 provider;

    private RemoteResultProvider(ServicesModule remoteModule, ns.i_2 provider) {
        this.remoteModule = remoteModule;
        this.provider = provider;
    }

    public static RemoteResultProvider create(
            ServicesModule remoteModule,
            ns.i_2 provider
    ) {
        // From lastSequence 0, i = 15 is odd, so create returns with sequence 15.
        RemoteResultProvider remoteResultProvider = new RemoteResultProvider(remoteModule, provider);
        int i = lastSequence + 15;
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return remoteResultProvider;
    }

    /**
     * createRemoteResult overwrites the lastSequence just set, so the final test uses its value.
     * For example, 42 gives (42 + 45) % 128 = 87, which is odd, so the service is returned.
     */
    private QueueApi provideRemote() {
        lastSequence = (sequence + 101) % 128;
        QueueApi createRemoteResult = createRemoteResult(remoteModule, (u0_2) provider.get());
        int i = lastSequence;
        sequence = (i + 45) % 128;
        if (!(((i + 45) % 128 % 2 == 0))) {
            return createRemoteResult;
        }
        throw null;
    }

    /**
     * With sequence 9, lastSequence becomes 42, so odd is false. Then next = 42 + 123 = 165 leaves
     * sequence at 37; 165 is odd, so the service is returned.
     */
    private static QueueApi createRemoteResult(ServicesModule remoteModule, u0_2 retrofit) {
        int i = sequence;
        lastSequence = (i + 33) % 128;
        boolean odd = (((i + 33) % 128) % 2 != 0);
        QueueApi originalRemoteResultService = remoteModule.provideVideoConferenceServiceUnsecured(retrofit);
        ls.b_2.o(originalRemoteResultService);
        if (odd) {
            int unused = 87 / 0;
        }
        int next = lastSequence + 123;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return originalRemoteResultService;
    }

    /**
     * From lastSequence 0, i = 9 is odd on the first call, so the plain provideRemote return is
     * taken.
     */
    @Override
    public final Object get() {
        int i = lastSequence + 9;
        sequence = i % 128;
        if (i % 2 == 0) {
            QueueApi remoteResult = provideRemote();
            int unused = 61 / 0;
            return remoteResult;
        }
        return provideRemote();
    }
}
