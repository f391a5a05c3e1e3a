/*
 * Supplies a RemoteUploader. get() calls loadRemote, which reads four API objects from the
 * injected ns.i_2 fields and passes them, with the RemoteServiceModule, to the static
 * provideRemote. That method calls createRemote and gives the result to ls.b_2.o. The
 * constructor's four providers are forwarded by position, and the OmniApi and QueueApi pairs share
 * types. Callers must therefore keep the order secured OmniApi, secured QueueApi, unsecured
 * OmniApi, unsecured QueueApi.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.remote.RemoteUploader;
import com.telrofen.welcome_sdk.data.remote.api.OmniApi;
import com.telrofen.welcome_sdk.data.remote.api.QueueApi;

public final class RemoteServiceProvider2 implements ns.d_2 {
    // Call counters; their parity picks some branches.
    private static int lastStep;
    private static int step = 1;
    private final RemoteServiceModule module;
    private final ns.i_2 smileSecuredProvider;
    private final ns.i_2 videoSecuredProvider;
    private final ns.i_2 smileUnsecuredProvider;
    private final ns.i_2 videoUnsecuredProvider;

    private RemoteServiceProvider2(RemoteServiceModule remoteServiceModule, ns.i_2 provider, ns.i_2 provider2, ns.i_2 provider3, ns.i_2 provider4) {
        this.module = remoteServiceModule;
        this.smileSecuredProvider = provider;
        this.videoSecuredProvider = provider2;
        this.smileUnsecuredProvider = provider3;
        this.videoUnsecuredProvider = provider4;
    }

    private static RemoteUploader provideRemote(RemoteServiceModule remoteServiceModule, OmniApi omniApi, QueueApi queueApi, OmniApi omniApi2, QueueApi queueApi2) {
        int i = lastStep + 75;
        step = i % 128;
        int i2 = i % 2;
        RemoteUploader createRemote = remoteServiceModule.createRemote(omniApi, queueApi, omniApi2, queueApi2);
        ls.b_2.o(createRemote);
        if (i2 == 0) {
            throw null;
        }
        return createRemote;
    }

    public static RemoteServiceProvider2 create(RemoteServiceModule remoteServiceModule, ns.i_2 provider, ns.i_2 provider2, ns.i_2 provider3, ns.i_2 provider4) {
        RemoteServiceProvider2 remoteServiceProvider2 = new RemoteServiceProvider2(remoteServiceModule, provider, provider2, provider3, provider4);
        step = (lastStep + 55) % 128;
        return remoteServiceProvider2;
    }

    private RemoteUploader loadRemote() {
        step = (lastStep + 63) % 128;
        // All four providers are queried left to right on every load, so both the secured and the
        // unsecured clients are obtained each time.
        RemoteUploader provideRemote = provideRemote(this.module, (OmniApi) this.smileSecuredProvider.get(), (QueueApi) this.videoSecuredProvider.get(), (OmniApi) this.smileUnsecuredProvider.get(), (QueueApi) this.videoUnsecuredProvider.get());
        int i = lastStep + 41;
        step = i % 128;
        if (i % 2 != 0) {
            return provideRemote;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // lastStep is set before loadRemote runs, and loadRemote's step values derive from it.
        // From the initial step 1, lastStep is 110, and loadRemote then sets step to (110 + 63) %
        // 128 = 45.
        lastStep = (step + 109) % 128;
        RemoteUploader loadRemote = loadRemote();
        int i = lastStep + 17;
        step = i % 128;
        if (i % 2 == 0) {
            int i2 = 69 / 0;
        }
        return loadRemote;
    }
}
