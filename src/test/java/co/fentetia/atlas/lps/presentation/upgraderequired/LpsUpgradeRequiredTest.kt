package co.fentetia.atlas.lps.presentation.upgraderequired

import android.os.Looper
import co.fentetia.common.core.session.presentation.SessionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Upgrade required: the sync sends the user to the upgrade screen, which leads to the store or closes the app. */
@RunWith(RobolectricTestRunner::class)
class LpsUpgradeRequiredTest {

    @Test
    fun `upgrade goes to the store, and close ends the session before the screen finishes`() {
        var sessionsEnded = 0
        val viewModel = LpsUpgradeRequiredViewModelImpl(object : SessionTracker {
            override fun endSession() { sessionsEnded++ }
            override fun recordPause() {}
            override fun isSessionExpired() = false
        })
        val effects = mutableListOf<LpsUpgradeRequiredViewModel.Effect>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.effects.collect { effects += it } }

        viewModel.sendEvent(LpsUpgradeRequiredViewModel.Event.OnUpgradeClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LpsUpgradeRequiredViewModel.Effect.GoToPlayStore), effects)
        assertEquals(0, sessionsEnded)

        viewModel.sendEvent(LpsUpgradeRequiredViewModel.Event.OnCloseClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sessionsEnded)
        assertEquals(LpsUpgradeRequiredViewModel.Effect.Finish, effects.last())
        scope.cancel()
    }
}
