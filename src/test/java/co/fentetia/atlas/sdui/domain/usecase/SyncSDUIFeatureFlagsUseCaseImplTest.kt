package co.fentetia.atlas.sdui.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.sdui.data.RealSDUIRepo
import co.fentetia.sdui.data.local.RealSDUILocalDataSource
import co.fentetia.sdui.data.network.SDUIRemoteDataSource
import co.fentetia.sdui.data.network.dto.GetPaymentInstructionDetailsDataRequestDTO
import co.fentetia.sdui.data.network.response.GetComponentsForScreenResponse
import co.fentetia.sdui.dto.uinodes.UiNodeDTO
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.host.awaitDone
import standin.host.startTestFirebaseApp
import standin.server.idleMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class SyncSDUIFeatureFlagsUseCaseImplTest {

    private val screen = SDUIScreen.entries.first()
    private val component = ComponentType.entries.first { it.featureFlagId != null }

    /** The SDUI repository as the app builds it, over the app's preferences; the sync reaches no server. */
    private val repo = RealSDUIRepo(
        object : SDUIRemoteDataSource {
            override suspend fun getComponentData(type: ComponentType): UiNodeDTO = error("not read")
            override suspend fun getPaymentInstructionsComponentData(request: GetPaymentInstructionDetailsDataRequestDTO): UiNodeDTO = error("not read")
            override suspend fun getScreenData(screen: SDUIScreen): GetComponentsForScreenResponse = error("not read")
        },
        Dispatchers.Unconfined,
        RealSDUILocalDataSource(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("sdui", Context.MODE_PRIVATE)),
    )

    private fun flag(type: ComponentType) = runBlocking { repo.getComponentFlag(type) }

    @Test
    fun `a failed fetch writes no flag, and the stored ones stand`() {
        startTestFirebaseApp()
        runBlocking { repo.setFeatureFlag(screen, true); repo.setComponentFlag(component, false) }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("SduiScreenFlag_${screen.featureFlagId}" to "false", "SduiComponentFlag_${component.featureFlagId}" to "true"),
        ).awaitDone()
        val useCase = SyncSDUIFeatureFlagsUseCaseImpl(RxFirebaseRemoteConfig(FirebaseRemoteConfig.getInstance()), repo, Dispatchers.Unconfined)

        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { useCase.execute() }
        // The remote config fetch reports on the main thread; there is no config server here, so it fails.
        idleMainLooperUntil { job.isCompleted }

        assertTrue(job.isCompleted)
        assertTrue(repo.isScreenFeatureFlagEnabled(screen))
        assertFalse(flag(component))
    }
}
