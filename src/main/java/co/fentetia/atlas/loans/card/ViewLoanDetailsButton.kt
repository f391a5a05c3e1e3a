/*
 * Forwards its arguments to CardBlock.Button and declares the listener interface for detail taps.
 */
package co.fentetia.atlas.loans.card

class ViewLoanDetailsButton(
    text: String,
    enabled: Boolean,
    clickListener: () -> Unit
) : CardBlock.Button(
    text,
    enabled,
    clickListener
) {

    interface OnViewLoanDetailsClickListener {
        fun onViewLoanDetailsClick()
    }
}
