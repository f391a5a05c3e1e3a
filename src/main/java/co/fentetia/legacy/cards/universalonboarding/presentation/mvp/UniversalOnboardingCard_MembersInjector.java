/*
 * Fills the injectable fields of an existing UniversalOnboardingCard rather than constructing one.
 * injectMembers first resolves an HttpClient and passes it to CardViewInjector.injectMakeHttp. It
 * then resolves a presenter and assigns it directly to the card's presenter field.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp;

import co.fentetia.legacy.cardviews.CardViewInjector;
import co.fentetia.legacy.network.HttpClient;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalOnboardingCard_MembersInjector implements MembersInjector<UniversalOnboardingCard> {
  private final Provider<HttpClient> makeHttpProvider;

  private final Provider<UniversalOnboardingCardContact.Presenter> presenterProvider;

  public UniversalOnboardingCard_MembersInjector(Provider<HttpClient> makeHttpProvider,
      Provider<UniversalOnboardingCardContact.Presenter> presenterProvider) {
    this.makeHttpProvider = makeHttpProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UniversalOnboardingCard> create(
      Provider<HttpClient> makeHttpProvider,
      Provider<UniversalOnboardingCardContact.Presenter> presenterProvider) {
    return new UniversalOnboardingCard_MembersInjector(makeHttpProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UniversalOnboardingCard instance) {
    CardViewInjector.injectMakeHttp(instance, makeHttpProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to instance.presenter, so that field must stay visible to this package; making
   * it private or renaming it breaks this assignment.
   */
  public static void injectPresenter(UniversalOnboardingCard instance,
      UniversalOnboardingCardContact.Presenter presenter) {
    instance.presenter = presenter;
  }
}
