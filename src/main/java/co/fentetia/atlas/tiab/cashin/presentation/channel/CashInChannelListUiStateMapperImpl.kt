/*
 * Supplies the channel list UI state mapper within the activity scope. It holds a channel model
 * mapper, a money formatter and a money format pattern, and it declares no methods of its own.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapper
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as CashInChannelListUiStateMapper in ActivityScope, so injecting the
 * interface yields this implementation.
 */
@ContributesBinding(
  scope = ActivityScope::class,
  boundType = CashInChannelListUiStateMapper::class,
)
public class CashInChannelListUiStateMapperImpl @Inject public constructor(
  val channelUiModelMapper: ChannelUiModelMapper,
  val moneyFormatter: PlatformMoneyFormatter,
  val moneyAmountFormatPattern: MoneyAmountFormatPattern,
) : CashInChannelListUiStateMapper
