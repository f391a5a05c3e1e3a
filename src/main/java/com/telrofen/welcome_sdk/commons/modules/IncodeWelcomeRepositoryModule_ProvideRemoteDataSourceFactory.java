/*
 * Assembles a RemoteDataSource. getRemoteDataSource takes a secured and an unsecured
 * SmileToOnboardService and VideoConferenceService from four Providers and passes them, with the
 * module, to the static provideRemoteDataSource. That method calls
 * IncodeWelcomeRepositoryModule.provideRemoteDataSource and passes the result through h_2.e.
 * Argument order matters: each secured and unsecured pair shares a type, so swapped Providers
 * would still compile but wire the wrong services. The static counters are shared across
 * instances, and their parity decides at several points whether a call returns or throws.
 */
package com.telrofen.welcome_sdk.commons.modules;

import Vj.e_2;
import Vj.h_2;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements e_2 {
    // Counters driving the opaque branch conditions below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private final IncodeWelcomeRepositoryModule module;
    private final Provider<SmileToOnboardService> smileToOnboardServiceProvider;
    private final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;
    private final Provider<VideoConferenceService> videoConferenceServiceProvider;
    private final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

    public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> provider, Provider<VideoConferenceService> provider2, Provider<SmileToOnboardService> provider3, Provider<VideoConferenceService> provider4) {
        this.module = incodeWelcomeRepositoryModule;
        this.smileToOnboardServiceProvider = provider;
        this.videoConferenceServiceProvider = provider2;
        this.smileToOnboardServiceUnsecuredProvider = provider3;
        this.videoConferenceServiceUnsecuredProvider = provider4;
    }

    public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> provider, Provider<VideoConferenceService> provider2, Provider<SmileToOnboardService> provider3, Provider<VideoConferenceService> provider4) {
        IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory = new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(incodeWelcomeRepositoryModule, provider, provider2, provider3, provider4);
        // From the initial primaryCounter of 1, (1 + 65) % 128 = 66 is even, so the first create
        // returns; an odd value throws.
        int i = (primaryCounter + 65) % 128;
        secondaryCounter = i;
        if (i % 2 != 0) {
            throw null;
        }
        return incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
    }

    public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService, SmileToOnboardService smileToOnboardService2, VideoConferenceService videoConferenceService2) {
        // Unlike most checks here, the even result returns. From primaryCounter 1, (1 + 21) % 128
        // = 22 gives 0, so the source is returned. The module's provideRemoteDataSource applies
        // its own separate parity test first.
        int i = (primaryCounter + 21) % 128;
        secondaryCounter = i;
        int i2 = i % 2;
        RemoteDataSource remoteDataSourceProvideRemoteDataSource = h_2.e(incodeWelcomeRepositoryModule.provideRemoteDataSource(smileToOnboardService, videoConferenceService, smileToOnboardService2, videoConferenceService2));
        if (i2 == 0) {
            return remoteDataSourceProvideRemoteDataSource;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = (primaryCounter + 63) % 128;
        secondaryCounter = i;
        RemoteDataSource remoteDataSource;
        // Both branches fetch the same source; only the odd branch then divides by zero, throwing
        // ArithmeticException.
        if (i % 2 != 0) {
            remoteDataSource = getRemoteDataSource();
            int i2 = 3 / 0;
        } else {
            remoteDataSource = getRemoteDataSource();
        }
        return remoteDataSource;
    }

    public final RemoteDataSource getRemoteDataSource() {
        // With primaryCounter at 1, provideRemoteDataSource leaves it unchanged, so the later
        // check computes (1 + 45) % 128 = 46, which is even, and the source is returned.
        secondaryCounter = (primaryCounter + 21) % 128;
        RemoteDataSource remoteDataSource = provideRemoteDataSource(this.module, this.smileToOnboardServiceProvider.get(), this.videoConferenceServiceProvider.get(), this.smileToOnboardServiceUnsecuredProvider.get(), this.videoConferenceServiceUnsecuredProvider.get());
        int i = (primaryCounter + 45) % 128;
        secondaryCounter = i;
        if (i % 2 != 0) {
            throw null;
        }
        return remoteDataSource;
    }
}
