/*
 * Builds UniversalOnboardingCardPresenter from a UniversalOnboardingCardContact.View and a
 * UniversalOnboardingRepository. The factory keeps both providers, and on each get() it resolves
 * the view first and the repository second, then calls the presenter constructor through
 * newInstance. The binding behind the View provider decides which view instance the new presenter
 * is tied to.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp;

import co.fentetia.legacy.cards.universalonboarding.domain.UniversalOnboardingRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingCardPresenter_Factory implements Factory<UniversalOnboardingCardPresenter> {
  private final Provider<UniversalOnboardingCardContact.View> viewProvider;

  private final Provider<UniversalOnboardingRepository> universalOnboardingRepositoryProvider;

  public UniversalOnboardingCardPresenter_Factory(
      Provider<UniversalOnboardingCardContact.View> viewProvider,
      Provider<UniversalOnboardingRepository> universalOnboardingRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.universalOnboardingRepositoryProvider = universalOnboardingRepositoryProvider;
  }

  @Override
  public UniversalOnboardingCardPresenter get() {
    return newInstance(viewProvider.get(), universalOnboardingRepositoryProvider.get());
  }

  public static UniversalOnboardingCardPresenter_Factory create(
      Provider<UniversalOnboardingCardContact.View> viewProvider,
      Provider<UniversalOnboardingRepository> universalOnboardingRepositoryProvider) {
    return new UniversalOnboardingCardPresenter_Factory(viewProvider, universalOnboardingRepositoryProvider);
  }

  /**
   * Takes the view and repository as already-built values, so a caller can construct a presenter
   * without any providers.
   */
  public static UniversalOnboardingCardPresenter newInstance(
      UniversalOnboardingCardContact.View view,
      UniversalOnboardingRepository universalOnboardingRepository) {
    return new UniversalOnboardingCardPresenter(view, universalOnboardingRepository);
  }
}
