package co.fentetia.atlas.lps.presentation.declined

/**
 * Declares no members.
 */
interface DeclinedPopupDisplayer
