/*
 * Names four event kinds: payment, disbursement, its failure, and credit increase.
 */
package co.fentetia.lps.core.domain.model

enum class Type {
    PAYMENT,
    DISBURSEMENT_FAILED,
    DISBURSEMENT,
    CREDIT_INCREASE
}
