/*
 * Fetches remote config once and stores an on/off flag for every SDUI screen and for every
 * component type that has a flag id, writing each flag to the repository. The work runs on the
 * injected dispatcher. Any failure is reported and swallowed, so callers never see an exception
 * from execute.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class SyncSDUIFeatureFlagsUseCaseImpl(
    private val firebaseRemoteConfig: RxFirebaseRemoteConfig,
    private val repo: SDUIRepo,
    private val ioDispatcher: CoroutineDispatcher,
) : SyncSDUIFeatureFlagsUseCase {
    override suspend fun execute() {
        withContext(ioDispatcher) {
            try {
                // Suspends until the Rx fetch yields its flag values. The result is then read by
                // string key.
                val flags = firebaseRemoteConfig.fetch().await()

                val sduiScreenFlags = SDUIScreen.entries.associateWith { screen ->
                    flags["SduiScreenFlag_${screen.featureFlagId}"]
                }
                sduiScreenFlags.forEach { (screen, screenFlag) ->
                    val isEnabled = screenFlag?.asBoolean() ?: false
                    repo.setFeatureFlag(screen, isEnabled)
                }

                val sduiComponentFlags = ComponentType.entries
                    .filter { it.featureFlagId != null }
                    .associateWith { componentType ->
                        flags["SduiComponentFlag_${componentType.featureFlagId!!}"]
                    }
                sduiComponentFlags.forEach { (componentType, flag) ->
                    val isEnabled = flag?.asBoolean() ?: false
                    repo.setComponentFlag(componentType, isEnabled)
                }
            } catch (exception: Throwable) {
                // Flags are written one by one, so a failure partway leaves earlier flags updated
                // and later ones at their previous values.
                ExceptionLogger.reportException(this, exception, null)
            }
        }
    }

    companion object
}
