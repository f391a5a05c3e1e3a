/*
 * Binds the empty CashoutChannelMapperImpl as CashoutChannelMapper for ActivityScope, with no
 * constructor dependencies.
 */
package co.fentetia.atlas.cashoutoptions.datasource.mapper

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    boundType = CashoutChannelMapper::class,
    scope = ActivityScope::class
)
class CashoutChannelMapperImpl : CashoutChannelMapper
