package co.fentetia.atlas.loans.card

/** A Loan card button that opens more information about the loan. */
class MoreInformationButton(
    text: String,
    enabled: Boolean,
    listenerProvider: () -> OnMoreInformationClickListener
) : CardBlock.Button(text, enabled, MoreInformationButtonClick(listenerProvider)) {

    /** Handles the interactions from the [MoreInformationButton]. */
    interface OnMoreInformationClickListener {
        fun onMoreInformationClick()
    }
}
