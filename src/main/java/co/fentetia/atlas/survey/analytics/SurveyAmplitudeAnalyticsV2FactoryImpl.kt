/*
 * Picks the V2 survey analytics implementation for a SurveyType from one of two injected
 * providers; LOAN and PERSONAL are supported and every other type throws IllegalArgumentException.
 */
package co.fentetia.atlas.survey.analytics

import co.fentetia.atlas.survey.domain.model.SurveyType
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(scope = ActivityScope::class)
class SurveyAmplitudeAnalyticsV2FactoryImpl @Inject constructor(
    private val loanAnalyticsFactory: Provider<LoanSurveyAmplitudeAnalyticsImpl>,
    private val personalAnalyticsFactory: Provider<PersonalSurveyAmplitudeAnalyticsImpl>
) : SurveyAmplitudeAnalyticsV2Factory {

    /**
     * The provider is asked on every call, so instance reuse depends on how each implementation is
     * bound.
     */
    override fun createForSurveyType(surveyType: SurveyType): SurveyAmplitudeAnalyticsV2 = when (surveyType) {
        SurveyType.LOAN -> loanAnalyticsFactory.get()
        SurveyType.PERSONAL -> personalAnalyticsFactory.get()
        else -> throw IllegalArgumentException("Unsupported survey type for V2 analytics: $surveyType")
    }
}
