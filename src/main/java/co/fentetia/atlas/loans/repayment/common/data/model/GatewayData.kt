/*
 * Identifies a payment gateway; callers must handle a missing type or id.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

data class GatewayData(
    val gatewayType: GatewayType?,
    val gatewayId: Int?,
)
