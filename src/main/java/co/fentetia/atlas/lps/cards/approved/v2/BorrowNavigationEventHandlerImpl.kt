/*
 * Turns a BorrowNavigationEvent into analytics plus navigation. Each call first logs an
 * approved-card borrow click with the caller's CTA type and button text. It then either starts the
 * offer details activity with the event's amount, account and product type, or passes the wrapped
 * withdraw event to the withdraw handler. The class is bound as the BorrowNavigationEventHandler
 * in activity scope.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import android.content.Intent
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.BorrowNavigationEvent
import co.fentetia.atlas.lps.cards.approved.onedraw.presentation.BorrowNavigationEventHandler
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.presentation.LpsWithdrawNavigationHandler
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsActivity
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsNavigator
import co.fentetia.atlas.lps.presentation.offerdetails.navigator.LpsOfferDetailsNavigatorImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class BorrowNavigationEventHandlerImpl @Inject constructor(
    private val analytics: HomeAmplitudeAnalyticsV2,
    private val navigator: LpsOfferDetailsNavigator,
    private val withdrawHandler: LpsWithdrawNavigationHandler
) : BorrowNavigationEventHandler {
    override fun handleEvent(
        ctaType: String,
        buttonText: String,
        event: BorrowNavigationEvent
    ) {
        // Logged before the branch, so both event kinds record the click, whichever screen
        // follows.
        analytics.logLpsCardClickedEvent(
            LpsCardAnalyticsState.APPROVED,
            "borrow_now",
            ctaType,
            buttonText
        )

        // A new BorrowNavigationEvent subtype needs its own branch here.
        when (event) {
            is BorrowNavigationEvent.LaunchLpsOfferDetailsScreen -> {
                // Open the offer details screen from the navigator's activity
                val activity = (navigator as LpsOfferDetailsNavigatorImpl).activity
                val intent = Intent(activity, LpsOfferDetailsActivity::class.java)
                // Extras are stored under literal key names, so the receiving screen must read
                // these exact strings.
                intent.putExtra("amount", event.amount)
                intent.putExtra("accountId", event.accountId)
                intent.putExtra("productType", event.productType)
                activity.startActivity(intent)
            }

            is BorrowNavigationEvent.PerformWithdrawNavigationEvent -> withdrawHandler.handleNavigationEvent(event.event)
        }
    }
}
