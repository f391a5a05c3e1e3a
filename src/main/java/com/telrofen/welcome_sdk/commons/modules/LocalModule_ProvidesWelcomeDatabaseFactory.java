/*
 * Supplies a WelcomeDatabase through the injection interface e_2. create stores a LocalModule and
 * an Application provider, and get fetches the Application and passes both to
 * providesWelcomeDatabase. That method asks the module for the database and returns the result of
 * h_2.e on it. The static stateCounter and stateModulus are shared by every instance and call, and
 * each method updates them modulo 128 and branches on their parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import Vj.e_2;
import Vj.h_2;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import javax.inject.Provider;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements e_2 {
  // Control-flow state shared by all calls; its parity selects the branches below.
  private static int stateCounter;

  private static int stateModulus = 1;

  private final LocalModule module;

  /**
   * The Application is fetched from this provider again on each database request, not at
   * construction.
   */
  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesWelcomeDatabaseFactory(LocalModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    // From the starting stateModulus of 1, the first call sets stateCounter to 60.
    // getWelcomeDatabase then sees 85, providesWelcomeDatabase sees 67 and this method sees 71,
    // all odd, so the database is returned.
    stateCounter = (stateModulus + 59) % 128;
    WelcomeDatabase database = getWelcomeDatabase();
    int state = stateCounter + 11;
    stateModulus = state % 128;
    if (state % 2 == 0) {
      throw null;
    }
    return database;
  }

  public final WelcomeDatabase getWelcomeDatabase() {
    int state = stateCounter + 25;
    stateModulus = state % 128;
    if (state % 2 == 0) {
      providesWelcomeDatabase(module, applicationProvider.get());
      throw null;
    }
    WelcomeDatabase database = providesWelcomeDatabase(module, applicationProvider.get());
    int nextState = stateCounter + 63;
    stateModulus = nextState % 128;
    if (nextState % 2 == 0) {
      throw null;
    }
    return database;
  }

  public static LocalModule_ProvidesWelcomeDatabaseFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    // The factory is built before the parity check runs.
    LocalModule_ProvidesWelcomeDatabaseFactory factory =
        new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
    int state = stateCounter + 9;
    stateModulus = state % 128;
    if (state % 2 == 0) {
      int unused = 64 / 0;
    }
    return factory;
  }

  public static WelcomeDatabase providesWelcomeDatabase(LocalModule instance,
      Application application) {
    int state = stateCounter + 7;
    stateModulus = state % 128;
    int parity = state % 2;
    // Parity is taken from the counter before the module is called.
    WelcomeDatabase database = h_2.e(instance.providesWelcomeDatabase(application));
    if (parity == 0) {
      int unused = 13 / 0;
    }
    stateModulus = (stateCounter + 29) % 128;
    return database;
  }
}
