/*
 * Day counts per weekly, biweekly and monthly period, with a month fixed at 30 days.
 */
package co.fentetia.wallet.savings.presentation.model

const val WEEK_DAYS = 7
const val MONTH_DAYS = 30
const val BIWEEK_DAYS = 15
