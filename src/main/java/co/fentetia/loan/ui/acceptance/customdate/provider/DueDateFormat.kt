/*
 * Names the six ways a due date can be rendered; the provider's format switch handles each one.
 */
package co.fentetia.loan.ui.acceptance.customdate.provider

enum class DueDateFormat {
	SELECT_DUE_DATE_SCREEN_USUAL,
	SELECT_DUE_DATE_SCREEN_FULL,

	// Loan Terms Review Screen
	LOAN_TERMS_REVIEW_SCREEN_USUAL,
	LOAN_TERMS_REVIEW_SCREEN_SHORT,
	DUE_DATE_SHORT_FORMAT_WITH_DAY_IN_WEEK,
	DUE_DATE_SHORT_FORMAT_WITH_DAY_IN_WEEK_FIRST
}
