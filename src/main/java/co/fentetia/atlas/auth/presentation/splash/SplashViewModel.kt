/*
 * Defines the splash screen's view model contract: one observable state (Loading, Restart or
 * DataLoaded) and the calls the screen makes for page swipes, the language dialog, a language
 * pick, data loading and the terms answer.
 */
package co.fentetia.atlas.auth.presentation.splash

import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.splash.carousel.compose.CarrouselViewState
import co.fentetia.splash.carousel.compose.SplashDialogState
import co.fentetia.splash.carousel.compose.SplashLanguageSelectorViewState
import co.fentetia.splash.carousel.util.SplashButtonLayout
import kotlinx.coroutines.flow.StateFlow

abstract class SplashViewModel : BaseFragmentRxViewModel(), WithBackNavigation {

    /**
     * There are exactly three states, so a when over them needs no else branch.
     */
    sealed class ViewState {
        data object Loading : ViewState()
        data object Restart : ViewState()
        data class DataLoaded(
            val languageSelector: SplashLanguageSelectorViewState,
            val dialogState: SplashDialogState,
            val carrouselData: CarrouselViewState,
            val buttonLayout: SplashButtonLayout,
        ): ViewState()
    }

    sealed class Event {
        data class OnPageChanged(val page: Int) : Event()
    }

    /**
     * Observers get a read-only flow, and implementations expose a mutable one to push new states.
     */
    abstract val viewState: StateFlow<ViewState>

    abstract fun onPageChanged(event: Event.OnPageChanged)

    abstract fun showLanguageDialog()
    abstract fun onLanguageChanged(language: String)
    abstract fun dismissDialog()

    abstract fun loadData(isPageTwoVisible: Boolean)

    abstract fun onTermsResponse(isExistingUser: Boolean)
}
