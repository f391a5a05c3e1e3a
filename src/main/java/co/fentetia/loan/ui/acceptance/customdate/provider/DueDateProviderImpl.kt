/*
 * Computes a due date as today plus a day count and renders it as text in one of six styles. Most
 * styles use SimpleDateFormat patterns in the locale that LocaleManager currently reports. The
 * full style instead fills a localized string template that is read once at construction.
 */
package co.fentetia.loan.ui.acceptance.customdate.provider

import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.utilities.DateUtils
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.views.resourceresolver.StringResourceResolver
import mx.com.tala.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

internal class DueDateProviderImpl @Inject constructor(
	resolver: StringResourceResolver,
	private val localeManager: LocaleManager
) : DueDateProvider {

	/**
	 * Read once when the provider is built; the template must accept four string arguments in the
	 * order day name, day, month, year.
	 */
	private val fullDateFormat = resolver.getString(R.string.full_date_format)

	override fun formatDueDate(numberOfDays: Int, format: DueDateFormat): String {
		val c = Calendar.getInstance()
		val df = DateUtils
		// Calendar rolls over month and year ends, so 10 days after 25 January yields 4 February;
		// zero keeps today, and a negative count goes back.
		c.add(Calendar.DAY_OF_MONTH, numberOfDays)

		val dueDate = c.time
		return when (format) {

			DueDateFormat.SELECT_DUE_DATE_SCREEN_USUAL -> {
				SimpleDateFormat("EEE, dd MMM, yyyy", localeManager.getCurrentLocale()).format(dueDate)
			}
			DueDateFormat.SELECT_DUE_DATE_SCREEN_FULL -> {
				val dayName = SimpleDateFormat("EEEE", localeManager.getCurrentLocale()).format(dueDate)
				// Upper-case the first letter of the day name
				val dayOfWeek = dayName.substring(0, 1).uppercase(Locale.getDefault()) + dayName.substring(1)
				val day = SimpleDateFormat("dd", localeManager.getCurrentLocale()).format(dueDate)
				val month = SimpleDateFormat("MMMM", localeManager.getCurrentLocale()).format(dueDate)
				val year = SimpleDateFormat("yyyy", localeManager.getCurrentLocale()).format(dueDate)

				return String.format(localeManager.getCurrentLocale(), fullDateFormat, dayOfWeek, day, month, year)
			}
			DueDateFormat.LOAN_TERMS_REVIEW_SCREEN_USUAL -> {
				// Uses a shared display-format helper rather than an explicit locale from
				// LocaleManager.
				dueDate.formatWith(DisplayFormat.SHORT_MONTH_FULL_DAY_FULL_YEAR_SLASH)
			}
			DueDateFormat.LOAN_TERMS_REVIEW_SCREEN_SHORT -> {
				SimpleDateFormat("dd MMM", localeManager.getCurrentLocale()).format(dueDate)
			}
			DueDateFormat.DUE_DATE_SHORT_FORMAT_WITH_DAY_IN_WEEK -> {
				SimpleDateFormat("EEEE, MMM dd", localeManager.getCurrentLocale()).format(dueDate)
			}
			DueDateFormat.DUE_DATE_SHORT_FORMAT_WITH_DAY_IN_WEEK_FIRST -> {
				SimpleDateFormat("EEEE, dd MMM", localeManager.getCurrentLocale()).format(dueDate)
			}
		}
	}

}
