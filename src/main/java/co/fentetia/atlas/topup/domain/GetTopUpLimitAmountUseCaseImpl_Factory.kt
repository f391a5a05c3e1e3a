/*
 * Dagger factory that builds a new GetTopUpLimitAmountUseCaseImpl from the repository provider on
 * each get call.
 */
package co.fentetia.atlas.topup.domain

import co.fentetia.atlas.topup.data.repository.TopUpCardRepo
import dagger.internal.Factory
import dagger.internal.Provider

public class GetTopUpLimitAmountUseCaseImpl_Factory(
  repoProvider: Provider<TopUpCardRepo>,
) : Factory<GetTopUpLimitAmountUseCaseImpl> {
  private val repoProvider: Provider<TopUpCardRepo> = repoProvider

  override fun `get`(): GetTopUpLimitAmountUseCaseImpl = GetTopUpLimitAmountUseCaseImpl(repoProvider.`get`())

  public companion object
}
