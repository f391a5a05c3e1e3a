package co.fentetia.common.payments.presentation.analytics

/**
 * Declares no members, so it places no requirements on implementers.
 */
interface RepaymentAnalytics {

}
