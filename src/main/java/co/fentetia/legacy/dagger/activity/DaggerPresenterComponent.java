package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import co.fentetia.legacy.talakyc.dagger.KycComponent;

import dagger.internal.Preconditions;

/**
 * PresenterComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerPresenterComponent implements PresenterComponent {
  private DaggerPresenterComponent() {
  }

  public static PresenterComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PresenterComponent.Factory {
    @Override
    public PresenterComponent create(Activity activity, KycComponent kycComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(kycComponent);
      return new DaggerPresenterComponent();
    }
  }
}
