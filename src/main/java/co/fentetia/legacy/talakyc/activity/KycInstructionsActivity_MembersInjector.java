package co.fentetia.legacy.talakyc.activity;

import co.fentetia.common.permissions.presentation.PermissionsRequester;
import co.fentetia.legacy.talakyc.mvp.KycInstructionsPresenter;

/**
 * KycInstructionsActivity's members injector as Dagger generates it (no file held it): it sets the
 * screen's package-private fields for the component in another package.
 */
public final class KycInstructionsActivity_MembersInjector {
  private KycInstructionsActivity_MembersInjector() {
  }

  public static void injectPresenter(KycInstructionsActivity instance, KycInstructionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsRequester(KycInstructionsActivity instance, PermissionsRequester permissionsRequester) {
    instance.permissionsRequester = permissionsRequester;
  }
}
