/*
 * Contract for the ineligible card, whose presenter needs only a start hook.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.ineligible

import co.fentetia.common.presentation.mvp.MvpView

interface LocTierOneIneligibleContentContract {

  interface View : MvpView {

  }

  interface Presenter {

    var view: MvpView

    fun onStart()

  }

}
