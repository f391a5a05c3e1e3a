/*
 * Each constant carries a type string; MULTIPLE_PAYMENT and SINGLE_PAYMENT use the same codes as
 * ProductKind's INSTALLMENT_LOAN and CDD.
 */
package co.fentetia.legacy.loanterms

public enum class PreferredProduct(public val type: String) {
    MULTIPLE_PAYMENT("LTL"),
    SINGLE_PAYMENT("CDD"),
}
