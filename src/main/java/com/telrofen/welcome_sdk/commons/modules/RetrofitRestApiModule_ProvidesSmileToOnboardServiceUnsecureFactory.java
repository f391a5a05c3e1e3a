/*
 * Supplies the smile-to-onboard client built on the unsecured Retrofit through a provider object.
 * get delegates to provideInstance, which fetches a Retrofit from the stored provider and hands it
 * with the module to the static providesSmileToOnboardServiceUnsecure. That static method calls
 * the module and checks the result with Preconditions.checkNotNull. Each step rewrites the shared
 * static counter and tick, and later steps read the values earlier ones wrote, so the fixed order
 * of get, provideInstance and the static method decides what each check sees.
 */
package com.telrofen.welcome_sdk.commons.modules;

import injection.Preconditions;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory implements dagger.internal.Provider {
  private final RetrofitRestApiModule module;

  // Counters stepped on every call; some parities abort with an exception.
  private static int counter;

  /**
   * Writes to counter add 27, 21 or 59 to tick, and writes to tick add 59, 53 or 111 to counter.
   * All of these are odd, so counter stays even and tick stays odd from their starting values.
   */
  private static int tick = 1;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(
          RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    int step = tick + 27;
    counter = step % 128;
    if (step % 2 != 0) {
      provideInstance();
      throw null;
    }
    return provideInstance();
  }

  public final SmileToOnboardService provideInstance() {
    int step = counter + 59;
    tick = step % 128;
    if (step % 2 == 0) {
      providesSmileToOnboardServiceUnsecure(module, retrofitProvider.get());
      throw null;
    }
    SmileToOnboardService provideInstance = providesSmileToOnboardServiceUnsecure(module, retrofitProvider.get());
    // This line reads the counter that the static call just set. From the starting values, get
    // sets counter to 28, tick becomes 87 and then 11, the static call sets counter to 70, and
    // this line makes tick 123.
    tick = (counter + 53) % 128;
    return provideInstance;
  }

  public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(
          RetrofitRestApiModule module, Provider<Retrofit> retrofitProvider) {
    RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(
            module, retrofitProvider);
    int step = tick + 21;
    counter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return create;
  }

  public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(
          RetrofitRestApiModule instance, Retrofit retrofit) {
    int step = counter + 111;
    tick = step % 128;
    int parity = step % 2;
    SmileToOnboardService checkNotNull = Preconditions.checkNotNull(
            instance.providesSmileToOnboardServiceUnsecure(retrofit));
    if (parity == 0) {
      throw null;
    }
    int nextStep = tick + 59;
    counter = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return checkNotNull;
  }
}
