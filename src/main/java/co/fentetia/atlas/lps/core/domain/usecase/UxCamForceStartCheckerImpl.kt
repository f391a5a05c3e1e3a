/*
 * Decides whether UxCam should be force-started. The user must first hold an LPS product, which is
 * confirmed by syncing their product. Only after that is the remote config fetched and the
 * EnableUxCamMDAlpha flag read.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.rx2.await
import remoteconfig.FeatureFlags

@ContributesBinding(AppScope::class)
class UxCamForceStartCheckerImpl @Inject constructor(
    private val remoteConfig: RxFirebaseRemoteConfig,
    private val featureFlags: FeatureFlags,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
    private val personIdStorage: PersonIdStorage
) : UxCamForceStartChecker {

    override suspend fun shouldForceStartUxCam(): Boolean {
        // This early return means users without an LPS product never trigger a remote config
        // fetch.
        if (!userIsAssignedToLpsProduct()) return false
        return isRemoteFlagEnabled()
    }

    // Refreshes the remote config before reading the flag; any failure counts as disabled.
    private suspend fun isRemoteFlagEnabled(): Boolean {
        return try {
            remoteConfig.fetch().await()
            featureFlags.getBoolean(ENABLE_UX_CAM_MD_ALPHA)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    private suspend fun userIsAssignedToLpsProduct(): Boolean {
        val personId = personIdStorage.personId
        // A stored id of zero is treated as having no person, so the result is false without
        // calling sync.
        if (personId == 0L) return false

        val result = syncLpsProductUseCase.sync(personId)
        // A result that is not Success, or a null productType, gives false. The result is true
        // only when isLpsProduct() returns true.
        return (result as? SyncLpsProductUseCase.Result.Success)
            ?.productType
            ?.isLpsProduct() == true
    }

    companion object {
        private const val ENABLE_UX_CAM_MD_ALPHA = "EnableUxCamMDAlpha"
    }
}
