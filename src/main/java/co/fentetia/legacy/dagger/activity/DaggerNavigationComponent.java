package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import co.fentetia.atlas.android.core.presentation.Navigator;
import co.fentetia.legacy.dagger.AppService;

import dagger.internal.Preconditions;

/**
 * NavigationComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerNavigationComponent implements NavigationComponent {
  private DaggerNavigationComponent() {
  }

  public static NavigationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements NavigationComponent.Factory {
    @Override
    public NavigationComponent create(Activity activity, AppService appService, co.fentetia.navigation.dagger.NavigationComponent navigationComponent, Navigator navigator) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(appService);
      Preconditions.checkNotNull(navigationComponent);
      Preconditions.checkNotNull(navigator);
      return new DaggerNavigationComponent();
    }
  }
}
