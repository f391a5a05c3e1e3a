package co.fentetia.atlas.lps.presentation.offerselection

/**
 * Navigation to the one-draw's offer selection.
 */
interface LpsOfferSelectionNavigator {
    /** Opens the offer selection with no amount or due date chosen beforehand. */
    fun openOfferSelection()
}
