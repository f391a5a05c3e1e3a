/*
 * Converts a domain Channel into a ChannelUiModel. Text fields are wrapped in display-text types,
 * the fee is formatted as money without decimals, and an icon is looked up by channel id. map is
 * the only public entry point, and the two private helpers handle the nullable tag and
 * required-data fields. Anvil binds this class to ChannelUiModelMapper in the activity scope, with
 * IconMapper and PlatformMoneyFormatter injected.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.channel

import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.presentation.ChannelUiModel
import co.fentetia.atlas.tiab.cico.common.presentation.RequiredDataUiModel
import co.fentetia.common.core.PlatformMoneyFormatter
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ChannelUiModelMapper::class)
class ChannelUiModelMapperImpl @Inject constructor(
    private val iconMapper: IconMapper,
    private val moneyFormatter: PlatformMoneyFormatter
) : ChannelUiModelMapper {

    /**
     * A missing required-data list stays null rather than becoming empty. Each entry is copied
     * field by field into a RequiredDataUiModel.
     */
    private fun getRequiredData(channel: Channel) = channel.requiredData?.map {
        RequiredDataUiModel(it.fieldName, it.description, it.defaultValue, it.source)
    }

    /**
     * Null and empty tags both become EmptyDisplayText, e.g. "" gives EmptyDisplayText and "New"
     * gives StringDisplayText("New").
     */
    private fun getTag(channelItem: Channel): DisplayText =
        channelItem.tag?.takeIf { it.isNotEmpty() }?.let { StringDisplayText(it) } ?: EmptyDisplayText

    override fun map(channel: Channel) =
        ChannelUiModel(
            channelId = channel.channelId,
            name = StringDisplayText(channel.title),
            icon = iconMapper.getIcon(channel.channelId),
            isEnabled = channel.isEnabled,
            isFeeDisplayable = channel.isFeeDisplayable,
            isPopular = channel.isPopular,
            fee = StringDisplayText(
                moneyFormatter.formatWithPattern(
                    money = channel.fee,
                    pattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
                )
            ),
            providerCode = channel.providerCode,
            expectedTime = channel.expectedTime,
            tag = getTag(channel),
            requiredData = getRequiredData(channel),
            action = channel.action
        )
}
