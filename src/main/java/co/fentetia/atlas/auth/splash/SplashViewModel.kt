/*
 * Abstract contract for a splash screen view model. The view calls startSplash first, reports
 * language choices and dialog display, and calls onContinue to move on. It watches viewState for
 * what to show next and splashData for the items to display.
 */
package co.fentetia.atlas.auth.splash

import androidx.lifecycle.LiveData
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.presentation.mvp.PresenterContract
import co.fentetia.splash.carousel.model.SplashData

abstract class SplashViewModel : BaseFragmentRxViewModel(), PresenterContract {
    abstract val viewState: LiveData<SplashState>
    abstract val splashData: LiveData<List<SplashData>>

    abstract fun onContinue()
    abstract fun startSplash(languageDialogShown: Boolean)
    abstract fun onLanguageSelected(languageName: String)
    abstract fun onLanguageDialogShown()

    sealed class SplashState {
        object Loading : SplashState()

        object Complete : SplashState()

        // Carries the configuration the view needs to open a web view screen.
        data class StartWebViewActivity(
            val webViewSettings: TalaWebViewConfiguration
        ) : SplashState()

        // selectedLanguageName is the name to preselect among languages, so the picker can show
        // the current choice.
        data class EnableLanguageSelection(
            val languages: List<String>,
            val selectedLanguageName: String
        ) : SplashState()
    }
}
