package co.fentetia.atlas.uploading.documents.presentation

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.fentetia.atlas.networkmanager.data.NetworkConnectivityRepoImpl
import co.fentetia.atlas.networkmanager.domain.IsInternetConnectionActiveUseCaseImpl
import co.fentetia.atlas.uploading.documents.analytics.LoadingDocumentsAmplitudeAnalyticsImpl
import co.fentetia.atlas.workmanager.data.WorkManagerRepoImpl
import co.fentetia.atlas.workmanager.domain.CheckIfThereArePendingWorksUseCaseImpl
import co.fentetia.atlas.workmanager.domain.SubscribeToWorkInProgressStateUseCaseImpl
import co.fentetia.atlas.workmanager.domain.WorkNames
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The uploading-documents screen's view model: it waits on the document's upload work, tells when the device is offline, and closes once the work has ended. */
@RunWith(RobolectricTestRunner::class)
class UploadingDocumentsViewModelTest {

    class LaterUpload(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun `the screen waits while the upload work is pending, shows the offline error, and closes when the work ends`() {
        val context = RuntimeEnvironment.getApplication()
        val background = Executors.newSingleThreadExecutor()
        val workManager = SafeWorkManagerHolder(context, Configuration.Builder().setExecutor(background).setTaskExecutor(background).build())
            .getOrInitializeWorkManager()
        val workName = WorkNames.deviceDataUploadWorkName("ine-front")
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(LaterUpload::class.java).setInitialDelay(1, TimeUnit.HOURS).build()).result.get()

        val viewModel = UploadingDocumentsViewModelImpl(
            SubscribeToWorkInProgressStateUseCaseImpl(WorkManagerRepoImpl(workManager), CheckIfThereArePendingWorksUseCaseImpl()),
            LoadingDocumentsAmplitudeAnalyticsImpl(),
            UploadingDocumentsUiStateMapperImpl(),
            IsInternetConnectionActiveUseCaseImpl(NetworkConnectivityRepoImpl(context)),
            UploadingDocumentsViewModel.DocumentNameWrapper("ine-front"),
        )
        idleUntil { false }
        assertEquals(UploadingDocumentsViewModel.Effects.None, viewModel.effects.value)
        assertNull(viewModel.uiState.value.errorText)

        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        idleUntil { viewModel.uiState.value.errorText != null }
        assertEquals(R.string.uploading_documents_error, (viewModel.uiState.value.errorText as co.fentetia.m3.theme.models.ResourceDisplayText).resourceId)

        workManager.cancelUniqueWork(workName).result.get()
        idleUntil { viewModel.effects.value == UploadingDocumentsViewModel.Effects.Close }
        assertEquals(UploadingDocumentsViewModel.Effects.Close, viewModel.effects.value)
    }
}
