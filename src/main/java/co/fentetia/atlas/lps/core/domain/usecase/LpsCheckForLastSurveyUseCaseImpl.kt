/*
 * Supplies Anvil's ActivityScope binding for LpsCheckForLastSurveyUseCase, keeping the
 * pending-surveys and survey crash RCA analytics passed to its constructor and adding no members
 * of its own.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalytics
import co.fentetia.atlas.lps.core.domain.analytics.LpsCheckPendingSurveysAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = LpsCheckForLastSurveyUseCase::class, scope = ActivityScope::class)
class LpsCheckForLastSurveyUseCaseImpl @Inject constructor(
  internal val pendingSurveysAnalytics: LpsCheckPendingSurveysAnalytics,
  internal val surveyCrashRcaAnalytics: SurveyCrashRcaAnalytics,
) : LpsCheckForLastSurveyUseCase {

}
