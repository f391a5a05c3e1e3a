/*
 * Builds a RemoteUploader from four API clients, secured and unsecured OmniApi and QueueApi picked
 * by @Named qualifiers. It also passes along the secure flag fixed at construction.
 */
package com.telrofen.welcome_sdk.commons.providers;

import javax.inject.Named;

import com.telrofen.welcome_sdk.data.remote.RemoteUploader;
import com.telrofen.welcome_sdk.data.remote.api.OmniApi;
import com.telrofen.welcome_sdk.data.remote.api.QueueApi;

public class RemoteServiceModule {
    // Call counters; their parity picks some branches.
    private static int step;
    private static int lastStep = 1;
    /**
     * Written only in the constructor and passed unchanged to every RemoteUploader this module
     * creates.
     */
    private boolean secure;

    public RemoteServiceModule(boolean isSecured) {
        this.secure = isSecured;
    }

    public RemoteUploader createRemote(@Named("smileToOnboardServiceSecured") OmniApi omniApiSecured,
        @Named("videoConferenceServiceSecured") QueueApi queueApiSecured,
        @Named("smileToOnboardServiceUnsecured") OmniApi omniApiUnsecured,
        @Named("videoConferenceServiceUnsecured") QueueApi queueApiUnsecured) {
        // Order matters: secured OmniApi, secured QueueApi, unsecured OmniApi, unsecured QueueApi,
        // then the flag. Swapping a same-typed pair would still compile.
        RemoteUploader remoteUploader = new RemoteUploader(omniApiSecured, queueApiSecured, omniApiUnsecured, queueApiUnsecured, secure);
        step = (lastStep + 99) % 128;
        return remoteUploader;
    }
}
