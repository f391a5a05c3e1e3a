/*
 * Names product kinds by type string; the INSTALLMENT_LOAN_CDD code is the INSTALLMENT_LOAN and
 * CDD codes joined.
 */
package co.fentetia.legacy.loanterms

public enum class ProductKind(public val type: String) {
    INSTALLMENT_LOAN_CDD("LTLCDD"),
    CDD("CDD"),
    INSTALLMENT_LOAN("LTL"),
    LEGACY("legacy")
}
