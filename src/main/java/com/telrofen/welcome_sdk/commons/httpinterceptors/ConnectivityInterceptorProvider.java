/*
 * Factory that, on each get call, reads the Application from the wrapped Dagger provider and
 * builds a new ConnectivityInterceptor from it, so every get returns a fresh instance.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

/**
 * Dependency provider for {@link ConnectivityInterceptor}.
 */
public final class ConnectivityInterceptorProvider implements ns.d_2 {

  private final dagger.internal.Provider applicationProvider;

  private ConnectivityInterceptorProvider(dagger.internal.Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return createInterceptor();
  }

  private ConnectivityInterceptor createInterceptor() {
    // The cast requires the wrapped provider to yield an Application; anything else throws
    // ClassCastException here.
    return provideInterceptor((Application) applicationProvider.get());
  }

  /**
   * Only way to obtain this factory, since the constructor is private.
   */
  public static ConnectivityInterceptorProvider create(
      dagger.internal.Provider applicationProvider) {
    return new ConnectivityInterceptorProvider(applicationProvider);
  }

  private static ConnectivityInterceptor provideInterceptor(Application application) {
    return new ConnectivityInterceptor(application);
  }
}
