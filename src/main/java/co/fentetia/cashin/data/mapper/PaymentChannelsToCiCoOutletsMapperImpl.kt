/*
 * Declares the Activity-scoped implementation of PaymentChannelsToCiCoOutletsMapper, which holds a
 * fee text composer and a type-to-icon mapper.
 */
package co.fentetia.cashin.data.mapper

import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil makes Dagger supply this class wherever the interface is injected in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = PaymentChannelsToCiCoOutletsMapper::class)
class PaymentChannelsToCiCoOutletsMapperImpl @Inject constructor(
    val feeTextComposer: PaymentChannelFeeTextComposer,
    val typeToIconMapper: PaymentChannelsTypeToIconMapper,

    ) : PaymentChannelsToCiCoOutletsMapper
