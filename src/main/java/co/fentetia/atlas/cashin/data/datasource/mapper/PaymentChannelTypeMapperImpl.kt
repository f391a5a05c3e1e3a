/*
 * Routes channel-type conversions in both directions to one of two mappers, chosen by the injected
 * PaymentMapperType. That value is fixed per instance, so every call on one instance goes to the
 * same delegate. MapperForKe selects paymentChannelTypeMapperKe and MapperForPh selects
 * paymentChannelTypeMapperPh. Any other value makes both methods throw NotImplementedError, so a
 * new mapper type needs a branch in each method.
 */
package co.fentetia.atlas.cashin.data.datasource.mapper

import co.fentetia.atlas.cashin.data.config.PaymentMapperType
import co.fentetia.atlas.cashin.data.config.PaymentMapperType.MapperForKe
import co.fentetia.atlas.cashin.data.config.PaymentMapperType.MapperForPh
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapperKe
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapperPh
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Delegates to the country-specific mapper selected by [paymentMapperType].
 */
@ContributesBinding(ActivityScope::class, PaymentChannelTypeMapper::class)
class PaymentChannelTypeMapperImpl @Inject constructor(
    private val paymentChannelTypeMapperKe: PaymentChannelTypeMapperKe,
    private val paymentChannelTypeMapperPh: PaymentChannelTypeMapperPh,
    private val paymentMapperType: PaymentMapperType,
) : PaymentChannelTypeMapper {
    /**
     * The id string returned is exactly what the chosen delegate produces for the type.
     */
    override fun toChannelId(type: PaymentChannelType): String {
        // The else branch covers every PaymentMapperType besides the two handled, throwing instead
        // of returning an id.
        return when (paymentMapperType) {
            MapperForKe -> paymentChannelTypeMapperKe.toChannelId(type)
            MapperForPh -> paymentChannelTypeMapperPh.toChannelId(type)
            else -> throw NotImplementedError("Payment channel type mapper unavailable")
        }
    }

    /**
     * Either argument may be null and is passed to the delegate unchanged. An unsupported mapper
     * type throws before any id or name is examined.
     */
    override fun toChannelType(channelId: String?, channelName: String?): PaymentChannelType {
        return when (paymentMapperType) {
            MapperForKe -> paymentChannelTypeMapperKe.toChannelType(
                channelId,
                channelName,
            )

            MapperForPh -> paymentChannelTypeMapperPh.toChannelType(channelId, channelName)
            else -> throw NotImplementedError("Payment channel type mapper unavailable")
        }
    }
}
