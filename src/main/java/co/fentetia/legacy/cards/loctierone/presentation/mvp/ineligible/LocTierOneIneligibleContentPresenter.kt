/*
 * Presenter for the ineligible card whose single job is to log one fixed analytics event when the
 * card starts; it keeps no state beyond the view.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.ineligible

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.loctierone.presentation.analytics.IneligibleHomeCardAmplitudeAnalytics
import javax.inject.Inject

class LocTierOneIneligibleContentPresenter @Inject constructor(
  view: LocTierOneIneligibleContentContract.View,
  private val analytics: IneligibleHomeCardAmplitudeAnalytics
) : LocTierOneIneligibleContentContract.Presenter {

  override var view: MvpView = view

  override fun onStart() {
    analytics.logEvent("Credit Builder: Home Screen Loan Card Unavailable")
  }

}
