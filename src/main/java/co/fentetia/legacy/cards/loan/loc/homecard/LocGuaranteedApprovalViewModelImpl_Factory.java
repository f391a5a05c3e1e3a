/*
 * Builds LocGuaranteedApprovalViewModelImpl objects for Dagger from a card repository, a logout
 * performer, a country UI provider and a LocTalaLimitNavigator. The providers are stored at
 * construction and only queried in get(), which takes one value from each in declaration order.
 * newInstance() then invokes the view-model constructor with them. Each get() yields a separate
 * view model, and the providers' own scoping decides whether the four dependencies are shared
 * between view models.
 */
package co.fentetia.legacy.cards.loan.loc.homecard;

import co.fentetia.legacy.cards.loan.loc.domain.LocGuaranteedApprovalCardRepository;
import co.fentetia.legacy.cards.loan.navigation.LocTalaLimitNavigator;
import co.fentetia.common.core.session.presentation.LogoutPerformer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocGuaranteedApprovalViewModelImpl_Factory implements Factory<LocGuaranteedApprovalViewModelImpl> {
  private final Provider<LocGuaranteedApprovalCardRepository> repositoryProvider;

  private final Provider<LogoutPerformer> logoutPerformerProvider;

  /**
   * Supplies the LocGuaranteedApprovalCountryUiProvider, the third constructor argument.
   */
  private final Provider<LocGuaranteedApprovalCountryUiProvider> countryUiProvider;

  private final Provider<LocTalaLimitNavigator> talaLimitNavigatorProvider;

  public LocGuaranteedApprovalViewModelImpl_Factory(
      Provider<LocGuaranteedApprovalCardRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LocGuaranteedApprovalCountryUiProvider> countryUiProvider,
      Provider<LocTalaLimitNavigator> talaLimitNavigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.logoutPerformerProvider = logoutPerformerProvider;
    this.countryUiProvider = countryUiProvider;
    this.talaLimitNavigatorProvider = talaLimitNavigatorProvider;
  }

  @Override
  public LocGuaranteedApprovalViewModelImpl get() {
    // If any provider throws, no view model is created and the providers after it in this list are
    // never called.
    return newInstance(
        repositoryProvider.get(),
        logoutPerformerProvider.get(),
        countryUiProvider.get(),
        talaLimitNavigatorProvider.get());
  }

  public static LocGuaranteedApprovalViewModelImpl_Factory create(
      Provider<LocGuaranteedApprovalCardRepository> repositoryProvider,
      Provider<LogoutPerformer> logoutPerformerProvider,
      Provider<LocGuaranteedApprovalCountryUiProvider> countryUiProvider,
      Provider<LocTalaLimitNavigator> talaLimitNavigatorProvider) {
    return new LocGuaranteedApprovalViewModelImpl_Factory(repositoryProvider, logoutPerformerProvider, countryUiProvider, talaLimitNavigatorProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the four dependencies.
   */
  public static LocGuaranteedApprovalViewModelImpl newInstance(
      LocGuaranteedApprovalCardRepository repository, LogoutPerformer logoutPerformer,
      LocGuaranteedApprovalCountryUiProvider countryUi,
      LocTalaLimitNavigator talaLimitNavigator) {
    return new LocGuaranteedApprovalViewModelImpl(repository, logoutPerformer, countryUi, talaLimitNavigator);
  }
}
