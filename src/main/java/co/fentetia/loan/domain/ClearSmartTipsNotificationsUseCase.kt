/*
 * Declares one operation with no arguments, called by invoking the instance directly.
 */
package co.fentetia.loan.domain

interface ClearSmartTipsNotificationsUseCase {
    operator fun invoke()
}
