/*
 * Parcelable section item for a single channel: its id, title, flags, Money fee, provider code and
 * expected time text.
 */
package co.fentetia.atlas.tiab.cico.common.api.domain.section

import co.fentetia.atlas.tiab.cico.common.api.Action
import co.fentetia.atlas.tiab.cico.common.api.RequiredData
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize

@Parcelize
data class Channel(
    val channelId: String,
    val title: String,
    val isEnabled: Boolean,
    val isPopular: Boolean,
    val amount: Money?,
    val fee: Money,
    val isFeeDisplayable: Boolean,
    val providerCode: String,
    val expectedTime: String,
    val tag: String?,
    val action: Action.NextScreen?,
    val requiredData: List<RequiredData>?,
    val channelTypeInfo: ChannelTypeInfo?
): SectionItem
