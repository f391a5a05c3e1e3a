/*
 * Declares an interface with no members, used only as a binding type.
 */
package co.fentetia.loan.domain

interface ScheduleSmartTipsNotificationsUseCase
