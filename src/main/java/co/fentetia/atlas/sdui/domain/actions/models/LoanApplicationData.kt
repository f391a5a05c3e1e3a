/*
 * Pairs an account id with the loan application's tasks.
 */
package co.fentetia.atlas.sdui.domain.actions.models

data class LoanApplicationData (
    val accountId: Long,
    val tasks: List<ApplicationTask>
) {
    /**
     * Each task is either a survey reached through a URL string or an upload identified by a
     * document name.
     */
    sealed interface ApplicationTask {
        data class ApplicationSurvey(
            val surveyUrl: String
        ): ApplicationTask

        data class DocumentUpload(
            val documentName: String
        ): ApplicationTask
    }
}
