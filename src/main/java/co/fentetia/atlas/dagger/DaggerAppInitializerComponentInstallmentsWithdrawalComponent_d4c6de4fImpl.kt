/*
 * Builds the object graph that one installments withdrawal activity and its screens need, and
 * hands it to that activity. The constructor receives the parent app component, five module
 * instances and activity-side objects. Property initializers then chain factories taken from the
 * parent and from one another, so a single instance, such as the offers use case or the crypto
 * wallet repo, can feed several consumers. The chains end in three view model factories, for
 * amount selection, payment date and installments terms. inject then fills the activity's members
 * with session and locale features, a class-keyed view model factory map and four navigators.
 */
package co.fentetia.atlas.dagger

import android.app.Activity

import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvidePartnerAuthApiFactory
import co.fentetia.atlas.auth.data.PartnerAuthRepoImpl_Factory
import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.RefreshPartnerAuthTokenUseCaseImpl_Factory
import co.fentetia.atlas.cashout.LpsCashoutFlowImpl_Factory
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.CancelLpsDrawUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetAmountSelectionInitialDataUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOffersUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsTermsDataUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.LpsLineSummaryDataRetrieverUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.ResolveInstallmentTypeUseCaseImpl_Factory
import co.fentetia.atlas.lps.domain.usecase.TotalAmountCalculationUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsWithdrawalActivity_MembersInjector
import co.fentetia.atlas.lps.presentation.installments.withdrawal.di.InstallmentsWithdrawalComponent
import co.fentetia.atlas.lps.presentation.installments.withdrawal.di.InstallmentsWithdrawalModule_Companion_ProvideActionableErrorNavigatorFactory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewModelFactory_Impl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper.AmountSelectionInstallmentUiMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper.AmountSelectionUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.PaymentDateViewModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.PaymentDateViewModelFactory_Impl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.PaymentDateViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.mapper.PaymentDateUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.InstallmentsTermsViewModel
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.InstallmentsTermsViewModelFactory_Impl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.InstallmentsTermsViewModelImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsDisclosuresUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsPaymentInfoUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper.InstallmentsTermsUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.presentation.usecase.CancelLpsDrawAndGetDrawAvailableAccountImpl_Factory
import co.fentetia.atlas.lps.presentation.usecase.ConsentDrawAndReloadAccountUseCaseImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.producttour.domain.usecase.HandleLpsProductTourUseCaseImpl_Factory
import co.fentetia.atlas.producttour.domain.usecase.ShouldShowProductTourUseCaseImpl_Factory
import co.fentetia.atlas.producttour.navigation.ProductTourNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator_Factory
import co.fentetia.atlas.urls.UrlModule_ProvidePrivacyPolicyUrlFactory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics_Factory
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl_Factory
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl_Factory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.crypto.data.datasource.CryptoLocalDataSourceImpl_Factory
import co.fentetia.crypto.data.keystore.CryptoKeystoreManagerImpl_Factory
import co.fentetia.crypto.data.network.api.CrossmintServiceBuilder_Factory
import co.fentetia.crypto.data.network.datasource.BlockchainRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.datasource.CryptoWalletRemoteDataSourceImpl_Factory
import co.fentetia.crypto.data.network.mapper.CreateWalletRequestMapper_Factory
import co.fentetia.crypto.data.network.mapper.WalletDetailsDataToDomainMapper_Factory
import co.fentetia.crypto.data.provider.AndroidDeviceInfoProvider_Factory
import co.fentetia.crypto.data.repository.CryptoWalletRepoImpl_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CrossmintApiModule_ProvideApiFactory
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoConfigModule_ProvideConfigFactory
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.crypto.di.CryptoWalletApiModule_ProvideApiFactory
import co.fentetia.crypto.domain.usecase.CreateWalletIfNecessaryUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.CreateWalletUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.GetWalletDetailsUseCaseImpl_Factory
import co.fentetia.crypto.domain.usecase.RecoverWalletSignerUseCaseImpl_Factory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsManagerFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsNavigatorFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory

import com.google.common.collect.ImmutableMap

import ns.c_2
import ns.e_2
import ns.i_2
import ns.l_2

/** Subcomponent that wires the dependencies of the installments withdrawal flow. */
internal class DaggerAppInitializerComponentInstallmentsWithdrawalComponent_d4c6de4fImpl
/**
 * Only appComponent is kept as a property. The module instances and the three activity-side
 * arguments are plain parameters, read only by the property initializers, so later code reaches
 * them only through properties such as activityProvider, lifecycleOwner and savedStateOwner.
 * Kotlin runs these initializers top to bottom, so a property may only read properties declared
 * above it.
 */
constructor(
    val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    cashOutDomainConfigModule: CashOutDomainConfigModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    activity: LpsInstallmentsWithdrawalActivity,
    lifecycleOwner: LpsInstallmentsWithdrawalActivity,
    savedStateOwner: Lifecycle
) : InstallmentsWithdrawalComponent {
    // Delegates to the private injector and discards the instance it returns. It must run only
    // after construction finishes, because the injector reads properties from every chain below.
    override fun inject(activity: LpsInstallmentsWithdrawalActivity) {
        this.injectLpsInstallmentsWithdrawalActivity(
            activity
        )
    }

    // This initializer reads the constructor parameter named activity, not the property declared
    // next. actionableErrorNavigator also uses this wrapper directly as its activity input.
    val activityProvider: e_2<*>
            = e_2.a(activity)

    // Must stay below activityProvider, which it is built from. Most activity-bound navigators
    // below read the activity through this property, and so does the injector through get().
    val activity: i_2<*>
            = c_2.c(this.activityProvider)

    // Built on the activity property. The same property feeds the error navigator factory in
    // actionableErrorNavigator and the session-tracking listener created in the injector.
    val logoutPerformer: i_2<*>
            = l_2.b(LogoutPerformerImpl_Factory(this.activity).widen())

    // Reads the parent's LPS repo factory. This one instance feeds the initial-data use case, the
    // amount selection view model, the terms data use case and the installment type resolver, so a
    // change here reaches both the amount selection and terms screens.
    val getInstallmentsOffersUseCase: GetInstallmentsOffersUseCaseImpl_Factory
            = GetInstallmentsOffersUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory)

    // Combines the offers use case above with the repo factory, so it must be declared after
    // getInstallmentsOffersUseCase.
    val getAmountSelectionInitialDataUseCase: GetAmountSelectionInitialDataUseCaseImpl_Factory
            = GetAmountSelectionInitialDataUseCaseImpl_Factory.create(
            this.getInstallmentsOffersUseCase, this.appComponent.lpsRepoFactory
    )

    // Reads the parent's amountSelectionUiConfig. The amount selection view model also receives
    // that config directly.
    val amountSelectionUiModelMapper: AmountSelectionUiModelMapperImpl_Factory
            = AmountSelectionUiModelMapperImpl_Factory.create(
            this.appComponent.amountSelectionUiConfig
    )

    // Takes the decimal display setting and the same amount selection config as the mapper above.
    val amountSelectionInstallmentUiMapper: AmountSelectionInstallmentUiMapperImpl_Factory
            = AmountSelectionInstallmentUiMapperImpl_Factory.create(
            this.appComponent.showAmountWithDecimals, this.appComponent.amountSelectionUiConfig
    )

    // One instance is shared by the amount selection and payment date view models. Its behaviour
    // also depends on the parent's drawConsentFlowType, not only on the repo.
    val confirmDrawUseCase: ConfirmDrawUseCaseImpl_Factory =
            ConfirmDrawUseCaseImpl_Factory.create(
            this.appComponent.lpsRepoFactory, this.appComponent.drawConsentFlowType
    )

    // Has no inputs. The same property is passed to all three view model factories.
    val offerAmplitudeAnalytics: OfferAmplitudeAnalyticsImpl_Factory
        = OfferAmplitudeAnalyticsImpl_Factory.create()

    // Wraps a should-show check built on the parent's product tour repo. Only the amount selection
    // view model uses it.
    val handleLpsProductTourUseCase: HandleLpsProductTourUseCaseImpl_Factory
        = HandleLpsProductTourUseCaseImpl_Factory(
            ShouldShowProductTourUseCaseImpl_Factory(this.appComponent.productTourRepo)
    )


    // The wallet API comes from cryptoWalletApiModule and the parent's services generator. This
    // source is one of the three sources that cryptoWalletRepo reads.
    val cryptoWalletRemoteDataSource: CryptoWalletRemoteDataSourceImpl_Factory =
        CryptoWalletRemoteDataSourceImpl_Factory.newInstance(
            CryptoWalletApiModule_ProvideApiFactory.create(
                cryptoWalletApiModule,
                this.appComponent.servicesGeneratorFactory
            )
        )

    // The API comes from crossmintApiModule. Its service builder combines a config taken from
    // cryptoConfigModule with an HTTP decorator. Every factory in this chain is created here, and
    // no other property reuses them.
    val blockchainRemoteDataSource: BlockchainRemoteDataSourceImpl_Factory =
        BlockchainRemoteDataSourceImpl_Factory.create(
            CrossmintApiModule_ProvideApiFactory.create(
                crossmintApiModule,
                CrossmintServiceBuilder_Factory.create(
                    CryptoConfigModule_ProvideConfigFactory.create(
                        cryptoConfigModule
                    ),
                    AppOkHttpDecorator_Factory.create()
                )
            )
        )

    // Receives the application context twice: once directly and once through the keystore manager
    // built here.
    val cryptoLocalDataSource: CryptoLocalDataSourceImpl_Factory =
        CryptoLocalDataSourceImpl_Factory.create(
            this.appComponent.applicationContextFactory,
            CryptoKeystoreManagerImpl_Factory.create(this.appComponent.applicationContextFactory)
        )

    // Builds wallet creation requests using the parent's country provider.
    val createWalletRequestMapper: CreateWalletRequestMapper_Factory =
        CreateWalletRequestMapper_Factory.create(this.appComponent.countryProvider)

    // Combines the remote, blockchain and local sources with two mappers. The same repo instance
    // backs the wallet details, create wallet, signer recovery and create-if-necessary use cases,
    // so every wallet operation in this component goes through one set of sources.
    val cryptoWalletRepo: CryptoWalletRepoImpl_Factory =
        CryptoWalletRepoImpl_Factory.create(
            this.cryptoWalletRemoteDataSource.widen(),
            this.blockchainRemoteDataSource.widen(),
            this.cryptoLocalDataSource.widen(),
            this.createWalletRequestMapper,
            WalletDetailsDataToDomainMapper_Factory.create()
        )

    // Depends only on the wallet repo above.
    val getWalletDetailsUseCase: GetWalletDetailsUseCaseImpl_Factory =
        GetWalletDetailsUseCaseImpl_Factory.create(
            this.cryptoWalletRepo
        )

    // Builds a partner auth API from atlasAuthServiceModule and the services generator, wraps it
    // in a remote data source and a repo, and adds the parent's device id. Only
    // createWalletUseCase consumes the result.
    val refreshPartnerAuthTokenUseCase: RefreshPartnerAuthTokenUseCaseImpl_Factory =
        RefreshPartnerAuthTokenUseCaseImpl_Factory.create(
            PartnerAuthRepoImpl_Factory.create(
                PartnerAuthRemoteDataSourceImpl_Factory.create(
                    AtlasAuthServiceModule_ProvidePartnerAuthApiFactory.create(
                        atlasAuthServiceModule,
                        this.appComponent.servicesGeneratorFactory
                    )
                )
            ),
            this.appComponent.deviceId
        )

    // Built from the application context. One instance is shared by wallet creation and signer
    // recovery.
    val androidDeviceInfoProvider: AndroidDeviceInfoProvider_Factory =
        AndroidDeviceInfoProvider_Factory.create(this.appComponent.applicationContextFactory)

    // Needs the repo, the parent's user id use case, the token refresh and the device info
    // provider. All of them must already be initialised above.
    val createWalletUseCase: CreateWalletUseCaseImpl_Factory =
        CreateWalletUseCaseImpl_Factory.newInstance(
            this.cryptoWalletRepo,
            this.appComponent.getUserIdUseCaseFactory,
            this.refreshPartnerAuthTokenUseCase,
            this.androidDeviceInfoProvider
        )

    // Private because only the amount selection view model receives it. It composes the details
    // lookup, wallet creation and a signer recovery built here, all over the same repo, so it has
    // to follow every one of them.
    private val createWalletIfNecessaryUseCase: CreateWalletIfNecessaryUseCaseImpl_Factory =
        CreateWalletIfNecessaryUseCaseImpl_Factory.newInstance(
            this.cryptoWalletRepo,
            this.getWalletDetailsUseCase,
            this.createWalletUseCase,
            RecoverWalletSignerUseCaseImpl_Factory.newInstance(
                this.cryptoWalletRepo,
                this.androidDeviceInfoProvider
            )
        )

    // Gathers nine inputs, including the whole crypto wallet chain, into one factory. This wrapped
    // value is stored under AmountSelectionViewModel in the injector's map.
    val amountSelectionViewModelFactory: e_2<*>
            = e_2.a(
            AmountSelectionViewModelFactory_Impl(
            AmountSelectionViewModelImpl_Factory.create(this.getInstallmentsOffersUseCase,
                this.getAmountSelectionInitialDataUseCase, this.amountSelectionUiModelMapper,
                    this.amountSelectionInstallmentUiMapper, this.confirmDrawUseCase,
                    this.offerAmplitudeAnalytics, this.appComponent.amountSelectionUiConfig,
                    this.handleLpsProductTourUseCase, this.createWalletIfNecessaryUseCase)))

    // Built only from the parent's paymentDateUiConfig.
    val paymentDateUiModelMapper: PaymentDateUiModelMapperImpl_Factory =
        PaymentDateUiModelMapperImpl_Factory.create(
            this.appComponent.paymentDateUiConfig
    )

    // Reads only the repo factory, and only the payment date view model uses it.
    val getProjectedFeesUseCase: GetProjectedFeesUseCaseImpl_Factory =
        GetProjectedFeesUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory)

    // Shared by the payment date view model and cancelLpsDrawAndGetDrawAvailableAccount.
    val cancelLpsDrawUseCase: CancelLpsDrawUseCaseImpl_Factory =
        CancelLpsDrawUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory)

    // Takes five inputs, and reuses the confirm draw use case and offer analytics instances
    // already given to amount selection. This value is stored under PaymentDateViewModel in the
    // injector's map.
    val paymentDateViewModelFactory: e_2<*>
            = e_2.a(
            PaymentDateViewModelFactory_Impl(
            PaymentDateViewModelImpl_Factory.create(this.paymentDateUiModelMapper,
                this.getProjectedFeesUseCase, this.confirmDrawUseCase, this.cancelLpsDrawUseCase,
                this.offerAmplitudeAnalytics)))

    // Built on a drawn amortization schedule use case over the repo factory.
    val getOneDrawDrawnRepaymentScheduleUseCase: GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
        = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(
            LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory.widen())
    )

    // Combines the one-draw schedule above with an installments schedule built on the repayment
    // schedule use case. Both read the same repo factory.
    val getDrawnAccountWithRepaymentScheduleUseCase: GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
        = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.newInstance(
            this.getOneDrawDrawnRepaymentScheduleUseCase,
            GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(
                    LpsGetRepaymentScheduleUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory.widen()))
    )

    // Depends only on the parent's current time use case, reached through the installments
    // information use case.
    val getLpsRepaymentInformationUseCase: GetLpsRepaymentInformationUseCaseImpl_Factory
        = GetLpsRepaymentInformationUseCaseImpl_Factory.create(
            GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(
                this.appComponent.currentTimeUseCase)
    )

    // Combines the repo, product sync, the drawn schedule, repayment information and a
    // repeat-borrower check that reads the repo and security settings. One instance backs the
    // cancel, consent and line summary paths, so all of them load the account the same way.
    val lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory
            = LpsGetAccountUseCaseImpl_Factory.create(
            this.appComponent.lpsRepoFactory.widen()
            ,this.appComponent.syncLpsProductUseCaseFactory,
            this.getDrawnAccountWithRepaymentScheduleUseCase.widen(),
            this.getLpsRepaymentInformationUseCase.widen(),
            CheckRepeatBorrowerUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory.widen(),
                this.appComponent.securitySettingsFactory.widen())
    )

    // Pairs the cancel draw use case with the shared account lookup and security settings. The
    // terms view model consumes it.
    val cancelLpsDrawAndGetDrawAvailableAccount
            : CancelLpsDrawAndGetDrawAvailableAccountImpl_Factory
                = CancelLpsDrawAndGetDrawAvailableAccountImpl_Factory.create(
            this.cancelLpsDrawUseCase, this.lpsGetAccountUseCase, this.appComponent.securitySettingsFactory
    )

    // Builds a consent use case over the repo, then reuses the shared account lookup and security
    // settings, following the same pattern as the cancel path above.
    val consentDrawAndReloadAccountUseCase: ConsentDrawAndReloadAccountUseCaseImpl_Factory
        =  ConsentDrawAndReloadAccountUseCaseImpl_Factory.create(
        ConsentLpsDrawUseCaseImpl_Factory.create(this.appComponent.lpsRepoFactory),
            this.lpsGetAccountUseCase, this.appComponent.securitySettingsFactory)

    // Combines the shared offers use case with a line summary retriever. The retriever uses the
    // account lookup, a total amount calculation over the repo, security settings and the
    // partnership info config.
    val getInstallmentsTermsDataUseCase: GetInstallmentsTermsDataUseCaseImpl_Factory
        = GetInstallmentsTermsDataUseCaseImpl_Factory.create(
        this.getInstallmentsOffersUseCase,
        LpsLineSummaryDataRetrieverUseCaseImpl_Factory.create(this.lpsGetAccountUseCase,
            TotalAmountCalculationUseCaseImpl_Factory.create(
                    this.appComponent.lpsRepoFactory
            ), this.appComponent.securitySettingsFactory, this.appComponent.shouldGetPartnershipInfoConfig)
    )

    // Reads only the shared offers use case.
    val resolveInstallmentTypeUseCase: ResolveInstallmentTypeUseCaseImpl_Factory
        = ResolveInstallmentTypeUseCaseImpl_Factory.create(this.getInstallmentsOffersUseCase)

    // Wraps the constructor parameter lifecycleOwner, not this property. Only the actionable error
    // navigator uses it.
    val lifecycleOwner: e_2<*>
            = e_2.a(lifecycleOwner)

    // Receives the activityProvider and lifecycleOwner wrappers plus a factory provider for the
    // error navigator implementation built on logoutPerformer. Both the terms view model and the
    // injector read this property.
    val actionableErrorNavigator: i_2<*>
            = c_2.c(
            InstallmentsWithdrawalModule_Companion_ProvideActionableErrorNavigatorFactory.create(
            this.activityProvider,
            this.lifecycleOwner,
            c_2.c(
                    Factory_Impl.createFactoryProvider(
                    ActionableErrorNavigatorImpl_Factory.create(
                    this.logoutPerformer))
            )
    ))

    // Has no inputs, and only lpsCashoutFlow consumes it.
    val loanSendingAnalytics: i_2<*>
            = c_2.c(
            LoanSendingAnalytics_Factory.create())

    // Built from the activity and a request UI config that uses the parent's string resource
    // resolver.
    val supportCenterLauncher: i_2<*>
            = l_2.b(
            SupportCenterLauncherImpl_Factory.create(this.activity,
            RequestActivityUiConfigFactory_Factory.create(
                    this.appComponent.stringResourceResolverFactory
            )))

    // Built from the parent's context, and used only by the push notification displayer inside
    // helpCenterNavigator.
    val notificationsChannelConfigurator: i_2<*>
            = l_2.b(
            NotificationsChannelConfigurator_Factory.create(
            this.appComponent.contextFactory))

    // Backed by the parent's secure preferences. The notification id generator below reads the
    // same preferences factory.
    val zendeskPushNotificationsIdsStorage: ZendeskPushNotificationsIdsStorage_Factory
        = ZendeskPushNotificationsIdsStorage_Factory.create(
            this.appComponent.securePreferencesFactory)

    // Combines security settings, the support request configuration, the launcher above, a push
    // notification displayer and the help center config. The displayer is built from context, the
    // channel configurator, id storage and an id generator. Only the disbursement card navigator
    // uses this navigator.
    val helpCenterNavigator: i_2<*>
            = l_2.b(
            HelpCenterNavigatorImpl_Factory.create(this.appComponent.securitySettingsFactory.widen(),
            this.appComponent.supportRequestConfigurationFactory,
            this.supportCenterLauncher, ZendeskPushNotificationDisplayer_Factory.create(
            this.appComponent.contextFactory,
            this.notificationsChannelConfigurator,
            this.zendeskPushNotificationsIdsStorage,
            UniqueNotificationIdGenerator_Factory.create(this.appComponent.securePreferencesFactory)),
            this.appComponent.helpCenterConfig))

    // Built from the activity. One instance is shared by the disbursement card navigator and the
    // cashout flow.
    val cashOutTiabNavigator: CashOutTiabNavigator_Factory
        = CashOutTiabNavigator_Factory.create(this.activity)

    // Combines the activity, the help center navigator and the cashout TIAB navigator, so it must
    // follow all three.
    val lpsDisbursementCardNavigator: LpsDisbursementCardNavigatorImpl_Factory
        = LpsDisbursementCardNavigatorImpl_Factory.create(this.activity
        ,this.helpCenterNavigator, this.cashOutTiabNavigator)

    // The provider mode comes from cashOutDomainConfigModule applied to the parent's
    // cashOutDomainConfig.
    val cashOutTiabFeatureFlagProvider: CashOutTiabFeatureFlagProviderImpl_Factory
            = CashOutTiabFeatureFlagProviderImpl_Factory.create(
            CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory.create(
            cashOutDomainConfigModule, this.appComponent.cashOutDomainConfig))

    // Takes seven inputs, including a popular banks navigator created here from the activity. The
    // terms view model is its only consumer.
    val lpsCashoutFlow: LpsCashoutFlowImpl_Factory
            = LpsCashoutFlowImpl_Factory.create(this.appComponent.cashoutFlowTypeFactory,
            this.loanSendingAnalytics, this.lpsDisbursementCardNavigator,
            this.appComponent.cashoutDataSource,
            this.cashOutTiabFeatureFlagProvider, this.cashOutTiabNavigator,
            PopularBanksCashoutNavigatorImpl_Factory.createFactory(this.activity)
    )

    // Reads the parent's installmentsTermsUiConfig.
    val installmentsTermsDisclosuresUiModelMapper: InstallmentsTermsDisclosuresUiModelMapperImpl_Factory
            = InstallmentsTermsDisclosuresUiModelMapperImpl_Factory.create(
            this.appComponent.installmentsTermsUiConfig)

    // Combines the terms config, the disclosures mapper above and a payment info mapper. All three
    // read the same installmentsTermsUiConfig.
    val installmentsTermsUiModelMapper: InstallmentsTermsUiModelMapperImpl_Factory
            = InstallmentsTermsUiModelMapperImpl_Factory.create(
            this.appComponent.installmentsTermsUiConfig,
            this.installmentsTermsDisclosuresUiModelMapper,
            InstallmentsTermsPaymentInfoUiModelMapperImpl_Factory.create(
            this.appComponent.installmentsTermsUiConfig))

    // Wraps the constructor parameter savedStateOwner, which is typed Lifecycle. Only the custom
    // tabs navigator uses it.
    val savedStateOwner: e_2<*>
        = e_2.a(savedStateOwner)

    // Built from the activity. The custom tabs manager below reuses it.
    val customTabsPackageNameResolver: i_2<*>
            = c_2.c(
            CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory.create(
            this.activity))

    // Takes the activity, savedStateOwner and the parent's connection checker, plus a custom tabs
    // manager. That manager is built from the activity, the package name resolver and a web view
    // navigator factory.
    val customTabsNavigator: i_2<*>
            = c_2.c(
            CustomTabsModule_ProvideCustomTabsNavigatorFactory.create(this.activity,
            this.savedStateOwner,
            this.appComponent.connectionCheckerFactory,
            c_2.c(CustomTabsModule_ProvideCustomTabsManagerFactory.create(
                this.activity,
            this.customTabsPackageNameResolver,
            WebViewNavigatorImpl_Factory.create(this.activity)))
    ))

    // Built only from the activity, and used only by the terms view model.
    val lpsBorrowingAgreementsNavigator: LpsBorrowingAgreementsNavigatorImpl_Factory
            = LpsBorrowingAgreementsNavigatorImpl_Factory.create(this.activity)

    // Reads twelve inputs from nearly every chain above, so it must stay after all of them. This
    // value is stored under InstallmentsTermsViewModel in the injector's map.
    val installmentsTermsViewModelFactory: e_2<*>
            = e_2.a(
            InstallmentsTermsViewModelFactory_Impl(
            InstallmentsTermsViewModelImpl_Factory.create(this.offerAmplitudeAnalytics,
            this.cancelLpsDrawAndGetDrawAvailableAccount, this.consentDrawAndReloadAccountUseCase,
            this.getInstallmentsTermsDataUseCase, this.resolveInstallmentTypeUseCase,
                this.actionableErrorNavigator, this.lpsCashoutFlow,
                this.installmentsTermsUiModelMapper, this.customTabsNavigator,
                    UrlModule_ProvidePrivacyPolicyUrlFactory.create(),
                    this.lpsBorrowingAgreementsNavigator,
            this.appComponent.installmentsTermsUiConfig)))

    // Fills the activity's members in a fixed order and returns the same instance. Every cast of
    // activity.get() to Activity here fails with ClassCastException if another type comes back.
    // The web view, home and product tour navigators are created anew on each call instead of
    // being read from properties.
    private fun injectLpsInstallmentsWithdrawalActivity(instance: LpsInstallmentsWithdrawalActivity):
            LpsInstallmentsWithdrawalActivity {
        // Pairs a locale feature, built from the activity and the parent's locale manager, with a
        // session-tracking listener, built from the parent's session tracker and logoutPerformer.
        LpsInstallmentsWithdrawalActivity_MembersInjector.injectSessionTrackingVisibleActivityFeatures(instance,
        SessionTrackingVisibleActivityFeatures(ApplyLocaleActivityFeature(this.activity.get() as Activity,
                this.appComponent.localeManagerFactory.get() as LocaleManager), SessionTrackingActivityStatesListener(this.appComponent.sessionTracker(),
                this.logoutPerformer.get() as LogoutPerformer)))
        // Keys each view model class to its factory property. For example, a lookup with
        // PaymentDateViewModel::class.java yields paymentDateViewModelFactory. Guava's
        // ImmutableMap.of rejects duplicate keys, so any further view model needs a distinct class
        // key.
        LpsInstallmentsWithdrawalActivity_MembersInjector.injectViewModelFactoryWithSavedStateHandle(instance,
        ViewModelFactoryWithSavedStateHandleImpl(ImmutableMap.of(
                AmountSelectionViewModel::class.java, this.amountSelectionViewModelFactory,
                PaymentDateViewModel::class.java, this.paymentDateViewModelFactory,
                InstallmentsTermsViewModel::class.java, this.installmentsTermsViewModelFactory)))
        // Wraps the current activity in a new web view navigator, separate from the web view
        // navigator factory used by the custom tabs manager.
        LpsInstallmentsWithdrawalActivity_MembersInjector.injectWebViewNavigator(instance,
            WebViewNavigatorImpl(this.activity.get() as Activity))
        // A new home navigator around the activity.
        LpsInstallmentsWithdrawalActivity_MembersInjector.injectHomeNavigator(instance,
            HomeNavigatorImpl(this.activity.get() as Activity))
        // A new product tour navigator around the activity.
        LpsInstallmentsWithdrawalActivity_MembersInjector.injectProductTourNavigator(instance,
            ProductTourNavigatorImpl(this.activity.get() as Activity))
        // Reads the same actionableErrorNavigator property that the terms view model receives, and
        // casts it to ActionableErrorNavigator.
        LpsInstallmentsWithdrawalActivity_MembersInjector.injectActionableErrorNavigator(instance,
            this.actionableErrorNavigator.get() as ActionableErrorNavigator)
        // Returns the instance it was given, which inject ignores.
        return instance
    }
}
