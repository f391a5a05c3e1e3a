/*
 * Contract for the locked card; the presenter exposes only a start hook.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.locked

import co.fentetia.common.presentation.mvp.MvpView

interface LocTierOneLockedContentContract {

  interface View : MvpView {

  }

  interface Presenter {

    var view: MvpView

    fun onStart()

  }

}
