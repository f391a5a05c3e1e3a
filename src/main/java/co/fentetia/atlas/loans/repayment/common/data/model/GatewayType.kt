/*
 * Kinds of payment gateway; WEB_URL is the only kind defined.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

enum class GatewayType {
    WEB_URL,
}
