/*
 * Copies the four padding edges from the DTO into InternalPadding one-to-one, with no unit
 * conversion or defaults.
 */
package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.sdui.dto.props.PaddingDto

fun PaddingDto.toInternalPadding(): InternalPadding =
  InternalPadding(
    startPadding = this.startPadding,
    endPadding = this.endPadding,
    topPadding = this.topPadding,
    bottomPadding = this.bottomPadding,
  )
