/*
 * Produces CreditBuilderLoanCardPresenter from a card view and a LocTierOneRepository. The two
 * providers are stored when the factory is built and resolved only when get() runs. get() hands
 * the results to newInstance(), which passes them on to the presenter constructor.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp;

import co.fentetia.legacy.cards.loctierone.domain.LocTierOneRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreditBuilderLoanCardPresenter_Factory implements Factory<CreditBuilderLoanCardPresenter> {
  private final Provider<CreditBuilderLoanCardContract.View> viewProvider;

  private final Provider<LocTierOneRepository> locTierOneRepositoryProvider;

  /**
   * Only stores the providers, so creating this factory builds neither the view nor the
   * repository.
   */
  public CreditBuilderLoanCardPresenter_Factory(Provider<CreditBuilderLoanCardContract.View> viewProvider,
      Provider<LocTierOneRepository> locTierOneRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.locTierOneRepositoryProvider = locTierOneRepositoryProvider;
  }

  public static CreditBuilderLoanCardPresenter_Factory create(
      Provider<CreditBuilderLoanCardContract.View> viewProvider,
      Provider<LocTierOneRepository> locTierOneRepositoryProvider) {
    return new CreditBuilderLoanCardPresenter_Factory(viewProvider, locTierOneRepositoryProvider);
  }

  public static CreditBuilderLoanCardPresenter newInstance(CreditBuilderLoanCardContract.View view,
      LocTierOneRepository locTierOneRepository) {
    return new CreditBuilderLoanCardPresenter(view, locTierOneRepository);
  }

  @Override
  public CreditBuilderLoanCardPresenter get() {
    // The view is fetched before the repository. A new presenter is built on every call, while the
    // view and repository are whatever their providers return.
    return newInstance(viewProvider.get(), locTierOneRepositoryProvider.get());
  }
}
