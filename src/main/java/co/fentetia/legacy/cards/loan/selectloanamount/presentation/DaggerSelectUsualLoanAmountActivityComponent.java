/*
 * Builds the object graph for the usual-loan-amount screen. The nested Factory takes the activity,
 * view, fragment manager, lifecycle owner and app component and reaches the private constructor,
 * which stores the app component and view and then runs initialize to wire every Provider field.
 * The payment chain starts at the app context and runs through the payment-channels API, the
 * response and details mappers, both repositories and the interactor. PaymentFlowFactory then
 * joins that chain with the flow navigators, the home navigator, the error handler and the
 * analytics. inject fills the activity's locale manager, session tracker, logout performer and
 * presenter, and builds a new presenter, session tracker, secure preferences and string resolver
 * on each call.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator;
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory;
import co.fentetia.common.errorhandling.presentation.navigation.ErrorNavigatorFactory;
import co.fentetia.common.errorhandling.presentation.navigation.ErrorNavigatorHelper;
import co.fentetia.common.payments.options.presentation.tracking.PaymentOptionsFactory;
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics;
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsFactory;
import co.fentetia.common.utilities.time.SystemClockWrapper;
import co.fentetia.common.core.presentation.DataSourceErrorHandler;
import co.fentetia.core.base.errors.DataSourceErrorHandlerFactory;
import co.fentetia.common.core.presentation.navigation.ErrorNavigator;
import co.fentetia.common.core.i18n.LocaleManager;
import co.fentetia.common.core.session.presentation.LogoutPerformer;
import co.fentetia.common.core.session.presentation.SessionTracker;
import co.fentetia.core.ui.navigation.NavigatorModule_ProvideNavigatorFactory;
import co.fentetia.legacy.auth.utils.LogoutNavigator;
import co.fentetia.legacy.auth.utils.LogoutNavigatorFactory;
import co.fentetia.legacy.cashin.PaymentFlow;
import co.fentetia.legacy.cashin.PaymentFlowFactory;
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
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelsResponseMapper_Factory;
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl;
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl_Factory;
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsRepository;
import co.fentetia.legacy.cashin.common.domain.PaymentCredentialsRepository;
import co.fentetia.legacy.cashin.PaymentFlowImpl;
import co.fentetia.legacy.cashin.PaymentFlowNavigatorImpl;
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorFactory;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowFactory;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowKe;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowPh;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowPhFactory;
import co.fentetia.legacy.cashin.paymentamount.presentation.di.PaymentAmountModule_ProvideCashInCalculationFactory;
import co.fentetia.legacy.common.presentation.activities.BaseSessionControlActivity_MembersInjector;
import co.fentetia.legacy.dagger.ActivityModule_BindLogoutPerformer$cs_prodReleaseFactory;
import co.fentetia.legacy.dagger.AppComponent;
import co.fentetia.legacy.dagger.SessionTrackerModule;
import co.fentetia.legacy.dagger.cashin.CashInComponentModule;
import co.fentetia.legacy.dagger.cashin.CashInModule;
import co.fentetia.legacy.dagger.cashin.PaymentChannelDetailsModule_ProvidePaymentChannelDetailsMapperFactory;
import co.fentetia.legacy.dagger.cashin.PaymentChannelTypeMapperModule_ProvidePaymentChannelMapperFactory;
import co.fentetia.legacy.dagger.cashin.PaymentChannelsApiModule_ProvidePaymentChannelsApiFactory;
import co.fentetia.legacy.dagger.cashin.PaymentChannelsModule_ProvidePaymentChannelsRepositoryFactory;
import co.fentetia.legacy.dagger.cashin.PaymentCredentialsModule_ProvidePaymentDetailsRepositoryFactory;
import co.fentetia.legacy.dagger.presenter.PresenterModule_BindAbstractPresenterCoroutineContext$cs_prodReleaseFactory;
import co.fentetia.legacy.exception.screen.ErrorScreenLauncher;
import co.fentetia.legacy.exception.screen.ErrorScreenLauncherFactory;
import co.fentetia.legacy.home.navigation.HomeNavigatorFactory;
import co.fentetia.legacy.home.navigation.HomeNavigatorImpl;
import co.fentetia.legacy.preferences.SecuritySettingsFactory;
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl;
import co.fentetia.atlas.android.core.session.SessionTrackerImpl;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory_Factory;
import co.fentetia.navigation.presentation.HomeNavigator;
import co.fentetia.views.resourceresolver.StringResourceResolver;
import co.fentetia.preferences.SecuritySettings;
import co.fentetia.utilities.preferences.SecurePreferences;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Most Provider fields are not final because initialize assigns them after the constructor has set
 * appComponent, view and the self reference.
 */
public final class DaggerSelectUsualLoanAmountActivityComponent implements SelectUsualLoanAmountActivityComponent {
    /**
     * Kept after construction because the inject-time helpers read the locale manager, context and
     * system clock from it on every call.
     */
    private final AppComponent appComponent;
    private Provider<AppInfoDataFactory> appInfoDataFactoryProvider;
    private ActionableErrorNavigatorImpl_Factory actionableErrorNavigatorImplProvider;
    private Provider<Activity> activityProvider;
    private Provider<ErrorNavigatorFactory> bindFactoryNavigatorProvider;
    private Provider<ErrorNavigator> bindNavigatorProvider;
    private Provider<CashInInfoDataSourceImpl> cashInInfoDataSourceImplProvider;
    private Provider<Context> contextProvider;
    private Provider<DataSourceErrorHandler> dataSourceErrorHandlerProvider;
    private Provider<ErrorScreenLauncher> errorScreenLauncherProvider;
    /**
     * Typed Provider<Object> to match what ErrorNavigatorHelper.create returns;
     * bindFactoryNavigatorProvider is built from it.
     */
    private Provider<Object> factoryProvider;
    private Provider<FragmentManager> fragmentManagerProvider;
    private Provider<HomeNavigatorImpl> homeNavigatorImplProvider;
    private Provider<LegacyPaymentTransactionFlowKe> legacyPaymentTransactionFlowKeProvider;
    private Provider<LegacyPaymentTransactionFlowPh> legacyPaymentTransactionFlowPhProvider;
    private Provider<LifecycleOwner> lifecycleOwnerProvider;
    private Provider<LogoutNavigator> logoutNavigatorProvider;
    private Provider<PaymentChannelDetailsMapperMx> paymentChannelDetailsMapperMxProvider;
    private Provider<PaymentChannelDetailsMapperPh> paymentChannelDetailsMapperPhProvider;
    private Provider<PaymentChannelsInteractorImpl> paymentChannelsInteractorImplProvider;
    private Provider<PaymentChannelsRepositoryImpl> paymentChannelsRepositoryImplProvider;
    private Provider<PaymentChannelsResponseMapper> paymentChannelsResponseMapperProvider;
    private Provider<PaymentCredentialsRepositoryImpl> paymentCredentialsRepositoryImplProvider;
    private Provider<PaymentCredentialsRequestBuilder> paymentCredentialsRequestBuilderProvider;
    private Provider<PaymentFlowImpl> paymentFlowImplProvider;
    private Provider<PaymentFlowNavigatorImpl> paymentFlowNavigatorImplProvider;
    private Provider<PaymentChannelsApi> provideCashInDestinationsApiProvider;
    private Provider<CashInInfoDataSource> provideCashInInfoDataSourceProvider;
    private Provider<HomeNavigator> provideHomeNavigatorProvider;
    private Provider<LogoutPerformer> provideLogoutPerformerProvider;
    private Provider<ActionableErrorNavigator> provideNavigatorProvider;
    private Provider<PaymentChannelDetailsMapper> providePaymentChannelDetailsMapperProvider;
    private Provider<PaymentChannelTypeMapper> providePaymentChannelTypeMapperProvider;
    private Provider<PaymentChannelsRepository> providePaymentChannelsRepositoryProvider;
    private Provider<PaymentCredentialsRepository> providePaymentDetailsRepositoryProvider;
    private Provider<PaymentFlow> providePaymentFlowProvider;
    private Provider<RepaymentAnalytics> repaymentAnalyticsProvider;
    /**
     * Holds this same instance; it is assigned first in the constructor.
     */
    private final DaggerSelectUsualLoanAmountActivityComponent selectUsualLoanAmountActivityComponent;
    private Provider<SecuritySettingsImpl> securitySettingsImplProvider;
    private Provider<SecuritySettings> securitySettingsProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The screen's view, passed unchanged into every presenter this component builds.
     */
    private final SelectUsualLoanAmountContract.View view;

    /**
     * Adapts the app component's context to Provider<Context>, so the API, app-info and Ph and Mx
     * mapper factories can take it like any other dependency.
     */
    private static final class AppComponentContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        AppComponentContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public Context get() {
            // The context is read from the app component on each get call, not captured when this
            // Provider is made.
            Context context = this.appComponent.context();
            Preconditions.d(context);
            return context;
        }
    }

    /**
     * Adapts the app component's SecuritySettings for the Ph transaction flow and the cash-in info
     * data source.
     */
    private static final class AppComponentSecuritySettingsProvider implements Provider<SecuritySettings> {
        private final AppComponent appComponent;

        AppComponentSecuritySettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public SecuritySettings get() {
            SecuritySettings securitySettings = this.appComponent.securitySettings();
            Preconditions.d(securitySettings);
            return securitySettings;
        }
    }

    /**
     * Adapts the app component's SharedPreferences so SecuritySettingsFactory can build a
     * SecuritySettingsImpl from them.
     */
    private static final class AppComponentSharedPreferencesProvider implements Provider<SharedPreferences> {
        private final AppComponent appComponent;

        AppComponentSharedPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public SharedPreferences get() {
            SharedPreferences sharedPreferences = this.appComponent.sharedPreferences();
            Preconditions.d(sharedPreferences);
            return sharedPreferences;
        }
    }

    /**
     * Holds no state; factory() hands it out, and its create method is the route to the private
     * constructor.
     */
    private static final class Factory implements SelectUsualLoanAmountActivityComponent.Factory {
        @Override // co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectUsualLoanAmountActivityComponent.Factory
        public SelectUsualLoanAmountActivityComponent create(Activity activity, SelectUsualLoanAmountContract.View view, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, AppComponent appComponent) {
            Preconditions.b(activity);
            Preconditions.b(view);
            Preconditions.b(fragmentManager);
            Preconditions.b(lifecycleOwner);
            Preconditions.b(appComponent);
            // New CashInComponentModule and CashInModule objects are made for each component, so
            // the caller supplies only the screen objects and the app component.
            return new DaggerSelectUsualLoanAmountActivityComponent(new CashInComponentModule(), new CashInModule(), appComponent, activity, view, fragmentManager, lifecycleOwner);
        }
    }

    /**
     * Each call returns a new Factory, and each create call on it builds a separate component.
     */
    public static SelectUsualLoanAmountActivityComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Assigns the Provider fields in dependency order, because each factory takes providers
     * assigned above it; moving an assignment below its first use would pass a null field into
     * that factory.
     */
    private void initialize(CashInComponentModule cashInComponentModule, CashInModule cashInModule, AppComponent appComponent2, Activity activity, SelectUsualLoanAmountContract.View view2, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        // The activity becomes a Provider here because the logout performer, logout navigator,
        // cash-in info source, Ke flow, flow navigator, home navigator, error launcher and
        // PaymentFlow factories all take Provider<Activity>.
        this.activityProvider = InstanceFactory.a(activity);
        this.provideLogoutPerformerProvider = l.c.d.b(ActivityModule_BindLogoutPerformer$cs_prodReleaseFactory.bindLogoutPerformer$cs_prodRelease(this.activityProvider));
        // Both screen objects must be wrapped before the navigator provider below reads them.
        this.fragmentManagerProvider = InstanceFactory.a(fragmentManager);
        this.lifecycleOwnerProvider = InstanceFactory.a(lifecycleOwner);
        // The actionable error navigator is built in three stages: the impl factory, then the
        // helper that turns it into an ErrorNavigatorFactory, then the navigator module that
        // combines it with the fragment manager and lifecycle owner.
        ActionableErrorNavigatorImpl_Factory actionableErrorNavigatorImplFactory = ActionableErrorNavigatorImpl_Factory.create();
        this.actionableErrorNavigatorImplProvider = actionableErrorNavigatorImplFactory;
        Provider<Object> factory = ErrorNavigatorHelper.create(actionableErrorNavigatorImplFactory);
        this.factoryProvider = factory;
        Provider bindFactoryNavigator = l.c.d.b(factory);
        this.bindFactoryNavigatorProvider = bindFactoryNavigator;
        this.provideNavigatorProvider = l.c.d.b(NavigatorModule_ProvideNavigatorFactory.create(this.fragmentManagerProvider, this.lifecycleOwnerProvider, bindFactoryNavigator));
        Provider<Context> provider = new AppComponentContextProvider(appComponent2);
        this.contextProvider = provider;
        // The same API provider is later shared by the channels repository and the credentials
        // repository.
        this.provideCashInDestinationsApiProvider = l.c.d.b(PaymentChannelsApiModule_ProvidePaymentChannelsApiFactory.create(cashInComponentModule, provider));
        this.providePaymentChannelTypeMapperProvider = l.c.d.b(PaymentChannelTypeMapperModule_ProvidePaymentChannelMapperFactory.create(cashInModule));
        // The response mapper combines the channel type mapper, assigned just above, with a fee
        // mapper.
        Provider<PaymentChannelsResponseMapper> responseMapper = PaymentChannelsResponseMapper_Factory.create(this.providePaymentChannelTypeMapperProvider, PaymentChannelFeeMapper_Factory.create());
        this.paymentChannelsResponseMapperProvider = responseMapper;
        Provider<PaymentChannelsRepositoryImpl> channelsRepositoryImpl = PaymentChannelsRepositoryImpl_Factory.create(this.provideCashInDestinationsApiProvider, responseMapper);
        this.paymentChannelsRepositoryImplProvider = channelsRepositoryImpl;
        // The module exposes the concrete repository as the PaymentChannelsRepository interface
        // that the interactor takes.
        this.providePaymentChannelsRepositoryProvider = l.c.d.b(PaymentChannelsModule_ProvidePaymentChannelsRepositoryFactory.create(cashInComponentModule, channelsRepositoryImpl));
        Provider<AppInfoDataFactory> appInfoDataFactory = AppInfoDataFactory_Factory.create(this.contextProvider);
        this.appInfoDataFactoryProvider = appInfoDataFactory;
        // The request builder needs both the app-info data, which comes from the context, and the
        // channel type mapper, so both providers must already be set.
        this.paymentCredentialsRequestBuilderProvider = PaymentCredentialsRequestBuilder_Factory.create(appInfoDataFactory, this.providePaymentChannelTypeMapperProvider);
        this.paymentChannelDetailsMapperPhProvider = PaymentChannelDetailsMapperPh_Factory.create(this.contextProvider);
        this.paymentChannelDetailsMapperMxProvider = PaymentChannelDetailsMapperMx_Factory.create(this.contextProvider);
        // The module receives the Ke, Ph and Mx details-mapper providers and yields the single
        // PaymentChannelDetailsMapper that the credentials repository uses.
        Provider<PaymentChannelDetailsMapper> detailsMapper = l.c.d.b(PaymentChannelDetailsModule_ProvidePaymentChannelDetailsMapperFactory.create(cashInComponentModule, PaymentChannelDetailsMapperKe_Factory.create(), this.paymentChannelDetailsMapperPhProvider, this.paymentChannelDetailsMapperMxProvider));
        this.providePaymentChannelDetailsMapperProvider = detailsMapper;
        Provider<PaymentCredentialsRepositoryImpl> credentialsRepositoryImpl = PaymentCredentialsRepositoryImpl_Factory.create(this.paymentCredentialsRequestBuilderProvider, this.provideCashInDestinationsApiProvider, detailsMapper);
        this.paymentCredentialsRepositoryImplProvider = credentialsRepositoryImpl;
        this.providePaymentDetailsRepositoryProvider = l.c.d.b(PaymentCredentialsModule_ProvidePaymentDetailsRepositoryFactory.create(cashInComponentModule, credentialsRepositoryImpl));
        // The interactor reads both repository interfaces, so it can only be wired after both
        // modules have run.
        this.paymentChannelsInteractorImplProvider = PaymentChannelsInteractorImpl_Factory.create(this.providePaymentChannelsRepositoryProvider, this.providePaymentDetailsRepositoryProvider);
        this.securitySettingsProvider = new AppComponentSecuritySettingsProvider(appComponent2);
        // The Ph transaction flow takes the app component's SecuritySettings.
        this.legacyPaymentTransactionFlowPhProvider = LegacyPaymentTransactionFlowPhFactory.create(this.securitySettingsProvider);
        this.sharedPreferencesProvider = new AppComponentSharedPreferencesProvider(appComponent2);
        // A separate SecuritySettingsImpl is built from shared preferences, and only the Ke flow
        // below takes it.
        this.securitySettingsImplProvider = SecuritySettingsFactory.create(this.sharedPreferencesProvider);
        this.logoutNavigatorProvider = LogoutNavigatorFactory.create(this.activityProvider);
        Provider<CashInInfoDataSourceImpl> cashInInfoDataSourceImpl = CashInInfoDataSourceImpl_Factory.create(this.activityProvider, this.securitySettingsProvider);
        this.cashInInfoDataSourceImplProvider = cashInInfoDataSourceImpl;
        Provider cashInInfoDataSource = l.c.d.b(cashInInfoDataSourceImpl);
        this.provideCashInInfoDataSourceProvider = cashInInfoDataSource;
        // The Ke flow combines the activity, the preference-backed security settings, the logout
        // navigator and the cash-in info data source; the raw cast sits on the security settings
        // argument.
        this.legacyPaymentTransactionFlowKeProvider = l.c.d.b(LegacyPaymentTransactionFlowFactory.create(this.activityProvider, (Provider) this.securitySettingsImplProvider, this.logoutNavigatorProvider, cashInInfoDataSource));
        // The flow navigator takes the activity and both legacy transaction flows, Ph and Ke.
        this.paymentFlowNavigatorImplProvider = PaymentFlowNavigatorFactory.create(this.activityProvider, this.legacyPaymentTransactionFlowPhProvider, this.legacyPaymentTransactionFlowKeProvider);
        Provider homeNavigatorImpl = HomeNavigatorFactory.create(this.activityProvider);
        this.homeNavigatorImplProvider = homeNavigatorImpl;
        this.provideHomeNavigatorProvider = l.c.d.b(homeNavigatorImpl);
        Provider errorScreenLauncher = ErrorScreenLauncherFactory.create(this.activityProvider);
        this.errorScreenLauncherProvider = errorScreenLauncher;
        // The error screen launcher is exposed as an ErrorNavigator, which the data-source error
        // handler takes.
        Provider<ErrorNavigator> bindNavigator = l.c.d.b(errorScreenLauncher);
        this.bindNavigatorProvider = bindNavigator;
        this.dataSourceErrorHandlerProvider = DataSourceErrorHandlerFactory.create(bindNavigator);
        this.repaymentAnalyticsProvider = RepaymentAnalyticsFactory.create(PaymentOptionsFactory.create());
        // Must come last in initialize because PaymentFlow reads the interactor, a cash-in
        // calculation, the flow navigator, the home navigator, the error handler and the
        // analytics, all assigned above.
        Provider paymentFlowImpl = PaymentFlowFactory.create(this.activityProvider, this.paymentChannelsInteractorImplProvider, PaymentAmountModule_ProvideCashInCalculationFactory.create(), this.paymentFlowNavigatorImplProvider, this.provideHomeNavigatorProvider, this.dataSourceErrorHandlerProvider, this.repaymentAnalyticsProvider);
        this.paymentFlowImplProvider = paymentFlowImpl;
        this.providePaymentFlowProvider = l.c.d.b(paymentFlowImpl);
    }

    /**
     * Fills the base session fields first and the presenter last; the presenter's navigator and
     * payment flow come from providers wired in initialize, so inject relies on the constructor
     * having finished.
     */
    private SelectUsualLoanAmountActivity injectSelectUsualLoanAmountActivity(SelectUsualLoanAmountActivity selectUsualLoanAmountActivity) {
        // Unlike the other session fields, the locale manager comes straight from the app
        // component on each injection.
        LocaleManager localeManager = this.appComponent.localeManager();
        Preconditions.d(localeManager);
        BaseSessionControlActivity_MembersInjector.injectLocaleManager(selectUsualLoanAmountActivity, localeManager);
        BaseSessionControlActivity_MembersInjector.injectSessionTracker(selectUsualLoanAmountActivity, sessionTracker());
        BaseSessionControlActivity_MembersInjector.injectLogoutPerformer(selectUsualLoanAmountActivity, this.provideLogoutPerformerProvider.get());
        SelectUsualLoanAmountActivity_MembersInjector.injectPresenter(selectUsualLoanAmountActivity, selectUsualLoanAmountPresenter());
        return selectUsualLoanAmountActivity;
    }

    /**
     * Makes a new SecurePreferences over the app context on each call; sessionTrackerImpl is its
     * only caller.
     */
    private SecurePreferences securePreferences() {
        Context context = this.appComponent.context();
        Preconditions.d(context);
        return new SecurePreferences(context);
    }

    /**
     * Each string factory wraps its own newly made StringResourceResolver.
     */
    private SelectLoanAmountStringFactory selectLoanAmountStringFactory() {
        return new SelectLoanAmountStringFactory(stringResourceResolver());
    }

    /**
     * Builds the presenter from the stored view, a new string factory, a coroutine context from
     * the presenter module, the actionable error navigator and the payment flow.
     */
    private SelectUsualLoanAmountPresenter selectUsualLoanAmountPresenter() {
        return new SelectUsualLoanAmountPresenter(this.view, selectLoanAmountStringFactory(), PresenterModule_BindAbstractPresenterCoroutineContext$cs_prodReleaseFactory.bindAbstractPresenterCoroutineContext$cs_prodRelease(), this.provideNavigatorProvider.get(), this.providePaymentFlowProvider.get());
    }

    /**
     * SessionTrackerModule receives a newly built SessionTrackerImpl each time, so each injection
     * starts from a fresh tracker object.
     */
    private SessionTracker sessionTracker() {
        return SessionTrackerModule.provideSessionTracker(sessionTrackerImpl());
    }

    /**
     * The tracker pairs new secure preferences with the app component's system clock.
     */
    private SessionTrackerImpl sessionTrackerImpl() {
        SecurePreferences securePreferences = securePreferences();
        SystemClockWrapper systemClockWrapper = this.appComponent.systemClockWrapper();
        Preconditions.d(systemClockWrapper);
        return new SessionTrackerImpl(securePreferences, systemClockWrapper);
    }

    private StringResourceResolver stringResourceResolver() {
        Context context = this.appComponent.context();
        Preconditions.d(context);
        return new StringResourceResolver(context);
    }

    @Override // co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectUsualLoanAmountActivityComponent
    public void inject(SelectUsualLoanAmountActivity selectUsualLoanAmountActivity) {
        injectSelectUsualLoanAmountActivity(selectUsualLoanAmountActivity);
    }

    /**
     * The fields must be set before initialize runs: inject later reads appComponent and view from
     * them, while initialize itself takes the app component from its parameter.
     */
    private DaggerSelectUsualLoanAmountActivityComponent(CashInComponentModule cashInComponentModule, CashInModule cashInModule, AppComponent appComponent2, Activity activity, SelectUsualLoanAmountContract.View view2, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        this.selectUsualLoanAmountActivityComponent = this;
        this.appComponent = appComponent2;
        this.view = view2;
        initialize(cashInComponentModule, cashInModule, appComponent2, activity, view2, fragmentManager, lifecycleOwner);
    }
}
