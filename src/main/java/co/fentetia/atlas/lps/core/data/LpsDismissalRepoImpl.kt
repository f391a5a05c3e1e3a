/*
 * Persists the due-information card dismissal into the preferences held by the LPS storage. It
 * writes a boolean flag and the cycle state's raw value under two separate keys, both inside a
 * single switch to the IO dispatcher.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.model.RepaymentSchedule.AmortizationProjection.Cycle.CycleState
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.kotlinextensions.putStringPreference
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Anvil binds this class as the LpsDismissalRepo implementation in ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = LpsDismissalRepo::class)
class LpsDismissalRepoImpl @Inject constructor(
  val lpsStorage: LpsStorage,
  val ioDispatcher: CoroutineDispatcher
) : LpsDismissalRepo {

  /**
   * A null cycleState is written as an empty string under the cycle-state key rather than leaving
   * that key untouched, so every call overwrites both keys.
   */
  override suspend fun markDueInformationCardDismissed(
    isDismissed: Boolean,
    cycleState: CycleState?
  ) {
    // Both writes run on ioDispatcher. lpsStorage must be an LpsStorageImpl, or the casts throw
    // ClassCastException.
    withContext(ioDispatcher) {
      (lpsStorage as LpsStorageImpl).preferences.putBooleanPreference(
        "lps_due_information_card_dismissed", isDismissed
      )
      (lpsStorage as LpsStorageImpl).preferences.putStringPreference(
        "lps_last_cycle_state",
        cycleState?.rawValue ?: ""
      )
    }
  }
}
