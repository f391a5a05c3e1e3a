package co.fentetia.legacy.dagger.component.cards.loctierone

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import co.fentetia.atlas.tiab.cashin.navigation.CashInNavigatorImpl
import co.fentetia.legacy.cards.loctierone.presentation.mvp.overdue.LocTierOneOverdueContentPresenter
import co.fentetia.legacy.cards.loctierone.presentation.mvp.overdue.LocTierOneOverdueContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.overdue.LocTierOneOverdueContentView_MembersInjector
import co.fentetia.legacy.cards.loctierone.presentation.mvp.pending.LocTierOnePendingContentPresenter
import co.fentetia.legacy.cards.loctierone.presentation.mvp.pending.LocTierOnePendingContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.pending.LocTierOnePendingContentView_MembersInjector
import co.fentetia.legacy.cards.loctierone.presentation.mvp.repayment.LocTierOneRepaymentContentPresenter
import co.fentetia.legacy.cards.loctierone.presentation.mvp.repayment.LocTierOneRepaymentContentView
import co.fentetia.legacy.cards.loctierone.presentation.mvp.repayment.LocTierOneRepaymentContentView_MembersInjector
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigatorImpl
import co.fentetia.loctierone.presentation.analytics.OverdueHomeCardAmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.PendingHomeCardAmplitudeAnalytics
import co.fentetia.loctierone.presentation.analytics.RepaymentHomeCardAmplitudeAnalytics
import co.fentetia.loctierone.presentation.views.utils.LocTierOneShowDialogHelper
import javax.inject.Provider

/*
 * The older home's credit builder card's pending, overdue and repayment contents' components (in no file; written from
 * the contents' calls): each content's presenter over its analytics; the pay buttons pay in through the cash-in navigator,
 * which starts the older payment flow from the card's activity.
 */

class PendingContentComponent private constructor(private val presenter: LocTierOnePendingContentPresenter) {

    fun inject(view: LocTierOnePendingContentView) = LocTierOnePendingContentView_MembersInjector.injectPresenter(view, presenter)

    object Factory {
        fun create(view: LocTierOnePendingContentView, activity: Activity) =
            PendingContentComponent(LocTierOnePendingContentPresenter(view, PendingHomeCardAmplitudeAnalytics()))
    }
}

class OverdueContentComponent private constructor(private val presenter: LocTierOneOverdueContentPresenter) {

    fun inject(view: LocTierOneOverdueContentView) = LocTierOneOverdueContentView_MembersInjector.injectPresenter(view, presenter)

    object Factory {
        fun create(view: LocTierOneOverdueContentView, activity: Activity) =
            OverdueContentComponent(LocTierOneOverdueContentPresenter(view, cashInNavigator(activity), OverdueHomeCardAmplitudeAnalytics()))
    }
}

class RepaymentContentComponent private constructor(private val presenter: LocTierOneRepaymentContentPresenter) {

    fun inject(view: LocTierOneRepaymentContentView) = LocTierOneRepaymentContentView_MembersInjector.injectPresenter(view, presenter)

    object Factory {
        fun create(view: LocTierOneRepaymentContentView, activity: Activity) = RepaymentContentComponent(
            LocTierOneRepaymentContentPresenter(
                view, LocTierOneNavigatorImpl(activity), LocTierOneShowDialogHelper(activity), cashInNavigator(activity),
                RepaymentHomeCardAmplitudeAnalytics()
            )
        )
    }
}

/** The cards' activity hosts no cash-in navigation: its controller only carries the activity that the payment flow starts from. */
private fun cashInNavigator(activity: Activity) =
    CashInNavigatorImpl((activity as FragmentActivity).supportFragmentManager, Provider { NavController(activity) })
