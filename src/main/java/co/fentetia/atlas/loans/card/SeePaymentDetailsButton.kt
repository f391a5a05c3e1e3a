/*
 * Passes its text, enabled flag and click lambda straight to CardBlock.Button, and nests the
 * details-click callback interface.
 */
package co.fentetia.atlas.loans.card

class SeePaymentDetailsButton(text: String, enabled: Boolean, listenerProvider: () -> Unit): CardBlock.Button(text, enabled, listenerProvider) {
    interface OnSeePaymentDetailsClickListener {
        fun onSeePaymentDetailsClicked()
    }
}
