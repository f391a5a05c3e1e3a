/*
 * Reports whether the stored person has any REPAID loan by requesting one borrowing-history entry
 * and checking that it exists.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class CheckRepeatBorrowerUseCaseImpl @Inject constructor(
  private val lpsRepo: LpsRepo,
  private val personIdStorage: PersonIdStorage
): CheckRepeatBorrowerUseCase {

  override suspend fun execute(): Boolean {
    val personId = personIdStorage.personId
    // One entry is enough because only presence is checked.
    val loans = lpsRepo.getBorrowingHistoryV2(
      userId = personId,
      pageSize = 1,
      externalStatus = "REPAID"
    ).unwrapOrThrow()
    
    // A null list gives false, the same as an empty one.
    return loans?.isNotEmpty() ?: false
  }
}
