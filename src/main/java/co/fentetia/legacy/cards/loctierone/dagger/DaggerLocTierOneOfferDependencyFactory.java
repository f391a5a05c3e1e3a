/*
 * Assembles the objects behind a loan-offer screen for a single activity and hands out four of
 * them: the KYC intent provider, a loan offer interactor, terms and conditions and a web view
 * navigator. initialize runs once from the constructor and links a chain of providers. The
 * activity becomes a cached Context, which feeds the SafetyNet and Play Integrity attestation
 * pieces, and these feed three loan flow variants passed together to LoanFlowModule. The private
 * builder methods, by contrast, construct new objects on every call, so each
 * getLoanOfferInteractor call yields a fresh repository with its own data sources and LoanFlow.
 * Within this class, only the Context and the connection checker are wrapped in caching providers.
 */
package co.fentetia.legacy.cards.loctierone.dagger;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.play.core.integrity.IntegrityManager;

import co.fentetia.attestation.domain.SafetyNetAttestationInteractor;
import co.fentetia.attestation.domain.SafetyNetAttestationInteractorFactory;
import co.fentetia.common.utilities.time.SystemClockWrapper;
import co.fentetia.common.utils.connectivity.ConnectionChecker;
import co.fentetia.common.utils.connectivity.ConnectionCheckerFactory;
import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.dagger.ContextModule_ProvideContextFactory;
import co.fentetia.ecp.experiencecontrolplatform.ecosystem.Ecosystem;
import co.fentetia.ecp.experiencecontrolplatform.ecosystem.EcosystemImpl_Factory;
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor;
import co.fentetia.integrity.domain.PlayIntegrityInteractor_Factory;
import co.fentetia.legacy.cashout.loan.LoanFlow;
import co.fentetia.legacy.cashout.loan.LoanFlowKe;
import co.fentetia.legacy.cashout.loan.LoanFlowKeFactory;
import co.fentetia.legacy.cashout.loan.LoanFlowMx;
import co.fentetia.legacy.cashout.loan.LoanFlowMxFactory;
import co.fentetia.legacy.cashout.loan.LoanFlowPh;
import co.fentetia.legacy.cashout.loan.LoanFlowPhFactory;
import co.fentetia.legacy.dagger.loanflow.LoanFlowModule;
import co.fentetia.legacy.dagger.loanflow.LoanFlowModuleFactory;
import co.fentetia.legacy.dagger.loanflow.PhUoEcosystemFactory;
import co.fentetia.legacy.dagger.loanterms.AppInfoDataModule_ProvideAppInfoDataFactory;
import co.fentetia.legacy.dagger.loanterms.LoanTermsApiModule_ProvideLoanTermsApiFactory;
import co.fentetia.legacy.dagger.loanterms.NamedStringModule_ProvideNamedStringFactory;
import co.fentetia.legacy.dagger.loanterms.OfferScheduleApiModule_ProvideOfferScheduleApiFactory;
import co.fentetia.legacy.dagger.playintegrity.IntegrityManagerFactory;
import co.fentetia.legacy.dagger.playintegrity.PlayIntegrityServiceFactory;
import co.fentetia.legacy.dagger.safetynet.SafetyNetClientFactory;
import co.fentetia.legacy.dagger.safetynet.SafetyNetServiceFactory;
import co.fentetia.legacy.dagger.terms.TermsAndConditionsFactory;
import co.fentetia.legacy.loanterms.data.AcceptLoanTermDataSource;
import co.fentetia.legacy.loanterms.data.LoanTermsDataSource;
import co.fentetia.legacy.loanterms.data.LoanTermsMapper;
import co.fentetia.legacy.loanterms.data.api.LoanTermsApi;
import co.fentetia.legacy.loanterms.data.mapper.LoanTermsRequestMapper;
import co.fentetia.legacy.loanterms.data.mapper.LoanTermsResponseMapper;
import co.fentetia.legacy.loanterms.repository.LoanOfferRepository;
import co.fentetia.legacy.offerschedule.data.OfferScheduleApi;
import co.fentetia.legacy.offerschedule.data.OfferScheduleDataSource;
import co.fentetia.legacy.playintegrity.PlayIntegrityDataSourceImpl;
import co.fentetia.legacy.playintegrity.PlayIntegrityDataSourceImpl_Factory;
import co.fentetia.legacy.playintegrity.PlayIntegrityService;
import co.fentetia.legacy.playintegrity.PlayIntegrityStorageFactory;
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl;
import co.fentetia.legacy.playintegrity.request.PlayIntegrityConfigFactory;
import co.fentetia.legacy.playintegrity.request.PlayIntegrityRequestFactory;
import co.fentetia.legacy.preferences.SecuritySettingsFactory;
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl;
import co.fentetia.legacy.safetynet.datasource.SafetyNetApiDataSourceFactory;
import co.fentetia.legacy.safetynet.datasource.SafetyNetApiDataSourceImpl;
import co.fentetia.legacy.safetynet.datasource.SafetyNetService;
import co.fentetia.legacy.safetynet.datasource.SafetyNetTalaDataSourceImpl;
import co.fentetia.legacy.safetynet.datasource.SafetyNetTalaDataSourceImpl_Factory;
import co.fentetia.legacy.safetynet.datasource.request.SafetyNetParamsFactory;
import co.fentetia.legacy.talakyc.dagger.KycComponent;
import co.fentetia.legacy.webapi.requests.AppInfoData;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory_Factory;
import co.fentetia.legacy.webview.navigation.WebViewNavigatorImpl;
import co.fentetia.loan.domain.acceptance.models.TermsAndConditions;
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor;
import co.fentetia.loctierone.presentation.navigation.kyc.KycIntentProvider;
import co.fentetia.navigation.presentation.WebViewNavigator;
import co.fentetia.playintegrity.data.PlayIntegrityAnalyticsFactory;
import co.fentetia.playintegrity.data.PlayIntegrityAnalyticsImpl;
import co.fentetia.playintegrity.data.PlayIntegrityRepositoryImpl;
import co.fentetia.playintegrity.data.PlayIntegrityRepositoryImpl_Factory;
import co.fentetia.playintegrity.data.PlayIntegrityRetryStarterFactory;
import co.fentetia.playintegrity.data.PlayIntegrityRetryStarterImpl;
import co.fentetia.safetynet.data.SafetyNetAnalyticsFactory;
import co.fentetia.safetynet.data.SafetyNetAnalyticsImpl;
import co.fentetia.safetynet.data.SafetyNetAttestationRepositoryFactory;
import co.fentetia.safetynet.data.SafetyNetAttestationRepositoryImpl;
import co.fentetia.safetynet.data.retry.SafetyNetRetryStarterFactory;
import co.fentetia.safetynet.data.retry.SafetyNetRetryStarterImpl;
import co.fentetia.preferences.SecuritySettings;
import co.fentetia.utilities.playservices.PlayServicesAvailabilityChecker;
import co.fentetia.utilities.playservices.PlayServicesAvailabilityCheckerFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

/**
 * Dependency graph for one Activity. Shared preferences, clock, security settings, locale and the
 * KYC intent provider come from KycComponent. Everything else is built here.
 */
public final class DaggerLocTierOneOfferDependencyFactory implements LocTierOneOfferDependencyFactory {
  /**
   * Kept for the builder methods and getters, which call it on demand. initialize gets the same
   * object as a parameter and hands it to the three wrapper providers.
   */
  private final KycComponent kycService;

  private final DaggerLocTierOneOfferDependencyFactory locTierOneOfferDependencyFactory = this;

  /**
   * All provider fields below are non-final because they are assigned in initialize rather than in
   * the constructor. Each is set exactly once before any getter can run.
   */
  private Provider<Activity> activityProvider;

  /**
   * Wrapped in DoubleCheck, so the Context derived from the activity is computed once per
   * component and then shared by every consumer, both providers and builder methods.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SystemClockWrapper> systemClockWrapperProvider;

  private Provider<SecuritySettingsImpl> securitySettingsImplProvider;

  private Provider<PlayServicesAvailabilityChecker> playServicesAvailabilityCheckerProvider;

  private Provider<SafetyNetClient> provideSafetyNetClientProvider;

  private Provider<SecuritySettings> securitySettingsProvider;

  private Provider<SafetyNetApiDataSourceImpl> safetyNetApiDataSourceImplProvider;

  private Provider<SafetyNetService> provideSafetyNetServiceProvider;

  /**
   * Feeds the SafetyNet and Play Integrity data sources. The loan-terms path does not use it and
   * builds its own AppInfoDataFactory through appInfoDataFactory().
   */
  private Provider<AppInfoDataFactory> appInfoDataFactoryProvider;

  private Provider<SafetyNetTalaDataSourceImpl> safetyNetTalaDataSourceImplProvider;

  private Provider<SafetyNetAttestationRepositoryImpl> safetyNetAttestationRepositoryImplProvider;

  private Provider<SafetyNetRetryStarterImpl> safetyNetRetryStarterImplProvider;

  private Provider<SafetyNetAnalyticsImpl> safetyNetAnalyticsImplProvider;

  private Provider<SafetyNetAttestationInteractor> safetyNetAttestationInteractorProvider;

  private Provider<PlayIntegrityAnalyticsImpl> playIntegrityAnalyticsImplProvider;

  private Provider<PlayIntegrityStorageImpl> playIntegrityStorageImplProvider;

  private Provider<PlayIntegrityRetryStarterImpl> playIntegrityRetryStarterImplProvider;

  private Provider<IntegrityManager> provideIntegrityManagerProvider;

  private Provider<PlayIntegrityService> providePlayIntegrityServiceProvider;

  private Provider<PlayIntegrityDataSourceImpl> playIntegrityDataSourceImplProvider;

  private Provider<PlayIntegrityRepositoryImpl> playIntegrityRepositoryImplProvider;

  private Provider<PlayIntegrityInteractor> playIntegrityInteractorProvider;

  private Provider<LoanFlowKe> loanFlowKeProvider;

  private Provider<Ecosystem> providePhUoEcosystemProvider;

  private Provider<LoanFlowPh> loanFlowPhProvider;

  private Provider<LoanFlowMx> loanFlowMxProvider;

  /**
   * SingleCheck-wrapped in initialize, so the AcceptLoanTermDataSource objects this component
   * builds reuse the ConnectionChecker it stores.
   */
  private Provider<ConnectionChecker> connectionCheckerProvider;

  /**
   * The same activity also backs activityProvider. Builder methods use this field directly for
   * AcceptLoanTermDataSource and WebViewNavigatorImpl.
   */
  private final Activity activity;

  /**
   * Held so that loanFlow() can pass the same module that initialize gave to PhUoEcosystemFactory.
   */
  private final LoanFlowModule loanFlowModule;

  /**
   * Fields are assigned before initialize runs. initialize itself reads only its parameters, while
   * the builder methods rely on these fields later.
   */
  private DaggerLocTierOneOfferDependencyFactory(LoanFlowModule loanFlowModuleParam, KycComponent kycServiceParam,
      Activity activityParam) {
    this.kycService = kycServiceParam;
    this.loanFlowModule = loanFlowModuleParam;
    this.activity = activityParam;
    initialize(loanFlowModuleParam, kycServiceParam, activityParam);

  }

  /**
   * Builds a new AppInfoDataFactory per call from the cached Context and KycComponent's
   * SecuritySettings, read through securitySettingsProvider. appInfoData() and
   * offerScheduleDataSource() each call it, so one repository holds two separate factories.
   */
  private AppInfoDataFactory appInfoDataFactory() {
    return new AppInfoDataFactory(provideContextProvider.get(), securitySettingsProvider.get());
  }

  /**
   * Each call resolves loanFlow() anew, so this data source gets whatever LoanFlow the module
   * returns at that moment. The connection checker, by contrast, is the component's cached one.
   */
  private AcceptLoanTermDataSource acceptLoanTermDataSource() {
    return new AcceptLoanTermDataSource(loanFlow(), activity, connectionCheckerProvider.get());
  }

  /**
   * Goes through the module's static provider method with a newly built AppInfoDataFactory each
   * time.
   */
  private AppInfoData appInfoData() {
    return AppInfoDataModule_ProvideAppInfoDataFactory.provideAppInfoData(appInfoDataFactory());
  }

  /**
   * Built fresh from the cached Context on every call, as is offerScheduleApi() below.
   */
  private LoanTermsApi loanTermsApi() {
    return LoanTermsApiModule_ProvideLoanTermsApiFactory.provideLoanTermsApi(provideContextProvider.get());
  }

  /**
   * A null locale manager from KycComponent fails here with a NullPointerException instead of
   * reaching the provided string.
   */
  private String namedString() {
    LocaleManager localeManager = kycService.localeManager();
    Preconditions.checkNotNullFromComponent(localeManager);
    return NamedStringModule_ProvideNamedStringFactory.provideNamedString(localeManager);
  }

  private OfferScheduleApi offerScheduleApi() {
    return OfferScheduleApiModule_ProvideOfferScheduleApiFactory.provideOfferScheduleApi(provideContextProvider.get());
  }

  /**
   * Gathers the four inputs in a fixed order: the API, a new request mapper, app info data and the
   * locale-derived string. A null locale manager throws inside namedString() after the API and app
   * info data are built but before the data source is created.
   */
  private LoanTermsDataSource loanTermsDataSource() {
    return new LoanTermsDataSource(loanTermsApi(), new LoanTermsRequestMapper(), appInfoData(), namedString());
  }

  /**
   * Reads the locale manager from KycComponent separately from namedString(), so one repository
   * build calls localeManager() twice, and either null result throws.
   */
  private OfferScheduleDataSource offerScheduleDataSource() {
    OfferScheduleApi offerScheduleApi = offerScheduleApi();
    LocaleManager localeManager = kycService.localeManager();
    Preconditions.checkNotNullFromComponent(localeManager);
    AppInfoDataFactory appInfoDataFactory = appInfoDataFactory();
    return new OfferScheduleDataSource(offerScheduleApi, localeManager, appInfoDataFactory);
  }

  /**
   * Arguments are evaluated left to right, so the loan terms data source is built first, then the
   * accept data source, then the offer schedule data source. A failure in an earlier one leaves
   * the later ones unbuilt. The result is returned directly as the LoanOfferInteractor.
   */
  private LoanOfferRepository loanOfferRepository() {
    return new LoanOfferRepository(new LoanTermsMapper(), new LoanTermsResponseMapper(), loanTermsDataSource(), acceptLoanTermDataSource(), offerScheduleDataSource());
  }

  /**
   * Returns a new navigator bound to this component's activity on each call.
   */
  private WebViewNavigatorImpl webViewNavigatorImpl() {
    return new WebViewNavigatorImpl(activity);
  }

  /**
   * Passes the three loan flow providers unresolved, so a variant is built only if provideLoanFlow
   * calls get() on its provider. The module is the same instance used for the ecosystem provider.
   */
  private LoanFlow loanFlow() {
    return LoanFlowModuleFactory.provideLoanFlow(loanFlowModule, loanFlowKeProvider, loanFlowPhProvider, loanFlowMxProvider );
  }

  /**
   * Order matters because each factory captures the provider object at the moment it is created,
   * so a provider must be assigned before any statement that passes it on. For example, moving the
   * securitySettingsProvider assignment below the SafetyNet API data source would hand that
   * factory a null provider.
   */
  private void initialize(final LoanFlowModule loanFlowModuleParam, final KycComponent kycServiceParam,
      final Activity activityParam) {
    // InstanceFactory returns this exact activity on every get().
    this.activityProvider = InstanceFactory.create(activityParam);
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(activityProvider));
    // Calls KycComponent on each get() with no caching, and throws if KycComponent returns null.
    this.sharedPreferencesProvider = new co_fentetia_legacy_talakyc_dagger_KycService_sharedPreferences(kycServiceParam);
    // Built over KycComponent's shared preferences, which are fetched through the wrapper whenever
    // this provider needs them. It is not wrapped in a caching provider here.
    this.securitySettingsImplProvider = SecuritySettingsFactory.create(sharedPreferencesProvider);
    this.systemClockWrapperProvider = new co_fentetia_legacy_talakyc_dagger_KycService_systemClockWrapper(kycServiceParam);
    // The availability checker is passed to both the SafetyNet and Play Integrity repositories
    // below.
    this.playServicesAvailabilityCheckerProvider = PlayServicesAvailabilityCheckerFactory.create(provideContextProvider);
    this.provideSafetyNetClientProvider = SafetyNetClientFactory.create(provideContextProvider);
    this.securitySettingsProvider = new co_fentetia_legacy_talakyc_dagger_KycService_securitySettings(kycServiceParam);
    // Uses the SecuritySettings from KycComponent, not the SecuritySettingsImpl built just above.
    this.safetyNetApiDataSourceImplProvider = SafetyNetApiDataSourceFactory.create(provideContextProvider, provideSafetyNetClientProvider, securitySettingsProvider, SafetyNetParamsFactory.create());
    // Retry starters for both attestation paths, and this service, take only the cached Context.
    this.provideSafetyNetServiceProvider = SafetyNetServiceFactory.create(provideContextProvider);
    this.appInfoDataFactoryProvider = AppInfoDataFactory_Factory.create(provideContextProvider, securitySettingsProvider);
    // This data source and the API data source above are the two sources handed to the attestation
    // repository.
    this.safetyNetTalaDataSourceImplProvider = SafetyNetTalaDataSourceImpl_Factory.create(provideSafetyNetServiceProvider, appInfoDataFactoryProvider);
    // Raw casts bind the implementation providers to the interface types the factories expect.
    this.safetyNetAttestationRepositoryImplProvider = SafetyNetAttestationRepositoryFactory.create(playServicesAvailabilityCheckerProvider, (Provider) safetyNetApiDataSourceImplProvider, (Provider) safetyNetTalaDataSourceImplProvider);
    this.safetyNetRetryStarterImplProvider = SafetyNetRetryStarterFactory.create(provideContextProvider);
    // The clock wrapper reaches SafetyNet analytics, the SafetyNet interactor and Play Integrity
    // analytics, each through the same uncached KycComponent wrapper.
    this.safetyNetAnalyticsImplProvider = SafetyNetAnalyticsFactory.create(systemClockWrapperProvider);
    // securitySettingsImplProvider fills two separate parameters. This interactor sees the
    // settings built over KycComponent's shared preferences, not kycService.securitySettings().
    this.safetyNetAttestationInteractorProvider = SafetyNetAttestationInteractorFactory.create((Provider) securitySettingsImplProvider, (Provider) securitySettingsImplProvider, systemClockWrapperProvider, (Provider) safetyNetAttestationRepositoryImplProvider, (Provider) safetyNetRetryStarterImplProvider, (Provider) safetyNetAnalyticsImplProvider);
    this.playIntegrityAnalyticsImplProvider = PlayIntegrityAnalyticsFactory.create(systemClockWrapperProvider);
    // Play Integrity storage reads KycComponent's shared preferences and is passed to both the
    // repository and the interactor below.
    this.playIntegrityStorageImplProvider = PlayIntegrityStorageFactory.create(sharedPreferencesProvider);
    this.playIntegrityRetryStarterImplProvider = PlayIntegrityRetryStarterFactory.create(provideContextProvider);
    // IntegrityManager and PlayIntegrityService both derive from the cached Context and meet again
    // in the Play Integrity data source.
    this.provideIntegrityManagerProvider = IntegrityManagerFactory.create(provideContextProvider);
    this.providePlayIntegrityServiceProvider = PlayIntegrityServiceFactory.create(provideContextProvider);
    // Takes KycComponent's SecuritySettings, unlike the SafetyNet interactor, which uses
    // SecuritySettingsImpl.
    this.playIntegrityDataSourceImplProvider = PlayIntegrityDataSourceImpl_Factory.create(provideIntegrityManagerProvider, providePlayIntegrityServiceProvider, appInfoDataFactoryProvider, PlayIntegrityRequestFactory.create(), PlayIntegrityConfigFactory.create(), securitySettingsProvider);
    this.playIntegrityRepositoryImplProvider = PlayIntegrityRepositoryImpl_Factory.create(playServicesAvailabilityCheckerProvider, (Provider) playIntegrityDataSourceImplProvider, (Provider) playIntegrityStorageImplProvider);
    this.playIntegrityInteractorProvider = PlayIntegrityInteractor_Factory.create((Provider) playIntegrityAnalyticsImplProvider, (Provider) playIntegrityStorageImplProvider, (Provider) playIntegrityRetryStarterImplProvider, (Provider) playIntegrityRepositoryImplProvider);
    // LoanFlowKe and LoanFlowMx take only the two attestation interactor providers, while
    // LoanFlowPh also takes the ecosystem provider.
    this.loanFlowKeProvider = LoanFlowKeFactory.create(safetyNetAttestationInteractorProvider,playIntegrityInteractorProvider);
    // Combines the component's LoanFlowModule with EcosystemImpl_Factory.create(), and the
    // resulting ecosystem reaches only LoanFlowPh.
    this.providePhUoEcosystemProvider = PhUoEcosystemFactory.create(loanFlowModuleParam, EcosystemImpl_Factory.create());
    this.loanFlowPhProvider = LoanFlowPhFactory.create(safetyNetAttestationInteractorProvider, playIntegrityInteractorProvider, providePhUoEcosystemProvider );
    this.loanFlowMxProvider = LoanFlowMxFactory.create(safetyNetAttestationInteractorProvider,playIntegrityInteractorProvider);
    // Assigned last, but it is read only later by acceptLoanTermDataSource(), so its position does
    // not affect the other providers.
    this.connectionCheckerProvider = SingleCheck.provider(ConnectionCheckerFactory.create(provideContextProvider));
  }

  @Override
  public KycIntentProvider getKycIntentProvider() {
    // Passes through to KycComponent. A null result throws rather than reaching the caller.
    KycIntentProvider tempKycIntentProvider = kycService.kycIntentProvider();
    Preconditions.checkNotNullFromComponent(tempKycIntentProvider);
    return tempKycIntentProvider;
  }

  /**
   * Builds a new LoanOfferRepository on every call, with new data sources and a freshly resolved
   * LoanFlow. Callers who want one instance must keep the returned object.
   */
  @Override
  public LoanOfferInteractor getLoanOfferInteractor() {
    return loanOfferRepository();
  }

  @Override
  public TermsAndConditions getTermsAndConditions() {
    // Combines the component's cached context with KycComponent's security settings, rebuilt on each
    // call.
    Context context = provideContextProvider.get();
    SecuritySettings securitySettings = kycService.securitySettings();
    Preconditions.checkNotNullFromComponent(securitySettings);
    return TermsAndConditionsFactory.create(context, securitySettings);
  }

  /**
   * Unlike getKycIntentProvider, this getter does not touch KycComponent and depends only on the
   * activity.
   */
  @Override
  public WebViewNavigator getWebViewNavigator() {
    return webViewNavigatorImpl();
  }

  /**
   * Each call returns a new Factory with no fields, and all checking and module creation happen in
   * its create method.
   */
  public static LocTierOneOfferDependencyFactory.Factory factory() {
    return new Factory();
  }

  /**
   * Rejects a null activity or KycComponent immediately with a NullPointerException. Each component
   * gets its own new LoanFlowModule.
   */
  private static final class Factory implements LocTierOneOfferDependencyFactory.Factory {
    @Override
    public LocTierOneOfferDependencyFactory create(Activity activityParam, KycComponent kycServiceParam) {
      Preconditions.checkNotNull(activityParam);
      Preconditions.checkNotNull(kycServiceParam);
      // Hands the module, KycComponent and activity to the constructor in that order, which
      // differs from the parameter order of create.
      return new DaggerLocTierOneOfferDependencyFactory(new LoanFlowModule(), kycServiceParam, activityParam);
    }
  }

  /**
   * Wraps one KycComponent method as a Provider so factories can depend on it. The same pattern is
   * used for the clock and security settings below.
   */
  private static final class co_fentetia_legacy_talakyc_dagger_KycService_sharedPreferences implements Provider<SharedPreferences> {
    private final KycComponent kycService;

    co_fentetia_legacy_talakyc_dagger_KycService_sharedPreferences(KycComponent kycServiceParam) {
      this.kycService = kycServiceParam;
    }

    @Override
    public SharedPreferences get() {
      SharedPreferences tempSharedPreferences = kycService.sharedPreferences();
      Preconditions.checkNotNullFromComponent(tempSharedPreferences);
      return tempSharedPreferences;
    }
  }

  private static final class co_fentetia_legacy_talakyc_dagger_KycService_systemClockWrapper implements Provider<SystemClockWrapper> {
    private final KycComponent kycService;

    co_fentetia_legacy_talakyc_dagger_KycService_systemClockWrapper(KycComponent kycServiceParam) {
      this.kycService = kycServiceParam;
    }

    @Override
    public SystemClockWrapper get() {
      SystemClockWrapper tempSystemClockWrapper = kycService.systemClockWrapper();
      Preconditions.checkNotNullFromComponent(tempSystemClockWrapper);
      return tempSystemClockWrapper;
    }
  }

  /**
   * Every consumer of securitySettingsProvider, including each AppInfoDataFactory built by
   * appInfoDataFactory(), triggers a new call to kycService.securitySettings().
   */
  private static final class co_fentetia_legacy_talakyc_dagger_KycService_securitySettings implements Provider<SecuritySettings> {
    private final KycComponent kycService;

    co_fentetia_legacy_talakyc_dagger_KycService_securitySettings(KycComponent kycServiceParam) {
      this.kycService = kycServiceParam;
    }

    @Override
    public SecuritySettings get() {
      SecuritySettings tempSecuritySettings = kycService.securitySettings();
      Preconditions.checkNotNullFromComponent(tempSecuritySettings);
      return tempSecuritySettings;
    }
  }
}
