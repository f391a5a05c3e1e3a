/*
 * Converts horizontal and vertical arrangement DTOs into the domain's internal arrangement types,
 * one branch per case. Fixed arrangements are singletons matched by equality, while SpacedBy
 * carries an amount that is copied into the domain SpacedBy.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.layoutprops.InternalHorizontalArrangement
import co.fentetia.atlas.sdui.domain.layoutprops.InternalVerticalArrangement
import co.fentetia.sdui.dto.props.HorizontalArrangementDTO
import co.fentetia.sdui.dto.props.VerticalArrangementDTO

/**
 * There is no else, so a new DTO case breaks compilation until it is mapped here. The SpacedBy
 * amount is not validated or converted, so an amount of 8 stays 8.
 */
fun HorizontalArrangementDTO.toHorizontalArrangement() = when (this) {
  HorizontalArrangementDTO.Start -> InternalHorizontalArrangement.Start
  HorizontalArrangementDTO.End -> InternalHorizontalArrangement.End
  HorizontalArrangementDTO.Center -> InternalHorizontalArrangement.Center
  HorizontalArrangementDTO.SpaceEvenly -> InternalHorizontalArrangement.SpaceEvenly
  HorizontalArrangementDTO.SpaceBetween -> InternalHorizontalArrangement.SpaceBetween
  HorizontalArrangementDTO.SpaceAround -> InternalHorizontalArrangement.SpaceAround
  is HorizontalArrangementDTO.SpacedBy -> InternalHorizontalArrangement.SpacedBy(amount)
}

/**
 * This is the vertical counterpart. Its branch order differs from the horizontal one, which has no
 * effect because each case matches only itself.
 */
fun VerticalArrangementDTO.toVerticalArrangement() = when (this) {
  VerticalArrangementDTO.Top -> InternalVerticalArrangement.Top
  VerticalArrangementDTO.Bottom -> InternalVerticalArrangement.Bottom
  VerticalArrangementDTO.Center -> InternalVerticalArrangement.Center
  VerticalArrangementDTO.SpaceAround -> InternalVerticalArrangement.SpaceAround
  VerticalArrangementDTO.SpaceBetween -> InternalVerticalArrangement.SpaceBetween
  VerticalArrangementDTO.SpaceEvenly -> InternalVerticalArrangement.SpaceEvenly
  is VerticalArrangementDTO.SpacedBy -> InternalVerticalArrangement.SpacedBy(amount)
}
