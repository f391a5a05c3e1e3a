/*
 * Injectable class with no members, built through its no-argument @Inject constructor.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.amountdeposited

import javax.inject.Inject

class AmountDepositedUiMapper @Inject constructor()
