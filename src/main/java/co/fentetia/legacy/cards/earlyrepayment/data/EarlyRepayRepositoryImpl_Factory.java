/*
 * Builds EarlyRepayRepositoryImpl from a single data-source dependency. get() pulls the data
 * source from its provider and hands it to newInstance, which calls the constructor.
 */
package co.fentetia.legacy.cards.earlyrepayment.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EarlyRepayRepositoryImpl_Factory implements Factory<EarlyRepayRepositoryImpl> {
  private final Provider<EarlyRepayCardDataSource> dataSourceProvider;

  public EarlyRepayRepositoryImpl_Factory(
      Provider<EarlyRepayCardDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static EarlyRepayRepositoryImpl_Factory create(
      Provider<EarlyRepayCardDataSource> dataSourceProvider) {
    return new EarlyRepayRepositoryImpl_Factory(dataSourceProvider);
  }

  public static EarlyRepayRepositoryImpl newInstance(EarlyRepayCardDataSource dataSource) {
    return new EarlyRepayRepositoryImpl(dataSource);
  }

  @Override
  public EarlyRepayRepositoryImpl get() {
    // Each call resolves the provider anew and constructs a fresh repository; nothing is cached
    // here.
    return newInstance(dataSourceProvider.get());
  }
}
