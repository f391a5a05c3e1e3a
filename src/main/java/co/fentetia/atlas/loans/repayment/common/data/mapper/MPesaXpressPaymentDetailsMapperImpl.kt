/*
 * Stateless mapper bound in ActivityScope through Anvil. Its map returns the response data's id
 * unchanged, so callers get only that Long and no other fields.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentResponse
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
public class MPesaXpressPaymentDetailsMapperImpl @Inject constructor() : MPesaXpressPaymentDetailsMapper {
  public override fun map(response: MPesaXpressPaymentResponse.MPesaXpressPaymentResponseData): Long = response.id
}
