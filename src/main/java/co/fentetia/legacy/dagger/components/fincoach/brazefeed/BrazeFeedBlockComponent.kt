package co.fentetia.legacy.dagger.components.fincoach.brazefeed

import android.app.Activity
import brazeanalytics.BrazeFeedAnalytics
import co.fentetia.fincoach.brazefeed.data.BrazeContentCardsDataSourceImpl
import co.fentetia.fincoach.brazefeed.data.BrazeContentRepositoryImpl
import co.fentetia.fincoach.hub.brazefeed.presentation.BrazeFeedBlockPresenterImpl
import co.fentetia.fincoach.hub.presentation.analytics.ActiveCardAnalytics
import co.fentetia.legacy.fincoach.hub.brazefeed.presentation.BrazeCardViewFactory
import co.fentetia.legacy.fincoach.hub.brazefeed.presentation.BrazeFeedBlockView
import com.braze.Braze

/**
 * The hub's Braze feed block's injector (no file held it): its presenter over the user's Braze content cards, with the
 * hub's analytics (which also take the feed's own events), and Braze's card views.
 */
internal class BrazeFeedBlockComponent private constructor(
    private val view: BrazeFeedBlockView,
    private val activity: Activity,
    private val analytics: ActiveCardAnalytics
) {
    fun inject(block: BrazeFeedBlockView) {
        val repository = BrazeContentRepositoryImpl(BrazeContentCardsDataSourceImpl(Braze.getInstance(activity)))
        block.presenter = BrazeFeedBlockPresenterImpl(view, repository, analytics as BrazeFeedAnalytics, analytics)
        block.viewFactory = BrazeCardViewFactory(activity)
    }

    companion object {
        fun create(view: BrazeFeedBlockView, activity: Activity, analytics: ActiveCardAnalytics) =
            BrazeFeedBlockComponent(view, activity, analytics)
    }
}
