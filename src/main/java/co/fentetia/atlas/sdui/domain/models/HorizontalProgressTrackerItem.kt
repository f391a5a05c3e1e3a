/*
 * Describes one tracker item with a required icon URL; the label, its style, connector icon and
 * background default to null, and elevation defaults to 0.
 */
package co.fentetia.atlas.sdui.domain.models

import co.fentetia.atlas.sdui.domain.layoutprops.BackgroundData
import co.fentetia.m3.theme.models.TalaTextStyle

data class HorizontalProgressTrackerItem(
    val iconUrl: String,
    val label: String? = null,
    val labelTextStyle: TalaTextStyle? = null,
    val connectorIconUrl: String? = null,
    val background: BackgroundData? = null,
    val elevation: Int = 0
)
