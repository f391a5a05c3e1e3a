/*
 * Anvil binds LogSurveySectionIfNeededUseCase to this class in ActivityScope. The class has no
 * body and keeps two injected dependencies as public properties: the survey analytics preferences
 * and the Braze user tracker.
 */
package co.fentetia.atlas.survey.domain.usecase

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.survey.talakyc.data.local.SurveyAnalyticsLocalPreferences
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = LogSurveySectionIfNeededUseCase::class)
class LogSurveySectionIfNeededUseCaseImpl @Inject constructor(
    val surveyAnalyticsLocalPreferences: SurveyAnalyticsLocalPreferences,
    val brazeUserTracker: BrazeUserTracker
) : LogSurveySectionIfNeededUseCase
