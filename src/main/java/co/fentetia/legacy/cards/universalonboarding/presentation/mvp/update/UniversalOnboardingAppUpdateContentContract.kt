package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update

import co.fentetia.common.presentation.mvp.MvpView

/**
 * Contract for the card content shown when the server sends a status this app does not know (no file held it;
 * written from the card's call, the content's generated presenter factory and members injector).
 */
interface UniversalOnboardingAppUpdateContentContract {
    interface View : MvpView

    interface Presenter {
        var view: View
        fun onUpdateClicked()
    }
}
