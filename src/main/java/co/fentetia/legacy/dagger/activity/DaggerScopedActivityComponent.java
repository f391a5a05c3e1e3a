package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import co.fentetia.legacy.dagger.AppService;

import dagger.internal.Preconditions;

/**
 * ScopedActivityComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerScopedActivityComponent implements ScopedActivityComponent {
  private DaggerScopedActivityComponent() {
  }

  public static ScopedActivityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ScopedActivityComponent.Factory {
    @Override
    public ScopedActivityComponent create(Activity activity, AppService appService) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(appService);
      return new DaggerScopedActivityComponent();
    }
  }
}
