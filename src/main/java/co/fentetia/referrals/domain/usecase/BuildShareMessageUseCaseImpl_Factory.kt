/*
 * Builds a BuildShareMessageUseCaseImpl on each get call. It takes one builder from each of the
 * two builder factories, the plain share message builder first and the two-way referral builder
 * second, matching the constructor's order.
 */
package co.fentetia.referrals.domain.usecase

import co.fentetia.atlas.referrals.presentation.ShareMessageBuilderImpl_Factory
import co.fentetia.atlas.referrals.presentation.TwoWayReferralShareMessageBuilderImpl_Factory
import ns.d_2

public class BuildShareMessageUseCaseImpl_Factory(
  private val shareMessageBuilderFactory: ShareMessageBuilderImpl_Factory,
  private val twoWayReferralShareMessageBuilderFactory: TwoWayReferralShareMessageBuilderImpl_Factory,
) : d_2<BuildShareMessageUseCaseImpl> {
  public override fun `get`(): BuildShareMessageUseCaseImpl =
      BuildShareMessageUseCaseImpl(shareMessageBuilderFactory.`get`(), twoWayReferralShareMessageBuilderFactory.`get`())

  public companion object
}
