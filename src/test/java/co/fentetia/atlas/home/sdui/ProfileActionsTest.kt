package co.fentetia.atlas.home.sdui

import android.os.Looper
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsViewModel.UiEffect
import co.fentetia.atlas.home.sdui.components.profileactions.ProfileActionsViewModelImpl
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl
import co.fentetia.atlas.sdui.presentation.FakeSDUIRepo
import co.fentetia.atlas.sdui.presentation.noAnalytics
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile tab's action rows: each server action opens its screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileActionsTest {

    @Test
    fun `the referral and help center rows open their screens`() {
        val viewModel = ProfileActionsViewModelImpl(
            GetGenericComponentDataUseCaseImpl(FakeSDUIRepo(RequestResult.Error(IllegalStateException()))),
            noAnalytics,
        )
        val effects = mutableListOf<UiEffect>()
        val collecting = viewModel.viewModelScope.launch { viewModel.uiEffects.collect { effects += it } }
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.handleActions(Action.OpenReferralScreen)
        viewModel.handleActions(Action.OpenHelpCenter)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(UiEffect.OpenReferral, UiEffect.OpenHelpCenter), effects)
        collecting.cancel()
    }
}
