/*
 * Presenter for the locked card: onStart logs one fixed analytics event string and does nothing
 * else, so the view does all rendering itself.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.locked

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.loctierone.presentation.analytics.LockedHomeCardAmplitudeAnalytics
import javax.inject.Inject

class LocTierOneLockedContentPresenter @Inject constructor(
  view: LocTierOneLockedContentContract.View,
  private val analytics: LockedHomeCardAmplitudeAnalytics
) : LocTierOneLockedContentContract.Presenter {

  override var view: MvpView = view

  override fun onStart() {
    analytics.logEvent("Credit Builder: Home Screen Loan Card Wait To Disburse")
  }

}
