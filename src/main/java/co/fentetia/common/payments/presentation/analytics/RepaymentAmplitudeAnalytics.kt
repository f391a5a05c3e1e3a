/*
 * Declares no members; it is only the type the implementation binds to.
 */
package co.fentetia.common.payments.presentation.analytics

interface RepaymentAmplitudeAnalytics {

}
