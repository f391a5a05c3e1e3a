/*
 * Builds SyncSDUIFeatureFlagsUseCaseImpl behind the d_2 interface. It pulls the remote config and
 * repository from their provider factories and takes the IO dispatcher from the coroutine module.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig_Factory
import co.fentetia.sdui.data.RealSDUIRepo_Factory
import kotlinx.coroutines.CoroutineDispatcher
import ns.d_2

public class SyncSDUIFeatureFlagsUseCaseImpl_Factory(
  private val remoteConfigProvider: RxFirebaseRemoteConfig_Factory,
  private val repoProvider: RealSDUIRepo_Factory,
) : d_2<SyncSDUIFeatureFlagsUseCaseImpl> {
  /**
   * Each call builds a new instance and asks both providers again. Nothing is cached here.
   */
  public override fun `get`(): SyncSDUIFeatureFlagsUseCaseImpl =
      newInstance(remoteConfigProvider.`get`(), repoProvider.`get`(),
          CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())

  public companion object {
    // Static so Java callers can use it. The arguments go to the constructor unchanged and in the
    // same order.
    @JvmStatic
    public fun newInstance(
      remoteConfig: RxFirebaseRemoteConfig,
      repo: SDUIRepo,
      ioDispatcher: CoroutineDispatcher,
    ): SyncSDUIFeatureFlagsUseCaseImpl = SyncSDUIFeatureFlagsUseCaseImpl(remoteConfig, repo,
        ioDispatcher)
  }
}
