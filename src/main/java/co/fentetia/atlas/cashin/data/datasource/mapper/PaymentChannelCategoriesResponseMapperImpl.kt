/*
 * Supplies the ActivityScope implementation of PaymentChannelCategoriesResponseMapper. Its
 * injected constructor receives a ChannelOptionIdMapper and a ChannelOptionIdIconMapper and keeps
 * both as private fields.
 */
package co.fentetia.atlas.cashin.data.datasource.mapper

import co.fentetia.cashout.activity.details.data.ChannelOptionIdIconMapper
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Through Anvil, any ActivityScope injection of the interface type receives this class.
 */
@ContributesBinding(ActivityScope::class, PaymentChannelCategoriesResponseMapper::class)
class PaymentChannelCategoriesResponseMapperImpl @Inject constructor(
    private val channelOptionIdMapper: ChannelOptionIdMapper,
    private val channelOptionIdIconMapper: ChannelOptionIdIconMapper,
) : PaymentChannelCategoriesResponseMapper {
}
