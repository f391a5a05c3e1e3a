/*
 * Declares an abstract members injector for LoanSendingActivity with an empty companion object.
 */
package co.fentetia.atlas.cashout.loansending

import dagger.MembersInjector

abstract class LoanSendingActivity_MembersInjector : MembersInjector<LoanSendingActivity> {
    companion object
}
