/*
 * Converts image content-scale and shape DTOs from the server into the render and layout-prop
 * types, case by case, with no defaults.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.layoutprops.InternalShape
import co.fentetia.atlas.sdui.render.sections.ImageContentScale
import co.fentetia.sdui.dto.props.ShapeDTO
import co.fentetia.sdui.dto.uinodes.ImageDTO

/**
 * Each content-scale constant maps to the render constant of the same name; with no else branch, a
 * new DTO constant will not compile until it is mapped here.
 */
fun ImageDTO.ImageContentScaleDTO.toImageContentScale(): ImageContentScale =
  when (this) {
    ImageDTO.ImageContentScaleDTO.None -> ImageContentScale.None
    ImageDTO.ImageContentScaleDTO.Fit -> ImageContentScale.Fit
    ImageDTO.ImageContentScaleDTO.Crop -> ImageContentScale.Crop
    ImageDTO.ImageContentScaleDTO.FillBounds -> ImageContentScale.FillBounds
    ImageDTO.ImageContentScaleDTO.FillHeight -> ImageContentScale.FillHeight
    ImageDTO.ImageContentScaleDTO.FillWidth -> ImageContentScale.FillWidth
    ImageDTO.ImageContentScaleDTO.Inside -> ImageContentScale.Inside
  }

fun ShapeDTO.toInternalShape(): InternalShape =
  when (this) {
    ShapeDTO.Circle -> InternalShape.Circle
    ShapeDTO.Rectangle -> InternalShape.Rectangle
    is ShapeDTO.RoundedCorner -> InternalShape.RoundedCorner(radius = radius)
  }
