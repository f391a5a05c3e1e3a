package com.telrofen.welcome_sdk.commons.httpinterceptors;


import android.app.Application;

import javax.inject.Provider;

/**
 * Factory class for {@code ConnectivityInterceptor}
 */
public final class ConnectivityInterceptor_Factory implements dagger.internal.Provider {
  private static int counter;
  private static int lastCounter = 1;
  private final Provider<Application> applicationProvider;

  public ConnectivityInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ConnectivityInterceptor_Factory create(Provider<Application> applicationProvider) {
    ConnectivityInterceptor_Factory interceptor_factory = new ConnectivityInterceptor_Factory(applicationProvider);
    counter = (lastCounter + 9) % 128;
    return interceptor_factory;
  }

  public static ConnectivityInterceptor newInstance(Application application) {
    ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(application);
    int i = counter + 25;
    lastCounter = i % 128;
    if ((i % 2 != 0)) {
      return connectivityInterceptor;
    }
    throw null;
  }

  /**
   * Provides the result of invoking the creator method of the factory.
   *
   * <p>This method returns a different instance on every invocation.
   *
   * @return a new ConnectivityInterceptor.
   */
  @Override
  public final Object get() {
    counter = (lastCounter + 119) % 128;
    ConnectivityInterceptor interceptor = provideInterceptor();
    lastCounter = (counter + 125) % 128;
    return interceptor;
  }

  /**
   * Creates a new instance of ConnectivityInterceptor
   */
  public final ConnectivityInterceptor provideInterceptor() {
    int i = counter + 73;
    lastCounter = i % 128;
    if ((i % 2 != 0)) {
      return newInstance(applicationProvider.get());
    }
    newInstance(applicationProvider.get());
    throw null;
  }
}
