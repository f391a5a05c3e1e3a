/*
 * Binds GetCurrentTimeUseCase in the app scope to an implementation that reads the system clock on
 * each call.
 */
package co.fentetia.common.core.time.domain

import co.fentetia.common.core.time.data.CurrentTimeRepo
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = GetCurrentTimeUseCase::class)
class GetCurrentTimeUseCaseImpl @Inject constructor(
  private val currentTimeRepo: CurrentTimeRepo
) : GetCurrentTimeUseCase {

  override fun getCurrentTimeMillis(): Long {
    // This is milliseconds since the Unix epoch in UTC, and it can jump backward or forward when
    // the device clock is changed.
    return System.currentTimeMillis()
  }

}
