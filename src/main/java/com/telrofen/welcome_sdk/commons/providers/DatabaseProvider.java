package com.telrofen.welcome_sdk.commons.providers;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

/**
 * Dependency provider for {@link WelcomeDatabase}.
 */
public final class DatabaseProvider implements ns.d_2 {

  private final DatabaseModule appModule;
  private final ns.i_2 applicationProvider;

  /**
   * Both dependencies are stored as given. The application is read from its provider on every
   * get() call, not at construction.
   */
  private DatabaseProvider(DatabaseModule appModule, ns.i_2 applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the {@link WelcomeDatabase} built by the module for the application.
   *
   * @return the {@link WelcomeDatabase} built by the module
   */
  @Override
  public Object get() {
    return provideDatabase(appModule, (Application) applicationProvider.get());
  }

  public static DatabaseProvider create(DatabaseModule appModule,
      ns.i_2 applicationProvider) {
    return new DatabaseProvider(appModule, applicationProvider);
  }

  /**
   * Construction is left to the module. Nothing is cached here, so each get() asks the module
   * again.
   */
  private static WelcomeDatabase provideDatabase(DatabaseModule instance, Application application) {
    WelcomeDatabase database = instance.provideWelcomeDatabase(application);
    ls.b_2.o(database);
    return database;
  }
}
