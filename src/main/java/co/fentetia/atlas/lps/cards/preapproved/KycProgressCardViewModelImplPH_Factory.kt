/*
 * Builds a new KycProgressCardViewModelImplPH on each get() call, taking every dependency from its
 * held source at that moment. The concrete factories passed in are stored as i_2-typed fields,
 * except the question mapper, which keeps its concrete type, and all of them are read only inside
 * get(). The manual survey link provider is not injected: each view model gets a freshly
 * constructed ManualKycSurveyLinkProviderStub.
 */
package co.fentetia.atlas.lps.cards.preapproved

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsServiceInterruptionDetectionUseCaseImpl_Factory
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.atlas.talakyc.domain.KycInteractor
import co.fentetia.atlas.talakyc.domain.KycInteractor_Factory
import co.fentetia.atlas.talakyc.kycnavigator.ManualKycSurveyLinkProviderStub
import co.fentetia.atlas.talakyc.presentation.overview.model.QuestionToKycStepDomainMapperImpl_Factory
import ns.d_2
import ns.i_2

class  KycProgressCardViewModelImplPH_Factory(
  brazeUserTrackerProvider: AppInitializerModule_ProvideBrazeUserTrackerFactory,
  kycInteractorProvider: KycInteractor_Factory,
  surveyInteractorProvider: SurveyInteractorImpl_Factory,
  private val questionToKycStepDomainMapperProvider: QuestionToKycStepDomainMapperImpl_Factory,
  lpsServiceInterruptionDetectionUseCaseProvider: LpsServiceInterruptionDetectionUseCaseImpl_Factory,
) : d_2<KycProgressCardViewModelImplPH> {
  private val brazeUserTrackerProvider: i_2<BrazeUserTracker> = brazeUserTrackerProvider
  private val kycInteractorProvider: i_2<KycInteractor> = kycInteractorProvider
  private val surveyInteractorProvider: i_2<SurveyInteractor> = surveyInteractorProvider
  private val lpsServiceInterruptionDetectionUseCaseProvider: i_2<LpsServiceInterruptionDetectionUseCase> =
      lpsServiceInterruptionDetectionUseCaseProvider

  /**
   * Arguments are positional, so their order must match the view model constructor: tracker, KYC
   * interactor, survey interactor, link provider, mapper, interruption detection.
   */
  override fun get(): KycProgressCardViewModelImplPH =
      KycProgressCardViewModelImplPH(brazeUserTrackerProvider.get(), kycInteractorProvider.get(),
      surveyInteractorProvider.get(),  ManualKycSurveyLinkProviderStub(), questionToKycStepDomainMapperProvider.get(), lpsServiceInterruptionDetectionUseCaseProvider.get())

  companion object
}
