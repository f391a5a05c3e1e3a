/*
 * Supplies a QueueApi built by ServicesModule.provideVideoConferenceServiceSecured from the
 * clientProvider.get() result, cast to u0_2. get calls provideRemote, which fetches the client
 * value and hands it to createRemoteRecord; that method calls the module and passes the service to
 * ls.b_2.o. Both counters are static, so every instance and thread shares them. Each update keeps
 * them in 0..127.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.remote.api.QueueApi;

import j60.u0_2;

public final class RemoteRecordProvider implements ns.d_2 {
    // Call counters; the parity of each update decides which branch runs.
    private static int sequence = 1;
    private static int lastSequence;
    private final ServicesModule remoteModule;
    private final ns.i_2 clientProvider;

    private RemoteRecordProvider(ServicesModule remoteModule, ns.i_2 clientProvider) {
        this.remoteModule = remoteModule;
        this.clientProvider = clientProvider;
    }

    public static RemoteRecordProvider create(
            ServicesModule remoteModule,
            ns.i_2 clientProvider
    ) {
        // From sequence 1, i = 26 is stored in lastSequence; the value is even, so the provider is
        // returned.
        RemoteRecordProvider remoteRecordProvider = new RemoteRecordProvider(remoteModule, clientProvider);
        int i = (sequence + 25) % 128;
        lastSequence = i;
        boolean even = !(i % 2 != 0);
        if (even) {
            return remoteRecordProvider;
        }
        throw null;
    }

    /**
     * When get runs after create, lastSequence is 68, so i = 119 is odd and the second
     * createRemoteRecord call supplies the result.
     */
    private QueueApi provideRemote() {
        int i = lastSequence + 51;
        sequence = i % 128;
        if (i % 2 == 0) {
            createRemoteRecord(remoteModule, (u0_2) clientProvider.get());
            throw null;
        }
        QueueApi createRemoteRecord = createRemoteRecord(remoteModule, (u0_2) clientProvider.get());
        lastSequence = (sequence + 41) % 128;
        return createRemoteRecord;
    }

    /**
     * Both writes to sequence derive from lastSequence. With lastSequence 68, the tested value is
     * (68 + 19) % 128 = 87, which is odd, so the last return is reached.
     */
    private static QueueApi createRemoteRecord(ServicesModule remoteModule, u0_2 retrofit) {
        sequence = (lastSequence + 89) % 128;
        QueueApi originalRemoteRecordService = remoteModule.provideVideoConferenceServiceSecured(retrofit);
        ls.b_2.o(originalRemoteRecordService);
        int i = lastSequence;
        sequence = (i + 19) % 128;
        if ((((i + 19) % 128) % 2 == 0)) {
            int unused = 61 / 0;
            return originalRemoteRecordService;
        }
        return originalRemoteRecordService;
    }

    /**
     * After one create, i = 1 + 67 = 68 is even, so the else branch runs. Afterward lastSequence
     * wraps to (87 + 41) % 128 = 0 and sequence becomes 123.
     */
    @Override
    public final Object get() {
        int i = sequence + 67;
        lastSequence = i % 128;
        QueueApi provideRemote;
        if (i % 2 != 0) {
            provideRemote = provideRemote();
            int unused = 64 / 0;
        } else {
            provideRemote = provideRemote();
        }
        sequence = (lastSequence + 123) % 128;
        return provideRemote;
    }
}
