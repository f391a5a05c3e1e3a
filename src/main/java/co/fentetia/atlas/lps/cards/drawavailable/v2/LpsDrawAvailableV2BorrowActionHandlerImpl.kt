/*
 * Turns a Borrow click on the v2 draw-available card into navigation plus an analytics event. The
 * card view calls handleBorrowAction with the values carried by the view model's
 * NavigateToWithdraw effect. The handler forwards the navigation event to the withdraw navigation
 * handler, then logs the click.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2

import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationEvent
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationHandler
import co.fentetia.atlas.lps.presentation.withdraw.navigation.LpsWithdrawNavigationHandlerImpl
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Handles Borrow button click from One Draw v2 card with analytics tracking.
 */
@ContributesBinding(ActivityScope::class, boundType = LpsDrawAvailableV2BorrowActionHandler::class)
class LpsDrawAvailableV2BorrowActionHandlerImpl
@Inject
constructor(
    private val analytics: HomeAmplitudeAnalyticsV2,
    private val withdrawNavigationHandler: LpsWithdrawNavigationHandler,
) : LpsDrawAvailableV2BorrowActionHandler {

    // Navigation is handled before the click is tracked. The analytics call always sends the
    // DRAW_AVAILABLE card state and the fixed action name borrow_now. Only the CTA type and button
    // text vary with the caller.
    override fun handleBorrowAction(
        ctaType: String,
        buttonText: String,
        lpsWithdrawNavigationEvent: LpsWithdrawNavigationEvent,
    ) {
        // Delegate navigation to the navigation handler
        (withdrawNavigationHandler as LpsWithdrawNavigationHandlerImpl).handleNavigationEvent(lpsWithdrawNavigationEvent)

        // Track analytics
        (analytics as HomeAmplitudeAnalyticsV2Impl).logLpsCardClickedEvent(
            LpsCardAnalyticsState.DRAW_AVAILABLE,
            "borrow_now",
            ctaType,
            buttonText,
        )
    }
}
