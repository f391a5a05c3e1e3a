package co.fentetia.atlas.home.sdui

import android.os.Looper
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCase
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileViewModel.UiEffect
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileViewModelImpl
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl
import co.fentetia.atlas.sdui.presentation.FakeSDUIRepo
import co.fentetia.atlas.sdui.presentation.noAnalytics
import co.fentetia.atlas.sdui.render.sections.SpacerSection
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile tab's banner that invites the user to set up biometric log-in. */
@RunWith(RobolectricTestRunner::class)
class BiometricBannerProfileTest {

    private val node = SpacerSection(1, 10, 10, null, 0, null, "banner")

    private fun banner(status: BiometricAuthStatus, repo: FakeSDUIRepo) = BiometricBannerProfileViewModelImpl(
        object : CheckDeviceBiometricStatusUseCase {
            override fun determineStatus() = status
        },
        GetGenericComponentDataUseCaseImpl(repo),
        noAnalytics,
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a user who can but has not enrolled sees the banner, opens the setup from it and can dismiss it`() {
        val repo = FakeSDUIRepo(RequestResult.Success(node))
        val viewModel = banner(BiometricAuthStatus.Available.UserNotEnrolled, repo)
        viewModel.fetchData()
        idle()
        assertEquals(DataWrapper.Loaded(node), viewModel.dataStateFlow.value)
        assertEquals(listOf(ComponentType.BiometricBannerProfile), repo.asked)

        val effects = mutableListOf<Any>()
        val collecting = viewModel.viewModelScope.launch { viewModel.uiEffectFlow.collect { effects += it } }
        idle()
        viewModel.handleActions(Action.BiometricSetup)
        idle()
        assertEquals(listOf(UiEffect.NavigateToBiometricSetup), effects)
        collecting.cancel()

        viewModel.handleActions(Action.BannerDismiss)
        assertNull(viewModel.dataStateFlow.value)
    }

    @Test
    fun `a user already enrolled gets no banner and no request`() {
        val repo = FakeSDUIRepo(RequestResult.Success(node))
        val viewModel = banner(BiometricAuthStatus.Available.UserEnrolled, repo)
        viewModel.fetchData()
        idle()
        assertNull(viewModel.dataStateFlow.value)
        assertEquals(emptyList<ComponentType>(), repo.asked)
    }
}
