/*
 * Builds the waiver card dependency graph for one fragment-level component: create makes a fresh
 * component object, fills its late-initialized fields with factories in dependency order, and
 * returns it. Providers for shared services come from the app component passed to the constructor.
 * Loan, LPS, KYC, cashout, PTP and recoveries pieces are assembled here and chained into one
 * another. Each field must be assigned before any later step reads it back through impl, so the
 * order of assignments is the order the graph needs. The chain ends in the waiver card view model,
 * registered in a class-keyed map that backs the component's view model factory.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.cashout.common.data.CashoutProcessingStatusMapper_Factory
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapperImpl_Factory
import co.fentetia.atlas.cashout.mapper.DisbursementResponseToAggregateHomeStatusMapperImpl_Factory
import co.fentetia.atlas.cashout.otp.data.ConfirmDetailsDataToDomainMapper_Factory
import co.fentetia.atlas.home.cardslist.domain.GetLoanCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetLpsCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetMainProductCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.GetProductCardModelUseCaseImpl_Factory
import co.fentetia.atlas.home.sdui.components.waiver.WaiverCardDaggerComponent
import co.fentetia.atlas.home.sdui.components.waiver.presentation.WaiverCardComponentViewModel
import co.fentetia.atlas.home.sdui.components.waiver.presentation.WaiverCardComponentViewModelImpl_Factory
import co.fentetia.atlas.loans.card.domain.FetchAggregatedLoanInfoUseCaseImpl_Factory
import co.fentetia.atlas.loans.core.loanflow.domain.LoanFlowInteractorAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory
import co.fentetia.atlas.synchronization.ReadDeviceDataTaskImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper_Factory
import co.fentetia.atlas.waiver.dagger.WaiverOffersInteractorModule_ProvideWaiverOffersRepoFactory
import co.fentetia.atlas.waiver.domain.WaiverOffersRepo
import co.fentetia.atlas.waiver.domain.usecase.GetWaiverCardUiStateUseCaseImpl_Factory
import co.fentetia.payment.plans.impl.domain.models.PaymentPlansFeatureFlagImpl_Factory
import co.fentetia.ptp.data.mappers.AdjustmentMapper_Factory
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl_Factory
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource_Factory
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl_Factory
import dependencies.DependencyProvider
import inject.ProviderMap as MapProvider
import ns.ScopedProvider
import util.DaoFactory as DaggerFactory
import support.Preconditions
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper_Factory
import co.fentetia.atlas.survey.kyc.data.KycDataSource_Factory
import co.fentetia.atlas.survey.kyc.data.KycRepoImpl_Factory

/**
 * Holds only the app-level component, so each call to create builds a separate graph that draws
 * its shared providers from that one component.
 */
internal class `DaggerAppInitializerComponent$WaiverCardDaggerComponent_9bca41bfFactory`(
    @JvmField val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : WaiverCardDaggerComponent.Factory {
    /**
     * Each call returns a new component object with every field assigned before return; nothing
     * from an earlier call is reused.
     */
    override fun create(fragmentManager: FragmentManager, dependencyProvider: DependencyProvider, secondDependencyProvider: DependencyProvider): WaiverCardDaggerComponent {
        // This module instance serves only the loans service factory below, and it is created per
        // call, so separate components never share it.
        val loanDataModuleAtlas = LoanDataModuleAtlas()
        val impl = `DaggerAppInitializerComponent$WaiverCardDaggerComponent_9bca41bfImpl`()
        // The three SDUI use cases depend only on app-level providers: the analytics one takes the
        // tracker factory, and the data and SDUI-flag ones share the same repo provider.
        impl.handleAnalyticsActionUseCase = HandleAnalyticsActionUseCaseImpl_Factory.create(appComponent.brazeUserTrackerFactoryProvider)
        impl.getGenericComponentDataUseCase = GetGenericComponentDataUseCaseImpl_Factory.create(appComponent.sduiRepoProvider)
        impl.shouldUseSDUIUseCase = ShouldComponentUseSDUIImpl_Factory.create(appComponent.sduiRepoProvider)
        // The repo factory is wrapped with ScopedProvider.of and widened to WaiverOffersRepo. The
        // same wrapped provider goes into the field and the UI state use case, and through the
        // field into the loan card use case, so all of them draw from one provider.
        val waiverOffersRepoProvider = ScopedProvider.of(WaiverOffersInteractorModule_ProvideWaiverOffersRepoFactory.create(appComponent.servicesGeneratorFactoryProvider)).widen<WaiverOffersRepo>()
        impl.waiverOffersRepoProvider = waiverOffersRepoProvider
        impl.getWaiverCardUiStateUseCase = GetWaiverCardUiStateUseCaseImpl_Factory(waiverOffersRepoProvider)
        // loansServiceProvider must be stored before the loans repo is built, because that step
        // reads it back through impl; swapping the two would hit an unset lateinit field.
        impl.loansServiceProvider = LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(loanDataModuleAtlas, appComponent.servicesGeneratorFactoryProvider)
        // Like the lambdas given to the disbursement and confirm-details mappers, this lambda
        // builds a new ServerDateToDateMapper each time it is invoked.
        impl.loansRepo = LoansRepoAtlasImpl_Factory.create(LoansDataSourceAtlas_Factory.create(impl.loansServiceProvider, LoansResponseDataToLoanMapper_Factory.create(), { ServerDateToDateMapper() }, appComponent.appVersionStorageProvider))
        // The loan flow interactor combines the loans repo just stored with a device-data task
        // made from the app's synchronizer and data-type providers.
        impl.loanFlowInteractor = LoanFlowInteractorAtlas_Factory(impl.loansRepo, ReadDeviceDataTaskImpl_Factory.create(appComponent.dataSynchronizerProvider, appComponent.dataTypesProvider))
        impl.disbursementStatusMapper = CashoutDisbursementStatusMapperImpl_Factory.create({ ServerDateToDateMapper() }, CashoutProcessingStatusMapper_Factory.create(), appComponent.cashOutDomainConfigProvider)
        val confirmDetailsMapper = ConfirmDetailsDataToDomainMapper_Factory.create({ ServerDateToDateMapper() })
        // Reuses the disbursement mapper stored just above and the local confirm-details mapper;
        // the cashout mapper here receives the ServerDateToDateMapper factory object directly
        // rather than a lambda.
        impl.aggregateHomeStatusMapper = DisbursementResponseToAggregateHomeStatusMapperImpl_Factory(CashoutDataToDomainMapper_Factory(ServerDateToDateMapper_Factory), impl.disbursementStatusMapper, confirmDetailsMapper)
        val identityProofStatusMapper = PageToIdentityProofStatusMapper_Factory.create(AndroidResourceManagerImpl_Factory.create(appComponent.provideContextProvider).widen())
        // KYC is assembled anew on each call from a new KycNetworkApiModule. The local survey data
        // source is fetched from the app component only when the lambda runs, not while wiring.
        val kycInteractor = KycInteractor_Factory.create(identityProofStatusMapper, KycRepoImpl_Factory(KycDataSource_Factory(KycNetworkApiModule_ProvideKycServiceFactory(KycNetworkApiModule(), appComponent.servicesGeneratorProvider)), { appComponent.surveyDataSourceLocalProvider.get() }))
        // Aggregated loan info joins four branches: loan flow, the app's cashout data source, the
        // home status mapper and KYC.
        val fetchAggregatedLoanInfoUseCase = FetchAggregatedLoanInfoUseCaseImpl_Factory.create(impl.loanFlowInteractor, appComponent.cashoutDataSourceProvider, impl.aggregateHomeStatusMapper, kycInteractor)
        // The loan card model needs both the waiver offers repo and the aggregated loan info, so
        // it can only be built once both chains exist.
        impl.loanCardModelUseCase = GetLoanCardModelUseCaseImpl_Factory.create(impl.waiverOffersRepoProvider, fetchAggregatedLoanInfoUseCase)
        impl.oneDrawRepaymentScheduleUseCase = GetOneDrawDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetDrawnAmortizationScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))
        val installmentsRepaymentScheduleUseCase = GetInstallmentsDrawnRepaymentScheduleUseCaseImpl_Factory.create(LpsGetRepaymentScheduleUseCaseImpl_Factory.create(appComponent.lpsRepoProvider))
        // The drawn-account use case takes both schedule use cases, one-draw and installments,
        // each layered over its own schedule use case that reads the app's LPS repo.
        impl.drawnAccountRepaymentScheduleUseCase = GetDrawnAccountWithRepaymentScheduleUseCaseImpl_Factory.create(impl.oneDrawRepaymentScheduleUseCase.widen(), installmentsRepaymentScheduleUseCase.widen())
        impl.lpsRepaymentInformationUseCase = GetLpsRepaymentInformationUseCaseImpl_Factory.create(GetLpsRepaymentInstallmentsInformationUseCaseImpl_Factory.create(appComponent.currentTimeUseCaseImplProvider))
        val checkRepeatBorrowerUseCase = CheckRepeatBorrowerUseCaseImpl_Factory.create(appComponent.lpsRepoProvider, appComponent.securitySettingsProvider.widen())
        // Account lookup merges the LPS repo, product sync, drawn schedules, repayment information
        // and the repeat-borrower check, so each of those must be assigned first.
        impl.lpsGetAccountUseCase = LpsGetAccountUseCaseImpl_Factory.create(appComponent.lpsRepoProvider, appComponent.syncLpsProductUseCaseImplProvider.widen(), impl.drawnAccountRepaymentScheduleUseCase.widen(), impl.lpsRepaymentInformationUseCase.widen(), checkRepeatBorrowerUseCase)
        val lpsCreateAccountUseCase = LpsCreateAccountUseCaseImpl_Factory.create(appComponent.lpsStorageFactory, appComponent.lpsRepoProvider, appComponent.syncLpsProductUseCaseFactory)
        val lpsCardModelUseCase = GetLpsCardModelUseCaseImpl_Factory.create(impl.lpsGetAccountUseCase.widen(), lpsCreateAccountUseCase.widen(), appComponent.securitySettingsProvider.widen())
        // The product card model takes the loan card and LPS card use cases plus the security
        // settings and product sync providers from the app component.
        impl.productCardModelUseCase = GetProductCardModelUseCaseImpl_Factory.create(impl.loanCardModelUseCase, lpsCardModelUseCase, appComponent.securitySettingsProvider, appComponent.syncLpsProductUseCaseImplProvider)
        val okHttpDecorator = AppOkHttpDecorator_Factory.getInstance()
        // One PTP API delegate is stored and then handed to both the recoveries data source and
        // the PTP network data source.
        impl.ptpApiDelegate = PtpApiDelegate_Factory.create(PtpComponentsInitializerModule_Companion_ProvideConfigFactory.InstanceHolder.INSTANCE, okHttpDecorator, appComponent.sessionInfoStorageProvider)
        impl.recoveriesNetworkDataSource = RecoveriesNetworkDataSource_Factory.create(impl.ptpApiDelegate)
        impl.ptpStatusMapper = PtpStatusMapper_Factory.create()
        val ptpScheduleMapper = PtpScheduleMapper_Factory.create(AdjustmentMapper_Factory.create(appComponent.adjustmentConfigProvider))
        impl.ptpStatusUseCase = GetPtpStatusUseCaseImpl_Factory.create(PtpNetworkDataSource_Factory.create(impl.ptpApiDelegate, impl.ptpStatusMapper, ptpScheduleMapper))
        // Recoveries status combines the recoveries data source, the payment plans feature flag
        // and PTP status, each widened to the type the factory expects.
        val recoveriesStatusUseCase = GetRecoveriesStatusUseCaseImpl_Factory.create(impl.recoveriesNetworkDataSource.widen(), PaymentPlansFeatureFlagImpl_Factory.create().widen(), impl.ptpStatusUseCase.widen())
        // The product card chain and the recoveries chain meet here.
        val mainProductCardModelUseCase = GetMainProductCardModelUseCaseImpl_Factory.create(impl.productCardModelUseCase, recoveriesStatusUseCase)
        // The view model factory receives the three SDUI use cases, the waiver card UI state and
        // the main product card model.
        impl.waiverCardViewModelImpl = WaiverCardComponentViewModelImpl_Factory(impl.handleAnalyticsActionUseCase, impl.getGenericComponentDataUseCase, impl.shouldUseSDUIUseCase, impl.getWaiverCardUiStateUseCase, mainProductCardModelUseCase)
        // Registers the view model provider under its class for the SDUI view model factory.
        val map: LinkedHashMap<Class<*>, Any> = DaggerFactory.newLinkedHashMapWithExpectedSize(1)
        Preconditions.checkNotNull(impl.waiverCardViewModelImpl, "provider")
        map.put(WaiverCardComponentViewModel::class.java, impl.waiverCardViewModelImpl)
        // The view model factory is wrapped again with ScopedProvider.of; the component's
        // viewModelFactory getter calls get on this provider at every read.
        impl.viewModelFactoryProvider = ScopedProvider.of(TalaSDUIViewModelFactory_Factory.create(MapProvider(map)))
        // Every lateinit field has been assigned by this point, so reading any of them on the
        // returned component does not throw.
        return impl
    }
}
