/*
 * Screen-level lifecycle signal: Idle while the screen shows, Finish once it should close.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

sealed class LpsBorrowingAgreementsScreenState {
    data object Idle : LpsBorrowingAgreementsScreenState()
    data object Finish : LpsBorrowingAgreementsScreenState()

}
