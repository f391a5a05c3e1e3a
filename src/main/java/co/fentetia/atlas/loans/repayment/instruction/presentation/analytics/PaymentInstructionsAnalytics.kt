package co.fentetia.atlas.loans.repayment.instruction.presentation.analytics

/**
 * Has no members. It is the type the activity-scoped instructions analytics is bound as.
 */
interface PaymentInstructionsAnalytics
