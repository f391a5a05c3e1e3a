/*
 * Holds the biller, an optional meter number and the amount; it is Serializable so it can travel
 * in a Bundle.
 */
package co.fentetia.wallet.payment.model

import java.io.Serializable

data class BillerInfo(
    val billerName: String,
    val meterNumber: String? = null,
    val amountToPay: Double,
    val fromBillPay: Boolean
) : Serializable
