/*
 * A contract for checking whether consent is required for a user and account. The answer is
 * NotRequired, or Required with a reference id, wrapped in a RequestResult that can also carry an
 * error.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.network.RequestResult

interface LpsCheckConsentRequiredUseCase {
  sealed class ConsentRequiredResult {
    data object NotRequired : ConsentRequiredResult()
    data class Required(val referenceId: String) : ConsentRequiredResult()
  }

  companion object;

    suspend fun checkConsentRequiredForUser(userId: Long, account: LpsAccount): RequestResult<ConsentRequiredResult>
}
