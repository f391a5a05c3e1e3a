package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.preferences.PersonIdStorage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.host.awaitDone
import standin.host.startTestFirebaseApp
import standin.server.idleMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class UxCamForceStartCheckerImplTest {

    private val firebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    private class ProductSync(private val productType: ProductType) : SyncLpsProductUseCase {
        val syncedUsers = mutableListOf<Long>()

        override suspend fun sync(userId: Long): SyncLpsProductUseCase.Result {
            syncedUsers += userId
            return SyncLpsProductUseCase.Result.Success(productType)
        }

        override fun syncRx(dispatcher: CoroutineDispatcher, userId: Long): Single<ProductType> =
            Single.just(productType)
    }

    @Before
    fun setUp() {
        startTestFirebaseApp()
        firebaseRemoteConfig.setDefaultsAsync(mapOf("EnableUxCamMDAlpha" to "true")).awaitDone()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun shouldForceStart(personId: Long, sync: ProductSync): Boolean {
        val checker = UxCamForceStartCheckerImpl(
            RxFirebaseRemoteConfig(firebaseRemoteConfig),
            firebaseRemoteConfig,
            sync,
            object : PersonIdStorage {
                override val personId: Long = personId
            },
        )
        val result = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            checker.shouldForceStartUxCam()
        }
        // The remote config fetch reports on the main thread.
        idleMainLooperUntil { result.isCompleted }
        return result.getCompleted()
    }

    @Test
    fun `an lps borrower is not force-started when the fetch fails, though the flag is on by default`() {
        val sync = ProductSync(ProductType.ONE_DRAW)

        // There is no config server here: the fetch fails, and that counts as off.
        assertFalse(shouldForceStart(personId = 42L, sync = sync))
        assertEquals(listOf(42L), sync.syncedUsers)
    }

    @Test
    fun `no stored person or a plain loan is never force-started`() {
        val noPersonSync = ProductSync(ProductType.ONE_DRAW)
        assertFalse(shouldForceStart(personId = 0L, sync = noPersonSync))
        assertTrue("no product sync without a person", noPersonSync.syncedUsers.isEmpty())

        assertFalse(shouldForceStart(personId = 7L, sync = ProductSync(ProductType.LOAN)))
    }
}
