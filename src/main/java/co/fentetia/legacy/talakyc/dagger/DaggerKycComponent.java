package co.fentetia.legacy.talakyc.dagger;

import android.content.SharedPreferences;

import co.fentetia.atlas.survey.talakyc.data.network.KycApi;
import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.common.utilities.time.SystemClockWrapper;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.preferences.SecuritySettings;

import dagger.internal.Preconditions;

/**
 * KycComponent over the app's AppService, in the form of the generated components beside it (no file
 * held it): each object is fetched from AppService again on every call.
 */
public final class DaggerKycComponent implements KycComponent {
  private final AppService appService;

  private DaggerKycComponent(AppService appService) {
    this.appService = appService;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public LocaleManager localeManager() {
    return Preconditions.checkNotNullFromComponent(appService.localeManager());
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNullFromComponent(appService.sharedPreferences());
  }

  @Override
  public SystemClockWrapper systemClockWrapper() {
    return Preconditions.checkNotNullFromComponent(appService.systemClockWrapper());
  }

  @Override
  public SecuritySettings securitySettings() {
    return Preconditions.checkNotNullFromComponent(appService.securitySettings());
  }

  @Override
  public KycApi kycApi() {
    return Preconditions.checkNotNullFromComponent(appService.kycApi());
  }

  public static final class Builder {
    private AppService appService;

    private Builder() {
    }

    public Builder appService(AppService appService) {
      this.appService = Preconditions.checkNotNull(appService);
      return this;
    }

    /** build() throws IllegalStateException if appService() was never called. */
    public KycComponent build() {
      Preconditions.checkBuilderRequirement(appService, AppService.class);
      return new DaggerKycComponent(appService);
    }
  }
}
