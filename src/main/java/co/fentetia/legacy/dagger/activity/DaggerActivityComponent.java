package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import co.fentetia.legacy.InvisibleZendeskTicketsActivity;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.navigation.dagger.NavigationComponent;

import dagger.internal.Preconditions;

/**
 * ActivityComponent as Dagger generates it (no file held it): the invisible support screen's help
 * center navigator opens support from the component's activity.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private final Activity activity;
  private final AppService appService;

  private DaggerActivityComponent(Activity activity, AppService appService) {
    this.activity = activity;
    this.appService = appService;
  }

  public static ActivityComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(InvisibleZendeskTicketsActivity target) {
    target.helpCenterNavigator = Preconditions.checkNotNullFromComponent(appService.helpCenterNavigator(activity));
  }

  private static final class Factory implements ActivityComponent.Factory {
    @Override
    public ActivityComponent create(Activity activity, AppService appService, NavigationComponent navigationComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(appService);
      Preconditions.checkNotNull(navigationComponent);
      return new DaggerActivityComponent(activity, appService);
    }
  }
}
