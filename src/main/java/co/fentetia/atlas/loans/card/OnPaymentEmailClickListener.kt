/*
 * Single-method callback for a payment email click; accepts a lambda.
 */
package co.fentetia.atlas.loans.card

fun interface OnPaymentEmailClickListener {
    fun onPaymentEmailClick()
}
