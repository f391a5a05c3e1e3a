package com.telrofen.welcome_sdk.data;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import javax.inject.Provider;

public final class IncodeWelcomeRepository_Factory implements e_2 {
  // Opaque counters that steer the obfuscated control flow.
  private static int stepCounter = 1;

  private static int parityCounter;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public IncodeWelcomeRepository_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public final Object get() {
    stepCounter = (parityCounter + 11) % 128;
    IncodeWelcomeRepository repository = getRepository();
    int i = parityCounter + 39;
    stepCounter = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return repository;
  }

  public final IncodeWelcomeRepository getRepository() {
    int i = stepCounter + 75;
    parityCounter = i % 128;
    if (i % 2 != 0) {
      newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
      throw null;
    }
    IncodeWelcomeRepository repository = newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
    parityCounter = (stepCounter + 51) % 128;
    return repository;
  }

  public static IncodeWelcomeRepository_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    IncodeWelcomeRepository_Factory factory =
        new IncodeWelcomeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
    parityCounter = (stepCounter + 83) % 128;
    return factory;
  }

  public static IncodeWelcomeRepository newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource) {
    IncodeWelcomeRepository repository = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
    stepCounter = (parityCounter + 97) % 128;
    return repository;
  }
}
