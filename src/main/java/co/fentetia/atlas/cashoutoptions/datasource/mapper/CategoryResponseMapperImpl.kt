/*
 * Implements CategoryResponseMapper through an injectable constructor that takes a
 * ChannelOptionIdMapper and a ChannelOptionIdIconMapper. Anvil binds it to the interface within
 * ActivityScope.
 */
package co.fentetia.atlas.cashoutoptions.datasource.mapper

import co.fentetia.cashout.activity.details.data.ChannelOptionIdIconMapper
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    boundType = CategoryResponseMapper::class,
    scope = ActivityScope::class
)
class CategoryResponseMapperImpl
@Inject
constructor(
    channelOptionIdToStringMapper: ChannelOptionIdMapper,
    val iconMapper: ChannelOptionIdIconMapper,
) : CategoryResponseMapper
