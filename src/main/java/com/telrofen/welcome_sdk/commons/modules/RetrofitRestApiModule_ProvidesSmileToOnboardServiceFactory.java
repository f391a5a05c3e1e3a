/*
 * Wraps the module's secured smile-to-onboard provider in a provider object. get calls
 * provideInstance, which pulls a Retrofit from the stored provider and passes it with the module
 * to the static providesSmileToOnboardService. That static method calls the module and runs the
 * result through Preconditions.checkNotNull. The static counter and tick are shared by every
 * instance of this class and are stepped along that path, and parity checks on them can abort it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import injection.Preconditions;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory implements dagger.internal.Provider {
  private final RetrofitRestApiModule module;

  // Counters stepped on every call; some parities abort with an exception.
  private static int counter;

  /**
   * Each write to tick adds an odd number to counter, and counter is only ever set to tick plus
   * 89. Starting from 0 and 1, counter therefore stays even and tick stays odd.
   */
  private static int tick = 1;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(RetrofitRestApiModule module,
                                                                    Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    counter = (tick + 89) % 128;
    SmileToOnboardService provideInstance = provideInstance();
    int step = counter + 81;
    tick = step % 128;
    // Worked example with tick 1 on entry: counter becomes 90, provideInstance sets tick to 119,
    // and the static call sets it to 83. Step is then 171, which is odd, so tick becomes 43 and
    // the service is returned.
    if (step % 2 == 0) {
      throw null;
    }
    return provideInstance;
  }

  public final SmileToOnboardService provideInstance() {
    int step = counter + 29;
    tick = step % 128;
    if (step % 2 == 0) {
      providesSmileToOnboardService(module, retrofitProvider.get());
      throw null;
    }
    return providesSmileToOnboardService(module, retrofitProvider.get());
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(
          RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create =
            new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(
            module, retrofitProvider);
    tick = (counter + 29) % 128;
    return create;
  }

  public static SmileToOnboardService providesSmileToOnboardService(
          RetrofitRestApiModule instance, Retrofit retrofit) {
    int step = counter + 121;
    tick = step % 128;
    int parity = step % 2;
    SmileToOnboardService checkNotNull = Preconditions.checkNotNull(instance.providesSmileToOnboardService(retrofit));
    if (parity == 0) {
      int quotient = 46 / 0;
    }
    return checkNotNull;
  }
}
