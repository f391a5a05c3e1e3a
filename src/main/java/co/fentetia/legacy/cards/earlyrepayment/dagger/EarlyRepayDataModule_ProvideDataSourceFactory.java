/*
 * Exposes the early repayment card data source through EarlyRepayDataModule.provideDataSource.
 * That method receives an EarlyRepayCardDataSourceImpl and returns a value of the
 * EarlyRepayCardDataSource interface type. The factory holds the module and an implementation
 * provider, and get resolves the implementation on every call before delegating to the static
 * method.
 */
package co.fentetia.legacy.cards.earlyrepayment.dagger;

import co.fentetia.legacy.cards.earlyrepayment.data.EarlyRepayCardDataSource;
import co.fentetia.legacy.cards.earlyrepayment.data.network.EarlyRepayCardDataSourceImpl;

import javax.inject.Provider;

import l.c.e;
import l.c.i_2;

public final class EarlyRepayDataModule_ProvideDataSourceFactory implements e<EarlyRepayCardDataSource> {
  private final EarlyRepayDataModule module;

  private final Provider<EarlyRepayCardDataSourceImpl> dataSourceProvider;

  public EarlyRepayDataModule_ProvideDataSourceFactory(EarlyRepayDataModule module,
      Provider<EarlyRepayCardDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static EarlyRepayDataModule_ProvideDataSourceFactory create(EarlyRepayDataModule module,
      Provider<EarlyRepayCardDataSourceImpl> dataSourceProvider) {
    return new EarlyRepayDataModule_ProvideDataSourceFactory(module, dataSourceProvider);
  }

  /**
   * The module's result is passed through i_2.e and then returned as the same reference. The
   * caller resolves the implementation argument, so get calls dataSourceProvider.get() once for
   * each call it receives.
   */
  public static EarlyRepayCardDataSource provideDataSource(EarlyRepayDataModule instance,
      EarlyRepayCardDataSourceImpl dataSource) {
    EarlyRepayCardDataSource source = instance.provideDataSource(dataSource);
    i_2.e(source);
    return source;
  }

  @Override
  public EarlyRepayCardDataSource get() {
    return provideDataSource(module, dataSourceProvider.get());
  }
}
