/*
 * Builds DefaultTopUpProvidersRepository instances for Dagger. The factory holds providers for the
 * remote and local data sources and the mapper factory. Each get() call resolves them again and
 * passes them, with the IO dispatcher from CoroutineModule, to newInstance, which calls the
 * constructor. create is the static entry point that wraps the providers in a new factory.
 */
package co.fentetia.atlas.topup.data.repository;

import co.fentetia.atlas.topup.data.model.TopUpProviderMapper;
import co.fentetia.atlas.topup.data.model.TopUpProviderMapper_Factory;
import co.fentetia.atlas.topup.network.TopUpRemoteDataSource;
import co.fentetia.atlas.topup.preference.TopUpPreferenceLocalDataSource;
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultTopUpProvidersRepository_Factory implements Factory<DefaultTopUpProvidersRepository> {
  private final Provider<TopUpRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TopUpPreferenceLocalDataSource> localDataSourceProvider;

  /**
   * Typed as the concrete mapper factory rather than a Provider; the mapper still comes from its
   * get().
   */
  private final TopUpProviderMapper_Factory mapperProvider;

  public DefaultTopUpProvidersRepository_Factory(
      Provider<TopUpRemoteDataSource> remoteDataSourceProvider,
      Provider<TopUpPreferenceLocalDataSource> localDataSourceProvider,
      TopUpProviderMapper_Factory mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DefaultTopUpProvidersRepository get() {
    // The dispatcher is not kept in a field; the module's static method supplies it on each get().
    // The arguments follow the constructor order: remote source, dispatcher, local source, mapper.
    return newInstance(remoteDataSourceProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(), localDataSourceProvider.get(), mapperProvider.get());
  }

  public static DefaultTopUpProvidersRepository_Factory create(
      Provider<TopUpRemoteDataSource> remoteDataSourceProvider,
      Provider<TopUpPreferenceLocalDataSource> localDataSourceProvider,
      TopUpProviderMapper_Factory mapperProvider) {
    return new DefaultTopUpProvidersRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, mapperProvider);
  }

  public static DefaultTopUpProvidersRepository newInstance(
      TopUpRemoteDataSource remoteDataSource, CoroutineDispatcher ioDispatcher,
      TopUpPreferenceLocalDataSource localDataSource, TopUpProviderMapper mapper) {
    return new DefaultTopUpProvidersRepository(remoteDataSource, ioDispatcher, localDataSource, mapper);
  }
}
