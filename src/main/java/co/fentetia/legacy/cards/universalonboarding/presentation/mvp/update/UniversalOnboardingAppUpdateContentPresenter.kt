package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update

import co.fentetia.navigation.presentation.PlayStoreNavigator
import javax.inject.Inject

/** The app update content's presenter (no file held it; written from its generated factory): update opens the store. */
class UniversalOnboardingAppUpdateContentPresenter @Inject constructor(
    view: UniversalOnboardingAppUpdateContentContract.View,
    private val playStoreNavigator: PlayStoreNavigator
) : UniversalOnboardingAppUpdateContentContract.Presenter {

    override var view = view

    override fun onUpdateClicked() {
        playStoreNavigator.openPlayStore()
    }
}
