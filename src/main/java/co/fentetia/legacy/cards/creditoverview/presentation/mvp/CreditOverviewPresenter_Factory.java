/*
 * Builds CreditOverviewPresenter for Dagger from four providers: the view, the overview
 * repository, the mapper and the credit status navigator. Storing them costs nothing, and the work
 * happens only when get is called. Each call to get asks every provider once and builds a new
 * presenter, while the providers' bindings decide whether the dependencies are shared. create is
 * the same as calling the constructor.
 */
package co.fentetia.legacy.cards.creditoverview.presentation.mvp;

import co.fentetia.legacy.overview.data.CreditOverviewRepository;
import co.fentetia.legacy.overview.presentation.mapper.CreditOverviewMapper;
import co.fentetia.navigation.presentation.CreditStatusNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreditOverviewPresenter_Factory implements Factory<CreditOverviewPresenter> {
  private final Provider<CreditOverviewContract.View> viewProvider;

  private final Provider<CreditOverviewRepository> repositoryProvider;

  private final Provider<CreditOverviewMapper> mapperProvider;

  private final Provider<CreditStatusNavigator> creditStatusNavigatorProvider;

  public CreditOverviewPresenter_Factory(Provider<CreditOverviewContract.View> viewProvider,
      Provider<CreditOverviewRepository> repositoryProvider,
      Provider<CreditOverviewMapper> mapperProvider,
      Provider<CreditStatusNavigator> creditStatusNavigatorProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.creditStatusNavigatorProvider = creditStatusNavigatorProvider;
  }

  @Override
  public CreditOverviewPresenter get() {
    // The arguments are fetched in constructor order: view, repository, mapper, navigator.
    return newInstance(viewProvider.get(), repositoryProvider.get(), mapperProvider.get(), creditStatusNavigatorProvider.get());
  }

  public static CreditOverviewPresenter_Factory create(
      Provider<CreditOverviewContract.View> viewProvider,
      Provider<CreditOverviewRepository> repositoryProvider,
      Provider<CreditOverviewMapper> mapperProvider,
      Provider<CreditStatusNavigator> creditStatusNavigatorProvider) {
    return new CreditOverviewPresenter_Factory(viewProvider, repositoryProvider, mapperProvider, creditStatusNavigatorProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, with no providers involved.
   */
  public static CreditOverviewPresenter newInstance(CreditOverviewContract.View view,
      CreditOverviewRepository repository, CreditOverviewMapper mapper,
      CreditStatusNavigator creditStatusNavigator) {
    return new CreditOverviewPresenter(view, repository, mapper, creditStatusNavigator);
  }
}
