/*
 * Maps the two named u0_2 instances to API service objects. Each method passes an API interface
 * class, OmniApi or QueueApi, to the injected instance's b method and casts the result. The
 * secured and unsecured variants of each service differ only in which @Named instance they
 * receive, so the @Named values on the parameters decide which HTTP client a service uses.
 */
package com.telrofen.welcome_sdk.commons.providers;

import com.telrofen.welcome_sdk.data.remote.api.OmniApi;
import com.telrofen.welcome_sdk.data.remote.api.QueueApi;

import j60.u0_2;

import javax.inject.Named;

public final class ServicesModule {
    private static int lastStep;
    private static int step = 1;

    public ServicesModule() {
    }

    @Named("smileToOnboardServiceSecured")
    public final OmniApi provideSmileToOnboardServiceSecured(@Named("securedRetrofit") u0_2 securedRetrofit) {
        step = (lastStep + 17) % 128;
        // The cast succeeds only if b returns an OmniApi for this argument. The compiler does not
        // check it.
        OmniApi omniApi = (OmniApi) securedRetrofit.b(OmniApi.class);
        int i = lastStep + 35;
        step = i % 128;
        if (i % 2 != 0) {
            return omniApi;
        }
        throw null;
    }

    @Named("smileToOnboardServiceUnsecured")
    public final OmniApi provideSmileToOnboardServiceUnsecured(@Named("unsecuredRetrofit") u0_2 unsecuredRetrofit) {
        lastStep = (step + 119) % 128;
        // This is the same call as the secured variant. Only the qualifier on the parameter
        // differs, so the resulting OmniApi is backed by the unsecured chain.
        OmniApi omniApi = (OmniApi) unsecuredRetrofit.b(OmniApi.class);
        step = (lastStep + 43) % 128;
        return omniApi;
    }

    @Named("videoConferenceServiceSecured")
    public final QueueApi provideVideoConferenceServiceSecured(@Named("securedRetrofit") u0_2 securedRetrofit) {
        int i = lastStep + 41;
        step = i % 128;
        int i2 = i % 2;
        // QueueApi is obtained the same way as OmniApi, here from the secured instance.
        QueueApi queueApi = (QueueApi) securedRetrofit.b(QueueApi.class);
        if (i2 == 0) {
            int i3 = 92 / 0;
        }
        step = (lastStep + 121) % 128;
        return queueApi;
    }

    @Named("videoConferenceServiceUnsecured")
    public final QueueApi provideVideoConferenceServiceUnsecured(@Named("unsecuredRetrofit") u0_2 unsecuredRetrofit) {
        int i = step + 115;
        lastStep = i % 128;
        int i2 = i % 2;
        // This is the unsecured counterpart of the method above. It takes the instance named
        // unsecuredRetrofit.
        QueueApi queueApi = (QueueApi) unsecuredRetrofit.b(QueueApi.class);
        if (i2 != 0) {
            int i3 = 50 / 0;
        }
        step = (lastStep + 49) % 128;
        return queueApi;
    }
}
