package co.fentetia.legacy.dagger.activity;

import android.app.Activity;
import co.fentetia.legacy.cards.help.presentation.analytics.HelpCardAnalytics;
import co.fentetia.legacy.cards.help.presentation.mvp.HelpCard;
import co.fentetia.legacy.cards.help.presentation.mvp.HelpCardContract;
import co.fentetia.legacy.cards.help.presentation.mvp.HelpCardPresenter;
import co.fentetia.legacy.f0.ConfigStorage;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.navigation.dagger.NavigationComponent;

import dagger.internal.Preconditions;

/**
 * HelpCardComponent as Dagger generates it (no file held it): the factory checks each object, and the
 * help card gets its presenter over the app's help center and preferences.
 */
public final class DaggerHelpCardComponent implements HelpCardComponent {
  private final Activity activity;
  private final HelpCardContract.View view;
  private final AppService appService;

  private DaggerHelpCardComponent(Activity activity, HelpCardContract.View view, AppService appService) {
    this.activity = activity;
    this.view = view;
    this.appService = appService;
  }

  @Override
  public void inject(HelpCard card) {
    card.presenter = new HelpCardPresenter(view, appService.helpCenterNavigator(activity), new HelpCardAnalytics(),
        new ConfigStorage(appService.sharedPreferences()));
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
      return new DaggerHelpCardComponent(activity, view, appService);
    }
  }
}
