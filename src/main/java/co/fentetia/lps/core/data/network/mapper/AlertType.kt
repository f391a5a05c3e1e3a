/*
 * Alert type names, matched by name against incoming alert type strings.
 */
package co.fentetia.lps.core.data.network.mapper

enum class AlertType {
    PAYMENT, DISBURSEMENT_FAILED, DISBURSEMENT, CREDIT_INCREASE
}
