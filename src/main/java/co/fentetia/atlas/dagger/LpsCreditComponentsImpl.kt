package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl
import co.fentetia.atlas.invoice.core.data.InvoiceRepoImpl
import co.fentetia.atlas.invoice.core.data.network.InvoiceDataSource
import co.fentetia.atlas.invoice.core.data.network.mapper.AccountStatementsDtoToDomainMapper
import co.fentetia.atlas.invoice.core.domain.GetAccountStatementsUseCaseImpl
import co.fentetia.atlas.invoice.core.domain.HasAccountStatementsUseCaseImpl
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandlerImpl
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.GetMaxAmountForRepaymentUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.IsAccountStatusWithLoanActiveUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl
import co.fentetia.atlas.home.domain.usecase.LpsPaymentUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl
import co.fentetia.atlas.lps.domain.usecase.FetchLineDetailsUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetAmountPaidUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsLineDetailsGetTransactionsUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsNonCashCreditCalculationUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.LpsSavingCalculationUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ResolveAgreementContentUseCaseImpl
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.LpsBorrowingHistoryNavigatorImpl
import co.fentetia.atlas.lps.presentation.borrowinghistory.analytics.LpsBorrowingHistoryAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerNavigatorImpl
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.DocumentViewerViewModel
import co.fentetia.atlas.lps.presentation.installments.creditdetails.di.CreditDetailsComponent
import co.fentetia.atlas.lps.presentation.installments.creditdetails.domain.usecase.GetCreditDetailsUseCaseImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsActivity
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsFragment
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModel
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.CreditDetailsViewModelImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.ActivitySectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.BorrowingHistorySectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.BottomButtonsSectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsEmptyStateUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsSectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CreditDetailsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CycleStateToIconMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.CycleStateToStepStatusMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.EarlyPaymentSectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.PaymentDueDateSectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.PaymentPlanSectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper.RepaymentScheduleToStepperStateMapperImpl
import co.fentetia.atlas.lps.presentation.installments.history.presentation.BorrowingHistoryViewModel
import co.fentetia.atlas.lps.presentation.installments.history.presentation.BorrowingHistoryViewModelImpl
import co.fentetia.atlas.lps.presentation.installments.history.presentation.mapper.BorrowingHistoryUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.installments.review.presentation.LoanReviewViewModel
import co.fentetia.atlas.lps.presentation.installments.review.presentation.LoanReviewViewModelImpl
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.StatementsViewModel
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.StatementsViewModelImpl
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper.StatementsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.review.presentation.mapper.LoanReviewUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsActivity
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsComponent
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsFragment
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsViewModel
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsViewModelImpl
import co.fentetia.atlas.lps.presentation.linedetails.analytics.LpsLineDetailsAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LineDetailsSubtitleMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsBorrowingHistoryUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsBorrowingDetailsModelMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsEmptyStateUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsInterestsAndFeesMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsSavingInformationMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsLineDetailsUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.linedetails.mapper.LpsTransactionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.mapper.AccountStatusToPayableDataMapperImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsRepaymentNavigatorImpl
import co.fentetia.atlas.lps.presentation.recoveries.LpsToRecoveriesNavigatorImpl
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CiUxThreeIterationEnabledMode
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.utilities.PdfBitmapExtractorImpl
import co.fentetia.cashin.domain.usecase.CITiabFeatureProviderMode
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.FileLocalDataSource
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.customtabs.CustomTabsManager
import co.fentetia.customtabs.CustomTabsPackageNameResolver
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigatorImpl
import co.fentetia.ptp.data.mappers.AdjustmentMapper
import co.fentetia.ptp.data.mappers.PtpCreateMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper
import co.fentetia.ptp.data.mappers.PtpStatusMapper
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl
import co.fentetia.ptp.presentation.utils.StringProviderImpl
import co.fentetia.useragreement.domain.usecase.GetApprovedCreditLimitMetadataUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetConsentsMetadataUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import ns.c_2
import ns.f_2
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentActivity
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentComponent
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentViewModel
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentViewModelImpl
import co.fentetia.atlas.lps.presentation.payment.analytics.EnterAmountAnalyticsImpl
import co.fentetia.atlas.lps.presentation.payment.mapper.LpsRepaymentUiModelMapperImpl
import co.fentetia.atlas.lps.domain.usecase.LpsValidatePaymentAmountUseCaseImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import androidx.navigation3.runtime.NavKey
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.atlas.lps.core.domain.usecase.GetCreditLineTermSummaryUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ConfirmDrawUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetAmountRangeUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetProjectedFeesUseCaseImpl
import co.fentetia.atlas.lps.presentation.analytics.OfferAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsTermsNavigatorImpl
import co.fentetia.atlas.lps.presentation.lending.LendingActivity
import co.fentetia.atlas.lps.presentation.lending.LendingDrawNavKey
import co.fentetia.atlas.lps.presentation.lending.LendingInstallmentsNavKey
import co.fentetia.atlas.lps.domain.usecase.GetAvailableCadencesUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOffersUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.GetInstallmentsOptionsForCadenceUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ResolveAmountSelectionRangeUseCaseImpl
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModelImpl
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsBreakdownUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsBreakdownUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsCadenceUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsCalendarUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.lending.LendingOfferFlowViewModel
import co.fentetia.atlas.lps.presentation.lending.LendingOfferFlowViewModelImpl
import co.fentetia.atlas.lps.presentation.lending.di.LendingActivityComponent
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModel
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawViewModelImpl
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.CalendarStateMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawBreakdownUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapperImpl
import co.fentetia.atlas.lps.presentation.lending.screens.shared.mapper.LendingAmountSelectionUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithNavKey
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithNavKeyImpl

/**
 * The bindings that the credit details and line details screens share, over the app component and
 * the screen's activity: the line's account, transactions and borrowing history, the payment hooks
 * and navigators, and the country's LPS configs.
 */
internal class LpsCreditScreensBindings(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
  val lifecycle: Lifecycle,
) {
  val logoutPerformerProvider = c_2.c(Provider<LogoutPerformer> { LogoutPerformerImpl(activity) })
  private val globalConfig get() = appComponent.provideGlobalConfigProvider.get()
  val uiConfig get() = globalConfig.lpsUiConfig
  private val coreConfig get() = globalConfig.lpsCoreConfig
  val formatter get() = LpsMoneyFormatterImpl(coreConfig.uiConfig)

  fun borrowingHistoryUseCase() =
    LpsGetBorrowingHistoryUseCaseImpl(appComponent.lpsRepoProvider.get(), appComponent.securitySettingsImplProvider.get(), coreConfig.domainConfig)

  fun transactionsUseCase() = LpsLineDetailsGetTransactionsUseCaseImpl(appComponent.lpsRepoProvider.get())

  /**
   * The cash-in destination of a repayment, by the country's cash-in flow: the loans flow (LpsCashinFlowType.LOANS)
   * goes through the LPS payment use case, which hands on to the cash-in destination while TIAB cash-in is on.
   */
  fun paymentHooks(): LpsPaymentHooksImpl {
    val experiments = CashInExperimentsRepoImpl(CashInFlagsLocalDataSourceImpl(CiUxThreeIterationEnabledMode.DISABLED, false))
    val isCiTiabEnabled = IsCiTiabEnabledUseCaseImpl(CITiabFeatureProviderMode.ENABLED, experiments)
    val cashInDestination = CashInDestinationUseCaseImpl(GetOutstandingBalanceUseCaseImpl(), isCiTiabEnabled, IsCiUxThreeIterationEnabledUseCaseImpl(experiments))
    return LpsPaymentHooksImpl(
      cashInDestination,
      paymentUseCase(),
      GetMaxAmountForRepaymentUseCaseImpl(),
      coreConfig.domainConfig.lpsCashinFlowType,
    )
  }

  /** The LPS payment: through the cash-in destination while TIAB cash-in is on, else the repayment channels. */
  fun paymentUseCase(): LpsPaymentUseCaseImpl {
    val experiments = CashInExperimentsRepoImpl(CashInFlagsLocalDataSourceImpl(CiUxThreeIterationEnabledMode.DISABLED, false))
    val isCiTiabEnabled = IsCiTiabEnabledUseCaseImpl(CITiabFeatureProviderMode.ENABLED, experiments)
    val cashInDestination = CashInDestinationUseCaseImpl(GetOutstandingBalanceUseCaseImpl(), isCiTiabEnabled, IsCiUxThreeIterationEnabledUseCaseImpl(experiments))
    val repayment = RepaymentFlowBindings(appComponent, activity)
    return LpsPaymentUseCaseImpl(
      cashInDestination, isCiTiabEnabled, repayment.fetchAvailableChannels, repayment.fetchChannelDetails,
      PaymentFlowNavigatorAtlasImpl(activity), appComponent.securitySettingsImplProvider.get(),
    )
  }

  fun errorNavigator(fragmentManager: FragmentManager, owner: LifecycleOwner): ActionableErrorNavigator =
    Factory_Impl(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)).createNavigator(fragmentManager, owner)

  fun customTabsNavigator() = CustomTabsNavigatorImpl(
    activity, lifecycle, ConnectionChecker(activity),
    CustomTabsManager(activity, CustomTabsPackageNameResolver(activity.packageManager), WebViewNavigatorImpl(activity)),
  )

  fun paymentNavigationHandler() = LpsPaymentNavigationHandlerImpl(EnterCashInAmountNavigatorImpl(activity), LpsRepaymentNavigatorImpl(activity))

  fun borrowingHistoryViewModel() = BorrowingHistoryViewModelImpl(
    LpsBorrowingHistoryAmplitudeAnalyticsImpl(), borrowingHistoryUseCase(), BorrowingHistoryUiStateMapperImpl())

  fun screenFeatures(activity: StatesDelegationActivity) = appComponent.lpsScreenFeatures(activity, logoutPerformerProvider.get())
}

/**
 * The credit details screen's child of the app component (CreditDetailsActivity and the
 * CreditDetailsFragment that the credit tab hosts), in the form of the other activity components:
 * the view model factory with the credit details, borrowing history and loan review view models,
 * the document viewer's factory, and the navigators and handlers that the fragment's injector sets.
 */
internal class CreditDetailsComponent_d44c3358Impl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
  val lifecycleOwner: LifecycleOwner,
  val lifecycle: Lifecycle,
) : CreditDetailsComponent {

  val bindings = LpsCreditScreensBindings(appComponent, activity, lifecycle)

  private fun creditDetailsViewModel(): CreditDetailsViewModelImpl {
    val config = bindings.uiConfig.creditDetailsUiConfig
    val formatter = bindings.formatter
    val settings = appComponent.securitySettingsImplProvider.get()
    val ptpDataSource = PtpNetworkDataSource(
      Dispatchers.IO, appComponent.servicesGeneratorProvider.get().create(PtpApi::class.java) as PtpApi, PtpStatusMapper(),
      PtpScheduleMapper(AdjustmentMapper(StringProviderImpl(activity))), PtpCreateMapper(),
    )
    return CreditDetailsViewModelImpl(
      LpsLineDetailsAmplitudeAnalyticsImpl(),
      CreditDetailsUiModelMapperImpl(
        PaymentDueDateSectionUiModelMapperImpl(config, formatter),
        PaymentPlanSectionUiModelMapperImpl(
          RepaymentScheduleToStepperStateMapperImpl(CycleStateToStepStatusMapperImpl(), CycleStateToIconMapperImpl(), config, formatter),
          config, formatter,
        ),
        EarlyPaymentSectionUiModelMapperImpl(config, formatter),
        ActivitySectionUiModelMapperImpl(config, formatter),
        CreditDetailsSectionUiModelMapperImpl(config, formatter),
        BorrowingHistorySectionUiModelMapperImpl(config, formatter),
        BottomButtonsSectionUiModelMapperImpl(),
      ),
      CreditDetailsEmptyStateUiModelMapperImpl(config, formatter),
      GetCreditDetailsUseCaseImpl(
        settings, appComponent.lpsGetAccountUseCaseProvider.get(), bindings.transactionsUseCase(), bindings.borrowingHistoryUseCase(),
        GetPtpStatusUseCaseImpl(ptpDataSource), IsAccountStatusWithLoanActiveUseCaseImpl(),
      ),
      config,
      AccountStatusToPayableDataMapperImpl(),
    )
  }

  /** The user's account statements, which the loan review and its statements screen read. */
  private fun accountStatementsUseCase(): GetAccountStatementsUseCaseImpl {
    val invoiceRepo = InvoiceRepoImpl(
      appComponent.servicesGeneratorProvider.get().create(InvoiceDataSource::class.java) as InvoiceDataSource,
      documentViewer.fileLocalDataSourceFactory.get() as FileLocalDataSource, AccountStatementsDtoToDomainMapper(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
    )
    return GetAccountStatementsUseCaseImpl(invoiceRepo, appComponent.securitySettingsImplProvider.get())
  }

  private fun loanReviewViewModel(): LoanReviewViewModelImpl =
    LoanReviewViewModelImpl(LoanReviewUiModelMapperImpl(), HasAccountStatementsUseCaseImpl(accountStatementsUseCase()))

  /** The document viewer's own component supplies the viewer's view model factory. */
  val documentViewer = DocumentViewerComponentImpl(appComponent, activity, lifecycleOwner)

  val viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
    f_2(4).E0(CreditDetailsViewModel::class.java, Provider { creditDetailsViewModel() })
      .E0(BorrowingHistoryViewModel::class.java, Provider { bindings.borrowingHistoryViewModel() })
      .E0(LoanReviewViewModel::class.java, Provider { loanReviewViewModel() })
      .E0(StatementsViewModel::class.java, Provider {
        StatementsViewModelImpl(StatementsUiModelMapperImpl(bindings.uiConfig.statementsUiConfig), accountStatementsUseCase())
      })
      .I0()))

  override fun injectActivity(activity: CreditDetailsActivity) {
    activity.sessionTrackingVisibleActivityFeatures = bindings.screenFeatures(activity)
  }

  override fun injectFragment(fragment: CreditDetailsFragment) {
    fragment.viewModelFactoryWithSavedStateHandle = ViewModelFactoryWithSavedStateHandleImpl(
      mapOf<Class<out ViewModel>, Provider<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>>>(
        DocumentViewerViewModel::class.java to documentViewer.documentViewerViewModelFactoryProvider.widen()))
    fragment.viewModelFactory = viewModelFactoryProvider.get()
    fragment.actionableErrorNavigator = bindings.errorNavigator(activity.supportFragmentManager, lifecycleOwner)
    fragment.pdfBitmapExtractor = PdfBitmapExtractorImpl(
      appComponent.provideApplicationContextProvider.get(), CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
    fragment.customTabsNavigator = bindings.customTabsNavigator()
    fragment.paymentHooks = bindings.paymentHooks()
    fragment.paymentNavigationHandler = bindings.paymentNavigationHandler()
    fragment.lpsNeedHelpWithPaymentHandler = LpsNeedHelpWithPaymentHandlerImpl(
      LpsDrawnCardAmplitudeAnalyticsImpl(), homeAmplitudeAnalyticsV2(appComponent),
      LpsToRecoveriesNavigatorImpl(activity, RecoveriesOptionsIntentFactoryImpl(activity)),
    )
    fragment.agreementsNavigator = LpsBorrowingAgreementsNavigatorImpl(activity)
    fragment.homeNavigator = HomeNavigatorImpl(activity)
    fragment.borrowingHistoryNavigator = LpsBorrowingHistoryNavigatorImpl(activity)
  }
}

/**
 * The line details screen's child of the app component (LpsLineDetailsActivity and the
 * LpsLineDetailsFragment that the credit tab hosts): the line details view model over the line's
 * account, consents, transactions and borrowing history, and the navigators that the fragment's
 * injector sets.
 */
internal class LpsLineDetailsComponent_96de4e7eImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
  val fragmentManager: FragmentManager,
  val lifecycle: Lifecycle,
) : LpsLineDetailsComponent {

  val bindings = LpsCreditScreensBindings(appComponent, activity, lifecycle)

  private fun lineDetailsViewModel(): LpsLineDetailsViewModelImpl {
    val uiConfig = bindings.uiConfig
    val lineConfig = uiConfig.lpsLineDetailsUiConfig
    val domainConfig = appComponent.provideGlobalConfigProvider.get().lpsDomainConfig
    val formatter = bindings.formatter
    val texts = StringResourceResolver(activity)
    val agreements = appComponent.userAgreementRepoProvider.get()
    return LpsLineDetailsViewModelImpl(
      LpsLineDetailsAmplitudeAnalyticsImpl(),
      LpsLineDetailsUiStateMapperImpl(
        lineConfig, uiConfig, domainConfig, LineDetailsSubtitleMapperImpl(lineConfig.subtitleConfig), formatter,
        LpsTransactionUiModelMapperImpl(formatter, lineConfig, texts),
        LpsBorrowingHistoryUiModelMapperImpl(formatter, lineConfig, texts),
        LpsLineDetailsBorrowingDetailsModelMapperImpl(lineConfig, uiConfig, formatter),
        LpsLineDetailsSavingInformationMapperImpl(texts, LpsSavingCalculationUseCaseImpl(), uiConfig.lpsSavingDetailsUiConfig, formatter),
        LpsLineDetailsInterestsAndFeesMapperImpl(texts, uiConfig.interestsAndFeesUiConfig, formatter),
      ),
      bindings.paymentHooks(),
      FetchLineDetailsUseCaseImpl(
        domainConfig,
        GetUserConsentsUseCaseImpl(agreements),
        GetApprovedCreditLimitMetadataUseCaseImpl(GetConsentsMetadataUseCaseImpl(agreements)),
        appComponent.lpsGetAccountUseCaseProvider.get(),
        bindings.transactionsUseCase(),
        bindings.borrowingHistoryUseCase(),
        LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl(uiConfig.borrowingHistoryVisibilityType),
        LpsNonCashCreditCalculationUseCaseImpl(),
        appComponent.securitySettingsImplProvider.get(),
        GetAmountPaidUseCaseImpl(),
        IsAccountStatusWithLoanActiveUseCaseImpl(),
      ),
      ResolveAgreementContentUseCaseImpl(),
      LpsLineDetailsEmptyStateUiModelMapperImpl(lineConfig, formatter),
    )
  }

  val viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
    f_2(1).E0(LpsLineDetailsViewModel::class.java, Provider { lineDetailsViewModel() }).I0()))

  override fun injectActivity(activity: LpsLineDetailsActivity) {
    activity.sessionTrackingVisibleActivityFeatures = bindings.screenFeatures(activity)
    activity.config = bindings.uiConfig.lpsLineDetailsUiConfig
  }

  override fun injectFragment(fragment: LpsLineDetailsFragment) {
    fragment.config = bindings.uiConfig.lpsLineDetailsUiConfig
    fragment.factory = viewModelFactoryProvider.get()
    fragment.borrowingHistoryNavigator = LpsBorrowingHistoryNavigatorImpl(activity)
    fragment.borrowingAgreementsNavigator = LpsBorrowingAgreementsNavigatorImpl(activity)
    fragment.errorNavigator = bindings.errorNavigator(fragmentManager, activity)
    fragment.documentViewerNavigator = DocumentViewerNavigatorImpl(activity)
    fragment.webViewNavigator = bindings.customTabsNavigator()
    fragment.lpsPaymentNavigationHandler = bindings.paymentNavigationHandler()
  }
}

/**
 * The repayment amount screen's child of the app component (LpsRepaymentActivity, which a line's pay opens where
 * the country's LPS cash-in flow is the one-draw one): its view model (the amount checked against what is owed,
 * in the country's repayment texts; proceeding goes through the LPS payment use case), the error navigator, the
 * payment navigation handler and the screen's session tracking.
 */
internal class LpsRepaymentComponentFactory(
  private val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsRepaymentComponent.Factory {
  override fun createComponent(activity: LpsRepaymentActivity, activityContext: FragmentActivity): LpsRepaymentComponent =
    object : LpsRepaymentComponent {
      override fun inject(activity: LpsRepaymentActivity) {
        val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)
        val resolver = StringResourceResolver(activity)
        activity.viewModelFactory = TalaViewModelFactory(mapOf(LpsRepaymentViewModel::class.java to Provider<ViewModel> {
          LpsRepaymentViewModelImpl(EnterAmountAnalyticsImpl(resolver), LpsRepaymentUiModelMapperImpl(bindings.formatter, bindings.uiConfig.repaymentUiConfig),
            LpsValidatePaymentAmountUseCaseImpl(), bindings.paymentUseCase(), resolver)
        }))
        activity.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
        activity.lpsPaymentNavigationHandler = bindings.paymentNavigationHandler()
        activity.sessionTrackingVisibleActivityFeatures = bindings.screenFeatures(activity)
      }
    }
}

/**
 * The lending screen's child of the app component (LendingActivity, which the withdrawal opens where the new lending
 * screens are on): the offer flow's view model, which picks the first screen by the line's product, and the draw and
 * installments screens' view models for their nav keys (the amount range, the cadences, projected fees and plan
 * options, and the draw on the LPS API, in the country's lending configs), the error navigator, the line summary and installments terms
 * navigators and the screen's session tracking.
 */
internal class LendingActivityComponentFactory(
  private val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LendingActivityComponent.Factory {
  override fun create(lendingActivity: LendingActivity, activity: LendingActivity, lifecycle: Lifecycle, fragmentManager: FragmentManager) =
    object : LendingActivityComponent {
      private val bindings = LpsCreditScreensBindings(appComponent, activity, lifecycle)

      private fun drawViewModel(navKey: LendingDrawNavKey): LendingDrawViewModelImpl {
        val repo = appComponent.lpsRepoProvider.get()
        val uiConfig = bindings.uiConfig
        val formatter = bindings.formatter
        return LendingDrawViewModelImpl(
          navKey,
          GetProjectedFeesUseCaseImpl(repo),
          ConfirmDrawUseCaseImpl(repo, appComponent.provideGlobalConfigProvider.get().lpsCoreConfig.domainConfig.drawConsentFlowType),
          GetAmountRangeUseCaseImpl(GetCreditLineTermSummaryUseCaseImpl(repo, Dispatchers.IO), CalculateAmountRangeUseCaseImpl()),
          LendingAmountSelectionUiModelMapperImpl(formatter),
          LendingDrawUiStateMapperImpl(
            CalendarStateMapperImpl(uiConfig.lendingPaymentDateUiConfig, formatter),
            LendingDrawBreakdownUiModelMapperImpl(formatter, uiConfig.lendingBreakdownUiConfig),
            uiConfig.paymentDateUiConfig, formatter,
          ),
          formatter,
          OfferAmplitudeAnalyticsImpl(AnalyticsErrorMapper()),
        )
      }

      private fun installmentsViewModel(navKey: LendingInstallmentsNavKey): LendingInstallmentsViewModelImpl {
        val repo = appComponent.lpsRepoProvider.get()
        val uiConfig = bindings.uiConfig
        val formatter = bindings.formatter
        return LendingInstallmentsViewModelImpl(
          navKey,
          ResolveAmountSelectionRangeUseCaseImpl(GetInstallmentsOffersUseCaseImpl(repo), CalculateAmountRangeUseCaseImpl()),
          GetAvailableCadencesUseCaseImpl(repo),
          GetProjectedFeesUseCaseImpl(repo),
          GetInstallmentsOptionsForCadenceUseCaseImpl(repo),
          ConfirmDrawUseCaseImpl(repo, appComponent.provideGlobalConfigProvider.get().lpsCoreConfig.domainConfig.drawConsentFlowType),
          LendingAmountSelectionUiModelMapperImpl(formatter),
          LendingInstallmentsPaymentPlanOptionsUiModelMapperImpl(formatter),
          LendingInstallmentsUiStateMapperImpl(
            formatter,
            LendingInstallmentsCadenceUiStateMapperImpl(formatter),
            LendingInstallmentsCalendarUiStateMapperImpl(formatter, CalendarStateMapperImpl(uiConfig.lendingPaymentDateUiConfig, formatter)),
            LendingInstallmentsBreakdownUiStateMapperImpl(LendingInstallmentsBreakdownUiModelMapperImpl(formatter, uiConfig.lendingBreakdownUiConfig)),
          ),
        )
      }

      override fun inject(lendingActivity: LendingActivity) {
        lendingActivity.sessionTrackingVisibleActivityFeatures = bindings.screenFeatures(lendingActivity)
        lendingActivity.navKeyViewModelFactory = ViewModelFactoryWithNavKeyImpl(mapOf(
          LendingDrawViewModel::class.java to Provider<ViewModelAssistedFactoryWithNavKey<out ViewModel, out NavKey>> {
            object : ViewModelAssistedFactoryWithNavKey<LendingDrawViewModel, LendingDrawNavKey> {
              override fun create(navKey: LendingDrawNavKey) = drawViewModel(navKey)
            }
          },
          LendingInstallmentsViewModel::class.java to Provider<ViewModelAssistedFactoryWithNavKey<out ViewModel, out NavKey>> {
            object : ViewModelAssistedFactoryWithNavKey<LendingInstallmentsViewModel, LendingInstallmentsNavKey> {
              override fun create(navKey: LendingInstallmentsNavKey) = installmentsViewModel(navKey)
            }
          },
        ))
        lendingActivity.activityViewModelFactory =
          TalaViewModelFactory(mapOf(LendingOfferFlowViewModel::class.java to Provider<ViewModel> { LendingOfferFlowViewModelImpl() }))
        lendingActivity.errorNavigator = bindings.errorNavigator(fragmentManager, lendingActivity)
        lendingActivity.lineSummaryNavigator = LpsLineSummaryNavigatorImpl(activity)
        lendingActivity.installmentsTermsNavigator = LpsInstallmentsTermsNavigatorImpl(activity)
      }
    }
}
