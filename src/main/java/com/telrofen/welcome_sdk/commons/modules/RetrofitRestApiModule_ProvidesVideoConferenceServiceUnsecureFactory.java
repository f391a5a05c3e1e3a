/*
 * Exposes the module's unsecured video conference provider as a provider object. get runs
 * provideInstance, which takes a Retrofit from the stored provider and hands it with the module to
 * the static providesVideoConferenceServiceUnsecure. That method calls the module, applies
 * Preconditions.checkNotNull and runs create again on each call. Counter and tick are static, so
 * every instance, as well as the static create and provider methods, steps the same two values.
 */
package com.telrofen.welcome_sdk.commons.modules;

import injection.Preconditions;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory implements dagger.internal.Provider {
  private final RetrofitRestApiModule module;

  // Counters stepped on every call; some parities abort with an exception.
  private static int counter;

  /**
   * Each write adds an odd constant to the other field. Starting from 0 and 1, counter therefore
   * stays even and tick stays odd.
   */
  private static int tick = 1;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(
          RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    tick = (counter + 51) % 128;
    VideoConferenceService provideInstance = provideInstance();
    // This reads the counter set inside provideInstance. From the start, tick goes 51, 79, 83 and
    // counter goes 102 then 40, so step is 107, which is odd, and the service is returned.
    int step = counter + 67;
    tick = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return provideInstance;
  }

  public final VideoConferenceService provideInstance() {
    tick = (counter + 79) % 128;
    VideoConferenceService provideInstance = providesVideoConferenceServiceUnsecure(
            module, retrofitProvider.get());
    counter = (tick + 85) % 128;
    return provideInstance;
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(
          RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(module, retrofitProvider);
    counter = (tick + 41) % 128;
    return create;
  }

  public static VideoConferenceService providesVideoConferenceServiceUnsecure(
          RetrofitRestApiModule instance, Retrofit retrofit) {
    int step = counter + 83;
    tick = step % 128;
    int parity = step % 2;
    VideoConferenceService checkNotNull = Preconditions.checkNotNull(
            instance.providesVideoConferenceServiceUnsecure(retrofit));
    if (parity == 0) {
      int quotient = 96 / 0;
    }
    counter = (tick + 19) % 128;
    return checkNotNull;
  }
}
