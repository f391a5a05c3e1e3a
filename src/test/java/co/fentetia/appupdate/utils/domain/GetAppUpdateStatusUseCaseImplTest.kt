package co.fentetia.appupdate.utils.domain

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The force-update check: asks Play for update info and decides whether an immediate update is due. */
@RunWith(RobolectricTestRunner::class)
class GetAppUpdateStatusUseCaseImplTest {
    private val manager = FakeAppUpdateManager(ApplicationProvider.getApplicationContext())
    private val useCase: GetAppUpdateStatusUseCase = GetAppUpdateStatusUseCaseImpl(manager)

    /** Play answers on the main thread, so the check runs until it suspends and the looper is idled. */
    private fun check(): AppUpdateStatus {
        val result: Deferred<AppUpdateStatus> =
            CoroutineScope(Dispatchers.Unconfined).async { useCase.execute() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the check did not finish", result.isCompleted)
        return runBlocking { result.await() }
    }

    @Test
    fun `an update that may run immediately is available`() {
        manager.setUpdateAvailable(42, AppUpdateType.IMMEDIATE)

        val status = check()

        assertTrue(status is AppUpdateStatus.Available)
        assertEquals(42, (status as AppUpdateStatus.Available).appUpdateInfo.availableVersionCode())
    }

    @Test
    fun `an update allowed only as a flexible one does not force the update`() {
        manager.setUpdateAvailable(42, AppUpdateType.FLEXIBLE)

        assertEquals(AppUpdateStatus.NotAvailable, check())
    }

    @Test
    fun `no update gives not available`() {
        manager.setUpdateNotAvailable()

        assertEquals(AppUpdateStatus.NotAvailable, check())
    }
}
