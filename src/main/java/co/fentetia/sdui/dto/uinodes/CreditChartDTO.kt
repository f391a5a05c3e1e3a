/*
 * Holds a credit chart UI node as serializable data: a required list of steps, plus an optional
 * background, weight and test tag that default to null when absent.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.BackgroundDTO
import co.fentetia.sdui.dto.props.TextStyleDTO
import co.fentetia.sdui.dto.props.TextStyleSerializer
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the class name kotlinx.serialization uses, such as the type discriminator when
 * decoding polymorphically as UiNodeDTO.
 */
@Serializable
@SerialName("CreditChart")
data class CreditChartDTO(
    val items: List<CreditChartStepDTO>,
    val background: BackgroundDTO? = null,
    val weight: WeightDTO? = null,
    val testTag: String? = null,
) : UiNodeDTO() {

    /**
     * Input must include description and stateImageIconUrl; textStyle is encoded with
     * TextStyleSerializer.
     */
    @Serializable
    data class CreditChartStepDTO(
        val description: String,
        @Serializable(with = TextStyleSerializer::class)
        val textStyle: TextStyleDTO? = null,
        val stateImageIconUrl: String,
        val progressBarIconUrl: String? = null,
        val labelText: String? = null,
    )
}
