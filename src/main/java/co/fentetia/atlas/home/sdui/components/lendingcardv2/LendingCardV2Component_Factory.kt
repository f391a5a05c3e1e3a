package co.fentetia.atlas.home.sdui.components.lendingcardv2

import co.fentetia.atlas.lps.cards.application.LpsApplicationListener
import co.fentetia.atlas.lps.cards.application.LpsApplicationListenerImpl_Factory
import co.fentetia.atlas.lps.cards.approved.onedraw.presentation.BorrowNavigationEventHandler
import co.fentetia.atlas.lps.cards.approved.v2.BorrowNavigationEventHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardBorrowActionHandler
import co.fentetia.atlas.lps.cards.closed.LpsClosedCardBorrowActionHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementAwaitingFundsHandler
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementAwaitingFundsHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCashOutHandler
import co.fentetia.atlas.lps.cards.disbursement.LpsDisbursementCashOutHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2BorrowActionHandler
import co.fentetia.atlas.lps.cards.drawavailable.v2.LpsDrawAvailableV2BorrowActionHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandler
import co.fentetia.atlas.lps.cards.drawn.LpsMakePaymentHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandler
import co.fentetia.atlas.lps.cards.drawn.LpsNeedHelpWithPaymentHandlerImpl_Factory
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListener
import co.fentetia.atlas.lps.cards.preapproved.LpsPreApprovedCardListenerImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl_Factory
import co.fentetia.atlas.sdui.presentation.component.AbstractSDUIComponent_MembersInjector
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

/**
 * Provider order here matches the argument order of newInstance in get(). The error navigator is
 * kept apart because it is member-injected, not passed to the constructor.
 */
class LendingCardV2Component_Factory(
    private val applicationListenerProvider: i_2<LpsApplicationListener>,
    private val borrowNavigationEventHandlerProvider: i_2<BorrowNavigationEventHandler>,
    private val preApprovedCardListenerProvider: i_2<LpsPreApprovedCardListener>,
    private val disbursementCashOutHandlerProvider: i_2<LpsDisbursementCashOutHandler>,
    private val disbursementAwaitingFundsHandlerProvider: i_2<LpsDisbursementAwaitingFundsHandler>,
    private val makePaymentHandlerProvider: i_2<LpsMakePaymentHandler>,
    private val needHelpWithPaymentHandlerProvider: i_2<LpsNeedHelpWithPaymentHandler>,
    private val closedCardBorrowActionHandlerProvider: i_2<LpsClosedCardBorrowActionHandler>,
    private val drawAvailableV2BorrowActionHandlerProvider: LpsDrawAvailableV2BorrowActionHandlerImpl_Factory,
    private val paymentNavigationHandlerProvider: i_2<LpsPaymentNavigationHandler>,
    private val errorNavigatorProvider: i_2<ActionableErrorNavigator>,
) : d_2<LendingCardV2Component> {
    /**
     * Each call builds a new component and calls get() once on every provider, so a provider that
     * is not scoped gives each component its own dependencies.
     */
    override fun get(): LendingCardV2Component =
        newInstance(applicationListenerProvider.get(), borrowNavigationEventHandlerProvider.get(),
            preApprovedCardListenerProvider.get(), disbursementCashOutHandlerProvider.get(),
            disbursementAwaitingFundsHandlerProvider.get(), makePaymentHandlerProvider.get(),
            needHelpWithPaymentHandlerProvider.get(),
            closedCardBorrowActionHandlerProvider.get(),
            drawAvailableV2BorrowActionHandlerProvider.get(),
            paymentNavigationHandlerProvider.get()).apply {
        // This runs after the constructor returns, so constructor code cannot see the error
        // navigator; it is set before get() hands the instance out.
        AbstractSDUIComponent_MembersInjector.injectErrorNavigator(this, errorNavigatorProvider.get())
    }

    companion object {
        /**
         * Arguments are passed by position, so changing the constructor parameter order needs the
         * same change here. Every provider except errorNavigator must be the concrete Impl_Factory
         * type.
         */
        @JvmStatic
        fun create(
            lpsApplicationListener: LpsApplicationListenerImpl_Factory,
            borrowNavigationEventHandler: BorrowNavigationEventHandlerImpl_Factory,
            lpsPreApprovedCardListener: LpsPreApprovedCardListenerImpl_Factory,
            lpsDisbursementCashOutHandler: LpsDisbursementCashOutHandlerImpl_Factory,
            lpsDisbursementAwaitingFundsHandler: LpsDisbursementAwaitingFundsHandlerImpl_Factory,
            lpsMakePaymentHandler: LpsMakePaymentHandlerImpl_Factory,
            lpsNeedHelpWithPaymentHandler: LpsNeedHelpWithPaymentHandlerImpl_Factory,
            lpsClosedCardBorrowActionHandler: LpsClosedCardBorrowActionHandlerImpl_Factory,
            lpsDrawAvailableV2BorrowActionHandler: LpsDrawAvailableV2BorrowActionHandlerImpl_Factory,
            lpsPaymentNavigationHandler: LpsPaymentNavigationHandlerImpl_Factory,
            errorNavigator: i_2<ActionableErrorNavigator>,
        ): LendingCardV2Component_Factory =
            LendingCardV2Component_Factory(lpsApplicationListener,
                borrowNavigationEventHandler, lpsPreApprovedCardListener,
                lpsDisbursementCashOutHandler, lpsDisbursementAwaitingFundsHandler,
                lpsMakePaymentHandler, lpsNeedHelpWithPaymentHandler,
                lpsClosedCardBorrowActionHandler, lpsDrawAvailableV2BorrowActionHandler,
                lpsPaymentNavigationHandler, errorNavigator)

        /**
         * This only calls the constructor and never calls injectErrorNavigator. A component built
         * here without going through get() has no error navigator set.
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
