package co.fentetia.atlas.survey.usecase

import javax.inject.Inject

/**
 * Takes the survey's presentation setting (shouldCheckIfItIsPersonalSurvey, which its factory is
 * built from in the review's component).
 */
class LpsPersonalSurveyCheckerImpl @Inject constructor(
    override val isLpsEnabled: Boolean,
) : LpsPersonalSurveyChecker
