package co.fentetia.atlas.lps.cards.disbursement.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Default implementation of [ChannelOptionIdMapper].
 */
@ContributesBinding(ActivityScope::class, boundType = ChannelOptionIdMapper::class)
class ChannelOptionIdMapperImpl : ChannelOptionIdMapper
