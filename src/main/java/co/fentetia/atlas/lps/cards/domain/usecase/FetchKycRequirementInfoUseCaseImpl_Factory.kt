/*
 * Builds a new FetchKycRequirementInfoUseCaseImpl on each get call, taking its KycRepo from the
 * stored provider, which is held as an i_2 view of the repo factory.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.kyc.core.domain.KycRepo
import co.fentetia.atlas.survey.kyc.data.KycRepoImpl_Factory
import ns.d_2
import ns.i_2

public class FetchKycRequirementInfoUseCaseImpl_Factory(
  kycRepoProvider: KycRepoImpl_Factory,
) : d_2<FetchKycRequirementInfoUseCaseImpl> {
  private val kycRepoProvider: i_2<out KycRepo> = kycRepoProvider

  public override fun `get`(): FetchKycRequirementInfoUseCaseImpl =
      FetchKycRequirementInfoUseCaseImpl(kycRepoProvider.get())

  public companion object
}
