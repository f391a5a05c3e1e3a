/*
 * Declares a fixed set of five alert kinds.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

enum class AlertType {
    PAYMENT, DISBURSEMENT_FAILED, CREDIT_INCREASE, CREDIT_LIMIT_CHANGED, DRAW_CANCELED
}
