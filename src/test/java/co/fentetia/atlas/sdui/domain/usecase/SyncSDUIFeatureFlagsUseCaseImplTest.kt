package co.fentetia.atlas.sdui.domain.usecase

import android.os.Looper
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** Records the flags that the sync writes. */
    private class RecordingRepo : SDUIRepo {
        val screenFlags = mutableMapOf<SDUIScreen, Boolean>()
        val componentFlags = mutableMapOf<ComponentType, Boolean>()

        override suspend fun getComponentData(type: ComponentType): RequestResult<UiNode> = error("not read")
        override suspend fun getComponentFlag(type: ComponentType): Boolean = componentFlags[type] ?: false
        override suspend fun setComponentFlag(type: ComponentType, flag: Boolean) { componentFlags[type] = flag }
        override fun isScreenFeatureFlagEnabled(screen: SDUIScreen): Boolean = screenFlags[screen] ?: false
        override suspend fun setFeatureFlag(screen: SDUIScreen, flag: Boolean) { screenFlags[screen] = flag }
        override suspend fun getScreenData(screen: SDUIScreen): RequestResult<ScreenData> = error("not read")
    }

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
        val repo = RecordingRepo()
        val useCase = SyncSDUIFeatureFlagsUseCaseImpl(RxFirebaseRemoteConfig(firebaseRemoteConfig), repo, Dispatchers.Unconfined)

        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { useCase.execute() }
        // The remote config fetch reports on the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(job.isCompleted)
        assertEquals(SDUIScreen.entries.toSet(), repo.screenFlags.keys)
        assertTrue(repo.screenFlags.getValue(screen))
        // A screen without a remote value stays disabled.
        SDUIScreen.entries.filter { it.featureFlagId != screen.featureFlagId }.forEach { assertFalse(repo.screenFlags.getValue(it)) }
        assertTrue(repo.componentFlags.getValue(component))
        // Component types without a flag id are not written.
        assertTrue(repo.componentFlags.keys.all { it.featureFlagId != null })
    }
}
