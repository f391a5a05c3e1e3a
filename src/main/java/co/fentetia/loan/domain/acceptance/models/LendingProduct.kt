/*
 * Maps each lending product to the string code held in type.
 */
package co.fentetia.loan.domain.acceptance.models

enum class LendingProduct(
    val type: String
) {
    INSTALLMENT_LOAN_CDD("LTLCDD"),
    LOC("LOC"),
    CDD("CDD");
}
