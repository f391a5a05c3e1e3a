/*
 * Declares one call that turns a list of payment dates into a day count.
 */
package co.fentetia.ptp.domain.usecases

import java.util.Date

interface GetDaysUntilLastPaymentUseCase {
    fun getDaysUntilLastPayment(dates: List<Date>): Long
}
