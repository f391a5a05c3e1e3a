/*
 * Factory whose get reads the Application from the injected provider, asks the DatabaseModule's
 * provideVisionClient for an ol.n_2 built from it, passes that through ls.b_2.o and returns it.
 */
package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

public final class ServiceProvider implements ns.d_2 {

  private final DatabaseModule appModule;
  private final ns.i_2 applicationProvider;

  private ServiceProvider(DatabaseModule appModule, ns.i_2 applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return createService();
  }

  private ol.n_2 createService() {
    // The module is called again on every get, and the cast requires the provider to yield an
    // Application.
    return provideService(appModule, (Application) applicationProvider.get());
  }

  public static ServiceProvider create(DatabaseModule appModule,
      ns.i_2 applicationProvider) {
    return new ServiceProvider(appModule, applicationProvider);
  }

  private static ol.n_2 provideService(DatabaseModule instance, Application application) {
    ol.n_2 service = instance.provideVisionClient(application);
    ls.b_2.o(service);
    return service;
  }
}
