/*
 * Presents the fin-coach card: on start it records the screen opening, fetches the card and passes
 * each result to view.showCard, and on stop it closes the navigator and records the closing.
 */
package co.fentetia.fincoach.homecard.presentation

import co.fentetia.common.presentation.mvp.BasePresenter
import fincoachanalytics.FinCoachAnalytics
import fincoachcard.FinCoachCardRepository
import fincoachnavigation.FinCoachNavigator
import javax.inject.Inject

class FinCoachCardPresenterImpl @Inject constructor(
  var view: FinCoachCardView,
  private val navigator: FinCoachNavigator,
  private val repository: FinCoachCardRepository,
  private val analytics: FinCoachAnalytics
) : BasePresenter<FinCoachCardView>(view), FinCoachCardPresenter {

  override fun onStart() {
    analytics.trackScreenOpened()
    val disposable = repository.fetchCard()
      .C(x90.a.c())
      .w(b90.a.a())
      .z(
        { view.showCard(it) },
        {}
      )

    // The subscription is handed to the base presenter rather than kept here.
    trackDisposable(disposable)
  }

  override fun onStop() {
    navigator.close()
    analytics.trackScreenClosed()
  }
}
