package co.fentetia.atlas.lps.core.presentation

/**
 * Declares no members, so implementers inherit no methods.
 */
interface LpsWithdrawNavigationHandler
