package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.HorizontalAlignmentDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.VerticalArrangementDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * UI node describing a lazy column and the child elements it lays out.
 */
@Serializable @SerialName("LazyColumn")
public data class LazyColumnDTO(
	val contentPadding: PaddingDto = PaddingDto(),
	val verticalArrangement: VerticalArrangementDTO = VerticalArrangementDTO.Top,
	val horizontalAlignment: HorizontalAlignmentDTO = HorizontalAlignmentDTO.START,
	val elements: List<UiNodeDTO>,
	val weight: WeightDTO? = null,
	val testTag: String? = null,
) : UiNodeDTO()
