/*
 * Wires the early repayment bonus card for one Activity with Dagger. The private constructor
 * stores the AppService and runs initialize, which builds a chain of javax.inject providers: data
 * sources, then repositories, the payment flow, the interactor and finally the card presenter.
 * Outside values are read through small nested providers that call AppService or
 * NavigationComponent on each get. inject consumes the chain by setting the card's HttpClient and
 * then its presenter. A component is obtained through factory().create, which builds fresh modules
 * for each component.
 */
package co.fentetia.legacy.cards.earlyrepayment.dagger;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics;
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory;
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory;
import co.fentetia.preferences.SecuritySettings;
import co.fentetia.legacy.auth.utils.LogoutNavigator;
import co.fentetia.legacy.auth.utils.LogoutNavigatorFactory;
import co.fentetia.legacy.cardviews.CardViewInjector;
import co.fentetia.legacy.cards.EarlyRepayBonusCard;
import co.fentetia.legacy.cards.EarlyRepayBonusCard_MembersInjector;
import co.fentetia.legacy.cards.earlyrepayment.data.EarlyRepayCardDataSource;
import co.fentetia.legacy.cards.earlyrepayment.data.EarlyRepayRepositoryImpl;
import co.fentetia.legacy.cards.earlyrepayment.data.EarlyRepayRepositoryImpl_Factory;
import co.fentetia.legacy.cards.earlyrepayment.data.network.EarlyRepayCardApi;
import co.fentetia.legacy.cards.earlyrepayment.data.network.EarlyRepayCardDataSourceImpl;
import co.fentetia.legacy.cards.earlyrepayment.data.network.EarlyRepayCardDataSourceImpl_Factory;
import co.fentetia.legacy.cards.earlyrepayment.data.network.mapper.EarlyRepayBonusMapper_Factory;
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayAnalytics_Factory;
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayInteractor;
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayInteractorImpl;
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayInteractorImpl_Factory;
import co.fentetia.legacy.cards.earlyrepayment.domain.EarlyRepayRepository;
import co.fentetia.legacy.cards.earlyrepayment.presentation.mvp.EarlyRepayCardContract;
import co.fentetia.legacy.cards.earlyrepayment.presentation.mvp.EarlyRepayCardPresenter;
import co.fentetia.legacy.cards.earlyrepayment.presentation.mvp.EarlyRepayCardPresenter_Factory;
import co.fentetia.legacy.cashin.PaymentFlow;
import co.fentetia.legacy.cashin.PaymentFlowImpl;
import co.fentetia.legacy.cashin.PaymentFlowFactory;
import co.fentetia.legacy.cashin.PaymentFlowNavigatorFactory;
import co.fentetia.legacy.cashin.PaymentFlowNavigatorImpl;
import co.fentetia.legacy.cashin.common.data.api.PaymentChannelsApi;
import co.fentetia.legacy.cashin.common.data.api.requests.PaymentCredentialsRequestBuilder;
import co.fentetia.legacy.cashin.common.data.api.requests.PaymentCredentialsRequestBuilder_Factory;
import co.fentetia.legacy.cashin.common.data.datasource.CashInInfoDataSource;
import co.fentetia.legacy.cashin.common.data.datasource.CashInInfoDataSourceImpl;
import co.fentetia.legacy.cashin.common.data.datasource.CashInInfoDataSourceImpl_Factory;
import co.fentetia.legacy.cashin.common.data.datasource.PaymentChannelsRepositoryImpl;
import co.fentetia.legacy.cashin.common.data.datasource.PaymentChannelsRepositoryImpl_Factory;
import co.fentetia.legacy.cashin.common.data.datasource.PaymentCredentialsRepositoryImpl;
import co.fentetia.legacy.cashin.common.data.datasource.PaymentCredentialsRepositoryImpl_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapper;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapperKe_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapperMx;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapperMx_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapperPh;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapperPh_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelFeeMapper_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapper;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelsResponseMapper;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelsResponseMapper_Factory;
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl;
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl_Factory;
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsRepository;
import co.fentetia.legacy.cashin.common.domain.PaymentCredentialsRepository;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowFactory;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowKe;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowPh;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowPhFactory;
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentAmountFactory;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.legacy.dagger.cashin.CashInComponentModule;
import co.fentetia.legacy.dagger.cashin.CashInModule;
import co.fentetia.legacy.dagger.cashin.PaymentChannelDetailsModule;
import co.fentetia.legacy.dagger.cashin.PaymentChannelTypeMapperModule;
import co.fentetia.legacy.dagger.cashin.PaymentChannelsApiModule;
import co.fentetia.legacy.dagger.cashin.PaymentChannelsModule;
import co.fentetia.legacy.dagger.cashin.PaymentCredentialsModule;
import co.fentetia.legacy.exception.screen.ErrorScreenLauncher;
import co.fentetia.legacy.exception.screen.ErrorScreenLauncherFactory;
import co.fentetia.legacy.preferences.SecuritySettingsFactory;
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl;
import co.fentetia.legacy.home.navigation.HomeNavigatorFactory;
import co.fentetia.atlas.home.HomeNavigatorImpl;
import co.fentetia.legacy.network.HttpClient;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory_Factory;
import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.common.core.presentation.DataSourceErrorHandler;
import co.fentetia.core.base.error.DataSourceErrorHandlerFactory;
import co.fentetia.common.core.presentation.navigation.ErrorNavigator;
import co.fentetia.navigation.ReceiveNavigation;
import co.fentetia.navigation.dagger.NavigationComponent;
import co.fentetia.navigation.presentation.HomeNavigator;

import dagger.internal.Providers;
import javax.inject.Provider;

/**
 * Each instance serves the Activity passed to create. Its provider fields are assigned once in
 * initialize and are not changed afterward.
 */
public final class DaggerEarlyRepayComponent implements EarlyRepayComponent {
  /**
   * Kept as a field, unlike the other constructor inputs, because injectEarlyRepayBonusCard reads
   * the HttpClient from it at injection time rather than through a provider.
   */
  private final AppService appService;

  private Provider<Context> contextProvider;

  private Provider<AppInfoDataFactory> appInfoDataFactoryProvider;

  private Provider<EarlyRepayCardApi> provideCardApiProvider;

  private Provider<LocaleManager> localeManagerProvider;

  /**
   * Security settings come from two sources in this component. This provider reads them from
   * AppService, while securitySettingsImplProvider builds them from SharedPreferences, and only
   * the Ke transaction flow receives the latter.
   */
  private Provider<SecuritySettings> securitySettingsProvider;

  private Provider<EarlyRepayCardDataSourceImpl> earlyRepayCardDataSourceImplProvider;

  private Provider<EarlyRepayRepositoryImpl> earlyRepayRepositoryImplProvider;

  private Provider<EarlyRepayCardDataSource> provideDataSourceProvider;

  private Provider<EarlyRepayRepository> provideRepositoryProvider;

  private Provider<Activity> activityProvider;

  private Provider<PaymentChannelsApi> provideCashInDestinationsApiProvider;

  private Provider<PaymentChannelTypeMapper> providePaymentChannelTypeMapperProvider;

  private Provider<PaymentChannelsResponseMapper> paymentChannelsResponseMapperProvider;

  private Provider<PaymentChannelsRepositoryImpl> paymentChannelsRepositoryImplProvider;

  private Provider<PaymentChannelsRepository> providePaymentChannelsRepositoryProvider;

  private Provider<PaymentCredentialsRequestBuilder> paymentCredentialsRequestBuilderProvider;

  private Provider<PaymentChannelDetailsMapperPh> paymentChannelDetailsMapperPhProvider;

  private Provider<PaymentChannelDetailsMapperMx> paymentChannelDetailsMapperMxProvider;

  private Provider<PaymentChannelDetailsMapper> providePaymentChannelDetailsMapperProvider;

  private Provider<PaymentCredentialsRepositoryImpl> paymentCredentialsRepositoryImplProvider;

  private Provider<PaymentCredentialsRepository> providePaymentDetailsRepositoryProvider;

  private Provider<PaymentChannelsInteractorImpl> paymentChannelsInteractorImplProvider;

  private Provider<CashInInfoDataSourceImpl> cashInInfoDataSourceImplProvider;

  private Provider<CashInInfoDataSource> provideCashInInfoDataSourceProvider;

  private Provider<PaymentFlowNavigatorImpl> paymentFlowNavigatorImplProvider;

  private Provider<LegacyPaymentTransactionFlowPh> legacyPaymentTransactionFlowPhProvider;

  private Provider<SecuritySettingsImpl> securitySettingsImplProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<LogoutNavigator> logoutNavigatorProvider;

  private Provider<LegacyPaymentTransactionFlowKe> legacyPaymentTransactionFlowKeProvider;

  private Provider<HomeNavigatorImpl> homeNavigatorImplProvider;

  private Provider<HomeNavigator> provideHomeNavigatorProvider;

  private Provider<ErrorScreenLauncher> errorScreenLauncherProvider;

  private Provider<ErrorNavigator> bindNavigatorProvider;

  private Provider<DataSourceErrorHandler> dataSourceErrorHandlerProvider;

  private Provider<RepaymentAnalytics> repaymentAnalyticsProvider;

  private Provider<PaymentFlowImpl> paymentFlowImplProvider;

  private Provider<PaymentFlow> providePaymentFlowProvider;

  private Provider<EarlyRepayInteractorImpl> earlyRepayInteractorImplProvider;

  private Provider<EarlyRepayInteractor> bindInteractorProvider;

  private Provider<ReceiveNavigation> receiveNavigationProvider;

  private Provider<EarlyRepayCardPresenter> earlyRepayCardPresenterProvider;

  private Provider<EarlyRepayCardContract.Presenter> bindPresenterProvider;

  private final DaggerEarlyRepayComponent earlyRepayComponent = this;

  /**
   * The parameter order differs from Factory.create, which takes the Activity first. The only
   * caller is Factory.create, which passes newly built modules.
   */
  private DaggerEarlyRepayComponent(EarlyRepayDataModule earlyRepayDataModule,
      CashInModule cashInModule, CashInComponentModule cashInComponentModule,
      AppService appServiceParam, NavigationComponent navigationComponentParam,
      Activity activityParam) {
    this.appService = appServiceParam;
    initialize(earlyRepayDataModule, cashInModule, cashInComponentModule, appServiceParam, navigationComponentParam, activityParam);
  }

  /**
   * This is the way to obtain a component from outside, because the constructor is private. Each
   * call returns a new Factory that holds no state.
   */
  public static EarlyRepayComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Assignment order matters because every factory captures the provider fields passed to it at
   * the moment of the call. A field must be assigned before any line that reads it, or that
   * factory receives null. The raw (Provider) casts pass implementation-typed providers into slots
   * typed by an interface, which is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final EarlyRepayDataModule earlyRepayDataModule,
      final CashInModule cashInModule, final CashInComponentModule cashInComponentModule,
      final AppService appServiceParam, final NavigationComponent navigationComponentParam,
      final Activity activityParam) {
    // Context and security settings are assigned first because AppInfoDataFactory, the card API,
    // the card data source and the cash-in mappers all depend on them.
    this.contextProvider = new AppServiceContextProvider(appServiceParam);
    this.securitySettingsProvider = new AppServiceSecuritySettingsProvider(appServiceParam);
    // Only here are the AppService-backed providers adapted with Providers.asDaggerProvider. The
    // later factories receive them as they are.
    this.appInfoDataFactoryProvider = AppInfoDataFactory_Factory.create(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(securitySettingsProvider));
    // The card API comes from EarlyRepayDataModule together with the context. Its factory, like
    // the other module and interface bindings below, is passed through l.c.d.b before being
    // stored.
    this.provideCardApiProvider = l.c.d.b(EarlyRepayDataModule_ProvideCardApiFactory.create(earlyRepayDataModule, contextProvider));
    this.localeManagerProvider = new AppServiceLocaleManagerProvider(appServiceParam);
    // The data source combines app info, the card API, the locale manager, the AppService security
    // settings and a mapper factory that takes no inputs. localeManagerProvider must be set on the
    // line above for this to work.
    this.earlyRepayCardDataSourceImplProvider = EarlyRepayCardDataSourceImpl_Factory.create(appInfoDataFactoryProvider, provideCardApiProvider, localeManagerProvider, securitySettingsProvider, EarlyRepayBonusMapper_Factory.create());
    this.provideDataSourceProvider = l.c.d.b(EarlyRepayDataModule_ProvideDataSourceFactory.create(earlyRepayDataModule, earlyRepayCardDataSourceImplProvider));
    // The repository implementation receives the module-provided EarlyRepayCardDataSource, not the
    // implementation provider directly.
    this.earlyRepayRepositoryImplProvider = EarlyRepayRepositoryImpl_Factory.create(provideDataSourceProvider);
    this.provideRepositoryProvider = l.c.d.b(EarlyRepayDataModule_ProvideRepositoryFactory.create(earlyRepayDataModule, earlyRepayRepositoryImplProvider));
    // The Activity given to create becomes a provider here. The cash-in data source, logout
    // navigation, the Ke flow, the payment flow navigator, home navigation, the error screen and
    // the payment flow all take this same provider.
    this.activityProvider = l.c.f.a(activityParam);
    // One PaymentChannelsApi provider is shared by the channels repository and the credentials
    // repository below.
    this.provideCashInDestinationsApiProvider = l.c.d.b(PaymentChannelsApiModule.provideCashInDestinationsApi(cashInComponentModule, contextProvider));
    // The channel type mapper feeds both the channels response mapper and the credentials request
    // builder.
    this.providePaymentChannelTypeMapperProvider = l.c.d.b(PaymentChannelTypeMapperModule.providePaymentChannelTypeMapper(cashInModule));
    this.paymentChannelsResponseMapperProvider = PaymentChannelsResponseMapper_Factory.create(providePaymentChannelTypeMapperProvider, PaymentChannelFeeMapper_Factory.create());
    this.paymentChannelsRepositoryImplProvider = PaymentChannelsRepositoryImpl_Factory.create(provideCashInDestinationsApiProvider, paymentChannelsResponseMapperProvider);
    this.providePaymentChannelsRepositoryProvider = l.c.d.b(PaymentChannelsModule.providePaymentChannelsRepository(cashInComponentModule, paymentChannelsRepositoryImplProvider));
    this.paymentCredentialsRequestBuilderProvider = PaymentCredentialsRequestBuilder_Factory.create(appInfoDataFactoryProvider, providePaymentChannelTypeMapperProvider);
    this.paymentChannelDetailsMapperPhProvider = PaymentChannelDetailsMapperPh_Factory.create(contextProvider);
    this.paymentChannelDetailsMapperMxProvider = PaymentChannelDetailsMapperMx_Factory.create(contextProvider);
    // PaymentChannelDetailsModule receives the Ke, Ph and Mx detail mapper factories together. The
    // Ke factory takes no inputs, while Ph and Mx need the context.
    this.providePaymentChannelDetailsMapperProvider = l.c.d.b(PaymentChannelDetailsModule.providePaymentChannelDetailsMapper(cashInComponentModule, PaymentChannelDetailsMapperKe_Factory.create(), paymentChannelDetailsMapperPhProvider, paymentChannelDetailsMapperMxProvider));
    this.paymentCredentialsRepositoryImplProvider = PaymentCredentialsRepositoryImpl_Factory.create(paymentCredentialsRequestBuilderProvider, provideCashInDestinationsApiProvider, providePaymentChannelDetailsMapperProvider);
    this.providePaymentDetailsRepositoryProvider = l.c.d.b(PaymentCredentialsModule.providePaymentDetailsRepository(cashInComponentModule, paymentCredentialsRepositoryImplProvider));
    // The channels interactor draws on both the channels repository and the credentials
    // repository, so both chains must be complete before this line.
    this.paymentChannelsInteractorImplProvider = PaymentChannelsInteractorImpl_Factory.create(providePaymentChannelsRepositoryProvider, providePaymentDetailsRepositoryProvider);
    this.cashInInfoDataSourceImplProvider = CashInInfoDataSourceImpl_Factory.create(activityProvider, securitySettingsProvider);
    // The raw cast puts the implementation provider where a CashInInfoDataSource provider is
    // expected. This relies on CashInInfoDataSourceImpl implementing that interface, and a
    // mismatch would only appear as a ClassCastException where the value is used.
    this.provideCashInInfoDataSourceProvider = l.c.d.b((Provider) cashInInfoDataSourceImplProvider);
    this.sharedPreferencesProvider = new AppServiceSharedPreferencesProvider(appServiceParam);
    // This SecuritySettingsImpl is built from the AppService SharedPreferences and is separate
    // from securitySettingsProvider.
    this.securitySettingsImplProvider = SecuritySettingsFactory.create(sharedPreferencesProvider);
    this.logoutNavigatorProvider = LogoutNavigatorFactory.create(activityProvider);
    // The Ke transaction flow is assembled before the navigator that needs it. It receives the
    // SharedPreferences-based settings through a raw cast, along with logout navigation and the
    // cash-in info data source.
    this.legacyPaymentTransactionFlowKeProvider = l.c.d.b(LegacyPaymentTransactionFlowFactory.create(activityProvider, (Provider) securitySettingsImplProvider, logoutNavigatorProvider, provideCashInInfoDataSourceProvider));
    // The Ph flow, by contrast, takes only the AppService security settings.
    this.legacyPaymentTransactionFlowPhProvider = LegacyPaymentTransactionFlowPhFactory.create(securitySettingsProvider);
    // The payment flow navigator gets the Activity plus both transaction flow providers, Ph first
    // and then Ke.
    this.paymentFlowNavigatorImplProvider = PaymentFlowNavigatorFactory.create(activityProvider, legacyPaymentTransactionFlowPhProvider, legacyPaymentTransactionFlowKeProvider);
    this.homeNavigatorImplProvider = HomeNavigatorFactory.create(activityProvider);
    this.provideHomeNavigatorProvider = l.c.d.b((Provider) homeNavigatorImplProvider);
    this.errorScreenLauncherProvider = ErrorScreenLauncherFactory.create(activityProvider);
    // The error screen launcher is exposed as the ErrorNavigator that DataSourceErrorHandler on
    // the next line reports through.
    this.bindNavigatorProvider = l.c.d.b((Provider) errorScreenLauncherProvider);
    this.dataSourceErrorHandlerProvider = DataSourceErrorHandlerFactory.create(bindNavigatorProvider);
    // The method reference defers the lookup: appServiceParam.brazeUserTracker() runs each time
    // the reference is invoked, not while initialize runs. The same analytics provider is shared
    // by the payment flow and the card presenter.
    this.repaymentAnalyticsProvider = (Provider) RepaymentAnalyticsImpl_Factory.Companion.create(RepaymentBrazeAnalyticsImpl_Factory.Companion.create(appServiceParam::brazeUserTracker));
    // PaymentFlowImpl combines the Activity, the channels interactor, an amount factory with no
    // inputs, the flow navigator, home navigation, error handling and repayment analytics. Every
    // one of these providers must already be assigned.
    this.paymentFlowImplProvider = PaymentFlowFactory.create(activityProvider, paymentChannelsInteractorImplProvider, PaymentAmountFactory.create(), paymentFlowNavigatorImplProvider, provideHomeNavigatorProvider, dataSourceErrorHandlerProvider, repaymentAnalyticsProvider);
    this.providePaymentFlowProvider = l.c.d.b((Provider) paymentFlowImplProvider);
    // The interactor joins the card's own repository with the payment flow, plus an analytics
    // factory that needs no inputs.
    this.earlyRepayInteractorImplProvider = EarlyRepayInteractorImpl_Factory.create(provideRepositoryProvider, providePaymentFlowProvider, EarlyRepayAnalytics_Factory.create());
    this.bindInteractorProvider = l.c.d.b((Provider) earlyRepayInteractorImplProvider);
    // ReceiveNavigation comes from the NavigationComponent passed to create.
    this.receiveNavigationProvider = new ReceiveNavigationProvider(navigationComponentParam);
    this.earlyRepayCardPresenterProvider = EarlyRepayCardPresenter_Factory.create(bindInteractorProvider, repaymentAnalyticsProvider, receiveNavigationProvider);
    // The presenter binding is the end of the chain, and inject reads the presenter through this
    // field.
    this.bindPresenterProvider = l.c.d.b((Provider) earlyRepayCardPresenterProvider);
  }

  @Override
  public void inject(EarlyRepayBonusCard earlyRepayBonusCard) {
    // Delegates to the private helper, and the instance that helper returns is not used here.
    injectEarlyRepayBonusCard(earlyRepayBonusCard);
  }

  /**
   * Each injection asks AppService for the HttpClient and sets it through CardViewInjector before
   * setting the presenter. bindPresenterProvider.get() is called once for each injected card.
   */
  private EarlyRepayBonusCard injectEarlyRepayBonusCard(EarlyRepayBonusCard instance) {
    HttpClient httpClient = appService.httpClient();
    l.c.i_2.d(httpClient);
    CardViewInjector.injectMakeHttp(instance, httpClient);
    EarlyRepayBonusCard_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
    return instance;
  }

  /**
   * Builds a component from its three external inputs. Each create call makes new
   * EarlyRepayDataModule, CashInModule and CashInComponentModule instances, so components never
   * share module objects.
   */
  private static final class Factory implements EarlyRepayComponent.Factory {
    @Override
    public EarlyRepayComponent create(Activity activityParam, AppService appServiceParam,
        NavigationComponent navigationComponentParam) {
      l.c.i_2.b(activityParam);
      l.c.i_2.b(appServiceParam);
      l.c.i_2.b(navigationComponentParam);
      // The arguments are reordered here, because the constructor expects AppService and
      // NavigationComponent first and the Activity last.
      return new DaggerEarlyRepayComponent(new EarlyRepayDataModule(), new CashInModule(), new CashInComponentModule(), appServiceParam, navigationComponentParam, activityParam);
    }
  }

  /**
   * Reads the Context from AppService on every get instead of holding it, so each call returns
   * whatever AppService supplies at that moment.
   */
  private static final class AppServiceContextProvider implements Provider<Context> {
    private final AppService appService;

    AppServiceContextProvider(AppService appService) {
      this.appService = appService;
    }

    @Override
    public Context get() {
      Context context = appService.context();
      l.c.i_2.d(context);
      return context;
    }
  }

  /**
   * Follows the same pattern for the LocaleManager and queries AppService on each get.
   */
  private static final class AppServiceLocaleManagerProvider implements Provider<LocaleManager> {
    private final AppService appService;

    AppServiceLocaleManagerProvider(AppService appService) {
      this.appService = appService;
    }

    @Override
    public LocaleManager get() {
      LocaleManager localeManager = appService.localeManager();
      l.c.i_2.d(localeManager);
      return localeManager;
    }
  }

  /**
   * Supplies the AppService security settings consumed by app info, the card data source, the
   * cash-in info data source and the Ph flow.
   */
  private static final class AppServiceSecuritySettingsProvider implements Provider<SecuritySettings> {
    private final AppService appService;

    AppServiceSecuritySettingsProvider(AppService appService) {
      this.appService = appService;
    }

    @Override
    public SecuritySettings get() {
      SecuritySettings securitySettings = appService.securitySettings();
      l.c.i_2.d(securitySettings);
      return securitySettings;
    }
  }

  /**
   * Supplies the SharedPreferences from which securitySettingsImplProvider builds its settings,
   * looked up on each get.
   */
  private static final class AppServiceSharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppService appService;

    AppServiceSharedPreferencesProvider(AppService appService) {
      this.appService = appService;
    }

    @Override
    public SharedPreferences get() {
      SharedPreferences preferences = appService.sharedPreferences();
      l.c.i_2.d(preferences);
      return preferences;
    }
  }

  /**
   * Follows the same pattern, but reads from NavigationComponent rather than AppService.
   */
  private static final class ReceiveNavigationProvider implements Provider<ReceiveNavigation> {
    private final NavigationComponent navigationComponent;

    ReceiveNavigationProvider(NavigationComponent navigationComponent) {
      this.navigationComponent = navigationComponent;
    }

    @Override
    public ReceiveNavigation get() {
      ReceiveNavigation receiver = navigationComponent.receiveNavigation();
      l.c.i_2.d(receiver);
      return receiver;
    }
  }
}
