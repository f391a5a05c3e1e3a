package co.fentetia.legacy.dagger.feature.repayment;

import android.app.Activity;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.navigation.dagger.NavigationComponent;

import dagger.internal.Preconditions;

/**
 * RepaymentComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerRepaymentComponent implements RepaymentComponent {
  private DaggerRepaymentComponent() {
  }

  public static RepaymentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements RepaymentComponent.Factory {
    @Override
    public RepaymentComponent create(Activity activity, AppService appService, NavigationComponent navigationComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(appService);
      Preconditions.checkNotNull(navigationComponent);
      return new DaggerRepaymentComponent();
    }
  }
}
