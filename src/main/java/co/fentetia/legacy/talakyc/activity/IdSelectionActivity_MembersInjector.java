package co.fentetia.legacy.talakyc.activity;

import co.fentetia.legacy.talakyc.mvp.IdSelectionPresenter;

/**
 * IdSelectionActivity's members injector as Dagger generates it (no file held it): it sets the
 * screen's package-private presenter field for the component in another package.
 */
public final class IdSelectionActivity_MembersInjector {
  private IdSelectionActivity_MembersInjector() {
  }

  public static void injectPresenter(IdSelectionActivity instance, IdSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
