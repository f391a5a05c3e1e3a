/*
 * Implements the splash view model by keeping one MutableStateFlow of ViewState and changing it as
 * the screen calls in. loadData builds the carousel from string and image resource arrays plus the
 * UI config, then publishes DataLoaded. The dialog methods copy that state with a new dialog value
 * and do nothing before it exists. A language pick that differs from the current one replaces the
 * state with Restart, while back presses and terms answers go to the auth states manager and
 * analytics.
 */
package co.fentetia.atlas.auth.presentation.splash

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.splash.SplashDataResolver
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics
import co.fentetia.atlas.auth.splash.presentation.config.SplashUiConfig
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.splash.carousel.compose.CarrouselViewState
import co.fentetia.splash.carousel.compose.SplashDialogState
import co.fentetia.splash.carousel.compose.SplashLanguageSelectorViewState
import co.fentetia.splash.carousel.model.SplashData
import com.squareup.anvil.annotations.ContributesMultibinding
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import mx.com.tala.R

/**
 * Anvil contributes this class to the activity-scoped ViewModel multibinding.
 */
@ContributesMultibinding(scope = ActivityScope::class, boundType = ViewModel::class
)
class SplashViewModelImpl @Inject constructor(
    private val analytics: SplashAmplitudeAnalytics,
    private val localeManager: LocaleManager,
    private val authStatesManager: AuthStatesManager,
    private val uiConfig: SplashUiConfig,
    private val dataResolver: SplashDataResolver,
) : SplashViewModel() {

    override val viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Loading)

    override fun navigateBack() {
        authStatesManager.handleBack()
    }

    /**
     * Both answers request sign-up with null, and only the analytics event depends on whether the
     * user already has an account.
     */
    override fun onTermsResponse(isExistingUser: Boolean) {
        authStatesManager.requestSignUp(null)
        if (isExistingUser) analytics.logSignIn()
        else analytics.logGetStarted()
    }

    override fun showLanguageDialog() {
        val displayLanguages = localeManager.getDisplayLanguages()
        val currentLanguage = localeManager.getCurrentLocale().getDisplayLanguage(Locale.US)

        // Names are compared by English display name, ignoring case. The result is -1 when the
        // current language is not in the list, e.g. the list [English, Spanish] with French as the
        // current language.
        val selectedPosition = displayLanguages.indexOfFirst {
            it.equals(currentLanguage, ignoreCase = true)
        }

        val state = SplashDialogState.ShowDialog(
            languageNames = localeManager.getDisplayLanguages(),
            selectedIndex = selectedPosition
        )
        // The dialog is only shown once the splash data has been loaded
        viewState.update {
            when (it) {
                is ViewState.DataLoaded -> it.copy(dialogState = state)
                else -> it
            }
        }
    }

    override fun onPageChanged(event: Event.OnPageChanged) {
        analytics.logPageChanged(page = event.page)
    }

    override fun dismissDialog() {
        viewState.update {
            when (it) {
                is ViewState.DataLoaded -> it.copy(dialogState = SplashDialogState.NoDialog)
                else -> it
            }
        }
    }

    override fun onLanguageChanged(language: String) {
        val currentLanguage = localeManager.getCurrentLocale().getDisplayLanguage(Locale.US)
        // Picking the current language again, e.g. "english" while on English, leaves the state as
        // it is. Any other choice replaces whatever state is shown, even Loading, with Restart.
        if (language.equals(currentLanguage, ignoreCase = true).not()) {
            viewState.update { ViewState.Restart }
        }
    }

    override fun loadData(isPageTwoVisible: Boolean) {
        val languages = localeManager.getDisplayLanguages()
        // With two or more display languages the config switches to its page-two variant. With one
        // or none, the injected config is used as it is.
        val showPager = languages.size > 1
        val config = uiConfig.let {
            if (showPager) it.showPageTwoState()
            else it
        }

        // One carousel page per title; descriptions and background images are matched by index
        val data = ArrayList<SplashData>()
        val context = dataResolver.stringResourceResolver.context
        val titles = context.resources.getStringArray(R.array.atlas_splash_info_titles)
        val descriptions = context.resources.getStringArray(R.array.atlas_splash_info_descriptions)
        val images = dataResolver.typedResourceResolver.context.resources.obtainTypedArray(R.array.atlas_splash_bg_images)
        // Titles set the item count. With 3 titles and 2 descriptions, the third item gets a null
        // description, and an image entry with no resource gives id 0.
        titles.forEachIndexed { index, title ->
            data.add(SplashData(title, descriptions.getOrNull(index), images.getResourceId(index, 0)))
        }
        // The typed array is released only after every id has been read, since it must not be read
        // after recycle.
        images.recycle()

        val dataLoaded = ViewState.DataLoaded(
            languageSelector = SplashLanguageSelectorViewState.NoLanguageSelector,
            dialogState = SplashDialogState.NoDialog,
            carrouselData = CarrouselViewState(
                items = data,
                showArrows = config.showArrows,
                showIndicators = config.showIndicators,
                enableAutoScroll = config.enableAutoScroll,
                showPageNumber = config.showPageNumber
            ),
            buttonLayout = config.buttonLayout,
        )

        // The state is replaced as a whole, so an open dialog or a Restart is dropped. The
        // screen-shown event is logged only after the new state is published.
        this.viewState.update {
            dataLoaded
        }
        analytics.logScreenShown()
    }
}
