/*
 * Builds an LpsCardViewModelImpl on demand from a fixed set of dependency providers, acting as the
 * Factory that the ns injection types expect for this view model. The constructor takes each
 * provider once and stores it in a field, and nothing is resolved at that point. Each get() call
 * asks every stored provider for a value, creates three more collaborators with direct constructor
 * calls, takes one from a shared analytics factory instance, and passes all 32 values positionally
 * to the view model constructor. The factory keeps no other state, so the only ordering
 * requirement is that every provider can answer by the time get() runs.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.deeplink.welcomedialog.DeepLinkWelcomeNavigator
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.card.domain.UpdateHomeLpsAnalyticsPropertiesUseCase
import co.fentetia.atlas.loans.card.domain.UpdateHomeLpsAnalyticsPropertiesUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.analytics.LpsCardAnalyticsImpl_Factory
import co.fentetia.atlas.lps.cards.application.LpsApplicationListener
import co.fentetia.atlas.lps.cards.application.LpsApplicationListenerImpl_Factory
import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideDelayHomeScreenEventFactory
import co.fentetia.atlas.lps.cards.delegate.LpsCardDelegate
import co.fentetia.atlas.lps.cards.delegate.LpsCardDelegateImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.mapper.DisbursementUiStateMapperImpl
import co.fentetia.atlas.lps.cards.domain.usecase.DetermineDrawConsentNextStepUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.DetermineDrawConsentNextStepUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.FetchKycRequirementInfoUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.domain.usecase.PollLpsAccountUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.PollLpsAccountUseCaseBinding_ProvideUseCaseFactory
import co.fentetia.atlas.lps.cards.domain.usecase.ShouldShowLateFeePopUpUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.ShouldShowLateFeePopUpUseCaseImpl_Factory
import co.fentetia.atlas.lps.cards.drawavailable.presentation.mapper.DrawAvailableUiStateMapper
import co.fentetia.atlas.lps.cards.drawavailable.presentation.mapper.DrawAvailableUiStateMapperImpl_Factory
import co.fentetia.atlas.lps.cards.lpscard.domain.usecase.FetchKycRequirementInfoUseCase
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListenerImpl_Factory
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl_Factory
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.DismissLpsAlertUseCase
import co.fentetia.atlas.lps.core.domain.usecase.DismissLpsAlertUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.ExtractDSSDocumentNameOrNullUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCaseImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.LpsInstallmentsTermsNavigator
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.LpsInstallmentsTermsNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.latefee.LateFeeNavigator
import co.fentetia.atlas.lps.presentation.latefee.LateFeeNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.linesummary.LpsLineSummaryNavigator
import co.fentetia.atlas.lps.presentation.linesummary.navigation.LpsLineSummaryNavigatorImpl_Factory
import co.fentetia.atlas.lps.presentation.productdemo.ProductDemoDialogNavigator
import co.fentetia.atlas.lps.presentation.productdemo.RealProductDemoDialogNavigator_Factory
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigatorImpl_Factory
import co.fentetia.atlas.navigation.DeepLinkWelcomeNavigatorImpl_Factory
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandler
import co.fentetia.atlas.talakyc.presentation.navigation.KycNavigationEventHandlerImpl_Factory
import co.fentetia.atlas.uploading.documents.domain.IsSurveyInProcessImpl_Factory
import co.fentetia.atlas.uploading.documents.domain.IsSurveyInProcessUseCase
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsNavigator
import co.fentetia.atlas.uploading.documents.presentation.UploadingDocumentsNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.preferences.SecuritySettings
import ns.Factory
import ns.Provider

/**
 * Most parameters are concrete factory classes rather than generic providers, so a caller must
 * wire these particular classes in. Only errorNavigator arrives as an arbitrary Provider, which
 * lets any source supply it. What decides correctness is the argument order inside get(), because
 * the view model's constructor is positional. A parameter added here also has to be read there at
 * the matching position.
 */
public class LpsCardViewModelImpl_Factory(
  storage: LpsStorageImpl_Factory,
  errorNavigator: Provider<ActionableErrorNavigator>,
  dismissLpsAlertUseCase: DismissLpsAlertUseCaseImpl_Factory,
  pollLpsAccountUseCase: PollLpsAccountUseCaseBinding_ProvideUseCaseFactory,
  lpsServiceInterruptionDetectionUseCase: LpsServiceInterruptionDetectionUseCaseImpl_Factory,
  delayHomeScreenEvent: LpsCardsUiConfigModule_ProvideDelayHomeScreenEventFactory,
  fetchKycRequirementInfoUseCase: FetchKycRequirementInfoUseCaseImpl_Factory,
  securitySettings: SecuritySettingsImpl_Factory,
  productDemoDialogNavigator: RealProductDemoDialogNavigator_Factory,
  lpsGetAccountUseCase: LpsGetAccountUseCaseImpl_Factory,
  lpsLineSummaryNavigator: LpsLineSummaryNavigatorImpl_Factory,
  homeAmplitudeAnalyticsV2: HomeAmplitudeAnalyticsV2Impl_Factory,
  lpsCardDelegate: LpsCardDelegateImpl_Factory,
  homeNavigator: HomeNavigatorImpl_Factory,
  deepLinkWelcomeNavigator: DeepLinkWelcomeNavigatorImpl_Factory,
  isSurveyInProcessUseCase: IsSurveyInProcessImpl_Factory,
  uploadingDocumentsNavigator: UploadingDocumentsNavigatorImpl_Factory,
  lpsInstallmentsTermsNavigator: LpsInstallmentsTermsNavigatorImpl_Factory,
  updateHomeLpsAnalyticsPropertiesUseCase:
      UpdateHomeLpsAnalyticsPropertiesUseCaseImpl_Factory,
  shouldShowLateFeePopUpUseCase: ShouldShowLateFeePopUpUseCaseImpl_Factory,
  lateFeeNavigator: LateFeeNavigatorImpl_Factory,
  determineDrawConsentNextStepUseCase: DetermineDrawConsentNextStepUseCaseImpl_Factory,
  identifyDisbursementStatusUseCase: IdentifyDisbursementStatusUseCaseImpl_Factory,
  drawAvailableUiStateMapper: DrawAvailableUiStateMapperImpl_Factory,
  lpsApplicationListener: LpsApplicationListenerImpl_Factory,
  lpsPreApprovedCardListener: LpsPreApprovedCardListenerImpl_Factory,
  kycNavigationEventHandler: KycNavigationEventHandlerImpl_Factory,
  lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigatorImpl_Factory,
) : Factory<LpsCardViewModelImpl> {
  // Each field stores its constructor argument widened to Provider<out T>, so the rest of the
  // class sees only the interface type and calls nothing but get() on it. The out projection lets
  // a provider of an implementation subtype stand in for the interface the view model expects.
  public val storage: Provider<out LpsStorage> = storage
  // Kept as received, so no concrete factory type is involved for this dependency and whatever
  // provider the caller passes is the one get() reads.
  public val errorNavigator: Provider<out ActionableErrorNavigator> = errorNavigator
  public val dismissLpsAlertUseCase: Provider<out DismissLpsAlertUseCase> = dismissLpsAlertUseCase
  public val pollLpsAccountUseCase: Provider<out PollLpsAccountUseCase> = pollLpsAccountUseCase
  public val lpsServiceInterruptionDetectionUseCase:
      Provider<out LpsServiceInterruptionDetectionUseCase> = lpsServiceInterruptionDetectionUseCase
  // A provider of a Boolean flag rather than a service. It is unboxed into the view model's
  // Boolean argument on every get() call, so each view model sees the value the provider returns
  // at construction time, not at any later point.
  public val delayHomeScreenEvent: Provider<out Boolean> = delayHomeScreenEvent
  public val fetchKycRequirementInfoUseCase: Provider<out FetchKycRequirementInfoUseCase> =
      fetchKycRequirementInfoUseCase
  public val securitySettings: Provider<out SecuritySettings> = securitySettings
  public val productDemoDialogNavigator: Provider<out ProductDemoDialogNavigator> =
      productDemoDialogNavigator
  // Account fetching and account polling come from two separate providers (this one and
  // pollLpsAccountUseCase), so swapping one does not affect the other.
  public val lpsGetAccountUseCase: Provider<out LpsGetAccountUseCase> = lpsGetAccountUseCase
  public val lpsLineSummaryNavigator: Provider<out LpsLineSummaryNavigator> =
      lpsLineSummaryNavigator
  public val homeAmplitudeAnalyticsV2: Provider<out HomeAmplitudeAnalyticsV2> =
      homeAmplitudeAnalyticsV2
  public val lpsCardDelegate: Provider<out LpsCardDelegate> = lpsCardDelegate
  public val homeNavigator: Provider<out HomeNavigator> = homeNavigator
  public val deepLinkWelcomeNavigator: Provider<out DeepLinkWelcomeNavigator> =
      deepLinkWelcomeNavigator
  public val isSurveyInProcessUseCase: Provider<out IsSurveyInProcessUseCase> =
      isSurveyInProcessUseCase
  // Navigator providers like this one are resolved only inside get(), so building the factory does
  // not create any navigator.
  public val uploadingDocumentsNavigator: Provider<out UploadingDocumentsNavigator> =
      uploadingDocumentsNavigator
  public val lpsInstallmentsTermsNavigator: Provider<out LpsInstallmentsTermsNavigator> =
      lpsInstallmentsTermsNavigator
  public val updateHomeLpsAnalyticsPropertiesUseCase:
      Provider<out UpdateHomeLpsAnalyticsPropertiesUseCase> = updateHomeLpsAnalyticsPropertiesUseCase
  public val shouldShowLateFeePopUpUseCase: Provider<out ShouldShowLateFeePopUpUseCase> =
      shouldShowLateFeePopUpUseCase
  public val lateFeeNavigator: Provider<out LateFeeNavigator> = lateFeeNavigator
  public val determineDrawConsentNextStepUseCase:
      Provider<out DetermineDrawConsentNextStepUseCase> = determineDrawConsentNextStepUseCase
  // Disbursement status identification is injected through a provider, while the disbursement UI
  // mapper used next to it in get() is constructed directly there and cannot be replaced through
  // this factory.
  public val identifyDisbursementStatusUseCase: Provider<out IdentifyDisbursementStatusUseCase> =
      identifyDisbursementStatusUseCase
  public val drawAvailableUiStateMapper: Provider<out DrawAvailableUiStateMapper> =
      drawAvailableUiStateMapper
  public val lpsApplicationListener: Provider<out LpsApplicationListener> = lpsApplicationListener
  public val lpsPreApprovedCardListener: Provider<out LpsPreApprovedCardListener> =
      lpsPreApprovedCardListener
  public val kycNavigationEventHandler: Provider<out KycNavigationEventHandler> =
      kycNavigationEventHandler
  // Unlike the fields above, this one keeps its concrete factory type instead of being widened to
  // a Provider, so get() calls that class's own get() method to obtain the upgrade-required
  // navigator passed as the last argument.
  public val lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigatorImpl_Factory =
      lpsUpgradeRequiredNavigator

  // Creates a new view model on each call and resolves every provider again each time, so whether
  // two view models share a collaborator depends only on what each provider returns. Arguments are
  // matched by position: the analytics value from LpsCardAnalyticsImpl_Factory.INSTANCE is 4th,
  // ExtractDSSDocumentNameOrNullUseCaseImpl is 20th, DisbursementUiStateMapperImpl is 26th, and
  // MapSyncLpsErrorTypeUseCaseImpl is 31st. The upgrade navigator closes the list at position 32.
  // Those three constructed objects take no arguments and are built fresh per call, outside the
  // provider set.
  public override fun `get`(): LpsCardViewModelImpl = LpsCardViewModelImpl(
    storage.get(),
    errorNavigator.get(),
    dismissLpsAlertUseCase.get(),
    LpsCardAnalyticsImpl_Factory.INSTANCE.get(),
    pollLpsAccountUseCase.get(),
    lpsServiceInterruptionDetectionUseCase.get(),
    delayHomeScreenEvent.get(),
    fetchKycRequirementInfoUseCase.get(),
    securitySettings.get(),
    productDemoDialogNavigator.get(),
    lpsGetAccountUseCase.get(),
    lpsLineSummaryNavigator.get(),
    homeAmplitudeAnalyticsV2.get(),
    lpsCardDelegate.get(),
    homeNavigator.get(),
    deepLinkWelcomeNavigator.get(),
    isSurveyInProcessUseCase.get(),
    uploadingDocumentsNavigator.get(),
    lpsInstallmentsTermsNavigator.get(),
    ExtractDSSDocumentNameOrNullUseCaseImpl(),
    updateHomeLpsAnalyticsPropertiesUseCase.get(),
    shouldShowLateFeePopUpUseCase.get(),
    lateFeeNavigator.get(),
    determineDrawConsentNextStepUseCase.get(),
    identifyDisbursementStatusUseCase.get(),
    DisbursementUiStateMapperImpl(),
    drawAvailableUiStateMapper.get(),
    lpsApplicationListener.get(),
    lpsPreApprovedCardListener.get(),
    kycNavigationEventHandler.get(),
    MapSyncLpsErrorTypeUseCaseImpl(),
    lpsUpgradeRequiredNavigator.get(),
  )

  // The companion object is empty, so it offers no static creation or instance helper. Callers
  // must construct the factory with all 28 providers before calling get().
  public companion object
}
