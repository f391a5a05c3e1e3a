/*
 * Drives the splash screen's pages, language choice and exit to sign-up or sign-in. attachView
 * must run first: it sets the view and the page list that every later call reads. The page list
 * comes from SplashDataResolver and is kept for the auto-scroll logic, which uses it to decide
 * whether to step through a page's inner testimonial list or move to the next page. Both exit
 * buttons first create a session off the main thread, then log the exit and navigate only if that
 * succeeds. AutoScrollTimer is started by the view and stopped when the view stops or the last
 * page is reached.
 */
package co.fentetia.legacy.auth.animatedgreetingsplash.splash

import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.base.BasePresenter
import co.fentetia.common.utilities.view.autoscroll.AutoScrollTimer
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.core.rx.view.RxUtils
import co.fentetia.legacy.analytics.AnalyticsEvents
import co.fentetia.legacy.auth.animatedgreetingsplash.domain.SplashData
import co.fentetia.atlas.auth.splash.SplashDataResolver
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.legacy.auth.splash.SplashAmplitudeAnalytics
import co.fentetia.legacy.data.interactors.AuthInteractor
import co.fentetia.ui.recyclerview.currentPosition
import co.fentetia.ui.recyclerview.isAtEnd
import co.fentetia.ui.recyclerview.isAtStart
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

internal class SplashPresenter @Inject constructor(
  private val amplitude: SplashAmplitudeAnalytics,
  private val authInteractor: AuthInteractor,
  private val authStatesManager: AuthStatesManager,
  private val dataSourceErrorHandler: DataSourceErrorHandler,
  private val localeManager: LocaleManager,
  private val splashDataResolver: SplashDataResolver
) : BasePresenter(), SplashPresenterContract {

  lateinit var view: SplashView
  /**
   * Indexed by the outer pager's current position in scrollOneItemRight, so it must be the same
   * list handed to showSplashPages.
   */
  private lateinit var splashData: List<SplashData>

  /**
   * Names are always rendered in US English, for example Locale("de") gives "German", so
   * comparisons do not depend on the current locale.
   */
  private fun getEnglishLanguageName(locale: Locale): String = locale.getDisplayLanguage(Locale.US)

  /**
   * Case-insensitive match on the English name; returns null when no supported locale has that
   * name.
   */
  private fun findLocaleByLanguage(languageName: String): Locale? =
    localeManager.getSupportedLocales().find { languageName.equals(getEnglishLanguageName(it), true) }

  /**
   * The holder at position must be laid out and be a SplashPageAdapter.ViewHolder, or the cast
   * throws.
   */
  private fun findItemView(view: RecyclerView, position: Int): RecyclerView =
    (view.findViewHolderForAdapterPosition(position) as SplashPageAdapter.ViewHolder).recyclerView

  override fun attachView(view: SplashView, showDialog: Boolean) {
    this.view = view
    loadSplashData()

    // The picker appears only when more than one language exists, with the current one preselected
    // by its English name.
    if (localeManager.getLanguages().size > 1) {
      view.showLanguages(localeManager.getLanguages(), getEnglishLanguageName(localeManager.currentLocale))
    } else {
      view.showNoLanguageChoice()
    }

    amplitude.setExitProperty("Language", localeManager.getLanguageCode())
    if (showDialog) {
      amplitude.setExitProperty("Language Dialog Box", true)
    }
  }

  private fun loadSplashData() {
    val data = splashDataResolver.resolve()
    splashData = data
    if (data.isNotEmpty()) {
      view.showSplashPages(data)
    } else {
      view.showEmptyState()
    }
  }

  override fun onViewStopped() {
    AutoScrollTimer.stop()
    onStop()
  }

  override fun startSplashInfoMovementTimer() {
    AutoScrollTimer.start(::scrollOneItemRight)
  }

  override fun onNavigateBack() {
    amplitude.logExitBack()
    authStatesManager.navigateBack()
  }

  override fun onGetStartedButtonPressed() = createSessionThen {
    amplitude.logExit(AnalyticsEvents.SIGN_UP)
    authStatesManager.signUp()
  }

  override fun onSignInButtonPressed() = createSessionThen {
    amplitude.logExit(AnalyticsEvents.LOGIN)
    authStatesManager.signIn(null)
  }

  /**
   * The session is created on the io scheduler and observed on the main thread, so mainAction runs
   * on the main thread and only after success. On error no navigation happens; the failure is
   * logged and passed to dataSourceErrorHandler.
   */
  private fun createSessionThen(mainAction: () -> Unit) {
    val observable = authInteractor.createSession()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

    val disposable = RxUtils.bindView(observable, view)
      .subscribe({ runOnSessionObtained(mainAction) }, ::handleSessionError)

    trackDisposable(disposable)
  }

  private fun runOnSessionObtained(mainAction: () -> Unit) {
    mainAction()
  }

  private fun handleSessionError(error: Throwable) {
    amplitude.logExit(AnalyticsEvents.FAIL)
    dataSourceErrorHandler.handleError(error)
  }

  override fun onLanguageDialogShown() {
    amplitude.setExitProperty("Language Dialog Box", true)
  }

  override fun onLanguageSelected(languageName: String) {
    changeLanguage(languageName)
  }

  private fun changeLanguage(languageName: String) {
    // Choosing the language already in use returns early and skips the view refresh.
    if (languageName.equals(getEnglishLanguageName(localeManager.currentLocale), true)) {
      return
    }

    val locale = findLocaleByLanguage(languageName)

    // Only the language code is kept, so a region is dropped: a supported en-GB locale becomes
    // Locale("en"). An unmatched name changes nothing.
    locale?.language?.let {
      localeManager.setCurrentLocale(Locale(it))
      view.refresh()
    }
  }

  override fun scrollOneItemLeft() {
    // On the first page nothing happens and the timer is not restarted.
    if (!view.getPages().isAtStart()) {
      val currentPageNumber = view.getPages().currentPosition()
      view.getPages().smoothScrollToPosition(currentPageNumber - 1)

      AutoScrollTimer.restart()
    }
  }

  override fun scrollOneItemRight() {
    val currentPageNumber = view.getPages().currentPosition()

    val innerRecyclerView = findItemView(view.getPages(), currentPageNumber)

    // Inner lists come before outer pages. On a testimonial page whose inner list is not at its
    // end, the inner list moves one item. Otherwise the pager moves to the next page. When the
    // last page is also done, the timer stops and auto-scrolling ends.
    if (splashData[currentPageNumber].isTestimonialHolder && !innerRecyclerView.isAtEnd()) {
      val currentPosition = innerRecyclerView.currentPosition()
      innerRecyclerView.smoothScrollToPosition(currentPosition + 1)
      AutoScrollTimer.restart()
    } else if (!view.getPages().isAtEnd()) {
      view.getPages().smoothScrollToPosition(currentPageNumber + 1)
      AutoScrollTimer.restart()
    } else {
      AutoScrollTimer.stop()
    }
  }

}
