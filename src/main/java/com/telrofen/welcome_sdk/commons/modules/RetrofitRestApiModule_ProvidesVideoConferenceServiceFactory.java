/*
 * Exposes the module's secured video conference provider as a provider object. get runs
 * provideInstance, which takes a Retrofit from the stored provider and passes it with the module
 * to the static providesVideoConferenceService. That method calls the module and returns the
 * result after Preconditions.checkNotNull. The shared static counter and tick are rewritten at
 * each step, and each step reads what the step before it wrote.
 */
package com.telrofen.welcome_sdk.commons.modules;

import injection.Preconditions;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory implements dagger.internal.Provider {
  private final RetrofitRestApiModule module;

  // Counters stepped on every call; some parities abort with an exception.
  private static int counter;

  /**
   * Every write adds an odd constant to the other field. Starting from 0 and 1, counter therefore
   * stays even and tick stays odd.
   */
  private static int tick = 1;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(RetrofitRestApiModule module,
                                                                     Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    int step = tick + 99;
    counter = step % 128;
    if (step % 2 != 0) {
      provideInstance();
      throw null;
    }
    VideoConferenceService provideInstance = provideInstance();
    tick = (counter + 41) % 128;
    return provideInstance;
  }

  public final VideoConferenceService provideInstance() {
    counter = (tick + 53) % 128;
    VideoConferenceService provideInstance = providesVideoConferenceService(
            module, retrofitProvider.get());
    // This uses the counter set by the static call, not the one from the line above. From the
    // start, counter goes 100, 54, 40 and tick goes 27 then 11. Step is 139, and get finally
    // leaves tick at 81.
    int step = counter + 99;
    tick = step % 128;
    if (step % 2 == 0) {
      int quotient = 1 / 0;
    }
    return provideInstance;
  }

  public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(
          RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create =
            new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(
            module, retrofitProvider);
    tick = (counter + 31) % 128;
    return create;
  }

  public static VideoConferenceService providesVideoConferenceService(
          RetrofitRestApiModule instance, Retrofit retrofit) {
    counter = (tick + 39) % 128;
    VideoConferenceService checkNotNull = Preconditions.checkNotNull(
            instance.providesVideoConferenceService(retrofit));
    tick = (counter + 115) % 128;
    return checkNotNull;
  }
}
