package co.fentetia.common.errorhandling

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.appupdate.utils.domain.GetAppUpdateStatusUseCaseImpl
import co.fentetia.common.errorhandling.presentation.ActionableErrorUiStateMapperImpl
import co.fentetia.common.errorhandling.presentation.AppVersionError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2.Effects
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModel2.Events
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorViewModelV2Impl
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsV2Impl
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ActionableErrorViewModelV2Test {

    private val updates = FakeAppUpdateManager(ApplicationProvider.getApplicationContext())

    private fun viewModel() = ActionableErrorViewModelV2Impl(
        ActionableErrorUiStateMapperImpl(),
        GetAppUpdateStatusUseCaseImpl(updates),
        ActionableErrorAnalyticsV2Impl(),
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun `the network error dialog retries and the caller is told to run its callback`() = runTest(UnconfinedTestDispatcher()) {
        val viewModel = viewModel()
        val effects = mutableListOf<Effects>()
        backgroundScope.launch { viewModel.events.collect { effects += it } }

        viewModel.onEvent(Events.OnStart(NoInternetConnectionError, "payment"))
        assertEquals(R.string.network_failure_title, viewModel.uiState.value.dialogUIState!!.title)
        assertFalse(viewModel.uiState.value.isLoading)

        viewModel.onEvent(Events.OnRetry)
        viewModel.onEvent(Events.OnDismiss)
        assertEquals(
            listOf(Effects.Close("payment", callBackValue = true), Effects.Close("payment", callBackValue = false)),
            effects,
        )
    }

    @Test
    fun `the app version error offers the update only while one is available`() = runTest(UnconfinedTestDispatcher()) {
        updates.setUpdateAvailable(2)
        val withUpdate = viewModel()
        val effects = mutableListOf<Effects>()
        backgroundScope.launch { withUpdate.events.collect { effects += it } }

        withUpdate.onEvent(Events.OnStart(AppVersionError, "home"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.string.app_version_error_button_label, withUpdate.uiState.value.dialogUIState!!.buttonText)
        withUpdate.onEvent(Events.OnAppUpdateClicked)
        assertEquals(listOf<Effects>(Effects.StartAppUpdate), effects)

        updates.setUpdateNotAvailable()
        val withoutUpdate = viewModel()
        effects.clear()
        backgroundScope.launch { withoutUpdate.events.collect { effects += it } }
        withoutUpdate.onEvent(Events.OnStart(AppVersionError, "home"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, withoutUpdate.uiState.value.dialogUIState)
        assertEquals(listOf<Effects>(Effects.Close("home", callBackValue = false)), effects)
    }
}
