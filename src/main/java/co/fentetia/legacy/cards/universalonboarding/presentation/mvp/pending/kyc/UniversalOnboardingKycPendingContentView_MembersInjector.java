/*
 * Dagger members injector that fills the presenter field of an already constructed
 * UniversalOnboardingKycPendingContentView. injectMembers takes one presenter from the stored
 * provider and passes it to the static injectPresenter, which assigns the field.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalOnboardingKycPendingContentView_MembersInjector implements MembersInjector<UniversalOnboardingKycPendingContentView> {
  private final Provider<UniversalOnboardingKycPendingContentContract.Presenter> presenterProvider;

  public UniversalOnboardingKycPendingContentView_MembersInjector(
      Provider<UniversalOnboardingKycPendingContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UniversalOnboardingKycPendingContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<UniversalOnboardingKycPendingContentView> create(
      Provider<UniversalOnboardingKycPendingContentContract.Presenter> presenterProvider) {
    return new UniversalOnboardingKycPendingContentView_MembersInjector(presenterProvider);
  }

  /**
   * Assigns the field by direct access, so the view's presenter field must stay visible to this
   * package; any earlier value is replaced.
   */
  public static void injectPresenter(UniversalOnboardingKycPendingContentView instance,
      UniversalOnboardingKycPendingContentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
