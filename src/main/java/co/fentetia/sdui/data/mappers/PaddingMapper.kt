package co.fentetia.sdui.data.mappers

import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.sdui.dto.props.PaddingDto

/**
 * Field names differ between DTO and domain (startPadding becomes start). Values are copied
 * without scaling.
 */
fun PaddingDto.toInternalPadding(): InternalPadding =
  InternalPadding(
    start = this.startPadding,
    end = this.endPadding,
    top = this.topPadding,
    bottom = this.bottomPadding,
  )
