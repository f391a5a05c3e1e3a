/*
 * A closed set of two screen event states, Idle and Finish, so when checks over it can be
 * exhaustive.
 */
package co.fentetia.atlas.lps.presentation.offerdetails

sealed class LpsOfferDetailsEventState {
    data object Idle : LpsOfferDetailsEventState()
    data object Finish : LpsOfferDetailsEventState()
}
