package co.fentetia.atlas.dagger

import alerts.AlertListener
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.lps.cards.lpscard.LpsShowNewCreditLimitUseCaseImpl
import co.fentetia.atlas.lps.cards.lpscard.LpsShowPaymentReceivedUseCaseImpl
import co.fentetia.atlas.lps.core.domain.model.DialogDismissData
import co.fentetia.atlas.lps.presentation.creditlimit.CreditLimitChangedNavigatorImpl
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedNavigatorImpl
import co.fentetia.atlas.lps.presentation.drawcanceled.DrawCanceledNavigatorImpl
import co.fentetia.atlas.lps.presentation.paymentreceived.LpsPaymentReceivedNavigatorImpl
import co.fentetia.atlas.lps.presentation.creditlineincreased.LpsCreditLineIncreasedNavigatorImpl
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.cashout.LpsCashoutFlowImpl
import co.fentetia.atlas.cashout.common.data.CashoutProcessingStatusMapper_Factory
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory
import co.fentetia.atlas.cashout.loansending.data.CashoutDisbursementStatusMapperImpl_Factory
import co.fentetia.atlas.deeplink.MainCardProgressStatusProviderImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.interruption.data.repository.InterruptionRepoImpl_Factory
import co.fentetia.atlas.interruption.featureapi.InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory
import co.fentetia.atlas.loans.card.domain.UpdateHomeLpsAnalyticsPropertiesUseCaseImpl
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.lps.cards.application.LpsApplicationCardComponent
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardBorrowActionHandlerImpl
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardComponent
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardContentView
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardViewModel
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardViewModelImpl
import co.fentetia.atlas.lps.cards.closed.mapper.LpsClosedCardUiModelImpl
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardComponent
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardContentView
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardViewModel
import co.fentetia.atlas.lps.cards.decisionpending.LpsDecisionPendingCardViewModelImpl
import co.fentetia.atlas.lps.cards.decisionpending.analytics.LpsDecisionPendingCardAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCard
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCardViewModel
import co.fentetia.atlas.lps.cards.dueinformation.LpsDueInformationCardViewModelImpl
import co.fentetia.atlas.lps.cards.dueinformation.di.LpsDueInformationCardComponent
import co.fentetia.atlas.lps.cards.dueinformation.mapper.LpsDueInformationCardUiModelMapperImpl
import co.fentetia.atlas.lps.core.domain.usecase.MarkDueBannerDismissedUseCaseImpl
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardComponent
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardViewModel
import co.fentetia.atlas.lps.cards.expired.LpsExpiredCardViewModelImpl
import co.fentetia.atlas.lps.cards.expired.analytics.LpsExpiredCardAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.expired.mapper.LpsExpiredUiModelMapperImpl
import co.fentetia.atlas.lps.cards.expired.v2.LpsExpiredV2CardContentView
import co.fentetia.atlas.lps.cards.domain.usecase.LpsRejectedReapplyCheckerUseCaseImpl
import co.fentetia.atlas.lps.cards.rejected.LpsRejectedCardComponent
import co.fentetia.atlas.lps.cards.presentation.docsigning.LpsDocSigningCardContentView
import co.fentetia.atlas.lps.cards.presentation.docsigning.LpsDocSigningCardViewModel
import co.fentetia.atlas.lps.cards.presentation.docsigning.LpsDocSigningCardViewModelImpl
import co.fentetia.atlas.lps.cards.presentation.docsigning.di.LpsDocSigningCardComponent
import co.fentetia.atlas.lps.cards.presentation.docsigning.mapper.LpsDocSigningCardUiModelMapperImpl
import co.fentetia.atlas.lps.cards.selfie.LpsSelfieVerificationCardContentView
import co.fentetia.atlas.lps.cards.selfie.LpsSelfieVerificationCardViewModel
import co.fentetia.atlas.lps.cards.selfie.LpsSelfieVerificationCardViewModelImpl
import co.fentetia.atlas.lps.cards.selfie.di.LpsSelfieVerificationCardComponent
import co.fentetia.atlas.lps.cards.selfie.mapper.LpsSelfieVerificationCardUiModelMapperImpl
import co.fentetia.atlas.selfie.SelfieVerificationLauncherStub
import co.fentetia.atlas.lps.cards.preapproved.KycProgressCardViewModelImplPH
import co.fentetia.atlas.lps.cards.preapproved.KycProgressCardViewModelPH
import co.fentetia.atlas.lps.cards.preapproved.LpsPreapprovedCardComponent
import co.fentetia.atlas.lps.cards.preapproved.ManualKycRequiredCardPh
import co.fentetia.atlas.survey.cascadingdropdown.data.CascadingDropdownRepoImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.CascadingDropdownLocalDataSourceImpl_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownRemoteDataSourceImpl_Factory
import co.fentetia.atlas.survey.data.SurveyRepoImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.talakyc.kycnavigator.ManualKycSurveyLinkProviderStub
import co.fentetia.atlas.talakyc.presentation.overview.model.QuestionToKycStepDomainMapperImpl
import co.fentetia.useragreement.domain.usecase.ClearSignRequestProductItemIdUseCaseImpl
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedCardUiModelMapperImpl
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardContentView
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardViewModel
import co.fentetia.atlas.lps.cards.rejected.v2.LpsRejectedV2CardViewModelImpl
import co.fentetia.atlas.lps.cards.rejected.v2.analytics.LpsRejectedV2CardAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.declined.RealDeclinedPopupDisplayer
import co.fentetia.atlas.lps.core.domain.usecase.LpsCreateAccountUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsStartApplicationUseCaseImpl
import co.fentetia.atlas.lps.cards.analytics.LpsCardAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.application.LpsApplicationListenerImpl
import co.fentetia.atlas.lps.cards.application.mapper.ApplicationCardUiModelMapperImpl
import co.fentetia.atlas.lps.cards.approved.LpsApprovedCardComponent
import co.fentetia.atlas.lps.cards.approved.analytics.LpsApprovedCardAnalyticsImpl
import co.fentetia.atlas.lps.cards.approved.v2.BorrowNavigationEventHandlerImpl
import co.fentetia.atlas.lps.cards.approved.v2.LpsApprovedV2CardContentView
import co.fentetia.atlas.lps.cards.approved.v2.LpsApprovedV2CardViewModel
import co.fentetia.atlas.lps.cards.approved.v2.LpsApprovedV2CardViewModelImpl
import co.fentetia.atlas.lps.cards.approved.v2.LpsPendingKycCard
import co.fentetia.atlas.lps.cards.approved.v2.analytics.LpsApprovedV2CardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.cards.approved.v2.mapper.LpsApprovedV2UiModelMapperImpl
import co.fentetia.atlas.lps.cards.delegate.LpsCardDelegateImpl
import co.fentetia.atlas.lps.cards.delegate.analytics.LpsKycAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.GetDisbursementStatusUseCaseImpl
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementAwaitingFundsHandlerImpl
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardComponent
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardContentView
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardContentViewV2
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardModule
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardUiModelMapperImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardViewModel
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardViewModelImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardViewModelV2
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCardViewModelV2Impl
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCashOutHandlerImpl
import co.fentetia.atlas.lps.cards.disbursement.content.LpsDisbursementCardV2ViewStateMapperImpl
import co.fentetia.atlas.lps.cards.domain.usecase.LpsDisbursementHomeCardEventUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.mapper.ChannelOptionIdMapperImpl
import co.fentetia.atlas.lps.cards.disbursement.mapper.DisbursementUiStateMapperImpl
import co.fentetia.atlas.lps.cards.disbursement.navigator.LpsDisbursementCardNavigatorImpl
import co.fentetia.atlas.lps.cards.domain.usecase.CanLaunchWithdrawalFlowUseCaseImpl
import co.fentetia.atlas.lps.cards.domain.usecase.DetermineDrawConsentNextStepUseCaseImpl
import co.fentetia.atlas.lps.cards.domain.usecase.FetchKycRequirementInfoUseCaseImpl
import co.fentetia.atlas.lps.cards.domain.usecase.GetBorrowNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.LpsRepaymentCheckerUseCaseImpl
import co.fentetia.atlas.lps.cards.domain.usecase.PollLpsAccountUseCaseImpl
import co.fentetia.atlas.lps.cards.domain.usecase.ShouldShowLateFeePopUpUseCaseImpl
import co.fentetia.atlas.lps.cards.domain.usecase.ValidateDrawConsentRequirementsUseCaseImpl
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableCardComponent
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardComponent
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardContentView
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardViewModel
import co.fentetia.atlas.lps.cards.drawn.LpsDrawnCardViewModelImpl
import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandlerImpl
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandlerImpl
import co.fentetia.atlas.lps.cards.drawn.analytics.LpsDrawnCardAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.cards.drawn.domain.IsNeedHelpButtonVisibleUseCaseImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountBreakdownInformationMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountExtraInfoMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelAmountMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelDueDateInformationMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelInstallmentsMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.LpsDrawnUiModelTopBannerMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnAmountExtraInfoInstallmentsMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnAmountInstallmentsMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnDueDateInformationInstallmentsMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.installments.LpsDrawnTopBannerInstallmentsMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnAmountAmountExtraInfoOneDrawMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnAmountOneDrawMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnDueDateInformationOneDrawMapperImpl
import co.fentetia.atlas.lps.cards.drawn.mapper.onedraw.LpsDrawnTopBannerOneDrawMapperImpl
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsCardComponent
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardContentView
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardUiModelMapperImpl
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardUiModelMapperOneDrawImpl
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardViewModel
import co.fentetia.atlas.lps.cards.linedetails.LpsLineDetailsHomeCardViewModelImpl
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardContentView
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardViewModel
import co.fentetia.atlas.lps.cards.ptp.presentation.LpsPtpCardViewModelImpl
import co.fentetia.ptp.cards.presentation.PtpCardUiStateMapperImpl
import co.fentetia.ptp.cards.presentation.PtpLoanCardContentFactoryImpl
import co.fentetia.atlas.lps.presentation.recoveries.LpsToRecoveriesNavigatorImpl
import co.fentetia.common.utilities.time.SystemClockWrapperImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.atlas.lps.cards.drawavailable.analytics.LpsDrawAvailableAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.drawavailable.presentation.mapper.DrawAvailableUiStateMapperImpl
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2BorrowActionHandlerImpl
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2CardContentView
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2CardViewModel
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2CardViewModelImpl
import co.fentetia.atlas.lps.cards.drawavailable.v2.mapper.LpsDrawAvailableV2UiModelMapperImpl
import co.fentetia.atlas.lps.cards.lpscard.LpsCardComponent
import co.fentetia.atlas.lps.cards.lpscard.LpsCardModule
import co.fentetia.atlas.lps.cards.lpscard.LpsCardStandard
import co.fentetia.atlas.lps.cards.lpscard.LpsCardViewStateProviderImpl
import co.fentetia.atlas.lps.cards.lpscard.presentation.LpsCardViewModel
import co.fentetia.atlas.lps.cards.lpscard.presentation.LpsCardViewModelImpl
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListenerImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.data.LpsDismissalRepoImpl
import co.fentetia.atlas.lps.core.data.local.LpsAccountAnalyticsLocalDataSourceImpl_Factory
import co.fentetia.atlas.lps.core.data.repository.HomeAnalyticsDataRepoImpl_Factory
import co.fentetia.atlas.lps.core.domain.config.di.LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory
import co.fentetia.atlas.lps.core.domain.usecase.CheckRepeatBorrowerUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.DismissLpsAlertUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.ExtractDSSDocumentNameOrNullUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.GetHomeAnalyticsDataUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapperImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionReporterUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.ShouldShowDismissalComponentUseCaseImpl
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.domain.usecase.ResolveLendingDetailDestinationUseCaseImpl
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsTermsNavigatorImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsWithdrawalNavigatorImpl
import co.fentetia.atlas.lps.presentation.latefee.LateFeeNavigatorImpl
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl
import co.fentetia.atlas.lps.presentation.mapper.AccountStatusToPayableDataMapperImpl
import co.fentetia.atlas.lps.presentation.offerdetails.navigator.LpsOfferDetailsNavigatorImpl
import co.fentetia.atlas.lps.presentation.offerselection.navigation.LpsOfferSelectionNavigatorImpl
import co.fentetia.atlas.lps.presentation.productdemo.RealProductDemoDialogNavigator
import co.fentetia.atlas.lps.presentation.purposesurvey.navigation.LpsPurposeSurveyNavigatorImpl
import co.fentetia.atlas.lps.presentation.serviceinterruption.LpsServiceInterruptionNavigatorImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl
import co.fentetia.atlas.lps.presentation.lending.navigator.LendingNavigatorImpl
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl
import co.fentetia.atlas.navigation.DeepLinkWelcomeNavigatorImpl
import co.fentetia.atlas.navigation.LendingCardDelegateNavigatorImpl
import co.fentetia.atlas.navigation.NavigatorImpl
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.resourcemanager.AndroidResourceManagerImpl
import co.fentetia.atlas.selfie.domain.usecase.NoOpGetCurrentSelfieStatusUseCaseImpl
import co.fentetia.atlas.survey.kyc.data.KycDataSource_Factory
import co.fentetia.atlas.survey.kyc.data.KycRepoImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.navigator.KycStartNavigationEventProviderImpl_Factory
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandlerImpl_Factory
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper_Factory
import co.fentetia.atlas.tiab.cashout.domain.GetDisbursementDataUseCaseImpl_Factory
import co.fentetia.atlas.uploading.documents.domain.IsSurveyInProcessImpl
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsNavigatorImpl
import co.fentetia.atlas.workmanager.data.WorkManagerRepoImpl
import co.fentetia.atlas.workmanager.domain.CheckIfThereArePendingWorksUseCaseImpl
import co.fentetia.atlas.workmanager.domain.CheckWorkInProgressStateWithGivenNameUseCaseImpl
import co.fentetia.cashout.loansending.analytics.LoanSendingAnalytics
import co.fentetia.cashout.options.presentation.navigation.PopularBanksCashoutNavigatorImpl
import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import co.fentetia.incode.presentation.overview.IncodeKycOverviewLauncher_Factory
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl
import co.fentetia.payment.plans.impl.domain.models.PaymentPlansFeatureFlagImpl_Factory
import co.fentetia.ptp.data.mappers.AdjustmentMapper_Factory
import co.fentetia.ptp.data.mappers.PtpScheduleMapper_Factory
import co.fentetia.ptp.data.mappers.PtpStatusMapper_Factory
import co.fentetia.ptp.data.network.PtpApiDelegate_Factory
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource_Factory
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl_Factory
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource_Factory
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl_Factory
import co.fentetia.referrals.data.TalaReferrerLocalStorageImpl_Factory
import co.fentetia.useragreement.domain.usecase.GetSignRequestProductItemIdUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.useragreement.domain.usecase.HasSignRequestForProductItemIdUseCaseImpl
import dagger.internal.Provider
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ns.InstanceFactory

/** Builds the LPS home card's component over the app component, as the card asks for it (activity, lifecycle owner, card). */
internal class LpsCardComponentFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsCardComponent.Factory {
  override fun create(activity: FragmentActivity, lifecycleOwner: LifecycleOwner, card: LpsCardStandard): LpsCardComponent =
    LpsCardComponentImpl(appComponent, CashOutDomainConfigModule(0), activity, lifecycleOwner)
}

/**
 * The LPS home card's child of the app component, with just what the card, its view model and its delegate use: the
 * line's account, polling, alerts, KYC, service interruption, draw consent, disbursement and late fee checks over the
 * app's repositories; the card's navigators (withdrawal, line and credit details, payment, payment plan, recoveries,
 * late fee, product demo, upgrade required); the line's cash-out flow; and the progress status that the card shows.
 */
internal class LpsCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  private val cashOutDomainConfigModule: CashOutDomainConfigModule,
  val activity: FragmentActivity,
  val lifecycleOwner: LifecycleOwner,
) : LpsCardComponent {

  private val app get() = appComponent
  private val activityProvider = InstanceFactory.create<Activity>(activity)
  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)
  private val globalConfig get() = app.provideGlobalConfigProvider.get()
  private val lpsRepo get() = app.lpsRepoProvider.get()
  private val securitySettings get() = app.securitySettingsImplProvider.get()
  private val getAccountUseCase get() = app.lpsGetAccountUseCaseProvider.get()

  /** The card and its delegate share one progress status: the delegate sets it, the card shows it. */
  private val mainCardProgressStatusProvider = MainCardProgressStatusProviderImpl()

  private val errorNavigator by lazy {
    LpsCardModule.provideNavigator(LpsCardModule.provideFragmentManager(activity), lifecycleOwner,
      co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl(
        co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory.create(bindings.logoutPerformerProvider)))
  }

  private val kycInteractor
    get() = KycInteractor_Factory(
      PageToIdentityProofStatusMapper_Factory.create { AndroidResourceManagerImpl(activity) },
      KycRepoImpl_Factory(
        KycDataSource_Factory(KycNetworkApiModule_ProvideKycServiceFactory(KycNetworkApiModule(), app.servicesGeneratorProvider)),
        { app.surveyDataSourceLocalProvider.get() },
      ),
    )

  private fun serviceInterruptionDetection() = serviceInterruptionDetection(app, activity)

  private val homeAmplitudeAnalytics get() = homeAmplitudeAnalytics(app)

  private fun hasSignRequest() = HasSignRequestForProductItemIdUseCaseImpl(GetSignRequestProductItemIdUseCaseImpl(app.userAgreementRepoProvider.get()))

  private fun kycNavigationEventHandler() = KycNavigationEventHandlerImpl_Factory.create(IncodeKycOverviewLauncher_Factory.create(activityProvider)).get()

  fun preApprovedCardListener() = LpsPreApprovedCardListenerImpl(
    kycInteractor.get(), CheckRepeatBorrowerUseCaseImpl(lpsRepo, securitySettings), mainCardProgressStatusProvider, app.homeCardAnalytics,
    KycStartNavigationEventProviderImpl_Factory.create(kycInteractor).get(), LpsKycAnalyticsImpl_Factory.get(), kycNavigationEventHandler(),
  )

  /** The application flow over the survey screens (the survey's and its review's bindings). */
  private val applicationFlow by lazy { SurveyScreensBindings(app, activity).lpsApplicationFlow }

  fun applicationListener() =
    LpsApplicationListenerImpl(homeAmplitudeAnalytics, mainCardProgressStatusProvider, serviceInterruptionDetection(), applicationFlow)

  private fun recoveriesStatusUseCase() = run {
    val ptpApiDelegate = PtpApiDelegate_Factory.create(
      PtpComponentsInitializerModule_Companion_ProvideConfigFactory.create(), AppOkHttpDecorator_Factory.getInstance(), app.ptpApiClientProvider)
    GetRecoveriesStatusUseCaseImpl_Factory.create(
      RecoveriesNetworkDataSource_Factory.create(ptpApiDelegate).let { source -> { source.get() } },
      PaymentPlansFeatureFlagImpl_Factory.create().let { flag -> { flag.get() } },
      GetPtpStatusUseCaseImpl_Factory.create(PtpNetworkDataSource_Factory.create(ptpApiDelegate, PtpStatusMapper_Factory.create(),
        PtpScheduleMapper_Factory.create(AdjustmentMapper_Factory.create(app.adjustmentConfigProvider)))).let { status -> { status.get() } },
    ).get()
  }

  private fun cardDelegate() = LpsCardDelegateImpl(
    preApprovedCardListener(),
    securitySettings,
    withdrawNavigationHandler(activity, bindings),
    bindings.paymentHooks(),
    bindings.paymentNavigationHandler(),
    LpsLineDetailsNavigatorImpl(activity),
    getAccountUseCase,
    CanLaunchWithdrawalFlowUseCaseImpl(getAccountUseCase, lpsRepo, securitySettings),
    LpsRepaymentCheckerUseCaseImpl(),
    FetchKycRequirementInfoUseCaseImpl(kycInteractor.get().repo),
    Dispatchers.IO,
    app.receiveNavigation(),
    recoveriesStatusUseCase(),
    PaymentPlanCreationNavigatorImpl(activity),
    mainCardProgressStatusProvider,
    LendingCardDelegateNavigatorImpl(NavigatorImpl(activity, RecoveriesOptionsIntentFactoryImpl(activity))),
    lpsCashoutFlow(app, activity, cashOutDomainConfigModule),
    AccountStatusToPayableDataMapperImpl(),
    ResolveLendingDetailDestinationUseCaseImpl(),
    CreditDetailsNavigatorImpl(activity),
    GetDisbursementStatusUseCaseImpl(app.cashoutDataSourceProvider.get(), CashoutDisbursementStatusMapperImpl_Factory(
      { ServerDateToDateMapper() }, CashoutProcessingStatusMapper_Factory.create(), app.cashOutDomainConfigProvider).get()),
    applicationListener(),
  )

  private fun cardViewModel(): LpsCardViewModelImpl {
    val lpsStorage = app.lpsStorageImplProvider.get()
    val cardsConfig = globalConfig.lpsCardsConfig
    val extractDssDocumentName = ExtractDSSDocumentNameOrNullUseCaseImpl()
    val isReferralEnabled = ReferralConfigModule_ProvideIsReferralEnabledFactory(GlobalConfigModule_ProvideReferralConfigFactory(app.provideGlobalConfigProvider))
    return LpsCardViewModelImpl(
      lpsStorage,
      errorNavigator,
      DismissLpsAlertUseCaseImpl(lpsRepo),
      LpsCardAnalyticsImpl_Factory.INSTANCE.get(),
      PollLpsAccountUseCaseImpl(securitySettings, getAccountUseCase),
      serviceInterruptionDetection(),
      cardsConfig.presentationConfig.shouldDelayHomeCardViewedEvent,
      FetchKycRequirementInfoUseCaseImpl(kycInteractor.get().repo),
      securitySettings,
      RealProductDemoDialogNavigator(activity.supportFragmentManager),
      getAccountUseCase,
      LpsLineSummaryNavigatorImpl(activity),
      homeAmplitudeAnalytics,
      cardDelegate(),
      HomeNavigatorImpl(activity),
      DeepLinkWelcomeNavigatorImpl(activity, isReferralEnabled.get(),
        TalaReferrerLocalStorageImpl_Factory.create({ app.provideSharedPreferencesProvider.get() }, app.promoCodeLocalStorageImplProvider.widen()).get()),
      IsSurveyInProcessImpl(CheckWorkInProgressStateWithGivenNameUseCaseImpl(
        WorkManagerRepoImpl(app.workManagerHolder.get().getOrInitializeWorkManager()), CheckIfThereArePendingWorksUseCaseImpl()),
        extractDssDocumentName),
      UploadingDocumentsNavigatorImpl(activity),
      LpsInstallmentsTermsNavigatorImpl(activity),
      extractDssDocumentName,
      UpdateHomeLpsAnalyticsPropertiesUseCaseImpl(app.homeCardAnalytics, LpsHomeAnalyticsMapperImpl()),
      ShouldShowLateFeePopUpUseCaseImpl(ShouldShowDismissalComponentUseCaseImpl(), LpsDismissalRepoImpl(lpsStorage, Dispatchers.IO)),
      LateFeeNavigatorImpl(activity.supportFragmentManager),
      DetermineDrawConsentNextStepUseCaseImpl(cardsConfig.domainConfig,
        ValidateDrawConsentRequirementsUseCaseImpl(GetUserConsentsUseCaseImpl(app.userAgreementRepoProvider.get()), NoOpGetCurrentSelfieStatusUseCaseImpl()),
        hasSignRequest()),
      IdentifyDisbursementStatusUseCaseImpl_Factory.create(GetDisbursementDataUseCaseImpl_Factory.create(app.cashOutRepoImplProvider)).get(),
      DisbursementUiStateMapperImpl(),
      DrawAvailableUiStateMapperImpl(hasSignRequest()),
      applicationListener(),
      preApprovedCardListener(),
      kycNavigationEventHandler(),
      MapSyncLpsErrorTypeUseCaseImpl(),
      LpsUpgradeRequiredNavigatorImpl(activity),
      LpsShowPaymentReceivedUseCaseImpl(LpsPaymentReceivedNavigatorImpl(activity.supportFragmentManager, app.country), lpsStorage),
      LpsShowNewCreditLimitUseCaseImpl(
        CreditLimitChangedNavigatorImpl(activity.supportFragmentManager),
        LpsCreditLineIncreasedNavigatorImpl(activity.supportFragmentManager, object : AlertListener {
          // The increased-line sheet reports its alert here: it is dismissed on the server for the synchronized line.
          override fun onAlertDismissed(alertId: Long) {
            activity.lifecycleScope.launch { lpsRepo.dismissAlert(DialogDismissData(lpsStorage.getAccountId(), alertId)) }
          }
        }),
        lpsStorage,
      ),
      DisbursementFailedNavigatorImpl(activity.supportFragmentManager),
      DrawCanceledNavigatorImpl(activity.supportFragmentManager),
    )
  }

  private val factory = TalaViewModelFactory(mapOf(LpsCardViewModel::class.java to Provider<ViewModel> { cardViewModel() }))

  override fun inject(card: LpsCardStandard) {
    card.factory = factory
    card.viewStateProvider = LpsCardViewStateProviderImpl(
      ApplicationCardUiModelMapperImpl(),
      app.lpsStorageImplProvider.get(), globalConfig.lpsCardsConfig.presentationConfig)
    card.mainCardProgressStatusProvider = mainCardProgressStatusProvider
    card.errorNavigator = errorNavigator
  }

  companion object {

    /** Whether a service of the line is interrupted (the server's interruptions), which opens its interruption screen. */
    fun serviceInterruptionDetection(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: Activity):
      LpsServiceInterruptionDetectionUseCaseImpl {
      val interruptionRepo = InterruptionRepoImpl_Factory.create(InterruptionRemoteDataSourceImpl_Factory(
        InterruptionFeatureApiCreatorModule_ProvideInterruptionServiceFactory(app.servicesGeneratorProvider))).get()
      return LpsServiceInterruptionDetectionUseCaseImpl(
        LpsServiceInterruptionReporterUseCaseImpl(interruptionRepo), LpsServiceInterruptionNavigatorImpl(activity), interruptionRepo)
    }

    /** The home's LPS analytics (the card's clicks and views), over the home analytics data kept on the device. */
    fun homeAmplitudeAnalytics(app: DaggerAppInitializerComponent.AppInitializerComponentImpl) = homeAmplitudeAnalyticsFactory(app).get()

    fun homeAmplitudeAnalyticsFactory(app: DaggerAppInitializerComponent.AppInitializerComponentImpl) = HomeAmplitudeAnalyticsV2Impl_Factory(
      GetHomeAnalyticsDataUseCaseImpl_Factory(
        HomeAnalyticsDataRepoImpl_Factory(LpsAccountAnalyticsLocalDataSourceImpl_Factory(app.provideSharedPreferencesProvider)).widen()),
      LpsCoreDomainConfigModule_ProvideShowAmountWithDecimalsFactory(
        LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory(GlobalConfigModule_ProvideLpsCoreConfigFactory(app.provideGlobalConfigProvider))),
    )

    /**
     * The line's cash-out of a consented draw: the draw's disbursement intent opens the popular banks, or the TIAB
     * cash-out (CashOutActivity) where the market turns it on.
     */
    fun lpsCashoutFlow(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: Activity, module: CashOutDomainConfigModule):
      LpsCashoutFlowImpl {
      val cashOutTiabNavigator = co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator(activity)
      return LpsCashoutFlowImpl(
        app.lpsCashoutFlowTypeProvider.get(), LoanSendingAnalytics(),
        LpsDisbursementCardNavigatorImpl(activity, ChannelOptionIdMapperImpl(), app.helpCenterNavigatorFor(Provider { activity }).get(), cashOutTiabNavigator),
        app.cashoutDataSourceProvider.get(),
        CashOutTiabFeatureFlagProviderImpl_Factory(CashOutDomainConfigModule_ProvideCOTiabFeatureProviderModeFactory(module, app.cashOutDomainConfigProvider)).get(),
        cashOutTiabNavigator, PopularBanksCashoutNavigatorImpl(activity),
      )
    }

    /** Where a withdrawal goes: the purpose survey, the offer selection or the installments withdrawal. */
    fun withdrawNavigationHandler(activity: FragmentActivity, bindings: LpsCreditScreensBindings) = LpsWithdrawNavigationHandlerImpl(
      LpsPurposeSurveyNavigatorImpl(activity), LpsOfferSelectionNavigatorImpl(activity), LpsInstallmentsWithdrawalNavigatorImpl(activity),
      LendingNavigatorImpl(activity), bindings.uiConfig.newLendingScreensUiConfig)

    // The handlers of the card's contents' actions, which their components and the home's lending card (V2) share.

    /** The approved card's borrow: the offer details of a one-draw line where the country launches them, else the line's withdrawal. */
    fun borrowNavigationEventHandler(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: FragmentActivity,
      bindings: LpsCreditScreensBindings) =
      BorrowNavigationEventHandlerImpl(homeAmplitudeAnalytics(app), LpsOfferDetailsNavigatorImpl(activity), withdrawNavigationHandler(activity, bindings))

    /** The draw-available card's borrow, which opens the withdrawal of the line's product. */
    fun drawAvailableBorrowActionHandler(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: FragmentActivity,
      bindings: LpsCreditScreensBindings) =
      LpsDrawAvailableV2BorrowActionHandlerImpl(homeAmplitudeAnalytics(app), withdrawNavigationHandler(activity, bindings))

    /** Where the disbursement card goes: the draw's cash-out, the cash-out's details, or the help center. */
    fun disbursementCardNavigator(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: FragmentActivity) =
      LpsDisbursementCardNavigatorImpl(activity, ChannelOptionIdMapperImpl(), app.helpCenterNavigatorFor(Provider { activity }).get(),
        co.fentetia.atlas.tiab.cashout.navigation.CashOutTiabNavigator(activity))

    /** The disbursement card's start of the draw's cash-out, in the country's cash-out options flow. */
    fun disbursementCashOutHandler(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: FragmentActivity,
      navigator: LpsDisbursementCardNavigatorImpl, errorNavigator: ActionableErrorNavigator) = LpsDisbursementCashOutHandlerImpl(
      homeAmplitudeAnalytics(app), lpsCashoutFlow(app, activity, CashOutDomainConfigModule(0)), navigator, errorNavigator,
      LpsDisbursementCardModule.provideLpsDisbursementCardUiConfig(app.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig)
        .useV2CashOutOptionsFlow)

    fun disbursementAwaitingFundsHandler(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, navigator: LpsDisbursementCardNavigatorImpl) =
      LpsDisbursementAwaitingFundsHandlerImpl(homeAmplitudeAnalytics(app), navigator)

    /** A drawn line's payment, through the payment hooks once no service interruption stops it. */
    fun makePaymentHandler(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: FragmentActivity,
      bindings: LpsCreditScreensBindings) = LpsMakePaymentHandlerImpl(
      LpsDrawnCardAmplitudeAnalyticsImpl(), app.brazeUserTrackerProvider.get(), homeAmplitudeAnalytics(app), bindings.paymentHooks(),
      serviceInterruptionDetection(app, activity), MainCardProgressStatusProviderImpl(), SystemClockWrapperImpl())

    /** A drawn line's help with a payment, which opens the recovery options. */
    fun needHelpWithPaymentHandler(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: FragmentActivity) =
      LpsNeedHelpWithPaymentHandlerImpl(LpsDrawnCardAmplitudeAnalyticsImpl(), homeAmplitudeAnalytics(app),
        LpsToRecoveriesNavigatorImpl(activity, RecoveriesOptionsIntentFactoryImpl(activity)))

    /** A closed line's borrow: a new line on the server, reloaded, whose application starts. */
    fun closedCardBorrowActionHandler(app: DaggerAppInitializerComponent.AppInitializerComponentImpl, activity: FragmentActivity): LpsClosedCardBorrowActionHandlerImpl {
      val lpsStorage = app.lpsStorageImplProvider.get()
      return LpsClosedCardBorrowActionHandlerImpl(
        homeAmplitudeAnalytics(app),
        LpsCreateAccountUseCaseImpl(lpsStorage, app.lpsRepoProvider.get(), app.syncLpsProductUseCaseFactory.get()),
        app.lpsGetAccountUseCaseProvider.get(),
        LpsStartApplicationUseCaseImpl(SurveyScreensBindings(app, activity).lpsApplicationFlow),
        app.securitySettingsImplProvider.get(),
        lpsStorage,
      )
    }
  }
}

/**
 * The LPS card's draw-available content's child of the app component: its view model (the line's available amount
 * in the country's card texts, and the withdrawal that its button resolves) and the borrow action handler, which
 * opens the withdrawal screen of the line's product.
 */
internal class LpsDrawAvailableCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsDrawAvailableCardComponent {

  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

  private val factory = TalaViewModelFactory(mapOf(LpsDrawAvailableV2CardViewModel::class.java to Provider<ViewModel> {
    val uiConfig = appComponent.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig
    LpsDrawAvailableV2CardViewModelImpl(
      appComponent.brazeUserTrackerProvider.get(),
      LpsDrawAvailableAmplitudeAnalyticsImpl_Factory.get(),
      LpsDrawAvailableV2UiModelMapperImpl(uiConfig.oneDrawDrawAvailableV2UiConfig, uiConfig.installmentsDrawAvailableV2UiConfig, bindings.formatter),
      GetWithdrawNavigationEventUseCaseImpl(),
    )
  }))

  override fun inject(target: LpsDrawAvailableV2CardContentView) {
    target.factory = factory
    target.borrowActionHandler = LpsCardComponentImpl.drawAvailableBorrowActionHandler(appComponent, activity, bindings)
  }
}

/**
 * The LPS card's approved content's child of the app component: its view model (the line's approved limit in the
 * country's card texts; its button opens the offer details of a one-draw line where the country launches them, or
 * accepts the line and resolves its withdrawal) and the borrow navigation handler, which opens either.
 */
internal class LpsApprovedCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsApprovedCardComponent {

  private val app get() = appComponent
  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

  private val factory = TalaViewModelFactory(mapOf(LpsApprovedV2CardViewModel::class.java to Provider<ViewModel> {
    val cardsConfig = app.provideGlobalConfigProvider.get().lpsCardsConfig
    val braze = app.brazeUserTrackerProvider.get()
    LpsApprovedV2CardViewModelImpl(
      LpsApprovedV2CardAmplitudeAnalyticsImpl(),
      braze,
      LpsApprovedV2UiModelMapperImpl(
        cardsConfig.presentationConfig.oneDrawApprovedUiConfig, cardsConfig.presentationConfig.installmentsApprovedUiConfig, bindings.formatter),
      GetBorrowNavigationEventUseCaseImpl(
        LpsApprovedCardAnalyticsImpl(), braze, app.lpsRepoProvider.get(), app.securitySettingsImplProvider.get(),
        app.lpsGetAccountUseCaseProvider.get(), cardsConfig.domainConfig.shouldLaunchOfferDetails, GetWithdrawNavigationEventUseCaseImpl()),
    )
  }))

  private fun borrowNavigationEventHandler() = LpsCardComponentImpl.borrowNavigationEventHandler(app, activity, bindings)

  override fun injectContentView(lpsApprovedV2CardContentView: LpsApprovedV2CardContentView) {
    lpsApprovedV2CardContentView.factory = factory
    lpsApprovedV2CardContentView.borrowNavigationEventHandler = borrowNavigationEventHandler()
    lpsApprovedV2CardContentView.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
  }

  override fun injectPendingKycCard(lpsPendingKycCard: LpsPendingKycCard) {
    lpsPendingKycCard.factory = factory
    lpsPendingKycCard.borrowNavigationEventHandler = borrowNavigationEventHandler()
    lpsPendingKycCard.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
  }
}

/**
 * The LPS card's drawn content's child of the app component: its view model (what the paid-out line owes, when it
 * falls due and its repayment state, in the country's drawn-card texts), whose payment starts the line's repayment
 * through the payment hooks and whose need-help opens the recoveries options; the promise-to-pay card's view model,
 * shown in its place while a promise to pay is active; and the payment navigation handler, which opens the
 * repayment's cash-in.
 */
internal class LpsDrawnCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsDrawnCardComponent {

  private val app get() = appComponent
  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

  private fun needHelpHandler() = LpsCardComponentImpl.needHelpWithPaymentHandler(app, activity)

  private val factory = TalaViewModelFactory(mapOf(LpsDrawnCardViewModel::class.java to Provider<ViewModel> {
    val config = app.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsDrawnUiConfig
    val formatter = bindings.formatter
    LpsDrawnCardViewModelImpl(
      LpsDrawnCardAmplitudeAnalyticsImpl(),
      LpsDrawnUiModelMapperImpl(
        config,
        LpsDrawnUiModelAmountMapperImpl(LpsDrawnAmountOneDrawMapperImpl(formatter), LpsDrawnAmountInstallmentsMapperImpl()),
        LpsDrawnUiModelAmountExtraInfoMapperImpl(LpsDrawnAmountAmountExtraInfoOneDrawMapperImpl(), LpsDrawnAmountExtraInfoInstallmentsMapperImpl(config)),
        LpsDrawnUiModelAmountBreakdownInformationMapperImpl(StringResourceResolver(activity), config),
        LpsDrawnUiModelDueDateInformationMapperImpl(
          LpsDrawnDueDateInformationOneDrawMapperImpl(config), LpsDrawnDueDateInformationInstallmentsMapperImpl(config)),
        LpsDrawnUiModelInstallmentsMapperImpl(),
        LpsDrawnUiModelTopBannerMapperImpl(LpsDrawnTopBannerOneDrawMapperImpl(config, formatter), LpsDrawnTopBannerInstallmentsMapperImpl()),
        IsNeedHelpButtonVisibleUseCaseImpl(),
        formatter,
      ),
      LpsCardComponentImpl.makePaymentHandler(app, activity, bindings),
      needHelpHandler(),
    )
  }, LpsPtpCardViewModel::class.java to Provider<ViewModel> {
    LpsPtpCardViewModelImpl(
      PtpCardUiStateMapperImpl(), LpsDrawnCardAmplitudeAnalyticsImpl(), app.brazeUserTrackerProvider.get(), LpsCardComponentImpl.homeAmplitudeAnalytics(app),
      bindings.paymentHooks(), MainCardProgressStatusProviderImpl(), CreditDetailsNavigatorImpl(activity), LpsLineDetailsNavigatorImpl(activity),
      needHelpHandler(), SystemClockWrapperImpl(),
    )
  }))

  override fun injectDrawnCardContentView(target: LpsDrawnCardContentView) {
    target.factory = factory
    target.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
    target.lpsPaymentNavigationHandler = bindings.paymentNavigationHandler()
  }

  override fun injectPtpCardContentView(target: LpsPtpCardContentView) {
    target.viewModelFactory = factory
    target.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
    target.contentFactory = PtpLoanCardContentFactoryImpl()
    target.lpsPaymentNavigationHandler = bindings.paymentNavigationHandler()
  }
}

/**
 * The LPS card's line details content's child of the app component: its view model (the line's product in the
 * card's text), whose tap opens the line details, or the credit details of an instalments line.
 */
internal class LpsLineDetailsCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsLineDetailsCardComponent {

  private val factory = TalaViewModelFactory(mapOf(LpsLineDetailsHomeCardViewModel::class.java to Provider<ViewModel> {
    val texts = StringResourceResolver(activity)
    LpsLineDetailsHomeCardViewModelImpl(
      CreditDetailsNavigatorImpl(activity), LpsCardComponentImpl.homeAmplitudeAnalytics(appComponent), LpsLineDetailsNavigatorImpl(activity),
      LpsLineDetailsHomeCardUiModelMapperImpl(LpsLineDetailsHomeCardUiModelMapperOneDrawImpl(texts), LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl(texts)),
    )
  }))

  override fun inject(view: LpsLineDetailsHomeCardContentView) {
    view.factory = factory
  }
}

/**
 * The LPS card's disbursement content's child of the app component: its view model (the draw's cash-out on the server,
 * in the country's disbursement card texts: its button starts the draw's cash-out, its view details open the delayed
 * cash-out's details or the processed cash-out, its contact us the help center), the older card's view model (the
 * country's disbursement texts; its view details open the line details) and the error navigator.
 */
internal class LpsDisbursementCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsDisbursementCardComponent {

  private val app get() = appComponent
  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)
  private val errorNavigator by lazy { bindings.errorNavigator(activity.supportFragmentManager, activity) }

  private val factory = TalaViewModelFactory(mapOf(LpsDisbursementCardViewModelV2::class.java to Provider<ViewModel> {
    val uiConfig = LpsDisbursementCardModule.provideLpsDisbursementCardUiConfig(app.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig)
    val navigator = LpsCardComponentImpl.disbursementCardNavigator(app, activity)
    LpsDisbursementCardViewModelV2Impl(
      GetDisbursementStatusUseCaseImpl(app.cashoutDataSourceProvider.get(), CashoutDisbursementStatusMapperImpl_Factory(
        { ServerDateToDateMapper() }, CashoutProcessingStatusMapper_Factory.create(), app.cashOutDomainConfigProvider).get()),
      LpsCardComponentImpl.homeAmplitudeAnalytics(app),
      LpsDisbursementHomeCardEventUseCaseImpl_Factory().get(),
      LpsDisbursementCardV2ViewStateMapperImpl(activity.resources, uiConfig),
      navigator,
      LpsCardComponentImpl.disbursementCashOutHandler(app, activity, navigator, errorNavigator),
      LpsCardComponentImpl.disbursementAwaitingFundsHandler(app, navigator),
    )
  }, LpsDisbursementCardViewModel::class.java to Provider<ViewModel> {
    val uiConfig = LpsDisbursementCardModule.provideLpsDisbursementCardUiConfig(app.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig)
    LpsDisbursementCardViewModelImpl_Factory(LpsDisbursementCardUiModelMapperImpl_Factory(app.stringResourceResolverProvider, Provider { uiConfig }),
      LpsLineDetailsNavigatorImpl_Factory(Provider { activity })).get()
  }))

  override fun inject(contentView: LpsDisbursementCardContentView) {
    contentView.factory = factory
  }

  override fun injectV2(contentView: LpsDisbursementCardContentViewV2) {
    contentView.viewModelFactory = factory
    contentView.errorNavigator = errorNavigator
  }
}

/**
 * The LPS card's expired content's child of the app component: its view model (the country's expired card texts),
 * whose reapply creates a new line on the server, reloads it and starts its application, and the error navigator.
 */
internal class LpsExpiredCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsExpiredCardComponent {

  private val app get() = appComponent
  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

  private val factory = TalaViewModelFactory(mapOf(LpsExpiredCardViewModel::class.java to Provider<ViewModel> {
    val lpsStorage = app.lpsStorageImplProvider.get()
    LpsExpiredCardViewModelImpl(
      LpsExpiredCardAmplitudeAnalyticsImpl_Factory.instance.get(),
      LpsCardComponentImpl.homeAmplitudeAnalytics(app),
      lpsStorage,
      LpsCreateAccountUseCaseImpl(lpsStorage, app.lpsRepoProvider.get(), app.syncLpsProductUseCaseFactory.get()),
      app.lpsGetAccountUseCaseProvider.get(),
      app.securitySettingsImplProvider.get(),
      LpsStartApplicationUseCaseImpl(SurveyScreensBindings(app, activity).lpsApplicationFlow),
      LpsExpiredUiModelMapperImpl(app.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsExpiredCardUiConfig),
    )
  }))

  override fun inject(view: LpsExpiredV2CardContentView) {
    view.factory = factory
    view.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
  }
}

/** The LPS card's application content's child of the app component: the content binds nothing from it (its listener is the card's view model). */
internal class LpsApplicationCardComponentImpl : LpsApplicationCardComponent

/**
 * The LPS card's closed content's child of the app component: its view model (the closed line's limit in the country's
 * closed card texts), whose borrow creates a new line on the server, reloads it and starts its application.
 */
internal class LpsClosedCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsClosedCardComponent {

  private val app get() = appComponent
  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

  private val factory = TalaViewModelFactory(mapOf(LpsClosedCardViewModel::class.java to Provider<ViewModel> {
    LpsClosedCardViewModelImpl(
      LpsClosedCardUiModelImpl(app.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig.lpsClosedCardUiConfig,
        StringResourceResolver(activity), bindings.formatter),
      LpsCardComponentImpl.closedCardBorrowActionHandler(app, activity),
    )
  }))

  override fun inject(view: LpsClosedCardContentView) {
    view.factory = factory
  }
}

/**
 * The LPS card's rejected content's child of the app component: its view model (the country's rejected card texts),
 * whose reapply creates a new line on the server, reloads it and starts its application, the error navigator, and
 * the declined dialog's displayer over the activity.
 */
internal class LpsRejectedCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsRejectedCardComponent {

  private val app get() = appComponent
  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

  private val factory = TalaViewModelFactory(mapOf(LpsRejectedV2CardViewModel::class.java to Provider<ViewModel> {
    val config = app.provideGlobalConfigProvider.get().lpsCardsConfig.presentationConfig
    LpsRejectedV2CardViewModelImpl(
      LpsRejectedV2CardAmplitudeAnalyticsImpl_Factory.get(),
      app.provideBrazeUserTrackerProvider.get(),
      LpsCardComponentImpl.homeAmplitudeAnalytics(app),
      LpsCreateAccountUseCaseImpl(app.lpsStorageImplProvider.get(), app.lpsRepoProvider.get(), app.syncLpsProductUseCaseFactory.get()),
      app.lpsGetAccountUseCaseProvider.get(),
      LpsRejectedReapplyCheckerUseCaseImpl(),
      app.securitySettingsImplProvider.get(),
      LpsStartApplicationUseCaseImpl(SurveyScreensBindings(app, activity).lpsApplicationFlow),
      LpsRejectedCardUiModelMapperImpl(config.lpsSoftRejectedV2UiConfig, config.lpsHardRejectedV2UiConfig),
    )
  }))

  override fun inject(platformCard: LpsRejectedV2CardContentView) {
    platformCard.factory = factory
    platformCard.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
    platformCard.declinedPopupDisplayer = RealDeclinedPopupDisplayer(activity)
  }
}

/**
 * The LPS card's selfie verification content's child of the app component: its view model (the country's selfie card
 * texts for a selfie that is required, failed or under review) and the market's selfie launcher.
 */
internal class LpsSelfieVerificationCardComponentImpl : LpsSelfieVerificationCardComponent {

  private val factory = TalaViewModelFactory(mapOf(LpsSelfieVerificationCardViewModel::class.java to Provider<ViewModel> {
    LpsSelfieVerificationCardViewModelImpl(LpsSelfieVerificationCardUiModelMapperImpl())
  }))

  override fun inject(view: LpsSelfieVerificationCardContentView) {
    view.factory = factory
    view.selfieVerificationLauncher = SelfieVerificationLauncherStub()
  }
}

/**
 * The LPS card's document signing content's child of the app component: its view model (signing in progress, or failed
 * with the line to draw again), whose retry clears the pending sign request and resolves the line's withdrawal, the
 * withdraw navigation handler that opens it, and the home navigator.
 */
internal class LpsDocSigningCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsDocSigningCardComponent {

  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

  private val factory = TalaViewModelFactory(mapOf(LpsDocSigningCardViewModel::class.java to Provider<ViewModel> {
    LpsDocSigningCardViewModelImpl(LpsDocSigningCardUiModelMapperImpl(),
      ClearSignRequestProductItemIdUseCaseImpl(appComponent.userAgreementRepoProvider.get()), GetWithdrawNavigationEventUseCaseImpl())
  }))

  override fun inject(view: LpsDocSigningCardContentView) {
    view.factory = factory
    view.lpsWithdrawNavigationHandler = LpsCardComponentImpl.withdrawNavigationHandler(activity, bindings)
    view.homeNavigator = HomeNavigatorImpl(activity)
  }
}

/**
 * The LPS card's manual KYC content's child of the app component: its view model (the user's KYC steps on the server,
 * to start, go on with, resubmit or wait on; its launch checks the KYC service for interruptions first) and the error
 * navigator.
 */
internal class LpsPreapprovedCardComponentImpl(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
  val activity: FragmentActivity,
) : LpsPreapprovedCardComponent {

  private val app get() = appComponent
  private val bindings = LpsCreditScreensBindings(appComponent, activity, activity.lifecycle)

  private val factory = TalaViewModelFactory(mapOf(KycProgressCardViewModelPH::class.java to Provider<ViewModel> {
    val kycInteractor = KycInteractor_Factory(
      PageToIdentityProofStatusMapper_Factory.create { AndroidResourceManagerImpl(activity) },
      KycRepoImpl_Factory(
        KycDataSource_Factory(KycNetworkApiModule_ProvideKycServiceFactory(KycNetworkApiModule(), app.servicesGeneratorProvider)),
        { app.surveyDataSourceLocalProvider.get() },
      ),
    ).get()
    val surveyInteractor = SurveyInteractorImpl_Factory.create(
      SurveyRepoImpl_Factory.create(app.surveyDataSourceLocalProvider.widen()).widen(), app.surveyRemoteDataSourceProvider,
      CascadingDropdownRepoImpl_Factory.create(
        CascadingDropdownRemoteDataSourceImpl_Factory.create(app.cascadingDropdownApiProvider).widen(),
        CascadingDropdownLocalDataSourceImpl_Factory(app.cascadingDropdownDaoProvider),
      ),
    ).get()
    KycProgressCardViewModelImplPH(app.brazeUserTrackerProvider.get(), kycInteractor, surveyInteractor, ManualKycSurveyLinkProviderStub(),
      QuestionToKycStepDomainMapperImpl(), LpsCardComponentImpl.serviceInterruptionDetection(app, activity))
  }))

  override fun inject(view: ManualKycRequiredCardPh) {
    view.factory = factory
    view.errorNavigator = bindings.errorNavigator(activity.supportFragmentManager, activity)
  }
}
