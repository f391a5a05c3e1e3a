package co.fentetia.atlas.auth.presentation.splash

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.splash.SplashDataResolver
import co.fentetia.atlas.auth.splash.analytics.SplashAmplitudeAnalytics
import co.fentetia.atlas.auth.splash.presentation.config.SplashUiConfig
import co.fentetia.common.core.i18n.LocaleFixAndroidN
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.splash.carousel.compose.SplashDialogState
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.TypedResourceResolver
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The auth splash: its carousel pages come from the app's resources, and its buttons and language choice drive the auth flow. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val statesManagerCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val statesManager = Proxy.newProxyInstance(
        AuthStatesManager::class.java.classLoader, arrayOf(AuthStatesManager::class.java)
    ) { _, method, args -> statesManagerCalls += method.name to (args?.toList() ?: emptyList()); null } as AuthStatesManager

    private fun viewModel(languages: List<String>): SplashViewModelImpl {
        val preferences = context.getSharedPreferences("splash-test", Context.MODE_PRIVATE)
        preferences.edit().clear().commit()
        val localeManager = LocaleManagerImpl(
            LanguageSettingsImpl(preferences), LocaleConfig("MX", languages), object : LocaleFixAndroidN {}
        )
        return SplashViewModelImpl(
            SplashAmplitudeAnalytics(),
            localeManager,
            statesManager,
            SplashUiConfig.configMx,
            SplashDataResolver(StringResourceResolver(context), TypedResourceResolver(context)),
        )
    }

    @Test
    fun `loading builds one carousel page per splash title with its description and image`() {
        val viewModel = viewModel(listOf("es"))
        assertEquals(SplashViewModel.ViewState.Loading, viewModel.viewState.value)

        viewModel.loadData(isPageTwoVisible = false)

        val state = viewModel.viewState.value as SplashViewModel.ViewState.DataLoaded
        val titles = context.resources.getStringArray(mx.com.tala.R.array.atlas_splash_info_titles).toList()
        assertEquals(titles, state.carrouselData.items.map { it.title })
        assertEquals(
            context.resources.getStringArray(mx.com.tala.R.array.atlas_splash_info_descriptions).toList(),
            state.carrouselData.items.map { it.description },
        )
        assertTrue(state.carrouselData.items.all { it.backgroundImageResId != 0 })
        assertEquals(SplashDialogState.NoDialog, state.dialogState)
    }

    @Test
    fun `the language dialog marks the language in use and a different choice restarts the splash`() {
        val viewModel = viewModel(listOf("es", "en"))
        viewModel.showLanguageDialog()
        assertEquals(SplashViewModel.ViewState.Loading, viewModel.viewState.value)

        viewModel.loadData(isPageTwoVisible = false)
        viewModel.showLanguageDialog()
        val dialog = (viewModel.viewState.value as SplashViewModel.ViewState.DataLoaded).dialogState
        assertEquals(SplashDialogState.ShowDialog(arrayListOf("Spanish", "English"), 0), dialog)

        viewModel.onLanguageChanged("Spanish")
        assertTrue(viewModel.viewState.value is SplashViewModel.ViewState.DataLoaded)

        viewModel.onLanguageChanged("English")
        assertEquals(SplashViewModel.ViewState.Restart, viewModel.viewState.value)
    }

    @Test
    fun `both splash buttons ask the auth flow for sign-up and back goes to the flow`() {
        val viewModel = viewModel(listOf("es"))

        viewModel.onTermsResponse(isExistingUser = true)
        viewModel.onTermsResponse(isExistingUser = false)
        viewModel.navigateBack()

        assertEquals(
            listOf("requestSignUp" to listOf<Any?>(null), "requestSignUp" to listOf<Any?>(null), "handleBack" to emptyList()),
            statesManagerCalls,
        )
        assertFalse(viewModel.viewState.value is SplashViewModel.ViewState.Restart)
    }
}
