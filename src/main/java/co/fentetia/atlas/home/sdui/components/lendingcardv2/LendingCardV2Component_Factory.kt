/*
 * Builds LendingCardV2Component instances for dependency injection: get() calls get() on ten of
 * the eleven held i_2 values, passes the results in constructor order to newInstance, then sets
 * the error navigator on the finished object through AbstractSDUIComponent_MembersInjector.
 * Construction must come before that injection, because the navigator is set on the object the
 * constructor returns. The companion's create only wraps the eleven i_2 values in a new factory
 * and calls get() on none of them, so no dependency is fetched until get() runs.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

import co.fentetia.atlas.lps.cards.application.LpsApplicationListener
import co.fentetia.atlas.lps.cards.approved.onedraw.presentation.BorrowNavigationEventHandler
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardBorrowActionHandler
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementAwaitingFundsHandler
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCashOutHandler
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2BorrowActionHandler
import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandler
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandler
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

/**
 * Ten of the eleven constructor values use an out projection, so an i_2 typed on a subtype of the
 * named handler is accepted; the error navigator value is invariant and must be typed on
 * ActionableErrorNavigator exactly.
 */
class LendingCardV2Component_Factory(
    private val applicationListenerProvider: i_2<out LpsApplicationListener>,
    private val borrowNavigationEventHandlerProvider: i_2<out BorrowNavigationEventHandler>,
    private val preApprovedCardListenerProvider: i_2<out LpsPreApprovedCardListener>,
    private val disbursementCashOutHandlerProvider: i_2<out LpsDisbursementCashOutHandler>,
    private val disbursementAwaitingFundsHandlerProvider: i_2<out LpsDisbursementAwaitingFundsHandler>,
    private val makePaymentHandlerProvider: i_2<out LpsMakePaymentHandler>,
    private val needHelpWithPaymentHandlerProvider: i_2<out LpsNeedHelpWithPaymentHandler>,
    private val closedCardBorrowActionHandlerProvider: i_2<out LpsClosedCardBorrowActionHandler>,
    private val drawAvailableV2BorrowActionHandlerProvider: i_2<out LpsDrawAvailableV2BorrowActionHandler>,
    private val paymentNavigationHandlerProvider: i_2<out LpsPaymentNavigationHandler>,
    private val errorNavigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<LendingCardV2Component> {
    /**
     * Each call builds a new component, because newInstance invokes the constructor directly; the
     * ten arguments are fetched left to right in the listed order, and the error navigator is
     * fetched last, only after the constructor has returned.
     */
    override fun get(): LendingCardV2Component =
        newInstance(applicationListenerProvider.get(), borrowNavigationEventHandlerProvider.get(),
            preApprovedCardListenerProvider.get(), disbursementCashOutHandlerProvider.get(),
            disbursementAwaitingFundsHandlerProvider.get(), makePaymentHandlerProvider.get(),
            needHelpWithPaymentHandlerProvider.get(),
            closedCardBorrowActionHandlerProvider.get(),
            drawAvailableV2BorrowActionHandlerProvider.get(),
            paymentNavigationHandlerProvider.get()).apply {
        // Runs inside apply, so this is the component just built, and apply returns that same
        // object as the result; the navigator is the one dependency the constructor does not take.
        AbstractSDUIComponent_MembersInjector.injectErrorNavigator(this, errorNavigatorProvider.get())
    }

    companion object {
        /**
         * Parameters keep the same order as the class constructor, and each is stored as given
         * without any get() call.
         */
        @JvmStatic
        fun create(
            lpsApplicationListener: i_2<out LpsApplicationListener>,
            borrowNavigationEventHandler: i_2<out BorrowNavigationEventHandler>,
            lpsPreApprovedCardListener: i_2<out LpsPreApprovedCardListener>,
            lpsDisbursementCashOutHandler: i_2<out LpsDisbursementCashOutHandler>,
            lpsDisbursementAwaitingFundsHandler: i_2<out LpsDisbursementAwaitingFundsHandler>,
            lpsMakePaymentHandler: i_2<out LpsMakePaymentHandler>,
            lpsNeedHelpWithPaymentHandler: i_2<out LpsNeedHelpWithPaymentHandler>,
            lpsClosedCardBorrowActionHandler: i_2<out LpsClosedCardBorrowActionHandler>,
            lpsDrawAvailableV2BorrowActionHandler: i_2<out LpsDrawAvailableV2BorrowActionHandler>,
            lpsPaymentNavigationHandler: i_2<out LpsPaymentNavigationHandler>,
            errorNavigator: i_2<ActionableErrorNavigator>,
        ): LendingCardV2Component_Factory =
            LendingCardV2Component_Factory(lpsApplicationListener,
                borrowNavigationEventHandler, lpsPreApprovedCardListener,
                lpsDisbursementCashOutHandler, lpsDisbursementAwaitingFundsHandler,
                lpsMakePaymentHandler, lpsNeedHelpWithPaymentHandler,
                lpsClosedCardBorrowActionHandler, lpsDrawAvailableV2BorrowActionHandler,
                lpsPaymentNavigationHandler, errorNavigator)

        /**
         * Takes dependencies that are already resolved and calls only the constructor, so a caller
         * using it directly gets a component whose error navigator has not been injected, unlike
         * the result of get().
         */
        @JvmStatic
        fun newInstance(
            lpsApplicationListener: LpsApplicationListener,
            borrowNavigationEventHandler: BorrowNavigationEventHandler,
            lpsPreApprovedCardListener: LpsPreApprovedCardListener,
            lpsDisbursementCashOutHandler: LpsDisbursementCashOutHandler,
            lpsDisbursementAwaitingFundsHandler: LpsDisbursementAwaitingFundsHandler,
            lpsMakePaymentHandler: LpsMakePaymentHandler,
            lpsNeedHelpWithPaymentHandler: LpsNeedHelpWithPaymentHandler,
            lpsClosedCardBorrowActionHandler: LpsClosedCardBorrowActionHandler,
            lpsDrawAvailableV2BorrowActionHandler: LpsDrawAvailableV2BorrowActionHandler,
            lpsPaymentNavigationHandler: LpsPaymentNavigationHandler,
        ): LendingCardV2Component = LendingCardV2Component(lpsApplicationListener,
            borrowNavigationEventHandler, lpsPreApprovedCardListener,
            lpsDisbursementCashOutHandler, lpsDisbursementAwaitingFundsHandler,
            lpsMakePaymentHandler, lpsNeedHelpWithPaymentHandler,
            lpsClosedCardBorrowActionHandler, lpsDrawAvailableV2BorrowActionHandler,
            lpsPaymentNavigationHandler)
    }
}
