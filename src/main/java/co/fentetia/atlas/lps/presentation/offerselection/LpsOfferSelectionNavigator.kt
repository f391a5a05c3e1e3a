package co.fentetia.atlas.lps.presentation.offerselection

/**
 * Navigation type for offer selection; declares no members.
 */
interface LpsOfferSelectionNavigator
