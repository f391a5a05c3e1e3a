/*
 * Builds a new LoanSendingNavigatorImpl on each get() call from two providers. One is the
 * how-to-repay navigator factory, stored as an untyped Provider and cast when used. The other is a
 * typed help-center navigator provider.
 */
package co.fentetia.atlas.cashout.loansending

import co.fentetia.atlas.loans.repayment.howtorepay.HowToRepayNavigator
import co.fentetia.atlas.loans.repayment.howtorepay.HowToRepayNavigatorImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class LoanSendingNavigatorImpl_Factory(
    howToRepayNavigatorProvider: HowToRepayNavigatorImpl_Factory,
    private val helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
) : Factory<LoanSendingNavigatorImpl> {
    // Held as a plain provider; the navigator is cast when it is provided.
    private val howToRepayNavigatorProvider: Provider<*> = howToRepayNavigatorProvider

    /**
     * Asks both providers on every call. The cast throws ClassCastException if the how-to-repay
     * provider yields anything other than a HowToRepayNavigator.
     */
    override fun get(): LoanSendingNavigatorImpl =
        LoanSendingNavigatorImpl(
            howToRepayNavigatorProvider.get() as HowToRepayNavigator,
            helpCenterNavigatorProvider.get(),
        )

    companion object
}
