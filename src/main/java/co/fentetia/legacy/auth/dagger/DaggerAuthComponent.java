package co.fentetia.legacy.auth.dagger;

import co.fentetia.legacy.dagger.AppService;
import co.fentetia.legacy.dagger.headers.BaseHeadersHelper;
import co.fentetia.navigation.dagger.NavigationComponent;

import dagger.internal.Preconditions;

/**
 * AuthComponent as Dagger generates it from its four dependencies (no file held it): build() checks
 * that each was given; the component holds none yet, as nothing is injected through it.
 */
public final class DaggerAuthComponent implements AuthComponent {
  private DaggerAuthComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppService appService;

    private CompositeDisposableHandler compositeDisposableHandler;

    private BaseHeadersHelper baseHeadersHelper;

    private NavigationComponent navigationComponentProvider;

    private Builder() {
    }

    public Builder appService(AppService appService) {
      this.appService = Preconditions.checkNotNull(appService);
      return this;
    }

    public Builder compositeDisposableHandler(CompositeDisposableHandler handler) {
      this.compositeDisposableHandler = Preconditions.checkNotNull(handler);
      return this;
    }

    public Builder baseHeadersHelper(BaseHeadersHelper baseHeadersHelper) {
      this.baseHeadersHelper = Preconditions.checkNotNull(baseHeadersHelper);
      return this;
    }

    public Builder navigationComponentProvider(NavigationComponent navigationComponent) {
      this.navigationComponentProvider = Preconditions.checkNotNull(navigationComponent);
      return this;
    }

    public AuthComponent build() {
      Preconditions.checkBuilderRequirement(appService, AppService.class);
      Preconditions.checkBuilderRequirement(compositeDisposableHandler, CompositeDisposableHandler.class);
      Preconditions.checkBuilderRequirement(baseHeadersHelper, BaseHeadersHelper.class);
      Preconditions.checkBuilderRequirement(navigationComponentProvider, NavigationComponent.class);
      return new DaggerAuthComponent();
    }
  }
}
