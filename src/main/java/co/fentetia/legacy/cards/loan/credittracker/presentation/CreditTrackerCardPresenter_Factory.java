/*
 * Builds CreditTrackerCardPresenter objects from five providers: the view, repository, logout
 * performer, UI mapper and navigator. The constructor or create() stores the providers, and each
 * get() resolves all five and hands them to newInstance, which calls the presenter constructor.
 * newInstance can also be called directly with ready-made dependencies, skipping the providers.
 * The factory keeps no state beyond the five provider references, so one instance can serve any
 * number of get() calls.
 */
package co.fentetia.legacy.cards.loan.credittracker.presentation;

import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.legacy.cards.loan.credittracker.domain.CreditTrackerCardRepository;
import co.fentetia.legacy.cards.loan.credittracker.presentation.mapper.CreditTrackerCardUiMapper;
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator;

import javax.inject.Provider;

import l.c.e;

public final class CreditTrackerCardPresenter_Factory implements e<CreditTrackerCardPresenter> {
  /**
   * Providers are stored instead of their values, so every get() fetches the dependencies again at
   * the moment a presenter is built.
   */
  private final Provider<CreditTrackerCardContract.View> viewProvider;

  private final Provider<CreditTrackerCardRepository> repositoryProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  private final Provider<CreditTrackerCardUiMapper> creditTrackerCardUiMapperProvider;

  private final Provider<LocTierOneNavigator> locTierOneNavigatorProvider;

  public CreditTrackerCardPresenter_Factory(Provider<CreditTrackerCardContract.View> viewProvider,
      Provider<CreditTrackerCardRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<CreditTrackerCardUiMapper> creditTrackerCardUiMapperProvider,
      Provider<LocTierOneNavigator> locTierOneNavigatorProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.creditTrackerCardUiMapperProvider = creditTrackerCardUiMapperProvider;
    this.locTierOneNavigatorProvider = locTierOneNavigatorProvider;
  }

  @Override
  public CreditTrackerCardPresenter get() {
    // Providers are queried left to right, view first and navigator last. Whether two presenters
    // share a repository or mapper depends on what the passed-in providers return, not on this
    // factory. If any provider throws, no presenter is built and the exception propagates.
    return newInstance(viewProvider.get(), repositoryProvider.get(), logoutPerformerProvider.get(), creditTrackerCardUiMapperProvider.get(), locTierOneNavigatorProvider.get());
  }

  public static CreditTrackerCardPresenter_Factory create(
      Provider<CreditTrackerCardContract.View> viewProvider,
      Provider<CreditTrackerCardRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<CreditTrackerCardUiMapper> creditTrackerCardUiMapperProvider,
      Provider<LocTierOneNavigator> locTierOneNavigatorProvider) {
    return new CreditTrackerCardPresenter_Factory(viewProvider, repositoryProvider, logoutPerformerProvider, creditTrackerCardUiMapperProvider, locTierOneNavigatorProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies without touching any provider; arguments
   * are passed through unchecked.
   */
  public static CreditTrackerCardPresenter newInstance(CreditTrackerCardContract.View view,
      CreditTrackerCardRepository repository, LogoutPerformer logoutPerformer,
      CreditTrackerCardUiMapper creditTrackerCardUiMapper,
      LocTierOneNavigator locTierOneNavigator) {
    return new CreditTrackerCardPresenter(view, repository, logoutPerformer, creditTrackerCardUiMapper, locTierOneNavigator);
  }
}
