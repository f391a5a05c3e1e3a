/*
 * Dispatches credential mapping by channel type. map checks which PaymentChannelType subtype it
 * received and forwards both the response and the type to the injected Ke, Mx or Ph mapper, then
 * returns that mapper's PaymentDetails.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
public class PaymentChannelDetailsMapperImpl @Inject constructor(
  private val paymentChannelTypeKeMapper: PaymentChannelTypeKeMapper,
  private val paymentChannelTypeMxMapper: PaymentChannelTypeMxMapper,
  private val paymentChannelTypePhMapper: PaymentChannelTypePhMapper,
) : PaymentChannelDetailsMapper {
  /**
   * Any type other than Ke, Mx or Ph falls to else and throws IllegalArgumentException naming the
   * type, so a new channel type needs its own branch here.
   */
  public override fun map(response: PaymentCredentialResponse.PaymentCredentialResponseData,
      type: PaymentChannelType): PaymentDetails =
      when (type) {
        is PaymentChannelType.Ke -> paymentChannelTypeKeMapper.map(response, type)
        is PaymentChannelType.Mx -> paymentChannelTypeMxMapper.map(response, type)
        is PaymentChannelType.Ph -> paymentChannelTypePhMapper.map(response, type)
        else -> throw IllegalArgumentException("$type is not supported")
      }
}
