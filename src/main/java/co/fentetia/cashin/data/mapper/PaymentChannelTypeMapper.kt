package co.fentetia.cashin.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelType

/**
 * Maps payment channel type to a channel id expected by our payment options backend.
 *
 * Since channel ids for the same channel type can be different or they can exist only in some
 * countries and not in others, we will have multiple mapper implementations. If you need to add
 * a new country, implement this mapper interface.
 */
interface PaymentChannelTypeMapper {

    /**
     * Implementations shown throw for a type of another country instead of returning a fallback
     * id.
     */
    fun toChannelId(type: PaymentChannelType): String

    /**
     * Either argument may be null; variant only matters where one id covers more than one type.
     */
    fun toChannelType(id: String?, variant: String?): PaymentChannelType?
}
