/*
 * Holds the payment account values used most recently, as an untyped list.
 */
package co.fentetia.atlas.tiab.cashout.api.domain.channel

data class LatestPaymentAccountDetails(
    val latestUsedValues: ArrayList<Any>
)
