package co.fentetia.atlas.lps.presentation.syncretry

import android.os.Looper
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.SyncLpsErrorType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsAccountUseCase.LpsSyncResult
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.SessionTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sync retry screen: the user retries the line's sync until it succeeds, or is sent on. */
@RunWith(RobolectricTestRunner::class)
class LpsSyncRetryViewModelImplTest {
    private val results = ArrayDeque<LpsSyncResult>()
    private val syncedUsers = mutableListOf<Long>()
    private var logouts = 0
    private var sessionsEnded = 0

    private val viewModel = LpsSyncRetryViewModelImpl(
        sessionTracker = object : SessionTracker {
            override fun endSession() { sessionsEnded++ }
            override fun recordPause() {}
            override fun isSessionExpired() = false
        },
        syncLpsAccountUseCase = object : SyncLpsAccountUseCase {
            override suspend fun execute(userId: Long): LpsSyncResult {
                syncedUsers += userId
                return results.removeFirst()
            }
        },
        logoutPerformer = object : LogoutPerformer {
            override fun performLogout() { logouts++ }
        },
    )

    private fun count(event: co.fentetia.common.mvvm.SingleLiveEvent<Unit>): () -> Int {
        var n = 0
        event.observeForever { n++ }
        return { n }
    }

    private fun retry() {
        viewModel.onEvent(LpsSyncRetryViewModel.Event.OnRetryClicked)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a retry syncs the started user's line and a success lets the screen go on`() {
        val successes = count(viewModel.successEvent)
        val errors = count(viewModel.errorEvent)
        viewModel.onEvent(LpsSyncRetryViewModel.Event.OnStart(userId = 7L))
        results += LpsSyncResult.Success(ProductType.ONE_DRAW)

        retry()

        assertEquals(listOf(7L), syncedUsers)
        assertEquals(1, successes())
        assertEquals(0, errors())
    }

    @Test
    fun `the error screen comes only from the second failed retry, and an invalid session logs out`() {
        val errors = count(viewModel.errorEvent)
        viewModel.onEvent(LpsSyncRetryViewModel.Event.OnStart(userId = 7L))
        results += LpsSyncResult.Error(SyncLpsErrorType.PRODUCT_TARGETING_FAILED, null)
        results += LpsSyncResult.Error(SyncLpsErrorType.ACCOUNT_FAILED, null)
        results += LpsSyncResult.Error(SyncLpsErrorType.INVALID_SESSION, null)

        retry()
        assertEquals(0, errors())
        retry()
        assertEquals(1, errors())
        assertEquals(0, logouts)
        retry()
        assertEquals(1, logouts)
        assertEquals(1, errors())
    }

    @Test
    fun `the progress indicator shows while a retry syncs and hides when it ends`() {
        val progress = mutableListOf<Boolean>()
        viewModel.progressLiveData.observeForever { progress += it }
        viewModel.onEvent(LpsSyncRetryViewModel.Event.OnStart(userId = 7L))
        results += LpsSyncResult.Error(SyncLpsErrorType.PRODUCT_TARGETING_FAILED, null)
        results += LpsSyncResult.Success(ProductType.ONE_DRAW)

        retry()
        assertEquals(listOf(true, false), progress)
        retry()
        assertEquals(listOf(true, false, true, false), progress)
    }

    @Test
    fun `leaving the screen ends the session and finishes it`() {
        var finished = 0
        viewModel.finishEvent.observeForever { finished++ }

        viewModel.navigateBack()

        assertEquals(1, sessionsEnded)
        assertEquals(1, finished)
    }
}
