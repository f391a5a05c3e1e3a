package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row that displays an icon, title, and description.
 */
@Serializable
@SerialName("IconTitleDescriptionRow")
data class IconTitleDescriptionRowDTO(
  val iconUrl: String,
  val iconHeight: Int,
  val iconWidth: Int,
  val title: String,
  val description: String,
  val padding: PaddingDto,
  val weight: WeightDTO? = null,
  val testTag: String? = null,
) : UiNodeDTO()
