/*
 * Learn-more callback that LearnMoreSpanClickHandler forwards span clicks to.
 */
package co.fentetia.atlas.loans.card

interface OnProcessingPaymentLearnMoreClickListener {

    fun onLearnMoreClicked()

}
