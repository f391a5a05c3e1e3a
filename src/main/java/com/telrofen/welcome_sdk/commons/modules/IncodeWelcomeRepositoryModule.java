/*
 * Builds the RemoteDataSource from a secured and an unsecured instance of each service, told apart
 * by their @Named qualifiers, plus the enableLogging flag. It returns only when its counter value
 * is odd.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Named;

public class IncodeWelcomeRepositoryModule {
    // Counters driving the opaque branch conditions below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * Set by the constructor and passed as the last RemoteDataSource argument.
     */
    boolean enableLogging;

    public IncodeWelcomeRepositoryModule(boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

    @ApplicationScope
    public RemoteDataSource provideRemoteDataSource(@Named("smileToOnboardServiceSecured") SmileToOnboardService smileToOnboardService, @Named("videoConferenceServiceSecured") VideoConferenceService videoConferenceService, @Named("smileToOnboardServiceUnsecured") SmileToOnboardService smileToOnboardService2, @Named("videoConferenceServiceUnsecured") VideoConferenceService videoConferenceService2) {
        RemoteDataSource remoteDataSource = new RemoteDataSource(smileToOnboardService, videoConferenceService, smileToOnboardService2, videoConferenceService2, this.enableLogging);
        // From the initial secondaryCounter of 0, (0 + 37) % 128 = 37 is odd, so the source is
        // returned; an even value throws NullPointerException after the object is built.
        int i = (secondaryCounter + 37) % 128;
        primaryCounter = i;
        if (i % 2 != 0) {
            return remoteDataSource;
        }
        throw null;
    }
}
