/*
 * Dagger factory that constructs a new ReviewUiStateMapperImpl on each get, taking the checker
 * from the nested checker factory.
 */
package co.fentetia.atlas.survey.review.presentation

import co.fentetia.atlas.survey.usecase.LpsPersonalSurveyCheckerImpl_Factory
import dagger.internal.Factory

public class ReviewUiStateMapperImpl_Factory(
  private val lpsPersonalSurveyChecker: LpsPersonalSurveyCheckerImpl_Factory,
) : Factory<ReviewUiStateMapperImpl> {
  override fun `get`(): ReviewUiStateMapperImpl = ReviewUiStateMapperImpl(lpsPersonalSurveyChecker.`get`())

  public companion object
}
