package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.navigation.dagger.NavigationComponent;

import dagger.internal.Preconditions;

/**
 * ActivityComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent() {
  }

  public static ActivityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ActivityComponent.Factory {
    @Override
    public ActivityComponent create(Activity activity, AppService appService, NavigationComponent navigationComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(appService);
      Preconditions.checkNotNull(navigationComponent);
      return new DaggerActivityComponent();
    }
  }
}
