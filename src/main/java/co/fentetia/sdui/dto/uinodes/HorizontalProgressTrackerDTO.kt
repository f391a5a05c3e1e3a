/*
 * Serializable server-driven UI data for a horizontal progress tracker: an ordered list of step
 * nodes plus an optional centre index, background, weight and test tag.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.BackgroundDTO
import co.fentetia.sdui.dto.props.TextStyleDTO
import co.fentetia.sdui.dto.props.TextStyleSerializer
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name identifies this subtype when a UiNodeDTO is serialized polymorphically.
 */
@Serializable
@SerialName("HorizontalProgressTracker")
data class HorizontalProgressTrackerDTO(
    val nodes: List<HorizontalProgressTrackerNode>,
    val centerIndex: Int?,
    val background: BackgroundDTO? = null,
    val weight: WeightDTO? = null,
    val testTag: String? = null,
) : UiNodeDTO() {

    /**
     * One tracker step: a required icon URL and optional label, connector icon and background. The
     * label style goes through TextStyleSerializer, and elevation falls back to 0 when absent.
     */
    @Serializable
    data class HorizontalProgressTrackerNode(
        val iconUrl: String,
        val label: String? = null,
        @Serializable(with = TextStyleSerializer::class)
        val textStyle: TextStyleDTO? = null,
        val connectorIconUrl: String? = null,
        val background: BackgroundDTO? = null,
        val elevation: Int = 0,
    )
}
