package co.fentetia.atlas.sdui.domain.usecase

import android.content.Context
import android.os.Looper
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
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncSDUIFeatureFlagsUseCaseImplTest {

    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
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

    @After
    fun tearDown() {
        firebaseRemoteConfig.setDefaultsAsync(
            mapOf("SduiScreenFlag_${screen.featureFlagId}" to "false", "SduiComponentFlag_${component.featureFlagId}" to "false"),
        )
    }

    @Test
    fun `the fetched remote flags are written for every screen and flagged component`() {
        firebaseRemoteConfig.setDefaultsAsync(
            mapOf("SduiScreenFlag_${screen.featureFlagId}" to "true", "SduiComponentFlag_${component.featureFlagId}" to "true"),
        )
        val useCase = SyncSDUIFeatureFlagsUseCaseImpl(RxFirebaseRemoteConfig(firebaseRemoteConfig), repo, Dispatchers.Unconfined)

        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { useCase.execute() }
        // The remote config fetch reports on the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(job.isCompleted)
        // The flags stand where the app reads them: the repository's preferences.
        assertTrue(repo.isScreenFeatureFlagEnabled(screen))
        // A screen without a remote value stays disabled.
        SDUIScreen.entries.filter { it.featureFlagId != screen.featureFlagId }.forEach { assertFalse(repo.isScreenFeatureFlagEnabled(it)) }
        assertTrue(flag(component))
        ComponentType.entries.filter { it.featureFlagId != null && it.featureFlagId != component.featureFlagId }.forEach { assertFalse(flag(it)) }
    }
}
