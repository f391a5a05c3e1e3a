/*
 * Holds the display data for one channel, adding an identifier, provider code, popularity flag and
 * expected time to the shared option fields.
 */
package co.fentetia.atlas.tiab.cico.common.presentation

import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.m3.theme.models.DisplayText

/**
 * Unlike in CategoryUiModel, requiredData and action have no defaults, so every call must pass
 * them, even as null.
 */
data class ChannelUiModel(
    val channelId: String,
    override val name: DisplayText,
    override val icon: Int,
    override val isEnabled: Boolean,
    override val isFeeDisplayable: Boolean,
    val isPopular: Boolean,
    override val fee: DisplayText,
    val providerCode: String,
    val expectedTime: String,
    override val tag: DisplayText,
    val requiredData: List<RequiredDataUiModel>?,
    val action: Action.NextScreen?
) : CiCoOptionUiModel
