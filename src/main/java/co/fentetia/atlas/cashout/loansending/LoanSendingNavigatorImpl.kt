/*
 * Implements LoanSendingNavigator by holding the how-to-repay and help-center navigators, both
 * supplied through constructor injection; it adds no members of its own.
 */
package co.fentetia.atlas.cashout.loansending

import co.fentetia.atlas.loans.repayment.howtorepay.HowToRepayNavigator
import co.fentetia.cashout.loansending.LoanSendingNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import javax.inject.Inject

class LoanSendingNavigatorImpl @Inject constructor(
    val howToRepayNavigator: HowToRepayNavigator,
    val helpCenterNavigator: HelpCenterNavigator,
) : LoanSendingNavigator
