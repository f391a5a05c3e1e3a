/*
 * Models one line of channel detail as text or an Int value, with an optional Int title.
 */
package co.fentetia.common.payments.options.presentation.model

sealed class PaymentChannelDetail {
    data class Single(val value: String) : PaymentChannelDetail()
    data class SingleResource(val value: Int) : PaymentChannelDetail()
    data class Pair(val title: Int, val value: String) : PaymentChannelDetail()
    data class PairResource(val title: Int, val value: Int) : PaymentChannelDetail()
}
