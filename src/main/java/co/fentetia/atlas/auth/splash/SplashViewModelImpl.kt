/*
 * Implements the splash view model. startSplash emits either a language-picker state or Loading,
 * pushes the resolved splash data and the logo flag, and records the current language as an
 * analytics exit property. Choosing a different language switches LocaleManager's locale and emits
 * Complete. Continuing and going back are delegated to AuthStatesManager. shouldShowNbfcLogo is an
 * extra public LiveData that is not part of the abstract contract.
 */
package co.fentetia.atlas.auth.splash

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.shared.app.locale.LocaleManager
import co.fentetia.shared.events.NavigationEvent
import co.fentetia.splash.carousel.model.SplashData
import java.util.Locale
import javax.inject.Inject

class SplashViewModelImpl
@Inject
constructor(
    analytics: SplashAmplitudeAnalytics,
    braze: SplashBrazeAnalytics,
    private val localeManager: LocaleManager,
    private val authStatesManager: AuthStatesManager,
    authConfig: AuthConfig,
    private val splashConfig: SplashConfig,
    private val splashDataResolver: SplashDataResolver
) : SplashViewModel() {
    private val amplitudeAnalytics: SplashAmplitudeAnalytics = analytics

    val shouldShowNbfcLogo = MutableLiveData<Boolean>()
    override val viewState = NavigationEvent<SplashState>()
    override val splashData = NavigationEvent<List<SplashData>>()

    private fun getDisplayLanguageName(locale: Locale) =
        locale.getDisplayLanguage(Locale.US)

    private fun findLocaleByName(name: String) =
        localeManager.supportedLocales.find { name.equals(getDisplayLanguageName(it), true) }

    // Names are compared case-insensitively with the English display name, so "english" against
    // the current English locale returns early and emits nothing.
    private fun changeLanguage(name: String) {
        val currentLang = localeManager.currentLocale
        // if the name is the same as current language, the language is not changed.
        if (name.equals(getDisplayLanguageName(currentLang), true)) {
            return
        }

        // If no supported locale matches the name, nothing changes and no state is emitted. A
        // match is rebuilt from its language code alone, so any country part of the supported
        // locale is dropped.
        findLocaleByName(name)?.language?.let {
            localeManager.currentLocale = Locale(it)
            viewState.value = SplashState.Complete
        }
    }

    private fun onStart() {
        // The picker is offered only when more than one language is available; with a single
        // language the screen goes straight to Loading.
        if (localeManager.languages.size > 1) {
            val languages = localeManager.languages
            val currLang = getDisplayLanguageName(localeManager.currentLocale)
            viewState.value = SplashState.EnableLanguageSelection(languages, currLang)
        } else {
            viewState.value = SplashState.Loading
        }

        loadSplashData()

        // track
        amplitudeAnalytics.setExitProperty("Language", localeManager.englishNameOfLanguage())
        // This is set after the state and data have been emitted, so observers can see the logo
        // flag arrive last.
        shouldShowNbfcLogo.value = splashConfig.shouldShowNBFCLogo
    }

    // onStart runs first, so the dialog flag is recorded after the language exit property. The
    // same flag is also set by onLanguageDialogShown.
    override fun startSplash(languageDialogShown: Boolean) {
        onStart()

        if (languageDialogShown) {
            amplitudeAnalytics.setExitProperty("Language Dialog Box", true)
        }
    }

    override fun onLanguageSelected(languageName: String) {
        changeLanguage(languageName)
    }

    override fun onLanguageDialogShown() {
        amplitudeAnalytics.setExitProperty("Language Dialog Box", true)
    }

    fun loadSplashData() {
        splashData.value = splashDataResolver.resolve()
    }

    // Navigation is triggered before the continue event is tracked.
    override fun onContinue() {
        authStatesManager.navigateTo()
        amplitudeAnalytics.trackContinue()
    }

    override fun onNavigateBack() {
        authStatesManager.navigateBack()
    }
}
