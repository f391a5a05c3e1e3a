/*
 * Closed set of loan flow events: launching the survey screen, launching the consent screen for a
 * reference id, or showing an error.
 */
package co.fentetia.atlas.loans.core.loanflow

sealed interface LoanFlowEvent {
    data class LaunchSurveyScreenWithTransition(val isRepeatLoan: Boolean) : LoanFlowEvent {
        /**
         * The text adds a pageIds=null entry beside isRepeatLoan, while equality and hashing still
         * use only isRepeatLoan.
         */
        override fun toString(): String =
            "LaunchSurveyScreenWithTransition(pageIds=null, isRepeatLoan=$isRepeatLoan)"
    }

    data class LaunchConsentScreen(val referenceId: String) : LoanFlowEvent

    data class DisplayError(val throwable: Throwable) : LoanFlowEvent
}
