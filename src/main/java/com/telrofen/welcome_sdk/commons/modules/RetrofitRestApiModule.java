/*
 * Builds Retrofit clients for the video conference and smile-to-onboard APIs, one provider method
 * per interface and per Retrofit instance, picked by the secured or unsecured @Named qualifier.
 * Each method calls create on the Retrofit it is given, so a call always runs create again and
 * nothing is cached in this class. All four methods also step the shared static counter and seed,
 * and whether they return depends on the parity of those values, so every call affects the calls
 * after it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Named;

import retrofit2.Retrofit;

public class RetrofitRestApiModule {
    // Counters stepped on every call; some parities abort with a NullPointerException.
    private static int counter;
    /**
     * Every write adds an odd constant to the other field. Starting from counter 0 and seed 1,
     * seed therefore stays odd and counter stays even.
     */
    private static int seed = 1;

    @ApplicationScope
    @Named("videoConferenceServiceSecured")
    public VideoConferenceService providesVideoConferenceService(
            @Named("securedRetrofit") Retrofit securedRetrofit) {
        counter = (seed + 53) % 128;
        VideoConferenceService videoConferenceService = securedRetrofit.create(VideoConferenceService.class);
        int step = counter + 23;
        seed = step % 128;
        // Step has the same parity as seed on entry. For example, seed 1 gives counter 54 and step
        // 77, which is odd, so seed becomes 77 and the service is returned.
        if (step % 2 == 0) {
            throw null;
        }
        return videoConferenceService;
    }

    @ApplicationScope
    @Named("videoConferenceServiceUnsecured")
    public VideoConferenceService providesVideoConferenceServiceUnsecure(
            @Named("unsecuredRetrofit") Retrofit unsecuredRetrofit) {
        int step = seed + 77;
        counter = step % 128;
        int parity = step % 2;
        VideoConferenceService videoConferenceService = unsecuredRetrofit.create(VideoConferenceService.class);
        if (parity != 0) {
            throw null;
        }
        int nextStep = seed + 111;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return videoConferenceService;
    }

    @ApplicationScope
    @Named("smileToOnboardServiceSecured")
    public SmileToOnboardService providesSmileToOnboardService(
            @Named("securedRetrofit") Retrofit securedRetrofit) {
        int step = seed + 51;
        counter = step % 128;
        int parity = step % 2;
        SmileToOnboardService smileToOnboardeService = securedRetrofit.create(SmileToOnboardService.class);
        if (parity != 0) {
            throw null;
        }
        counter = (seed + 83) % 128;
        return smileToOnboardeService;
    }

    @ApplicationScope
    @Named("smileToOnboardServiceUnsecured")
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(
            @Named("unsecuredRetrofit") Retrofit unsecuredRetrofit) {
        // Both checks here share the parity of counter on entry, so the method throws only when
        // counter is odd. With counter 0, seed becomes 99 and counter becomes 44.
        int step = counter + 99;
        seed = step % 128;
        int parity = step % 2;
        SmileToOnboardService smileToOnboardeService = unsecuredRetrofit.create(SmileToOnboardService.class);
        if (parity == 0) {
            throw null;
        }
        int nextStep = seed + 73;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return smileToOnboardeService;
    }
}
