package co.fentetia.atlas.survey.usecase

import dagger.internal.Factory
import javax.inject.Provider

class LpsPersonalSurveyCheckerImpl_Factory(
    private val shouldCheckIfItIsPersonalSurvey: Provider<Boolean>,
) : Factory<LpsPersonalSurveyCheckerImpl> {
    override fun get(): LpsPersonalSurveyCheckerImpl = LpsPersonalSurveyCheckerImpl(shouldCheckIfItIsPersonalSurvey.get())
}
