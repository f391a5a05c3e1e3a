package co.fentetia.atlas.cashin.data.datasource.mapper

import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, PaymentChannelResponseMapper::class)
class PaymentChannelResponseMapperImpl @Inject constructor(
    private val paymentChannelTypeMapper: PaymentChannelTypeMapper,
    private val currency: Currency
) : PaymentChannelResponseMapper {
    /**
     * Zero amount in the injected currency, built once per instance when the instance is
     * constructed.
     */
    private val money = Money.fromMinorUnit(0L, currency)
}
