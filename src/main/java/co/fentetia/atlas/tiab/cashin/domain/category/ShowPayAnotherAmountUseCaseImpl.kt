package co.fentetia.atlas.tiab.cashin.domain.category

import co.fentetia.atlas.android.core.firebase.remoteconfig.AssetDescriptorStream
import co.fentetia.common.firebase.remoteconfig.data.RemoteConfigFetchSubscriber
import co.fentetia.common.firebase.remoteconfig.data.RxFirebaseRemoteConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import cz.h_2
import eq.b_2
import io.reactivex.internal.operators.completable.d_2
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

@ContributesBinding(scope = ActivityScope::class, boundType = ShowPayAnotherAmountUseCase::class)
class ShowPayAnotherAmountUseCaseImpl @Inject constructor(
  private val remoteConfig: RxFirebaseRemoteConfig,
  private val stringProvider: b_2
) : ShowPayAnotherAmountUseCase {

  /**
   * Not declared on the interface, so callers need the concrete type to get the
   * ShowPayAnotherAmountForTiab string.
   */
  suspend fun execute(): String {
    // Suspends until the remote config source has finished before reading the value
    val fetch = d_2(RemoteConfigFetchSubscriber(null, remoteConfig))
    h_2(fetch, AssetDescriptorStream(1, remoteConfig), null, 0).await()
    // Must stay after the await so the key is read only once the fetch has completed.
    return stringProvider.c("ShowPayAnotherAmountForTiab")
  }

  companion object
}
