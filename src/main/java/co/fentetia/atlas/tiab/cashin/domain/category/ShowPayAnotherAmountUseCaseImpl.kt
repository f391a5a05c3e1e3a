package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

@ContributesBinding(scope = ActivityScope::class, boundType = ShowPayAnotherAmountUseCase::class)
class ShowPayAnotherAmountUseCaseImpl @Inject constructor(
  private val remoteConfig: RxFirebaseRemoteConfig,
  private val stringProvider: FirebaseRemoteConfig
) : ShowPayAnotherAmountUseCase {

  /**
   * The ShowPayAnotherAmountForTiab string of the remote config.
   */
  override suspend fun execute(): String {
    // Suspends until the remote config source has finished before reading the value
    remoteConfig.fetch().await()
    // Must stay after the await so the key is read only once the fetch has completed.
    return stringProvider.getString("ShowPayAnotherAmountForTiab")
  }

  companion object
}
