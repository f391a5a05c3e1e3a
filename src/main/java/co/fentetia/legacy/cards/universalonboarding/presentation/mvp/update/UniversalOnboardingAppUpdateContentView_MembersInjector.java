/*
 * Dagger members injector that sets the presenter field on an existing
 * UniversalOnboardingAppUpdateContentView. injectMembers fetches one presenter from the stored
 * provider and forwards it to the static injectPresenter, which writes the field.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalOnboardingAppUpdateContentView_MembersInjector implements MembersInjector<UniversalOnboardingAppUpdateContentView> {
  private final Provider<UniversalOnboardingAppUpdateContentContract.Presenter> presenterProvider;

  public UniversalOnboardingAppUpdateContentView_MembersInjector(
      Provider<UniversalOnboardingAppUpdateContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UniversalOnboardingAppUpdateContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<UniversalOnboardingAppUpdateContentView> create(
      Provider<UniversalOnboardingAppUpdateContentContract.Presenter> presenterProvider) {
    return new UniversalOnboardingAppUpdateContentView_MembersInjector(presenterProvider);
  }

  /**
   * Direct field access means the view's presenter field must stay package-visible; a previous
   * value is overwritten.
   */
  public static void injectPresenter(UniversalOnboardingAppUpdateContentView instance,
      UniversalOnboardingAppUpdateContentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
