/*
 * Binds this class as the activity-scoped ReviewUiStateMapper; it only holds the injected
 * LpsPersonalSurveyChecker and adds no behaviour.
 */
package co.fentetia.atlas.survey.review.presentation

import co.fentetia.atlas.survey.usecase.LpsPersonalSurveyChecker
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ReviewUiStateMapper::class)
class ReviewUiStateMapperImpl @Inject constructor(
    val lpsPersonalSurveyChecker: LpsPersonalSurveyChecker,
) : ReviewUiStateMapper {
}
