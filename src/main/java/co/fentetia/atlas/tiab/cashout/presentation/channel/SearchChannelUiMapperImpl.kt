/*
 * Provides the activity-scoped SearchChannelUiMapper by holding four collaborators: an icon
 * mapper, two UI state mappers and a money formatter. Anvil binds this class as the
 * SearchChannelUiMapper implementation. The @Inject constructor lets Dagger build it from those
 * dependencies, and the class adds no methods of its own.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapper
import co.fentetia.atlas.tiab.cico.common.presentation.channel.IconMapper
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = SearchChannelUiMapper::class)
class SearchChannelUiMapperImpl @Inject constructor(
    val iconMapper: IconMapper,
    val inputAccountUiStateMapper: InputAccountUiStateMapper,
    val confirmDetailsUiStateMapper: ConfirmDetailsUiStateMapper,
    val platformMoneyFormatter: PlatformMoneyFormatter,
) : SearchChannelUiMapper
