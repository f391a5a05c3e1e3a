package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Tells which survey flow the application continues with, from the first question that is not
 * answered yet.
 */
interface LpsSurveyTypeCheckerUseCase {
    enum class LpsSurveyTypeCheckerResult {
        PURPOSE_SURVEY_FLOW,
        NORMAL_SURVEY_FLOW,
    }

    suspend fun execute(): LpsSurveyTypeCheckerResult
}
