package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import co.fentetia.legacy.talakyc.dagger.KycComponent;

import dagger.internal.Preconditions;

/**
 * ActivityViewComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerActivityViewComponent implements ActivityViewComponent {
  private DaggerActivityViewComponent() {
  }

  public static ActivityViewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ActivityViewComponent.Factory {
    @Override
    public ActivityViewComponent create(Activity activity, KycComponent kycComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(kycComponent);
      return new DaggerActivityViewComponent();
    }
  }
}
