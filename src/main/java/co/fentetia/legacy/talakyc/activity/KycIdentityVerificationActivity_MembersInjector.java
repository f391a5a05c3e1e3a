package co.fentetia.legacy.talakyc.activity;

import co.fentetia.legacy.talakyc.mvp.KycPresenter;

/**
 * KycIdentityVerificationActivity's members injector as Dagger generates it (no file held it): it sets
 * the screen's package-private presenter field for the component in another package.
 */
public final class KycIdentityVerificationActivity_MembersInjector {
  private KycIdentityVerificationActivity_MembersInjector() {
  }

  public static void injectPresenter(KycIdentityVerificationActivity instance, KycPresenter presenter) {
    instance.presenter = presenter;
  }
}
