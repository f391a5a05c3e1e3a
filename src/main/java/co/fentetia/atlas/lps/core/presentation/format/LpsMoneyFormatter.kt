package co.fentetia.atlas.lps.core.presentation.format

/**
 * Declares no members, so formatting calls need LpsMoneyFormatterImpl directly.
 */
interface LpsMoneyFormatter
