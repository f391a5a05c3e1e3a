/*
 * Enumerates seven kinds, such as payments, disbursements and credit-limit changes, with no extra
 * data.
 */
package co.fentetia.atlas.lps.core.domain.model

enum class Type {
    PAYMENT, DISBURSEMENT_FAILED, DISBURSEMENT, CREDIT_INCREASE, CREDIT_LIMIT_CHANGED, DRAW_CANCELED, REFERRAL_CREDIT
}
