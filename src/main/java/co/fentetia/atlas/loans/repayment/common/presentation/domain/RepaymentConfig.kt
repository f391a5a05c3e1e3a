/*
 * Defaults to whole-amount repayments; subclasses may override the flag.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.domain

open class RepaymentConfig {
    open val isDecimalRepaymentAllowed: Boolean = false
}
