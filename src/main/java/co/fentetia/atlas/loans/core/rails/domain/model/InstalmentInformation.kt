/*
 * Holds one instalment together with the repayment transactions recorded against it.
 */
package co.fentetia.atlas.loans.core.rails.domain.model

data class InstalmentInformation(
    val installment: Installment,
    val repaymentTransaction: List<RepaymentTransaction>
)
