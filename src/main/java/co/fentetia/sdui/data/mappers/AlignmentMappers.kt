/*
 * Maps the horizontal and vertical alignment DTO enums to the domain's internal alignment enums,
 * pairing each constant with the one of the same name.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalAlignment
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalAlignment
import co.fentetia.sdui.dto.props.HorizontalAlignmentDTO
import co.fentetia.sdui.dto.props.VerticalAlignmentDTO

/**
 * The return type is inferred from the branches. With no else, a new DTO constant fails
 * compilation until it is mapped.
 */
fun HorizontalAlignmentDTO.toHorizontalAlignment() = when (this) {
  HorizontalAlignmentDTO.END -> InternalHorizontalAlignment.END
  HorizontalAlignmentDTO.START -> InternalHorizontalAlignment.START
  HorizontalAlignmentDTO.CENTER -> InternalHorizontalAlignment.CENTER
}

fun VerticalAlignmentDTO.toVerticalAlignment() = when (this) {
  VerticalAlignmentDTO.TOP -> InternalVerticalAlignment.TOP
  VerticalAlignmentDTO.BOTTOM -> InternalVerticalAlignment.BOTTOM
  VerticalAlignmentDTO.CENTER -> InternalVerticalAlignment.CENTER
}
