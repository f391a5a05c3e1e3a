package co.fentetia.atlas.loans.repayment.foreclosure.presentation.analytics

/**
 * Has no members. It is the type the analytics implementation is bound to.
 */
interface TargetDateSelectionAnalytics
