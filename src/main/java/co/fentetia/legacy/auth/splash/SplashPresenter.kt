/*
 * Drives the splash screen. When started, it sets up the language selector and analytics
 * properties. Before moving to learn more, sign up or sign in, it creates an auth session, and
 * when a different language is picked it changes the app locale. Session requests are held in a
 * CompositeDisposable that onStop clears. Each navigation or failure is logged as the screen's
 * analytics exit.
 */
package co.fentetia.legacy.auth.splash

import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.core.presentation.rx.withProgressIndicator
import co.fentetia.legacy.analytics.AnalyticsEvents
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.legacy.device.DeviceConfig
import co.fentetia.legacy.domain.interactors.AuthInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class SplashPresenter @Inject constructor(
        private val amplitude: SplashAmplitudeAnalytics,
        private val localeManager: LocaleManager,
        private val authStatesManager: AuthStatesManager,
        private val dataSourceErrorHandler: DataSourceErrorHandler,
        private val deviceConfig: DeviceConfig,
        private val authInteractor: AuthInteractor
) : SplashPresenterApi {
    override lateinit var view: SplashView
    private val disposables = CompositeDisposable()

    override fun onStart(view: SplashView) {
        super.onStart(view)

        // The selector appears only when there is a choice; with one or zero languages it is
        // hidden. The selected name is the current locale's English language name, the same form
        // that changeLanguage compares against.
        if (localeManager.languages.size > 1) {
            view.enableLanguageSelection(localeManager.languages, localeManager.currentLocale.englishNameOfLanguage())
        } else {
            view.hideLanguageSelector()
        }
        sendScreenWidth()
        amplitude.setExitProperty("Language", localeManager.currentLanguage)
    }

    override fun onLearnMoreButtonPressed() {
        createSession {
            amplitude.logExit(AnalyticsEvents.LEARN_MORE)
            authStatesManager.showLearnMore()
        }
    }

    override fun onGetStartedButtonPressed() {
        createSession {
            amplitude.logExit(AnalyticsEvents.SIGN_UP)
            authStatesManager.showSignUp()
        }
    }

    override fun onSignInButtonPressed() {
        createSession {
            amplitude.logExit(AnalyticsEvents.LOGIN)
            authStatesManager.showSignIn(null)
        }
    }

    override fun attachView(view: SplashView, restarted: Boolean) {
        onStart(view)

        // restarted is true only after restartActivity recreated the activity following a language
        // pick, so the language dialog is recorded as having been opened.
        if (restarted) {
            amplitude.setExitProperty("Language Dialog Box", true)
        }
    }

    override fun onChangeLocaleButtonPressed() = amplitude.setExitProperty("Language Dialog Box", true)

    /**
     * The session call runs on the io scheduler and delivers on the main thread. On success the
     * given step runs, logging its exit and navigating. On failure FAIL is logged and the error
     * goes to the shared handler, with no navigation.
     */
    private fun createSession(onSessionObtained: () -> Unit) {
        addDisposable(
                authInteractor.createSession()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withProgressIndicator(view)
                        .subscribe(
                                { onSessionObtained() },
                                {
                                    amplitude.logExit(AnalyticsEvents.FAIL)
                                    handleError(it)
                                }
                        )
        )
    }

    override fun onNavigateBack() {
        amplitude.logExitBack()
        authStatesManager.navigateBack()
    }

    override fun onStop() {
        // Unlike dispose, clear leaves the container usable, so the presenter can be started again
        // after the view is rebuilt; pending session results are dropped.
        disposables.clear()
    }

    override fun onNewLanguageSelected(languageName: String) {
        changeLanguage(languageName)
    }

    private fun addDisposable(disposable: Disposable) = disposables.add(disposable)

    private fun sendScreenWidth() {
        amplitude.setUserAttribute("Screen Width", deviceConfig.screenWidth)
    }

    private fun changeLanguage(languageName: String) {
        val locale = localeManager.currentLocale
        val currentLanguageName = locale.englishNameOfLanguage()
        // Picking the language already in use does nothing and causes no restart; the comparison
        // ignores case.
        if (languageName.equals(currentLanguageName, true)) return

        val selectedLocale = findLocaleByLanguage(languageName)

        // Only the language code is kept, so the country or variant of the supported locale is
        // dropped. A name that matches no supported locale is ignored.
        selectedLocale?.language?.let { language ->
            val newLocale = Locale(language)

            localeManager.changeLocale(newLocale)

            view.restartActivity()
        }
    }

    private fun findLocaleByLanguage(languageName: String): Locale? =
            localeManager.supportedLocales
                    .find { languageName.equals(it.englishNameOfLanguage(), true) }

    /**
     * Gives the language name in English whatever the current locale is; for example, Locale("es")
     * gives "Spanish".
     */
    private fun Locale.englishNameOfLanguage() = getDisplayLanguage(Locale.US)

    private fun handleError(t: Throwable) = dataSourceErrorHandler.handle(t)
}
