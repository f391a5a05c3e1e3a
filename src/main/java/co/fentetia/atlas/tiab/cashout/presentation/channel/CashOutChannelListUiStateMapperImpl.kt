/*
 * Gathers the mappers, money formatter and UI config the channel list needs, and Anvil contributes
 * it as the activity-scoped CashOutChannelListUiStateMapper. Its only logic is the static category
 * check in the companion.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel

import co.fentetia.atlas.tiab.cashout.api.CategoryDetails
import co.fentetia.atlas.tiab.cashout.presentation.config.CashoutChannelListUiConfig
import co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.ConfirmDetailsUiStateMapper
import co.fentetia.atlas.tiab.cashout.presentation.validation.InputAccountUiStateMapper
import co.fentetia.atlas.tiab.cico.common.domain.CommonCategory
import co.fentetia.atlas.tiab.cico.common.presentation.channel.ChannelUiModelMapper
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = CashOutChannelListUiStateMapper::class, scope = ActivityScope::class)
class CashOutChannelListUiStateMapperImpl(
    val channelUiModelMapper: ChannelUiModelMapper,
    val inputAccountUiStateMapper: InputAccountUiStateMapper,
    val confirmDetailsUiStateMapper: ConfirmDetailsUiStateMapper,
    val moneyFormatter: PlatformMoneyFormatter,
    val uiConfig: CashoutChannelListUiConfig,
) : CashOutChannelListUiStateMapper {

    companion object {
        /** True when the category is a bank, debit card or CLABE account. */
        @JvmStatic
        fun isAccountBasedCategory(details: CategoryDetails): Boolean =
            CommonCategory.toCommonCategory(details.type) == CommonCategory.BANK ||
                CommonCategory.toCommonCategory(details.type) == CommonCategory.DEBIT_CARD ||
                CommonCategory.toCommonCategory(details.type) == CommonCategory.CLABE
    }
}
