/*
 * Builds LpsSurveyTypeCheckerUseCaseImpl from a SurveyInteractor provider. create() wraps the
 * provider in a factory. newInstance() calls the constructor directly.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.survey.domain.SurveyInteractor
import dagger.internal.Factory
import ns.i_2

internal class LpsSurveyTypeCheckerUseCaseImpl_Factory(
  private val surveyInteractorProvider: i_2<SurveyInteractor>,
) : Factory<LpsSurveyTypeCheckerUseCaseImpl> {
  /**
   * Each call asks the provider for an interactor and constructs a new use case, so instances are
   * never reused by this factory.
   */
  override fun `get`(): LpsSurveyTypeCheckerUseCaseImpl =
      newInstance(surveyInteractorProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(surveyInteractor: i_2<SurveyInteractor>): LpsSurveyTypeCheckerUseCaseImpl_Factory
        = LpsSurveyTypeCheckerUseCaseImpl_Factory(surveyInteractor)

    @JvmStatic
    public fun newInstance(surveyInteractor: SurveyInteractor):
        LpsSurveyTypeCheckerUseCaseImpl = LpsSurveyTypeCheckerUseCaseImpl(surveyInteractor)
  }
}
