/*
 * Empty implementation of LoanSendingClickListenerFactory, injectable through a constructor that
 * takes no arguments.
 */
package co.fentetia.atlas.cashout.loansending.presentation

import co.fentetia.cashout.loansending.presentation.LoanSendingClickListenerFactory
import javax.inject.Inject

class LoanSendingClickListenerFactoryImpl
@Inject
constructor() : LoanSendingClickListenerFactory {
}
