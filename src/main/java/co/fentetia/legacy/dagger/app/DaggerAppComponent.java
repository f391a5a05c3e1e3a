package co.fentetia.legacy.dagger.app;

import co.fentetia.legacy.dagger.AppComponent;
import co.fentetia.legacy.dagger.AppService;

import dagger.internal.Preconditions;

/**
 * AppComponent over the app's AppService, in the form of the generated components beside it (no file held
 * it): it holds nothing yet, as nothing is injected through it.
 */
public final class DaggerAppComponent implements AppComponent {
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppService appService;

    private Builder() {
    }

    public Builder appService(AppService appService) {
      this.appService = Preconditions.checkNotNull(appService);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appService, AppService.class);
      return new DaggerAppComponent();
    }
  }
}
