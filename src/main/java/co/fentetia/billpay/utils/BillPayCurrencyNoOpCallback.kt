/*
 * A do-nothing callback for currency strings: it ignores any value passed to it.
 */
package co.fentetia.billpay.utils

internal object BillPayCurrencyNoOpCallback : (String) -> Unit {

    override fun invoke(currency: String) {}
}
