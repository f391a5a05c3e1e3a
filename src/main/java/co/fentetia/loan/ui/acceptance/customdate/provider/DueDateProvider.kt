/*
 * Contract for turning a day offset into formatted due-date text.
 */
package co.fentetia.loan.ui.acceptance.customdate.provider

interface DueDateProvider {
	fun formatDueDate(numberOfDays: Int, format: DueDateFormat): String
}
