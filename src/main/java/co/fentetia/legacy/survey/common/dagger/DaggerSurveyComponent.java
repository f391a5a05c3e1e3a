/*
 * Supplies the survey code's dependencies from one AppService plus a SurveyModule. Most accessors
 * forward straight to AppService and throw NullPointerException if it hands back null. The survey
 * database works differently: the module builds it from a Context read through AppService, and it
 * is created on first request and then reused for the life of this component. Instances come only
 * from Builder, which needs an AppService and creates a default SurveyModule when none is given.
 */
package co.fentetia.legacy.survey.common.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import co.fentetia.analytics.braze.BrazeUserTracker;
import co.fentetia.common.utilities.time.SystemClockWrapper;
import co.fentetia.common.utilities.time.TimeStampCorrector;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase;
import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.preferences.SecuritySettings;
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor;
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerSurveyComponent implements SurveyComponent {
  private Provider<Context> contextProvider;

  private Provider<SurveyDatabase> provideDbDataSourceProvider;

  private final DaggerSurveyComponent surveyComponent = this;

  private final AppService appService;

  private DaggerSurveyComponent(SurveyModule surveyModule, AppService appService) {


    this.appService = appService;
    initialize(surveyModule, appService);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SurveyModule surveyModule, final AppService appService) {
    // Context is looked up lazily through this provider rather than read here, so nothing is asked
    // of AppService until the database is first needed.
    this.contextProvider = new AppServiceContextProvider(appService);
    // DoubleCheck caches the first database returned, so SurveyModule.provideDbDataSource runs at
    // most once per component and every surveyDatabase call sees the same object.
    this.provideDbDataSourceProvider = DoubleCheck.provider(SurveyModule_ProvideDbDataSourceFactory.create(surveyModule, contextProvider));
  }

  @Override
  public BrazeUserTracker brazeUserTracker() {
    // checkNotNullFromComponent turns a null from AppService into an immediate
    // NullPointerException rather than passing it on; the other forwarding accessors below behave
    // the same way.
    return Preconditions.checkNotNullFromComponent(appService.brazeUserTracker());
  }

  @Override
  public Context context() {
    return Preconditions.checkNotNullFromComponent(appService.context());
  }

  @Override
  public LocaleManager localeManager() {
    return Preconditions.checkNotNullFromComponent(appService.localeManager());
  }

  @Override
  public SecuritySettings securitySettings() {
    return Preconditions.checkNotNullFromComponent(appService.securitySettings());
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return Preconditions.checkNotNullFromComponent(appService.sharedPreferences());
  }

  @Override
  public SafetyNetAttestationInteractor safetyNetAttestationInteractor() {
    return Preconditions.checkNotNullFromComponent(appService.safetyNetAttestationInteractor());
  }

  @Override
  public PlayIntegrityInteractor playIntegrityInteractor() {
    return Preconditions.checkNotNullFromComponent(appService.playIntegrityInteractor());
  }

  @Override
  public SurveyDatabase surveyDatabase() {
    return provideDbDataSourceProvider.get();
  }

  @Override
  public SystemClockWrapper systemClockWrapper() {
    return Preconditions.checkNotNullFromComponent(appService.systemClockWrapper());
  }

  @Override
  public TimeStampCorrector timeStampCorrector() {
    return Preconditions.checkNotNullFromComponent(appService.timeStampCorrector());
  }

  /**
   * Reads the context from AppService on every get with the same null check; with the DoubleCheck
   * wrapper that happens only when the database is first built.
   */
  private static final class AppServiceContextProvider implements Provider<Context> {
    private final AppService appService;

    AppServiceContextProvider(AppService appService) {
      this.appService = appService;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appService.context());
    }
  }

  public static final class Builder {
    private AppService appService;

    private SurveyModule surveyModule;

    private Builder() {
    }

    public Builder appService(AppService appService) {
      // Null is rejected here at once with NullPointerException instead of surfacing at build
      // time.
      this.appService = Preconditions.checkNotNull(appService);
      return this;
    }

    /**
     * A missing surveyModule is replaced by a fresh default one, but a missing appService makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public SurveyComponent build() {
      if (surveyModule == null) {
        this.surveyModule = new SurveyModule();
      }
      Preconditions.checkBuilderRequirement(appService, AppService.class);
      return new DaggerSurveyComponent(surveyModule, appService);
    }

    public Builder surveyModule(SurveyModule surveyModule) {
      this.surveyModule = Preconditions.checkNotNull(surveyModule);
      return this;
    }
  }
}
