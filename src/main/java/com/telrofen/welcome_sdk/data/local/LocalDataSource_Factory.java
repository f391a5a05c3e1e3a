package com.telrofen.welcome_sdk.data.local;

import Vj.e_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements e_2 {
  // Opaque counters that steer the obfuscated control flow.
  private static int parityCounter;

  private static int stepCounter = 1;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeDatabase> databaseProvider;

  public LocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    int i = parityCounter + 101;
    stepCounter = i % 128;
    if (i % 2 == 0) {
      getLocalDataSource();
      throw null;
    }
    LocalDataSource source = getLocalDataSource();
    stepCounter = (parityCounter + 103) % 128;
    return source;
  }

  public final LocalDataSource getLocalDataSource() {
    parityCounter = (stepCounter + 5) % 128;
    LocalDataSource source =
        newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), databaseProvider.get());
    stepCounter = (parityCounter + 95) % 128;
    return source;
  }

  public static LocalDataSource_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    LocalDataSource_Factory factory =
        new LocalDataSource_Factory(applicationProvider, sharedPreferencesProvider, databaseProvider);
    int i = stepCounter + 93;
    parityCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return factory;
  }

  public static LocalDataSource newInstance(Application application,
      SharedPreferences sharedPreferences, WelcomeDatabase database) {
    LocalDataSource source = new LocalDataSource(application, sharedPreferences, database);
    stepCounter = (parityCounter + 85) % 128;
    return source;
  }
}
