/*
 * Builds FetchLpsPurposeSurveyUseCaseImpl from the survey interactor factory. The IO dispatcher
 * comes from CoroutineModule's static provider rather than an injected factory.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.survey.domain.SurveyInteractorImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.d_2

public class FetchLpsPurposeSurveyUseCaseImpl_Factory(
  private val interactorProvider: SurveyInteractorImpl_Factory,
) : d_2<FetchLpsPurposeSurveyUseCaseImpl> {
  override fun `get`(): FetchLpsPurposeSurveyUseCaseImpl = FetchLpsPurposeSurveyUseCaseImpl(interactorProvider.`get`(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object
}
