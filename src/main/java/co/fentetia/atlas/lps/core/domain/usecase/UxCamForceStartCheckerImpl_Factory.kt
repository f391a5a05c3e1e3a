/*
 * Builds UxCamForceStartCheckerImpl from four providers. Each get() call reads every provider once
 * and passes the values to newInstance, which hands them to the constructor in the same order.
 * Every get() call therefore yields a new instance.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.preferences.PersonIdStorage
import ns.d_2
import ns.i_2
import remoteconfig.FeatureFlags

public class UxCamForceStartCheckerImpl_Factory(
  private val remoteConfigProvider: i_2<RxFirebaseRemoteConfig>,
  private val extensionRemoteConfigProvider: i_2<FeatureFlags>,
  private val syncLpsProductUseCaseProvider: i_2<SyncLpsProductUseCase>,
  private val personIdStorageProvider: i_2<PersonIdStorage>,
) : d_2<UxCamForceStartCheckerImpl> {
  /**
   * The value from extensionRemoteConfigProvider becomes the featureFlags argument. The argument
   * order must match the constructor's parameter order.
   */
  override public fun `get`(): UxCamForceStartCheckerImpl = newInstance(
    remoteConfigProvider.`get`(),
    extensionRemoteConfigProvider.`get`(),
    syncLpsProductUseCaseProvider.`get`(),
    personIdStorageProvider.`get`(),
  )

  public companion object {
    // JvmStatic lets Java callers invoke newInstance directly on the class instead of through
    // Companion.
    @JvmStatic
    public fun newInstance(
      remoteConfig: RxFirebaseRemoteConfig,
      featureFlags: FeatureFlags,
      syncLpsProductUseCase: SyncLpsProductUseCase,
      personIdStorage: PersonIdStorage,
    ): UxCamForceStartCheckerImpl = UxCamForceStartCheckerImpl(
      remoteConfig,
      featureFlags,
      syncLpsProductUseCase,
      personIdStorage,
    )
  }
}
