package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import co.fentetia.legacy.cards.help.presentation.mvp.HelpCardContract;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.navigation.dagger.NavigationComponent;

import dagger.internal.Preconditions;

/**
 * HelpCardComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerHelpCardComponent implements HelpCardComponent {
  private DaggerHelpCardComponent() {
  }

  public static HelpCardComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HelpCardComponent.Factory {
    @Override
    public HelpCardComponent create(Activity activity, HelpCardContract.View view, AppService appService, NavigationComponent navigationComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(appService);
      Preconditions.checkNotNull(navigationComponent);
      return new DaggerHelpCardComponent();
    }
  }
}
