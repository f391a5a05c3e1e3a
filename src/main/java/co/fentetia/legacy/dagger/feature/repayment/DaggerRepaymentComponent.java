package co.fentetia.legacy.dagger.feature.repayment;

import co.fentetia.legacy.dagger.DaggerWrapper;

import android.app.Activity;
import android.content.Context;

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl;
import co.fentetia.atlas.home.HomeNavigatorImpl;
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelItemMapper;
import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer;
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics;
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory;
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory;
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule;
import co.fentetia.core.base.error.DataSourceErrorHandlerFactory;
import co.fentetia.legacy.auth.utils.LogoutNavigatorFactory;
import co.fentetia.legacy.cashin.PaymentFlow;
import co.fentetia.legacy.cashin.PaymentFlowFactory;
import co.fentetia.legacy.cashin.PaymentFlowImpl;
import co.fentetia.legacy.cashin.PaymentFlowNavigatorFactory;
import co.fentetia.legacy.cashin.common.data.api.PaymentChannelsApi;
import co.fentetia.legacy.cashin.common.data.api.requests.PaymentCredentialsRequestBuilder_Factory;
import co.fentetia.legacy.cashin.common.data.datasource.CashInInfoDataSourceImpl_Factory;
import co.fentetia.legacy.cashin.common.data.datasource.PaymentChannelsRepositoryImpl_Factory;
import co.fentetia.legacy.cashin.common.data.datasource.PaymentCredentialsRepositoryImpl_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapperKe_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapperMx_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelDetailsMapperPh_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelFeeMapper_Factory;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapper;
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelsResponseMapper_Factory;
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl_Factory;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowFactory;
import co.fentetia.legacy.cashin.legacypaymentflow.LegacyPaymentTransactionFlowPhFactory;
import co.fentetia.legacy.cashin.options.analytics.PaymentChannelsAnalytics;
import co.fentetia.legacy.cashin.options.analytics.PaymentChannelsAnalyticsDefault;
import co.fentetia.legacy.cashin.options.analytics.PaymentChannelsAnalyticsPh;
import co.fentetia.legacy.cashin.options.presentation.PaymentChannelsActivity;
import co.fentetia.legacy.cashin.options.presentation.PaymentChannelsPresenter;
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentAmountFactory;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.legacy.dagger.cashin.CashInComponentModule;
import co.fentetia.legacy.dagger.cashin.CashInModule;
import co.fentetia.legacy.dagger.cashin.PaymentChannelDetailsModule;
import co.fentetia.legacy.dagger.cashin.PaymentChannelTypeMapperModule;
import co.fentetia.legacy.dagger.cashin.PaymentChannelsApiModule;
import co.fentetia.legacy.dagger.cashin.PaymentChannelsModule;
import co.fentetia.legacy.dagger.cashin.PaymentCredentialsModule;
import co.fentetia.legacy.exception.screen.ErrorScreenLauncherFactory;
import co.fentetia.legacy.home.navigation.HomeNavigatorFactory;
import co.fentetia.legacy.preferences.SecuritySettingsFactory;
import co.fentetia.legacy.utilities.TalaBuildConfig;
import co.fentetia.legacy.webapi.requests.AppInfoDataFactory_Factory;
import co.fentetia.navigation.dagger.NavigationComponent;
import co.fentetia.platform.Platform;
import co.fentetia.preferences.SecuritySettings;
import co.fentetia.views.resourceresolver.StringResourceResolver;

import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl;
import co.fentetia.cashin.instruction.presentation.factory.amount.DisplayAmountFactory;
import co.fentetia.cashin.instruction.presentation.factory.resources.ResourcesFactory;
import co.fentetia.common.core.presentation.DataSourceErrorHandler;
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory;
import co.fentetia.common.payments.instruction.presentation.provider.PaymentInstructionsFactory;
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl;
import co.fentetia.common.payments.instruction.presentation.utils.DisplayPaymentAmountFactory;
import co.fentetia.common.utils.presentation.ClipboardImpl;
import co.fentetia.legacy.cashin.PaymentFlowNavigatorImpl;
import co.fentetia.legacy.cashin.common.domain.PaymentChannelsInteractorImpl;
import co.fentetia.legacy.cashin.instruction.presentation.analytics.PaymentInstructionsAnalytics;
import co.fentetia.legacy.cashin.instruction.presentation.analytics.PaymentInstructionsBrazeAnalytics;
import co.fentetia.legacy.cashin.instruction.presentation.mvp.PaymentInstructionsActivity;
import co.fentetia.legacy.cashin.instruction.presentation.mvp.PaymentInstructionsPresenter;
import co.fentetia.utils.images.CoilImageLoader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import co.fentetia.atlas.android.core.session.SessionTrackerImpl;
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl;
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature;
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures;
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener;
import co.fentetia.legacy.cards.loan.LoanCardNavigator;
import co.fentetia.legacy.cards.loan.presentation.analytics.LoanCardAnalytics;
import co.fentetia.legacy.cashout.loan.LoanFlowKe;
import co.fentetia.legacy.repay.RepayAccountPageActivity;
import co.fentetia.legacy.repay.RepayAccountPageViewModelImpl;
import co.fentetia.legacy.repay.analytics.RepaymentAccountPageAnalytics;
import co.fentetia.waiver.homecard.presentation.analytics.WaiverOfferPayCardAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Providers;
import javax.inject.Provider;

/**
 * RepaymentComponent as Dagger generates it (no file held it): the payment channels screen's presenter over the
 * older payment flow, whose graph is the early-repay component's (the channels and their details from the
 * server, the flow's navigator over the activity with the Kenyan and Philippine older steps, the error screens),
 * with the channels' analytics of the build's country and the app's styles; the instructions screen's presenter over
 * the same flow's channels and navigator, with the screen's resources and amount factories.
 */
public final class DaggerRepaymentComponent implements RepaymentComponent {
  private final Activity activity;
  private final AppService appService;
  private final Provider<PaymentFlowImpl> paymentFlowProvider;
  private final Provider<RepaymentAnalytics> repaymentAnalyticsProvider;
  private final Provider<PaymentChannelsInteractorImpl> paymentChannelsInteractorProvider;
  private final Provider<PaymentFlowNavigatorImpl> paymentFlowNavigatorProvider;
  private final Provider<DataSourceErrorHandler> dataSourceErrorHandlerProvider;

  @SuppressWarnings("unchecked")
  private DaggerRepaymentComponent(CashInModule cashInModule, CashInComponentModule cashInComponentModule,
      Activity activityParam, AppService appServiceParam) {
    this.activity = activityParam;
    this.appService = appServiceParam;
    Provider<Activity> activityProvider = () -> activityParam;
    Provider<Context> contextProvider = () -> Preconditions.checkNotNullFromComponent(appServiceParam.context());
    Provider<SecuritySettings> securitySettingsProvider =
        () -> Preconditions.checkNotNullFromComponent(appServiceParam.securitySettings());
    Provider<PaymentChannelsApi> api = DoubleCheck.provider(
        PaymentChannelsApiModule.provideCashInDestinationsApi(cashInComponentModule, contextProvider));
    Provider<PaymentChannelTypeMapper> typeMapper = DoubleCheck.provider(
        PaymentChannelTypeMapperModule.providePaymentChannelTypeMapper(cashInModule));
    Provider channelsRepository = DoubleCheck.provider(PaymentChannelsModule.providePaymentChannelsRepository(cashInComponentModule,
        PaymentChannelsRepositoryImpl_Factory.create(api,
            PaymentChannelsResponseMapper_Factory.create(typeMapper, PaymentChannelFeeMapper_Factory.create()))));
    Provider detailsMapper = DoubleCheck.provider(PaymentChannelDetailsModule.providePaymentChannelDetailsMapper(
        cashInComponentModule, PaymentChannelDetailsMapperKe_Factory.create(),
        PaymentChannelDetailsMapperPh_Factory.create(contextProvider), PaymentChannelDetailsMapperMx_Factory.create(contextProvider)));
    Provider credentialsRepository = DoubleCheck.provider(PaymentCredentialsModule.providePaymentDetailsRepository(
        cashInComponentModule, PaymentCredentialsRepositoryImpl_Factory.create(
            PaymentCredentialsRequestBuilder_Factory.create(
                AppInfoDataFactory_Factory.create(Providers.asDaggerProvider(contextProvider),
                    Providers.asDaggerProvider(securitySettingsProvider)), typeMapper),
            api, detailsMapper)));
    Provider<SecuritySettingsImpl> securitySettingsImpl = SecuritySettingsFactory.create(
        () -> Preconditions.checkNotNullFromComponent(appServiceParam.sharedPreferences()));
    Provider kenyanStep = DoubleCheck.provider(LegacyPaymentTransactionFlowFactory.create(activityProvider,
        (Provider) securitySettingsImpl, LogoutNavigatorFactory.create(activityProvider),
        DoubleCheck.provider((Provider) CashInInfoDataSourceImpl_Factory.create(activityProvider, securitySettingsProvider))));
    this.repaymentAnalyticsProvider = (Provider) RepaymentAnalyticsImpl_Factory.Companion.create(
        RepaymentBrazeAnalyticsImpl_Factory.Companion.create(appServiceParam::brazeUserTracker));
    this.paymentChannelsInteractorProvider = PaymentChannelsInteractorImpl_Factory.create(channelsRepository, credentialsRepository);
    this.paymentFlowNavigatorProvider = PaymentFlowNavigatorFactory.create(activityProvider,
        LegacyPaymentTransactionFlowPhFactory.create(securitySettingsProvider), kenyanStep);
    this.dataSourceErrorHandlerProvider = DataSourceErrorHandlerFactory.create(
        DoubleCheck.provider((Provider) ErrorScreenLauncherFactory.create(activityProvider)));
    this.paymentFlowProvider = PaymentFlowFactory.create(activityProvider,
        paymentChannelsInteractorProvider,
        PaymentAmountFactory.create(),
        paymentFlowNavigatorProvider,
        DoubleCheck.provider((Provider) HomeNavigatorFactory.create(activityProvider)),
        dataSourceErrorHandlerProvider,
        repaymentAnalyticsProvider);
  }

  public static RepaymentComponent.Factory factory() {
    return new Factory();
  }

  private PaymentChannelsAnalytics paymentChannelsAnalytics() {
    return TalaBuildConfig.getCountry() == TalaBuildConfig.Country.PH
        ? new PaymentChannelsAnalyticsPh(co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper.INSTANCE)
        : new PaymentChannelsAnalyticsDefault(co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper.INSTANCE);
  }

  @Override
  public PaymentFlow paymentFlow() {
    return paymentFlowProvider.get();
  }

  @Override
  public void inject(PaymentChannelsActivity instance) {
    DaggerWrapper.injectSession(instance);
    Context context = Preconditions.checkNotNullFromComponent(appService.context());
    instance.presenter = new PaymentChannelsPresenter(
        new PaymentChannelItemMapper(new PaymentChannelFeeTextComposer(context, new StringResourceResolver(context), Platform.LEGACY)),
        paymentFlowProvider.get(),
        paymentChannelsAnalytics(),
        Preconditions.checkNotNullFromComponent(appService.helpCenterNavigator(activity)),
        repaymentAnalyticsProvider.get());
    instance.stylesConfig = StylesConfigInitializerModule.provideStylesConfig();
  }

  @Override
  public void inject(PaymentInstructionsActivity instance) {
    DaggerWrapper.injectSession(instance);
    StringResourceResolver strings = new StringResourceResolver(activity);
    instance.presenter = new PaymentInstructionsPresenter(instance, paymentChannelsInteractorProvider.get(),
        new PaymentInstructionsAnalytics(co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper.INSTANCE),
        paymentFlowNavigatorProvider.get(), new WebViewNavigatorImpl(activity), dataSourceErrorHandlerProvider.get(),
        new ClipboardImpl(activity), repaymentAnalyticsProvider.get(), new BarcodeBitmapGeneratorImpl(),
        new PaymentInstructionsBrazeAnalytics(Preconditions.checkNotNullFromComponent(appService.brazeUserTracker())));
    instance.resourcesFactory = new ResourcesFactory(new PaymentDetailsResourcesFactory(activity,
        new PaymentInstructionsFactory(strings), new CoilImageLoader(activity), strings));
    instance.displayAmountFactory = new DisplayAmountFactory(new DisplayPaymentAmountFactory(activity.getResources()));
    instance.stylesConfig = StylesConfigInitializerModule.provideStylesConfig();
  }

  @Override
  public LoanCardNavigator loanCardNavigator() {
    return new LoanCardNavigator(activity,
        new LoanFlowKe(Preconditions.checkNotNullFromComponent(appService.safetyNetAttestationInteractor()),
            Preconditions.checkNotNullFromComponent(appService.playIntegrityInteractor())),
        paymentFlowProvider.get(), new LoanCardAnalytics(),
        Preconditions.checkNotNullFromComponent(appService.helpCenterNavigator(activity)), new WaiverOfferPayCardAnalytics());
  }

  @Override
  public RepaymentAnalytics repaymentAnalytics() {
    return repaymentAnalyticsProvider.get();
  }

  @Override
  public void inject(RepayAccountPageActivity instance) {
    RepayAccountPageViewModelImpl viewModel = new RepayAccountPageViewModelImpl(loanCardNavigator(),
        paymentChannelsInteractorProvider.get(), new RepaymentAccountPageAnalytics());
    instance.factory = new ViewModelProvider.Factory() {
      @SuppressWarnings("unchecked")
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) viewModel;
      }
    };
    instance.sessionTrackingVisibleActivityFeatures = new SessionTrackingVisibleActivityFeatures(
        new ApplyLocaleActivityFeature(instance, Preconditions.checkNotNullFromComponent(appService.localeManager())),
        new SessionTrackingActivityStatesListener(new SessionTrackerImpl(instance), new LogoutPerformerImpl(instance)));
  }

  private static final class Factory implements RepaymentComponent.Factory {
    @Override
    public RepaymentComponent create(Activity activity, AppService appService, NavigationComponent navigationComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(appService);
      Preconditions.checkNotNull(navigationComponent);
      return new DaggerRepaymentComponent(new CashInModule(), new CashInComponentModule(), activity, appService);
    }
  }
}
