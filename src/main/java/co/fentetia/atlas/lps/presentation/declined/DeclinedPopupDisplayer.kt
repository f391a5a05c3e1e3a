package co.fentetia.atlas.lps.presentation.declined

/**
 * Declares no members.
 */
internal interface DeclinedPopupDisplayer
